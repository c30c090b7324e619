/*
 * Builds a new SelectCustomerPresenter on each get, taking the data manager, scheduler provider
 * and composite disposable from their providers at that moment. The providers are kept from
 * construction, and create is a static shortcut for the constructor that also fixes the view type
 * parameter.
 */
package work.waybill.warehouse.ui.customer;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public final class SelectCustomerPresenter_Factory<V extends SelectCustomerMVPView> implements Factory<SelectCustomerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public SelectCustomerPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public SelectCustomerPresenter<V> get() {
    // Nothing is cached here, so two calls give two presenters, each with whatever its providers
    // return.
    return new SelectCustomerPresenter<V>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends SelectCustomerMVPView> Factory<SelectCustomerPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new SelectCustomerPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
