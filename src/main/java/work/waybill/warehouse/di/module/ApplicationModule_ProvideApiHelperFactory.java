/*
 * Adapts ApplicationModule.provideApiHelper to Dagger's Factory. get() pulls an AppApiHelper from
 * appApiHelperProvider and passes it through the module, which returns it unchanged typed as
 * APIHelper, and throws a NullPointerException with the quoted message on a null result. No
 * @Singleton caching happens here, so each get() asks the provider again; the static proxy makes
 * the module call without the check.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.data.network.APIHelper;
import work.waybill.warehouse.data.network.AppApiHelper;

/**
 * Binds APIHelper to the AppApiHelper from its provider.
 */
public final class ApplicationModule_ProvideApiHelperFactory implements Factory<APIHelper> {
  private final ApplicationModule module;

  private final Provider<AppApiHelper> appApiHelperProvider;

  public ApplicationModule_ProvideApiHelperFactory(ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public APIHelper get() {
    return Preconditions.checkNotNull(
        module.provideApiHelper(appApiHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<APIHelper> create(ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new ApplicationModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  public static APIHelper proxyProvideApiHelper(ApplicationModule instance, AppApiHelper appApiHelper) {
    return instance.provideApiHelper(appApiHelper);
  }
}
