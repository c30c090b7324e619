/*
 * Supplies the barcode scanner presenter under its interface type. get() takes a concrete
 * BarcodeScannerPresenter from presenterProvider and passes it through
 * ActivityModule.provideBarcodeScannerPresenter. A new presenter is resolved from the provider on
 * each get(), so whether instances are reused depends on how that provider is scoped.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.ui.scanner.BarcodeScannerMvpPresenter;
import work.waybill.warehouse.ui.scanner.BarcodeScannerMvpView;
import work.waybill.warehouse.ui.scanner.BarcodeScannerPresenter;

public final class ActivityModule_ProvideBarcodeScannerPresenterFactory implements Factory<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> {
  private final ActivityModule module;

  private final Provider<BarcodeScannerPresenter<BarcodeScannerMvpView>> presenterProvider;

  public ActivityModule_ProvideBarcodeScannerPresenterFactory(ActivityModule module, Provider<BarcodeScannerPresenter<BarcodeScannerMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BarcodeScannerMvpPresenter<BarcodeScannerMvpView> get() {
    // If the module method returns null, this throws NullPointerException with the message, so
    // consumers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.provideBarcodeScannerPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider; nothing is built until get() is called.
   */
  public static Factory<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> create(ActivityModule module, Provider<BarcodeScannerPresenter<BarcodeScannerMvpView>> presenterProvider) {
    return new ActivityModule_ProvideBarcodeScannerPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module directly with a presenter the caller already has, skipping both the provider
   * and the null check.
   */
  public static BarcodeScannerMvpPresenter<BarcodeScannerMvpView> proxyProvideBarcodeScannerPresenter(ActivityModule instance, BarcodeScannerPresenter<BarcodeScannerMvpView> presenter) {
    return instance.provideBarcodeScannerPresenter(presenter);
  }
}
