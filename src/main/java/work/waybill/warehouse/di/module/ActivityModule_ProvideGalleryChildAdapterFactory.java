/*
 * Provides the GalleryFolderChildAdapter by calling ActivityModule.provideGalleryChildAdapter on
 * each get(). Any sharing of the adapter instance is decided by the module method.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.warehouse.ui.gallery.GalleryFolderChildAdapter;

public final class ActivityModule_ProvideGalleryChildAdapterFactory implements Factory<GalleryFolderChildAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideGalleryChildAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GalleryFolderChildAdapter get() {
    // If the module returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideGalleryChildAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryFolderChildAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideGalleryChildAdapterFactory(module);
  }

  /**
   * Calls the module method directly, skipping the null check done in get().
   */
  public static GalleryFolderChildAdapter proxyProvideGalleryChildAdapter(ActivityModule instance) {
    return instance.provideGalleryChildAdapter();
  }
}
