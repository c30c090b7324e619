/*
 * Dagger Factory that builds a new ContainerListPresenter on each get call. It reads one value
 * from each provider and passes them in constructor order: DataManager, SchedulerProvider,
 * CompositeDisposable. The type parameter only fixes which view type the presenter accepts. create
 * is a static shortcut for the constructor.
 */
package work.waybill.warehouse.ui.container.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public final class ContainerListPresenter_Factory<V extends ContainerListMvpView> implements Factory<ContainerListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ContainerListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ContainerListPresenter<V> get() {
    // Each call returns a distinct presenter; any sharing between screens depends on how the
    // providers are scoped.
    return new ContainerListPresenter<V>(
        dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ContainerListMvpView> Factory<ContainerListPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ContainerListPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
