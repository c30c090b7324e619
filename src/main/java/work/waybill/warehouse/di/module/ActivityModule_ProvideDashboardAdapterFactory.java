/*
 * Provides the DashboardAdapter by calling ActivityModule.provideDashboardAdapter each time get()
 * runs. Instance reuse is left to the module method.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.warehouse.ui.dashboard.DashboardAdapter;

public final class ActivityModule_ProvideDashboardAdapterFactory implements Factory<DashboardAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideDashboardAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DashboardAdapter get() {
    // If the module returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideDashboardAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideDashboardAdapterFactory(module);
  }

  /**
   * Direct module call with no null check.
   */
  public static DashboardAdapter proxyProvideDashboardAdapter(ActivityModule instance) {
    return instance.provideDashboardAdapter();
  }
}
