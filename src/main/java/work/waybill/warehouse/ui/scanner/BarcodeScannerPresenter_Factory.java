package work.waybill.warehouse.ui.scanner;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

/**
 * Creates BarcodeScannerPresenter instances for Dagger. It holds one Provider per constructor
 * argument and asks each one for a value on every get() call, so each call builds a new presenter.
 * The static create method is a shorthand for the constructor.
 */
public final class BarcodeScannerPresenter_Factory<V extends BarcodeScannerMvpView> implements Factory<BarcodeScannerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public BarcodeScannerPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public BarcodeScannerPresenter<V> get() {
    // Arguments follow constructor order: data manager, scheduler provider, composite disposable.
    // Whether these objects are shared depends on how each Provider is scoped.
    return new BarcodeScannerPresenter<V>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * V is fixed per factory, so one factory serves a single scanner view type.
   */
  public static <V extends BarcodeScannerMvpView> Factory<BarcodeScannerPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new BarcodeScannerPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
