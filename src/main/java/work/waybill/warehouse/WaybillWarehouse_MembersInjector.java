/*
 * Fills the two injected fields of an already constructed WaybillWarehouse. injectMembers takes
 * one value from each Provider, the data manager first and then the Calligraphy config, and passes
 * each to a static setter that assigns the field directly. The static setters can also be called
 * on their own to set just one field.
 */
package work.waybill.warehouse;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;

public final class WaybillWarehouse_MembersInjector implements MembersInjector<WaybillWarehouse> {
    private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;
    private final Provider<DataManager> mDataManagerProvider;

    public WaybillWarehouse_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
    }

    public static MembersInjector<WaybillWarehouse> create(Provider<DataManager> mDataManagerProvider, Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
        return new WaybillWarehouse_MembersInjector(mDataManagerProvider, mCalligraphyConfigProvider);
    }

    @Override
    public void injectMembers(WaybillWarehouse instance) {
        injectMDataManager(instance, this.mDataManagerProvider.get());
        injectMCalligraphyConfig(instance, this.mCalligraphyConfigProvider.get());
    }

    public static void injectMDataManager(WaybillWarehouse instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMCalligraphyConfig(WaybillWarehouse instance, CalligraphyConfig mCalligraphyConfig) {
        instance.mCalligraphyConfig = mCalligraphyConfig;
    }
}
