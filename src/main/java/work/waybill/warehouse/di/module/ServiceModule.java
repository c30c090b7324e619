/*
 * Dagger module that stores the Service it is built with.
 */
package work.waybill.warehouse.di.module;

import android.app.Service;

import dagger.Module;

@Module
public class ServiceModule {

    private final Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

}
