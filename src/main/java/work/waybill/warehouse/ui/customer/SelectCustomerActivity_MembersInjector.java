/*
 * Fills the activity's three injected fields from providers. Each injectMembers call asks every
 * provider for a value and assigns it straight to the package-private field: presenter first, then
 * adapter, then layout manager. create is a static shortcut for the constructor, and the static
 * inject methods set one field at a time.
 */
package work.waybill.warehouse.ui.customer;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCustomerActivity_MembersInjector implements MembersInjector<SelectCustomerActivity> {
  /**
   * The providers are stored once at construction and read on every injection, so what a repeated
   * injection gets depends on each provider.
   */
  private final Provider<SelectCustomerPresenter<SelectCustomerMVPView>> mPresenterProvider;

  private final Provider<CustomerSearchQueryAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public SelectCustomerActivity_MembersInjector(
      Provider<SelectCustomerPresenter<SelectCustomerMVPView>> mPresenterProvider,
      Provider<CustomerSearchQueryAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SelectCustomerActivity> create(
      Provider<SelectCustomerPresenter<SelectCustomerMVPView>> mPresenterProvider,
      Provider<CustomerSearchQueryAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new SelectCustomerActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectCustomerActivity instance) {
    // No value is checked here, so whatever a provider returns, null included, is assigned as is.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(
      SelectCustomerActivity instance,
      SelectCustomerPresenter<SelectCustomerMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      SelectCustomerActivity instance, CustomerSearchQueryAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      SelectCustomerActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
