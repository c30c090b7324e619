/*
 * Dagger factory for AppApiHelper. get() takes a PreferencesHelper from its provider and
 * constructs a new helper on every call, and caches nothing itself.
 */
package work.waybill.warehouse.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import work.waybill.warehouse.data.prefs.PreferencesHelper;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public AppApiHelper_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public AppApiHelper get() {
        return new AppApiHelper(this.preferencesHelperProvider.get());
    }

    public static Factory<AppApiHelper> create(Provider<PreferencesHelper> preferencesHelperProvider) {
        return new AppApiHelper_Factory(preferencesHelperProvider);
    }
}
