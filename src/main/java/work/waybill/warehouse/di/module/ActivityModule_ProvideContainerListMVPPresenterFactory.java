/*
 * Exposes the container list presenter through its interface type. get() pulls a concrete
 * ContainerListPresenter from presenterProvider and passes it to
 * ActivityModule.provideContainerListMVPPresenter. The provider is asked again on every get(), so
 * instances are reused only if that provider is scoped.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.ui.container.list.ContainerListMvpPresenter;
import work.waybill.warehouse.ui.container.list.ContainerListMvpView;
import work.waybill.warehouse.ui.container.list.ContainerListPresenter;

public final class ActivityModule_ProvideContainerListMVPPresenterFactory implements Factory<ContainerListMvpPresenter<ContainerListMvpView>> {
  private final ActivityModule module;

  private final Provider<ContainerListPresenter<ContainerListMvpView>> presenterProvider;

  public ActivityModule_ProvideContainerListMVPPresenterFactory(ActivityModule module, Provider<ContainerListPresenter<ContainerListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContainerListMvpPresenter<ContainerListMvpView> get() {
    // A null result from the module becomes a NullPointerException carrying this message, so
    // injected views never see a null presenter.
    return Preconditions.checkNotNull(
        module.provideContainerListMVPPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just stores its arguments; no presenter is resolved until get() runs.
   */
  public static Factory<ContainerListMvpPresenter<ContainerListMvpView>> create(ActivityModule module, Provider<ContainerListPresenter<ContainerListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideContainerListMVPPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes an already-built presenter and calls the module directly, with no provider lookup and no
   * null check.
   */
  public static ContainerListMvpPresenter<ContainerListMvpView> proxyProvideContainerListMVPPresenter(ActivityModule instance, ContainerListPresenter<ContainerListMvpView> presenter) {
    return instance.provideContainerListMVPPresenter(presenter);
  }
}
