/*
 * Assigns the activity's presenter field from a provider, either through an injector instance or
 * directly through the static method.
 */
package work.waybill.warehouse.ui.runsheet.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunsheetUpdateActivity_MembersInjector implements MembersInjector<RunsheetUpdateActivity> {
  private final Provider<RunsheetUpdatePresenter<RunsheetUpdateMVPView>> mPresenterProvider;

  public RunsheetUpdateActivity_MembersInjector(
      Provider<RunsheetUpdatePresenter<RunsheetUpdateMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RunsheetUpdateActivity> create(
      Provider<RunsheetUpdatePresenter<RunsheetUpdateMVPView>> mPresenterProvider) {
    return new RunsheetUpdateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RunsheetUpdateActivity instance) {
    // Each call asks the provider for a presenter. The field is package-private, so this class
    // must stay in the activity's package.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RunsheetUpdateActivity instance, RunsheetUpdatePresenter<RunsheetUpdateMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
