/*
 * Adapts provideGridLayoutManager to Dagger's Factory. get() first resolves the activity through
 * activityProvider, then lets the module build the two-column grid for it, and rejects a null
 * result with a NullPointerException. The static proxy skips both the provider and that check,
 * taking the activity directly.
 */
package work.waybill.warehouse.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new grid layout manager for the activity on each get().
 */
public final class ActivityModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideGridLayoutManagerFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GridLayoutManager get() {
    // activityProvider.get() runs on every call, so each grid is built for whatever activity the
    // provider yields at that moment.
    return Preconditions.checkNotNull(
        module.provideGridLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideGridLayoutManagerFactory(module, activityProvider);
  }

  public static GridLayoutManager proxyProvideGridLayoutManager(ActivityModule instance, AppCompatActivity activity) {
    return instance.provideGridLayoutManager(activity);
  }
}
