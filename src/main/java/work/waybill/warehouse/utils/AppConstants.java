/*
 * Holds the app's shared literals: runtime-permission groups, request codes, Bundle keys, stored
 * preference keys, date patterns that CommonUtils parses and prints, and status codes. It also
 * supplies validateFile, a file-extension check, and getDashboardContent, which builds the
 * dashboard's tile list. SplashPresenter reads PREF_LOGGED_IN_MODE to pick its next screen.
 */
package work.waybill.warehouse.utils;

import android.Manifest;

import java.util.ArrayList;
import java.util.List;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.local.model.DashboardContent;

public class AppConstants {

    /**
     * Permission groups are arrays of Manifest permission names. LOCATION_PERMISSIONS_REQUIRED
     * pairs fine location with external-storage write, so anything that requests it asks for both.
     */
    public static String[] STORAGE_PERMISSIONS_LIST = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] PERMISSIONS_CAMERA = new String[]{Manifest.permission.CAMERA};
    public static String[] LOCATION_PERMISSIONS_REQUIRED = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String PREF_USER_DUE = "due";
    public static final String RUNSHEET_START_TYPE = "start";
    public static final String RUNSHEET_END_TYPE = "end";
    /**
     * Date patterns use SimpleDateFormat syntax. hh is the 12-hour clock and aa adds the AM/PM
     * marker, while HH in TIMESTAMP_FORMAT is 24-hour, so a stored 14:05 prints as 02.05 PM in an
     * English locale.
     */
    public static final String MESSAGE_TIME_STAMP_12_HR_FORMAT = "hh.mm aa";
    public static final String ROUTES_TIMESTAMP_FORMAT = "yyyy-MM-dd";
    public static final String ROUTES_PRINT_TIMESTAMP_FORMAT = "dd MMM yyyy";
    public static final String AMOUNT_COLLECTION_STATUS = "Collection";
    /**
     * 500 and 403 match the HTTP server-error and forbidden statuses. The local code lies outside
     * the HTTP range, so it cannot collide with a real response.
     */
    public static final int API_STATUS_CODE_SERVER_ERROR = 500;
    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;
    public static final int API_STATUS_CODE_SESSION_OUT_ERROR = 403;
    /**
     * Bundle keys are the strings under which screens pass extras. Sender and receiver must use
     * the same constant for a value to arrive.
     */
    public static final String BUNDLE_KEY_RUNSHEET_ID = "runsheetId";
    public static final String BUNDLE_KEY_ROUTE_ID = "routeId";
    public static final String BUNDLE_KEY_CONVERSATION_ID = "conversation_id";
    public static final String BUNDLE_KEY_CHAT_NAME = "chat_name";
    public static final String BUNDLE_KEY_FILE_PATH = "file_path";
    public static final String BUNDLE_KEY_STATUS = "status";
    public static final String BUNDLE_KEY_LOCATION = "location";
    public static final String BUNDLE_KEY_REMARKS = "remarks";
    public static final String BUNDLE_KEY_MARK_PAID = "mark_paid";
    public static final String BUNDLE_KEY_CUSTOMER_NAME = "customerName";
    public static final String BUNDLE_KEY_CUSTOMER_ID = "customerId";
    public static final String BUNDLE_KEY_POST_VALUES = "updatepostvalues";
    public static final String BUNDLE_KEY_POST_ATTACHMENTS = "updatepostattachments";
    /**
     * Built with CommonUtils.list, so the list is unmodifiable and add or remove throws
     * UnsupportedOperationException. Entries are format names held as plain strings, in the order
     * given.
     */
    public static final List<String> BARCODE_FORMAT = CommonUtils.list("UPC_A", "UPC_E", "EAN_8",
            "EAN_13", "RSS_14", "CODE_39", "CODE_93", "CODE_128", "ITF",
            "RSS_14", "RSS_EXPANDED", "QR_CODE", "DATA_MATRIX");
    /**
     * Dashboard ids tag the tiles built in getDashboardContent. DASHBOARD_CONTAINER_APP_ID and
     * BUNDLE_KEY_CONTAINER_ID share the value container_id, so they compare equal as strings.
     */
    public static final String DASHBOARD_SCAN_APP_ID = "SCAN_APP";
    public static final String DASHBOARD_BULK_SCAN_APP_ID = "BULK_SCAN_APP";
    public static final String DASHBOARD_SHIPMENT_APP_ID = "shipment_id";
    public static final String DASHBOARD_CONTAINER_APP_ID = "container_id";
    public static final String BUNDLE_KEY_CONTAINER_ID = "container_id";
    public static final String DASHBOARD_LOGOUT_APP_ID = "LOGOUT_APP";
    public static final String BUNDLE_KEY_TRACK_NO = "track_no";

    /**
     * The request codes are all distinct (1 to 8 and 10 to 12), so a result or permission callback
     * can tell them apart by value. A new code must take an unused number.
     */
    public static final int ADD_SHIPMENT_REQUEST = 12;
    public static final int CAMERA_STORAGE_PERMISSION = 10;
    public static final int APP_UPDATE_REQUEST = 11;
    public static final int UPDATE_POD_REQUEST = 7;
    public static final int REQUEST_IMAGE_CAPTURE = 8;
    public static final int STORAGE_PERMISSION_REQUEST = 1;
    public static final int CAMERA_PERMISSION_REQUEST = 3;
    public static final int FILE_PERMISSION_REQUEST = 4;
    public static final int LOCATION_PERMISSION_REQUEST = 6;

    public static final int TRACKER_SERVICE_PERMISSION_REQUEST = 5;
    public static final int FILE_SELECTION_REQUEST = 2;
    public static final String KEY_FILE_SELECTED_IMAGE = "selectedImage";

    /**
     * Accepts a name that contains .jpg, .png, .pdf or .jpeg anywhere, ignoring case. IMG.JPG
     * lowercases to img.jpg and passes, while report.docx matches none and returns false. Branch
     * order does not change the result, since any match returns true.
     */
    public static boolean validateFile(String fileName) {
        if (fileName.toLowerCase().contains(".jpg")) {
            return true;
        } else if (fileName.toLowerCase().contains(".png")) {
            return true;
        } else if (fileName.toLowerCase().contains(".pdf")) {
            return true;
        } else if (fileName.toLowerCase().contains(".jpeg")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The string, not the constant's name, is what gets stored. Changing a value therefore leaves
     * data saved under the old string unreachable through the new key.
     */
    public static final String PREF_USER_STASTISCTIS = "user_stastisctis";
    public static final String PREF_USER_RUNSHEETS = "runsheets";
    public static final String PREF_USER_SHIPMENTS = "shipments";
    public static final String PREF_USER_NOTIFICATIONS = "notifications";
    public static final String PREF_ROUTE_MAP_ENABLED = "pref_route_map_enabled";
    public static final String PREF_PAYMENT_MODES = "driver_payment_modes";
    public static final String PREF_TIME_CAPTURE = "time_capture";
    public static final String PREF_MARK_AS_PAID = "Mark_As_Paid";
    public static final String PREF_CREATE_SHIPMENT = "crate_shipment";
    public static final String TIME_STAMP_12_HR_FORMAT = "dd MMM yyyy hh.mm aa";

    public static final String PREF_PLAYSTORE_VERSION_NAME = "playstore_version_name";

    public static final String PLAYSTORE_LINK = "https://play.google.com/store/apps/details?id=work.waybill.app";
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * SplashPresenter reads this with a default of 0 and compares it with
     * DataManager.LoggedInMode's logged-out type to choose login or the dashboard.
     */
    public static final String PREF_LOGGED_IN_MODE = "loggedInMode";
    public static final String PREF_NAME = "Waybill_driver";
    public static final String PREF_DRIVER_STATUS = "driver_status";
    public static final String PREF_DRIVER_LOCATION = "location";
    public static final String PREF_KEY_COMPANY_NAME = "companyName";
    public static final String PREF_KEY_COMPANY_URL = "companyURL";
    public static final String PREF_KEY_COMPANY_IMAGE = "companyImage";
    public static final String PREF_USER_ID = "userId";
    public static final String PREF_USER_FIRST_NAME = "firstName";
    public static final String PREF_USER_LAST_NAME = "lastName";
    public static final String PREF_USER_AVATAR = "avatar";
    public static final String PREF_USER_ADDRESS = "userAddress";
    public static final String PREF_USER_PHONE = "phone";
    public static final String PREF_USER_ROLE = "role";
    public static final String PREF_USER_EMAIL = "email";
    public static final String PREF_USER_TITLE = "userTitle";
    public static final String PREF_IS_USER_SCREEN_VISIBLE = "is_user_screen_visible";
    public static final String PREF_WAITING_SHIPMENTS = "pref_waiting_shipments";
    public static final String PREF_ACCESS_TOKEN = "acessToken";
    public static final String PREF_USER_ASSGN_SHIPMENTS = "assigned_shipments";
    public static final String PREF_USER_IDN_NO = "idnNo";
    public static final String PREF_USER_IDN_TYPE = "idnType";

    /**
     * Builds a new ArrayList on every call, so a caller may reorder or trim it without affecting
     * others. Tiles come in fixed order: Scan, Bulk Scan, Shipments, Containers, Logout. Each has
     * an id from the constants above, a label, a drawable and a hex background colour.
     */
    public static List<DashboardContent> getDashboardContent() {
        List<DashboardContent> dashboardContentList = new ArrayList<>();

        DashboardContent scanContent = new DashboardContent();
        scanContent.setAppId(DASHBOARD_SCAN_APP_ID);
        scanContent.setAppName("Scan");
        scanContent.setAppIcon(R.drawable.ic_scan);
        scanContent.setAppBackgroundColor("#da9ff9");
        dashboardContentList.add(scanContent);

        DashboardContent bulkScanContent = new DashboardContent();
        bulkScanContent.setAppId(DASHBOARD_BULK_SCAN_APP_ID);
        bulkScanContent.setAppName("Bulk Scan");
        // Bulk Scan reuses the Scan icon, so only its id, label and colour tell the two tiles
        // apart.
        bulkScanContent.setAppIcon(R.drawable.ic_scan);
        bulkScanContent.setAppBackgroundColor("#98acf8");
        dashboardContentList.add(bulkScanContent);

        DashboardContent shipmentContent = new DashboardContent();
        shipmentContent.setAppId(DASHBOARD_SHIPMENT_APP_ID);
        shipmentContent.setAppName("Shipments");
        shipmentContent.setAppIcon(R.drawable.ic_shipment);
        shipmentContent.setAppBackgroundColor("#8bcdcd");
        dashboardContentList.add(shipmentContent);

        DashboardContent containerContent = new DashboardContent();
        containerContent.setAppId(DASHBOARD_CONTAINER_APP_ID);
        containerContent.setAppName("Containers");
        containerContent.setAppIcon(R.drawable.ic_containers);
        containerContent.setAppBackgroundColor("#ce6262");
        dashboardContentList.add(containerContent);

        DashboardContent logoutContent = new DashboardContent();
        logoutContent.setAppId(DASHBOARD_LOGOUT_APP_ID);
        logoutContent.setAppName("Logout");
        logoutContent.setAppIcon(R.drawable.ic_logout);
        logoutContent.setAppBackgroundColor("#654062");
        dashboardContentList.add(logoutContent);

        return dashboardContentList;
    }
}
