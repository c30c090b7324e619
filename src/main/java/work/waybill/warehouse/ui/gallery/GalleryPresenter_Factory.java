/*
 * get() takes one value from each of the three providers and passes them, in constructor order, to
 * GalleryPresenter. Whether two presenters share a DataManager or a disposable container depends
 * only on how those providers are scoped.
 */
package work.waybill.warehouse.ui.gallery;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

/**
 * Dagger factory that creates a new gallery presenter each time get() is called.
 */
public final class GalleryPresenter_Factory<V extends GalleryMvpview>
    implements Factory<GalleryPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public GalleryPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public GalleryPresenter<V> get() {
    return new GalleryPresenter<V>(
        dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * Generic static factory so each call site fixes V. The type parameter is only carried through
   * and is erased at runtime, so nothing checks it there.
   */
  public static <V extends GalleryMvpview> Factory<GalleryPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new GalleryPresenter_Factory<V>(
        dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
