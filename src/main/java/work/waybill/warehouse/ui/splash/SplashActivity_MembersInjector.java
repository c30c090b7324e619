/*
 * Sets the splash screen's presenter field from a Dagger Provider. create wraps the provider,
 * injectMembers fetches a presenter for each call, and the static injectMPresenter writes it
 * straight into the activity's field.
 */
package work.waybill.warehouse.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    private final Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider;

    public SplashActivity_MembersInjector(Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
        return new SplashActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Calls get() on every injection, so whether two activities share one presenter depends on
        // how the provider is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SplashActivity instance, SplashMvpPresenter<SplashMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
