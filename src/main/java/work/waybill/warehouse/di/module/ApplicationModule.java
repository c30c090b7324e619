/*
 * Dagger module for app-lifetime objects. It stores the Application and serves it as the
 * @ApplicationContext, supplies the @PreferenceInfo file name from AppConstants, and binds
 * PreferencesHelper, APIHelper and DataManager to their App implementations as @Singleton, so
 * every injection shares one of each. The Calligraphy config is also a singleton, built once and
 * shared.
 */
package work.waybill.warehouse.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.R;

import javax.inject.Singleton;

import work.waybill.warehouse.data.AppDataManager;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.data.network.APIHelper;
import work.waybill.warehouse.data.network.AppApiHelper;
import work.waybill.warehouse.data.prefs.AppPreferenceHelper;
import work.waybill.warehouse.data.prefs.PreferencesHelper;
import work.waybill.warehouse.di.ApplicationContext;
import work.waybill.warehouse.di.PreferenceInfo;
import work.waybill.warehouse.utils.AppConstants;

/**
 * App-wide bindings: the application context, the preference file and the data layer.
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    /**
     * The qualifier keeps this String from matching any other String binding.
     */
    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferenceHelper appPreferenceHelper) {
        return appPreferenceHelper;
    }

    @Provides
    @Singleton
    APIHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    /**
     * No default font: text keeps the system font unless a view names one with fontPath.
     */
    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        return new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build();
    }
}
