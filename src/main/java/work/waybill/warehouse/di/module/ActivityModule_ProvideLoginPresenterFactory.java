/*
 * Adapts provideLoginPresenter to Dagger's Factory. get() pulls a concrete LoginPresenter from
 * presenterProvider and passes it through the module, which returns it unchanged as the
 * LoginMvpPresenter interface, and fails with a NullPointerException if that result is null.
 * Nothing here caches, so each get() asks presenterProvider again; proxyProvideLoginPresenter
 * makes the same call unchecked.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.ui.login.LoginMvpPresenter;
import work.waybill.warehouse.ui.login.LoginMvpView;
import work.waybill.warehouse.ui.login.LoginPresenter;

/**
 * Binds the login presenter interface to the concrete presenter from presenterProvider.
 */
public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  /**
   * Both arguments are stored as given, without a null check.
   */
  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginMvpPresenter<LoginMvpView>> create(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(ActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    return instance.provideLoginPresenter(presenter);
  }
}
