/*
 * Builds a RunsheetListPresenter each time get() is called. It takes a value from each of three
 * providers, in the constructor's order: data manager, scheduler provider, composite disposable.
 * create is a static shortcut for the constructor. The type parameter V passes through unchanged,
 * so one factory serves any view type bounded by RunsheetListMVPView.
 */
package work.waybill.warehouse.ui.runsheet.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public final class RunsheetListPresenter_Factory<V extends RunsheetListMVPView>
    implements Factory<RunsheetListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public RunsheetListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public RunsheetListPresenter<V> get() {
    // Every get() builds a new presenter, and the factory keeps no reference to it.
    return new RunsheetListPresenter<V>(
        dataManagerProvider.get(),
        mSchedulerProvider.get(),
        mCompositeDisposableProvider.get());
  }

  public static <V extends RunsheetListMVPView> Factory<RunsheetListPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new RunsheetListPresenter_Factory<V>(
        dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
