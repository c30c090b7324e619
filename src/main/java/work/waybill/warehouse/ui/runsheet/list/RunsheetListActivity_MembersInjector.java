/*
 * Holds one provider for each injected field of RunsheetListActivity. injectMembers pulls a value
 * from each provider and assigns it straight to the matching field. The static inject methods are
 * per-field setters that write the activity's fields directly, so those fields must not be
 * private. Whether repeated calls share instances depends on how each provider is bound.
 */
package work.waybill.warehouse.ui.runsheet.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunsheetListActivity_MembersInjector implements MembersInjector<RunsheetListActivity> {
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<RunsheetListPresenter<RunsheetListMVPView>> mPresenterProvider;

  private final Provider<RunsheetListAdapter> mAdapterProvider;

  public RunsheetListActivity_MembersInjector(
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<RunsheetListPresenter<RunsheetListMVPView>> mPresenterProvider,
      Provider<RunsheetListAdapter> mAdapterProvider) {
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * A static shortcut for the constructor, keeping the provider order: layout manager, presenter,
   * adapter.
   */
  public static MembersInjector<RunsheetListActivity> create(
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<RunsheetListPresenter<RunsheetListMVPView>> mPresenterProvider,
      Provider<RunsheetListAdapter> mAdapterProvider) {
    return new RunsheetListActivity_MembersInjector(
        mLayoutManagerProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RunsheetListActivity instance) {
    // The three assignments do not depend on one another, so their order carries no meaning.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      RunsheetListActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(
      RunsheetListActivity instance,
      RunsheetListPresenter<RunsheetListMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(RunsheetListActivity instance,
      RunsheetListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
