/*
 * Singleton root Dagger component built from ApplicationModule. Only context() and
 * getDataManager() are visible to dependent components such as ActivityComponent, and inject fills
 * WaybillWarehouse's fields.
 */
package work.waybill.warehouse.di.component;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import work.waybill.warehouse.WaybillWarehouse;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.di.ApplicationContext;
import work.waybill.warehouse.di.module.ApplicationModule;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @ApplicationContext
    Context context();

    DataManager getDataManager();

    void inject(WaybillWarehouse waybillWarehouse);
}
