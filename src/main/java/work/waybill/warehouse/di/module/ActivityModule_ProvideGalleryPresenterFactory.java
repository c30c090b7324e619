/*
 * Exposes the gallery presenter through its interface type. get() takes a concrete
 * GalleryPresenter from presenterProvider and passes it through
 * ActivityModule.provideGalleryPresenter. The provider is asked again on every get(), so any reuse
 * comes from its scoping.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.ui.gallery.GalleryMvpPresenter;
import work.waybill.warehouse.ui.gallery.GalleryMvpview;
import work.waybill.warehouse.ui.gallery.GalleryPresenter;

public final class ActivityModule_ProvideGalleryPresenterFactory implements Factory<GalleryMvpPresenter<GalleryMvpview>> {
  private final ActivityModule module;

  private final Provider<GalleryPresenter<GalleryMvpview>> presenterProvider;

  public ActivityModule_ProvideGalleryPresenterFactory(ActivityModule module, Provider<GalleryPresenter<GalleryMvpview>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GalleryMvpPresenter<GalleryMvpview> get() {
    // A null result from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideGalleryPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just stores its arguments; nothing is resolved until get() runs.
   */
  public static Factory<GalleryMvpPresenter<GalleryMvpview>> create(ActivityModule module, Provider<GalleryPresenter<GalleryMvpview>> presenterProvider) {
    return new ActivityModule_ProvideGalleryPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module with a caller-supplied presenter, with no provider lookup and no null check.
   */
  public static GalleryMvpPresenter<GalleryMvpview> proxyProvideGalleryPresenter(ActivityModule instance, GalleryPresenter<GalleryMvpview> presenter) {
    return instance.provideGalleryPresenter(presenter);
  }
}
