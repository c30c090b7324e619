/*
 * Builds the application-wide object graph from one required ApplicationModule. Builder collects
 * the module, and the constructor wires a chain of providers from it. The chain runs in order:
 * context and preference name feed the preference helper, which feeds the API helper, and all
 * three feed the data manager. Every provider except context and preference name is wrapped in
 * DoubleCheck, so each of those objects is built on its first get() and then reused for the life
 * of this component. The component serves getDataManager(), context() and field injection for
 * WaybillWarehouse, and build() throws unless applicationModule(...) was called first.
 */
package work.waybill.warehouse.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import work.waybill.warehouse.WaybillWarehouse;
import work.waybill.warehouse.WaybillWarehouse_MembersInjector;
import work.waybill.warehouse.data.AppDataManager;
import work.waybill.warehouse.data.AppDataManager_Factory;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.data.network.APIHelper;
import work.waybill.warehouse.data.network.AppApiHelper;
import work.waybill.warehouse.data.network.AppApiHelper_Factory;
import work.waybill.warehouse.data.prefs.AppPreferenceHelper;
import work.waybill.warehouse.data.prefs.AppPreferenceHelper_Factory;
import work.waybill.warehouse.data.prefs.PreferencesHelper;
import work.waybill.warehouse.di.module.ApplicationModule;
import work.waybill.warehouse.di.module.ApplicationModule_ProvideApiHelperFactory;
import work.waybill.warehouse.di.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import work.waybill.warehouse.di.module.ApplicationModule_ProvideContextFactory;
import work.waybill.warehouse.di.module.ApplicationModule_ProvideDataManagerFactory;
import work.waybill.warehouse.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import work.waybill.warehouse.di.module.ApplicationModule_ProvidePreferencesHelperFactory;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept only for context(), which calls the module directly instead of going through
   * provideContextProvider.
   */
  private ApplicationModule applicationModule;

  private Provider<Context> provideContextProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<APIHelper> provideApiHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Neither this nor the preference-name provider is memoized, so each get() calls the module
    // method again.
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    // DoubleCheck.provider memoizes: the first get() creates the AppPreferenceHelper, and every
    // later call returns that same instance, so the API helper and the data manager share one
    // preference helper.
    this.appPreferenceHelperProvider = DoubleCheck.provider(AppPreferenceHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
    this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(builder.applicationModule, appPreferenceHelperProvider));
    this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(providePreferencesHelperProvider));
    this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(builder.applicationModule, appApiHelperProvider));
    // Each create call takes providers assigned on earlier lines, so this order must be kept. For
    // example, this line needs provideContextProvider, providePreferencesHelperProvider and
    // provideApiHelperProvider to be set already; moving it higher would hand null providers to
    // the factory.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, providePreferencesHelperProvider, provideApiHelperProvider));
    this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(builder.applicationModule, appDataManagerProvider));
    this.provideCalligraphyDefaultConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(builder.applicationModule));
    this.applicationModule = builder.applicationModule;
  }

  @Override
  public void inject(WaybillWarehouse waybillWarehouse) {
    injectWaybillWarehouse(waybillWarehouse);
  }

  @Override
  public Context context() {
    // Asks the module on every call rather than using a cached provider. If the module returns
    // null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataManager getDataManager() {
    // Returns the same DataManager on every call, because its provider is wrapped in DoubleCheck.
    return provideDataManagerProvider.get();
  }

  /**
   * Both values come from memoized providers, so the application gets the very data manager that
   * getDataManager() returns.
   */
  private WaybillWarehouse injectWaybillWarehouse(WaybillWarehouse instance) {
    WaybillWarehouse_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    WaybillWarehouse_MembersInjector.injectMCalligraphyConfig(instance, provideCalligraphyDefaultConfigProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Fails fast and names the module class, since every factory built in initialize needs the
      // module.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null here, so a null module fails at this call rather than later at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
