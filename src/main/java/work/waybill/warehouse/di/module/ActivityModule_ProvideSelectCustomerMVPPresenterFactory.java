/*
 * Supplies a SelectCustomerMVPPresenter to Dagger by taking a SelectCustomerPresenter from a
 * provider and passing it to ActivityModule's provideSelectCustomerMVPPresenter method. The
 * factory keeps the module and the provider, and each get call goes through both and rejects a
 * null result.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.ui.customer.SelectCustomerMVPPresenter;
import work.waybill.warehouse.ui.customer.SelectCustomerMVPView;
import work.waybill.warehouse.ui.customer.SelectCustomerPresenter;

public final class ActivityModule_ProvideSelectCustomerMVPPresenterFactory
    implements Factory<SelectCustomerMVPPresenter<SelectCustomerMVPView>> {
  private final ActivityModule module;

  /**
   * Queried again on every get call, so whether the presenter is shared is decided by this
   * provider, not by the factory.
   */
  private final Provider<SelectCustomerPresenter<SelectCustomerMVPView>> presenterProvider;

  public ActivityModule_ProvideSelectCustomerMVPPresenterFactory(
      ActivityModule module,
      Provider<SelectCustomerPresenter<SelectCustomerMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelectCustomerMVPPresenter<SelectCustomerMVPView> get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideSelectCustomerMVPPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCustomerMVPPresenter<SelectCustomerMVPView>> create(
      ActivityModule module,
      Provider<SelectCustomerPresenter<SelectCustomerMVPView>> presenterProvider) {
    return new ActivityModule_ProvideSelectCustomerMVPPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideSelectCustomerMVPPresenter(SelectCustomerPresenter)}. */
  public static SelectCustomerMVPPresenter<SelectCustomerMVPView>
      proxyProvideSelectCustomerMVPPresenter(
          ActivityModule instance, SelectCustomerPresenter<SelectCustomerMVPView> presenter) {
    // Unlike get, this calls the module directly with a presenter from the caller and does no null
    // check.
    return instance.provideSelectCustomerMVPPresenter(presenter);
  }
}
