package work.waybill.warehouse.data;

import work.waybill.warehouse.data.network.APIHelper;
import work.waybill.warehouse.data.prefs.PreferencesHelper;

/**
 * The one entry point presenters use for stored values and API calls.
 */
public interface DataManager extends PreferencesHelper, APIHelper {

    void setUserAsLoggedOut();

    /**
     * The values stored under "loggedInMode".
     */
    enum LoggedInMode {

        /**
         * The only mode declared here; getType() gives 0, the int kept under "loggedInMode".
         */
        LOGGED_IN_MODE_LOGGED_OUT(0);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
