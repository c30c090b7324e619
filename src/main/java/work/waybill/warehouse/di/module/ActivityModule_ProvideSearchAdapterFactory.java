/*
 * Provides the CustomerSearchQueryAdapter by calling ActivityModule.provideSearchAdapter on each
 * get(). Any reuse of the adapter instance is decided by the module method.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.warehouse.ui.customer.CustomerSearchQueryAdapter;

public final class ActivityModule_ProvideSearchAdapterFactory implements Factory<CustomerSearchQueryAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSearchAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerSearchQueryAdapter get() {
    // If the module returns null, this throws NullPointerException with the message instead of
    // passing null on.
    return Preconditions.checkNotNull(
        module.provideSearchAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerSearchQueryAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideSearchAdapterFactory(module);
  }

  /**
   * Calls the module method directly, skipping the null check done in get().
   */
  public static CustomerSearchQueryAdapter proxyProvideSearchAdapter(ActivityModule instance) {
    return instance.provideSearchAdapter();
  }
}
