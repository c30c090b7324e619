/*
 * Provides the RunsheetListAdapter by calling ActivityModule.provideRunsheetListAdapter on each
 * get(). Whether one instance is shared depends on the module method and on any scoping around
 * this factory.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.warehouse.ui.runsheet.list.RunsheetListAdapter;

public final class ActivityModule_ProvideRunsheetListAdapterFactory implements Factory<RunsheetListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideRunsheetListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RunsheetListAdapter get() {
    // If the module returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideRunsheetListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RunsheetListAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideRunsheetListAdapterFactory(module);
  }

  /**
   * Direct module call that skips the null check done in get().
   */
  public static RunsheetListAdapter proxyProvideRunsheetListAdapter(ActivityModule instance) {
    return instance.provideRunsheetListAdapter();
  }
}
