/*
 * Dagger factory that builds an AppDataManager from providers of the context, the preferences
 * helper and the API helper, handing them to the constructor in that order.
 */
package work.waybill.warehouse.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import work.waybill.warehouse.data.network.APIHelper;
import work.waybill.warehouse.data.prefs.PreferencesHelper;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
    private final Provider<APIHelper> apiHelperProvider;
    private final Provider<Context> mContextProvider;
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    public AppDataManager_Factory(Provider<Context> mContextProvider, Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<APIHelper> apiHelperProvider) {
        this.mContextProvider = mContextProvider;
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    /**
     * Nothing is cached here: each call pulls from all three providers and constructs a new
     * AppDataManager.
     */
    @Override
    public AppDataManager get() {
        return new AppDataManager(this.mContextProvider.get(), this.mPreferencesHelperProvider.get(), this.apiHelperProvider.get());
    }

    public static Factory<AppDataManager> create(Provider<Context> mContextProvider, Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<APIHelper> apiHelperProvider) {
        return new AppDataManager_Factory(mContextProvider, mPreferencesHelperProvider, apiHelperProvider);
    }
}
