/*
 * Provides the GalleryFolderListAdapter by calling ActivityModule.provideGalleryFolderAdapter on
 * each get(). Any sharing of the adapter instance is decided by the module method.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.warehouse.ui.gallery.GalleryFolderListAdapter;

public final class ActivityModule_ProvideGalleryFolderAdapterFactory implements Factory<GalleryFolderListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideGalleryFolderAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GalleryFolderListAdapter get() {
    // If the module returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideGalleryFolderAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryFolderListAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideGalleryFolderAdapterFactory(module);
  }

  /**
   * Calls the module method directly, skipping the null check done in get().
   */
  public static GalleryFolderListAdapter proxyProvideGalleryFolderAdapter(ActivityModule instance) {
    return instance.provideGalleryFolderAdapter();
  }
}
