/*
 * Dagger Factory that builds a new BasePresenter on each get call. It takes one value from each of
 * its three providers and passes them to the constructor in the order DataManager,
 * SchedulerProvider, CompositeDisposable. Because get asks the providers afresh every time,
 * whether two presenters share a CompositeDisposable depends on how that provider is scoped.
 * create is a static shortcut for the constructor.
 */
package work.waybill.warehouse.ui.base;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public final class BasePresenter_Factory<V extends MvpView> implements Factory<BasePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public BasePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public BasePresenter<V> get() {
    // Nothing is cached here, so each call returns a distinct presenter.
    return new BasePresenter<V>(
        dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends MvpView> Factory<BasePresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new BasePresenter_Factory<V>(
        dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
