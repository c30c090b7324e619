/*
 * Exposes the runsheet update presenter through its interface type. get() pulls a concrete
 * RunsheetUpdatePresenter from presenterProvider and passes it through
 * ActivityModule.provideRunshetUpdatePresenter. The provider is asked again on every get(), so
 * whether callers share one presenter depends on how that provider is scoped.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateMVPPresenter;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateMVPView;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdatePresenter;

public final class ActivityModule_ProvideRunshetUpdatePresenterFactory implements Factory<RunsheetUpdateMVPPresenter<RunsheetUpdateMVPView>> {
  private final ActivityModule module;

  private final Provider<RunsheetUpdatePresenter<RunsheetUpdateMVPView>> presenterProvider;

  public ActivityModule_ProvideRunshetUpdatePresenterFactory(ActivityModule module, Provider<RunsheetUpdatePresenter<RunsheetUpdateMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RunsheetUpdateMVPPresenter<RunsheetUpdateMVPView> get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the injected view.
    return Preconditions.checkNotNull(
        module.provideRunshetUpdatePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just holds its arguments; no presenter is resolved until get() is called.
   */
  public static Factory<RunsheetUpdateMVPPresenter<RunsheetUpdateMVPView>> create(ActivityModule module, Provider<RunsheetUpdatePresenter<RunsheetUpdateMVPView>> presenterProvider) {
    return new ActivityModule_ProvideRunshetUpdatePresenterFactory(module, presenterProvider);
  }

  /**
   * Takes a presenter the caller supplies and calls the module directly, with no provider lookup
   * and no null check.
   */
  public static RunsheetUpdateMVPPresenter<RunsheetUpdateMVPView> proxyProvideRunshetUpdatePresenter(ActivityModule instance, RunsheetUpdatePresenter<RunsheetUpdateMVPView> presenter) {
    return instance.provideRunshetUpdatePresenter(presenter);
  }
}
