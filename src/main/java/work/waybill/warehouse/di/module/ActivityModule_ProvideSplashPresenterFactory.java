/*
 * Adapts provideSplashPresenter to Dagger's Factory. get() takes a concrete SplashPresenter from
 * presenterProvider and hands it to the module, which returns the same object typed as
 * SplashMvpPresenter, and throws a NullPointerException with the quoted message if the result is
 * null. Nothing is cached here, so each get() reaches presenterProvider again.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.ui.splash.SplashMvpPresenter;
import work.waybill.warehouse.ui.splash.SplashMvpView;
import work.waybill.warehouse.ui.splash.SplashPresenter;

/**
 * Binds the splash presenter interface to the concrete presenter from presenterProvider.
 */
public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final ActivityModule module;

  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashMvpPresenter<SplashMvpView>> create(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes the presenter directly, so no provider lookup and no null check happen.
   */
  public static SplashMvpPresenter<SplashMvpView> proxyProvideSplashPresenter(ActivityModule instance, SplashPresenter<SplashMvpView> presenter) {
    return instance.provideSplashPresenter(presenter);
  }
}
