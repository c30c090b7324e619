/*
 * Resolves the PreferencesHelper binding. get() takes an AppPreferenceHelper from its provider,
 * hands it to the module's providePreferencesHelper and returns the module's answer, failing with
 * NullPointerException if that answer is null. create() builds the factory from the module and the
 * provider, and the static proxy calls the module with a helper the caller already has.
 */
package work.waybill.warehouse.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.warehouse.data.prefs.AppPreferenceHelper;
import work.waybill.warehouse.data.prefs.PreferencesHelper;

/**
 * Binds PreferencesHelper to the AppPreferenceHelper from its provider.
 */
public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.module = module;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The provider is asked on every call, so any sharing of the helper across injections comes
    // from the provider's scope, not from this factory.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(appPreferenceHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesHelper> create(ApplicationModule module, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferenceHelperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper(ApplicationModule instance, AppPreferenceHelper appPreferenceHelper) {
    return instance.providePreferencesHelper(appPreferenceHelper);
  }
}
