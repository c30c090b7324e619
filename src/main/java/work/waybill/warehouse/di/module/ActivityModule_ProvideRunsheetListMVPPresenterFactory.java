/*
 * Exposes the runsheet list presenter through its interface type. get() takes a concrete
 * RunsheetListPresenter from presenterProvider and passes it to
 * ActivityModule.provideRunsheetListMVPPresenter. The provider is asked again on every get(), so
 * instances are reused only if that provider is scoped.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.ui.runsheet.list.RunsheetListMVPView;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListMvpPresenter;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListPresenter;

public final class ActivityModule_ProvideRunsheetListMVPPresenterFactory implements Factory<RunsheetListMvpPresenter<RunsheetListMVPView>> {
  private final ActivityModule module;

  private final Provider<RunsheetListPresenter<RunsheetListMVPView>> presenterProvider;

  public ActivityModule_ProvideRunsheetListMVPPresenterFactory(ActivityModule module, Provider<RunsheetListPresenter<RunsheetListMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RunsheetListMvpPresenter<RunsheetListMVPView> get() {
    // A null from the module method becomes a NullPointerException with this message, so the view
    // never receives a null presenter.
    return Preconditions.checkNotNull(
        module.provideRunsheetListMVPPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider; the presenter is built later, inside get().
   */
  public static Factory<RunsheetListMvpPresenter<RunsheetListMVPView>> create(ActivityModule module, Provider<RunsheetListPresenter<RunsheetListMVPView>> presenterProvider) {
    return new ActivityModule_ProvideRunsheetListMVPPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module with an already-built presenter, bypassing the provider and the null check.
   */
  public static RunsheetListMvpPresenter<RunsheetListMVPView> proxyProvideRunsheetListMVPPresenter(ActivityModule instance, RunsheetListPresenter<RunsheetListMVPView> presenter) {
    return instance.provideRunsheetListMVPPresenter(presenter);
  }
}
