/*
 * Dagger members injector for GalleryActivity. injectMembers takes one value from each of its four
 * providers and writes it into the matching field, in this order: presenter, layout manager, list
 * adapter, child adapter. Each static inject method does a single assignment and can be called on
 * its own. create() is a static way to build the injector from the four providers.
 */
package work.waybill.warehouse.ui.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of GalleryActivity, each from its own provider.
 */
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<GalleryMvpPresenter<GalleryMvpview>> mPresenterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  private final Provider<GalleryFolderListAdapter> mAdapterProvider;

  private final Provider<GalleryFolderChildAdapter> mChildAdapterProvider;

  public GalleryActivity_MembersInjector(
      Provider<GalleryMvpPresenter<GalleryMvpview>> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<GalleryFolderListAdapter> mAdapterProvider,
      Provider<GalleryFolderChildAdapter> mChildAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mChildAdapterProvider = mChildAdapterProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<GalleryMvpPresenter<GalleryMvpview>> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<GalleryFolderListAdapter> mAdapterProvider,
      Provider<GalleryFolderChildAdapter> mChildAdapterProvider) {
    return new GalleryActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mChildAdapterProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // Each provider is asked once per injection, so every activity instance gets new objects
    // unless the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMChildAdapter(instance, mChildAdapterProvider.get());
  }

  public static void injectMPresenter(
      GalleryActivity instance, GalleryMvpPresenter<GalleryMvpview> mPresenter) {
    // The field is written directly, which is why GalleryActivity's injected fields must be
    // visible within the package rather than private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(GalleryActivity instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(GalleryActivity instance, GalleryFolderListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMChildAdapter(
      GalleryActivity instance, GalleryFolderChildAdapter mChildAdapter) {
    instance.mChildAdapter = mChildAdapter;
  }
}
