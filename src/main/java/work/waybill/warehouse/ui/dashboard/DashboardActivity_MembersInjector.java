/*
 * Fills the three injected fields of DashboardActivity from providers. injectMembers takes one
 * value from each provider and writes it through the static inject methods, which assign the
 * package-private fields directly. The activity needs this to run before it sets up its list.
 */
package work.waybill.warehouse.ui.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardPresenter<DashboardMvpView>> mPresenterProvider;

  private final Provider<DashboardAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public DashboardActivity_MembersInjector(
      Provider<DashboardPresenter<DashboardMvpView>> mPresenterProvider,
      Provider<DashboardAdapter> mAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    // Only the providers are stored here; no instance is requested until injectMembers runs.
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardPresenter<DashboardMvpView>> mPresenterProvider,
      Provider<DashboardAdapter> mAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new DashboardActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, gridLayoutManagerProvider);
  }

  /**
   * Calls get() on each provider for every injection, so whether instances are shared depends on
   * how each provider is scoped.
   */
  @Override
  public void injectMembers(DashboardActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * These are static so they can be called without an injector instance, and the target fields
   * must stay non-private for these assignments to compile.
   */
  public static void injectMPresenter(
      DashboardActivity instance, DashboardPresenter<DashboardMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(DashboardActivity instance, DashboardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectGridLayoutManager(
      DashboardActivity instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
