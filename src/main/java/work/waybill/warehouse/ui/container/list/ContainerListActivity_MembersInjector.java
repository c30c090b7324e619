/*
 * Dagger members injector that fills three fields of ContainerListActivity: the layout manager,
 * the presenter and the adapter. injectMembers takes one value from each provider and assigns it
 * through the matching static helper. Each helper writes the field directly, so those fields must
 * stay visible to this package and must not be private.
 */
package work.waybill.warehouse.ui.container.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerListActivity_MembersInjector implements MembersInjector<ContainerListActivity> {
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<ContainerListPresenter<ContainerListMvpView>> mPresenterProvider;

  private final Provider<ContainerListAdapter> mAdapterProvider;

  public ContainerListActivity_MembersInjector(
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ContainerListPresenter<ContainerListMvpView>> mPresenterProvider,
      Provider<ContainerListAdapter> mAdapterProvider) {
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ContainerListActivity> create(
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ContainerListPresenter<ContainerListMvpView>> mPresenterProvider,
      Provider<ContainerListAdapter> mAdapterProvider) {
    return new ContainerListActivity_MembersInjector(mLayoutManagerProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ContainerListActivity instance) {
    // Each call takes fresh values from the providers; whether those values repeat across calls
    // depends on how the providers are scoped.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static helpers let a caller set one field from a value it already holds, without going
   * through the providers.
   */
  public static void injectMLayoutManager(ContainerListActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(ContainerListActivity instance,
      ContainerListPresenter<ContainerListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(ContainerListActivity instance,
      ContainerListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
