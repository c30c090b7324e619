/*
 * Lets Dagger build DashboardPresenter. The factory holds one Provider per constructor argument,
 * and each get() pulls a value from every provider and constructs a new presenter. create() is the
 * static entry point that wraps the three providers in a factory without calling them. Whether the
 * values handed out are shared between calls depends on how the providers are scoped, not on this
 * class.
 */
package work.waybill.warehouse.ui.dashboard;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public final class DashboardPresenter_Factory<V extends DashboardMvpView> implements Factory<DashboardPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public DashboardPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public DashboardPresenter<V> get() {
    // Arguments go in constructor order: data manager, scheduler provider, composite disposable.
    return new DashboardPresenter<V>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends DashboardMvpView> Factory<DashboardPresenter<V>> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new DashboardPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
