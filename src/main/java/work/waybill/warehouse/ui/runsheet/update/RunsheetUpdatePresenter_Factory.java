/*
 * Creates RunsheetUpdatePresenter instances for Dagger. It holds one Provider per constructor
 * argument and asks each one for a value on every get() call, so each call builds a new presenter.
 * The static create method is a shorthand for the constructor.
 */
package work.waybill.warehouse.ui.runsheet.update;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public final class RunsheetUpdatePresenter_Factory<V extends RunsheetUpdateMVPView> implements Factory<RunsheetUpdatePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public RunsheetUpdatePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public RunsheetUpdatePresenter<V> get() {
    // Arguments are passed in constructor order: data manager, scheduler provider, then composite
    // disposable. Whether these objects are shared between presenters depends on how each Provider
    // is scoped.
    return new RunsheetUpdatePresenter<V>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * The type parameter V is fixed per factory, so one factory serves a single view type.
   */
  public static <V extends RunsheetUpdateMVPView> Factory<RunsheetUpdatePresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new RunsheetUpdatePresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
