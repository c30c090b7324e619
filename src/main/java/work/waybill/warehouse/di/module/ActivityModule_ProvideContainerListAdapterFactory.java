/*
 * Provides the ContainerListAdapter by calling ActivityModule.provideContainerListAdapter on each
 * get(). Whether one instance is shared depends on the module method and on any scoping the caller
 * wraps around this factory.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.warehouse.ui.container.list.ContainerListAdapter;

public final class ActivityModule_ProvideContainerListAdapterFactory implements Factory<ContainerListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideContainerListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ContainerListAdapter get() {
    // If the module returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideContainerListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContainerListAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideContainerListAdapterFactory(module);
  }

  /**
   * Calls the module method directly, skipping the null check done in get().
   */
  public static ContainerListAdapter proxyProvideContainerListAdapter(ActivityModule instance) {
    return instance.provideContainerListAdapter();
  }
}
