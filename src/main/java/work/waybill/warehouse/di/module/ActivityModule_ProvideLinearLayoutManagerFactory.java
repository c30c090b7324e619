/*
 * Adapts provideLinearLayoutManager to Dagger's Factory. get() resolves the activity from
 * activityProvider, has the module build a vertical list manager for it, and turns a null result
 * into a NullPointerException with the quoted message. proxyProvideLinearLayoutManager takes the
 * activity as an argument and makes the same call without the check.
 */
package work.waybill.warehouse.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new linear layout manager for the activity on each get().
 */
public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  /**
   * Resolved per call, not at construction, so building this factory needs no activity yet.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideLinearLayoutManagerFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(ActivityModule instance, AppCompatActivity activity) {
    // Returns whatever the module returns, null included.
    return instance.provideLinearLayoutManager(activity);
  }
}
