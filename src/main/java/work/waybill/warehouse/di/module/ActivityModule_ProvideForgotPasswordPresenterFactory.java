/*
 * Exposes the forgot-password presenter through its interface type. get() takes a concrete
 * ForgotPasswordPresenter from presenterProvider and passes it through
 * ActivityModule.provideForgotPasswordPresenter. The provider is consulted on every get(), so
 * whether each caller gets a new presenter depends on that provider's scope.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordMvpPresenter;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordMvpView;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordPresenter;

public final class ActivityModule_ProvideForgotPasswordPresenterFactory implements Factory<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> {
  private final ActivityModule module;

  private final Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider;

  public ActivityModule_ProvideForgotPasswordPresenterFactory(ActivityModule module, Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotPasswordMvpPresenter<ForgotPasswordMvpView> get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the injected view.
    return Preconditions.checkNotNull(
        module.provideForgotPasswordPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only holds the module and provider; the presenter is resolved later, inside get().
   */
  public static Factory<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> create(ActivityModule module, Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
    return new ActivityModule_ProvideForgotPasswordPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module with a presenter the caller supplies, bypassing both the provider and the
   * null check.
   */
  public static ForgotPasswordMvpPresenter<ForgotPasswordMvpView> proxyProvideForgotPasswordPresenter(ActivityModule instance, ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
    return instance.provideForgotPasswordPresenter(presenter);
  }
}
