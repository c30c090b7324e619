/*
 * Adapts provideSchedulerProvider to Dagger's Factory. get() delegates to the module and throws a
 * NullPointerException with the quoted message on null, create() wraps the constructor, and
 * proxyProvideSchedulerProvider calls the module with no check. It holds only the module, since
 * this binding has no dependencies.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.warehouse.utils.rx.SchedulerProvider;

/**
 * Unscoped: each get() asks the module for a scheduler provider.
 */
public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider(ActivityModule instance) {
    return instance.provideSchedulerProvider();
  }
}
