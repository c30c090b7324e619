/*
 * Application entry point whose onCreate builds the Dagger application component from an
 * ApplicationModule, injects this object's data manager and font config fields, then installs a
 * ViewPump with a Calligraphy interceptor and starts Firebase. The component is kept in a field
 * for getComponent().
 */
package work.waybill.warehouse;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.di.component.ApplicationComponent;
import work.waybill.warehouse.di.component.DaggerApplicationComponent;
import work.waybill.warehouse.di.module.ApplicationModule;

/**
 * Builds the app-wide graph once, and hands it to every activity through getComponent().
 */
public class WaybillWarehouse extends Application {

    @Inject
    DataManager mDataManager;

    @Inject
    CalligraphyConfig mCalligraphyConfig;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        // Must run before ViewPump.init, because the interceptor reads mCalligraphyConfig, which
        // stays null until this injection fills it.
        mApplicationComponent.inject(this);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(mCalligraphyConfig))
                .build());

        // Reads the google-services values from res/values.
        FirebaseApp.initializeApp(this);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
