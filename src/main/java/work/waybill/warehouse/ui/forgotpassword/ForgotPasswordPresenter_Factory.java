/*
 * Lets Dagger build ForgotPasswordPresenter. It keeps one Provider per constructor argument, and
 * every get() draws from each of them and returns a new presenter. create() wraps the three
 * providers in a factory without calling them, so no dependency is resolved until get() runs.
 */
package work.waybill.warehouse.ui.forgotpassword;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public final class ForgotPasswordPresenter_Factory<V extends ForgotPasswordMvpView>
    implements Factory<ForgotPasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ForgotPasswordPresenter<V> get() {
    // The providers are read in constructor order (data manager, scheduler provider, composite
    // disposable) on every call to get().
    return new ForgotPasswordPresenter<V>(
        dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ForgotPasswordMvpView> Factory<ForgotPasswordPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ForgotPasswordPresenter_Factory<V>(
        dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
