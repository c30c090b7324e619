/*
 * Provides the BeepManager by calling ActivityModule.provideBeepManager on each get(). Any reuse
 * of the instance is up to the module method.
 */
package work.waybill.warehouse.di.module;

import com.google.zxing.client.android.BeepManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBeepManagerFactory implements Factory<BeepManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideBeepManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BeepManager get() {
    // If the module returns null, this throws NullPointerException with the message instead of
    // passing null on.
    return Preconditions.checkNotNull(
        module.provideBeepManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeepManager> create(ActivityModule module) {
    return new ActivityModule_ProvideBeepManagerFactory(module);
  }

  /**
   * Direct call to the module with no null check.
   */
  public static BeepManager proxyProvideBeepManager(ActivityModule instance) {
    return instance.provideBeepManager();
  }
}
