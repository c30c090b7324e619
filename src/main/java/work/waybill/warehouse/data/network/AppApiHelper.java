/*
 * Sends each server request through Rx2AndroidNetworking and returns a Single that parses the
 * reply into the given response class. Most methods build the URL from the stored "companyURL"
 * preference plus an ApiEndpoint path, and read the stored "acessToken" preference for the Bearer
 * header. Both values are read at call time, so values saved after login apply to the next call.
 * The business auth and forgot password calls use fixed full addresses and send no token. All
 * requests take their headers from getHeaders, which rewrites one map shared by every call.
 */
package work.waybill.warehouse.data.network;

import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Single;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import work.waybill.warehouse.data.network.model.ForgotPasswordResponse;
import work.waybill.warehouse.data.network.model.LoginResponse;
import work.waybill.warehouse.data.network.model.Response;
import work.waybill.warehouse.data.network.model.UserDetailsResponse;
import work.waybill.warehouse.data.prefs.PreferencesHelper;

@Singleton
public class AppApiHelper implements APIHelper {
    @Inject
    public AppApiHelper(PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Read on every request for the company URL and the access token; this class keeps no copy of
     * either.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Reused by every request. A call made without a token removes the Authorization header, so an
     * earlier token is not sent with it.
     */
    HashMap<String, String> headerMap = new HashMap<>();

    /**
     * Posts email and password as form fields to the fixed auth address with no Authorization
     * header, so it works before any company URL or token has been stored.
     */
    @Override
    public Single<LoginResponse> doBusinessApiCall(String email, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        return Rx2AndroidNetworking.post(ApiEndpoint.LOGIN_AUTH_URL)
                .addHeaders(getHeaders(""))
                .addBodyParameter(params)
                .build()
                .getObjectSingle(LoginResponse.class);
    }

    /**
     * The company URL must be stored before this call, because the request goes to that value
     * followed by /account/login. No token is sent. The device token goes in the form body next to
     * the fixed device_name and device_version fields.
     */
    @Override
    public Single<LoginResponse> doLoginApiCall(String email, String password, String deviceToken) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("device_name", "android");
        params.put("device_version", "1.0");
        params.put("device_token", deviceToken);
        return Rx2AndroidNetworking.post(mPreferencesHelper.readSharedString(
                "companyURL",
                "")+ApiEndpoint.LOGIN_URL)
                .addHeaders(getHeaders(""))
                .addBodyParameter(params)
                .build()
                .getObjectSingle(LoginResponse.class);
    }

    /**
     * Authenticated GET of the signed-in account, with the stored token sent as a Bearer header.
     */
    @Override
    public Single<UserDetailsResponse> doUserDetailsCall() {
        return Rx2AndroidNetworking.get(mPreferencesHelper.readSharedString(
                "companyURL",
                "")+ApiEndpoint.USER_DETAILS_URL)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString(
                        "acessToken",
                        ""))).build()
                .getObjectSingle(UserDetailsResponse.class);
    }

    /**
     * filesData decides the encoding. When it is null or empty, formData goes as a plain form
     * POST. Otherwise a multipart upload carries formData as text parts plus one file part per
     * entry. For example, {"photo": "/path/a.jpg"} adds a part named photo holding that file.
     */
    @Override
    public Single<Response> doUpdateShipmentCall(HashMap<String, String> formData, HashMap<String, String> filesData) {
        String url = mPreferencesHelper.readSharedString(
                "companyURL",
                "")+ApiEndpoint.RUNSHEET_UPDATE;
        if (filesData == null || filesData.size() <= 0) {
            return Rx2AndroidNetworking.post(url)
                    .addHeaders(getHeaders(mPreferencesHelper.readSharedString(
                            "acessToken",
                            "")))
                    .addBodyParameter(formData)
                    .build()
                    .getObjectSingle(Response.class);
        }

        Rx2ANRequest.MultiPartBuilder multiPartBuilder = Rx2AndroidNetworking.upload(url);
        multiPartBuilder.addHeaders(getHeaders( mPreferencesHelper.readSharedString(
                "acessToken",
                "")));
        multiPartBuilder.addMultipartParameter(formData);
        for (String key : filesData.keySet()) {
            multiPartBuilder.addMultipartFile(key, new File(filesData.get(key)));
        }
        return  multiPartBuilder.build()
                .getObjectSingle(Response.class);

    }

    /**
     * Matches doUpdateShipmentCall line for line except for the bulk update path, so a change to
     * the request shape has to be made in both methods.
     */
    @Override
    public Single<Response> doBulkUpdateShipmentCall(HashMap<String, String> formData, HashMap<String, String> filesData) {
        String url = mPreferencesHelper.readSharedString(
                "companyURL",
                "")+ApiEndpoint.RUNSHEET_BULK_UPDATE;
        if (filesData == null || filesData.size() <= 0) {
            return Rx2AndroidNetworking.post(url)
                    .addHeaders(getHeaders(mPreferencesHelper.readSharedString(
                            "acessToken",
                            "")))
                    .addBodyParameter(formData)
                    .build()
                    .getObjectSingle(Response.class);
        }

        Rx2ANRequest.MultiPartBuilder multiPartBuilder = Rx2AndroidNetworking.upload(url);
        multiPartBuilder.addHeaders(getHeaders( mPreferencesHelper.readSharedString(
                "acessToken",
                "")));
        multiPartBuilder.addMultipartParameter(formData);
        for (String key : filesData.keySet()) {
            multiPartBuilder.addMultipartFile(key, new File(filesData.get(key)));
        }
        return  multiPartBuilder.build()
                .getObjectSingle(Response.class);

    }


    /**
     * Searches by tracking number, sent as the tracking_no form field in an authenticated POST.
     */
    @Override
    public Single<Response> doTrackNumberSearch(String trackNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tracking_no", trackNo);
        return Rx2AndroidNetworking.post(mPreferencesHelper.readSharedString("companyURL", "")+ApiEndpoint.GET_RUNSHEET_USING_TRACKING_NO)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString(
                        "acessToken",
                        "")))
                .addBodyParameter(params)
                .build()
                .getObjectSingle(Response.class);
    }

    @Override
    public Single<Response> getBulkUpdateFields() {
        return Rx2AndroidNetworking.get(mPreferencesHelper.readSharedString(
                "companyURL",
                "")+ApiEndpoint.GET_BULK_UPDATE_FORM)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString(
                        "acessToken",
                        ""))).build()
                .getObjectSingle(Response.class);
    }

    /**
     * Sends the query as the search_string form field in an authenticated POST.
     */
    @Override
    public Single<Response> doCustomerQuerySearchCall(String searchString) {
        HashMap<String, String> params = new HashMap<>();
        params.put("search_string", searchString);
        return Rx2AndroidNetworking.post(mPreferencesHelper.readSharedString("companyURL", "")+ApiEndpoint.GET_CUSTOMER_DETAILS_USING_QUERY_SEARCH)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString(
                        "acessToken",
                        "")))
                .addBodyParameter(params)
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * Authenticated GET of the shipment list; this is the overload with no container id.
     */
    @Override
    public Single<Response> getRunsheetList() {
        return Rx2AndroidNetworking.get(mPreferencesHelper.readSharedString(
                "companyURL",
                "")+ApiEndpoint.GET_RUNSHEET_LIST)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString(
                        "acessToken",
                        ""))).build()
                .getObjectSingle(Response.class);
    }

    /**
     * The container id is concatenated onto "/warehouse/container/" without encoding. For example,
     * id 42 gives the company URL followed by /warehouse/container/42, and a null id appends the
     * text "null".
     */
    @Override
    public Single<Response> getRunsheetList(String containerId) {
        return Rx2AndroidNetworking.get(mPreferencesHelper.readSharedString(
                "companyURL",
                "")+ApiEndpoint.GET_CONTAINER_RUNSHEETS+containerId)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString(
                        "acessToken",
                        ""))).build()
                .getObjectSingle(Response.class);
    }

    @Override
    public Single<Response> getContainerList() {
        return Rx2AndroidNetworking.get(mPreferencesHelper.readSharedString(
                "companyURL",
                "")+ApiEndpoint.GET_CONTAINER_LIST)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString(
                        "acessToken",
                        ""))).build()
                .getObjectSingle(Response.class);
    }

    /**
     * Logout is an authenticated GET that only informs the server; the stored token and company
     * URL stay in preferences.
     */
    @Override
    public Single<Response> doLogoutCall() {
        return Rx2AndroidNetworking.get(mPreferencesHelper.readSharedString(
                "companyURL",
                "")+ApiEndpoint.LOGOUT_URL)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString(
                        "acessToken",
                        "")))
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * Uses the fixed base address plus the reset path instead of the stored company URL, and sends
     * no token, so it can run while signed out.
     */
    @Override
    public Single<ForgotPasswordResponse> doForgotPasswordCall(String email) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        return Rx2AndroidNetworking.post(ApiEndpoint.WAYBILL_BASE_URL+ApiEndpoint.FORGOT_PASSWORD_URL)
                .addHeaders(getHeaders(""))
                .addBodyParameter(params)
                .build()
                .getObjectSingle(ForgotPasswordResponse.class);
    }

    /**
     * Always sets Accept to JSON. Authorization is set only for a non-empty token, e.g. "abc"
     * becomes "Bearer abc", and removed otherwise. A null token throws a NullPointerException.
     */
    private HashMap<String, String> getHeaders(String accessToken) {
        headerMap.put("Accept", "application/json");
        if(!accessToken.equalsIgnoreCase("")) {
            headerMap.put(
                    "Authorization",
                    "Bearer " + accessToken);
        } else {
            headerMap.remove("Authorization");
        }
        // Returns the shared map itself, not a copy.
        return headerMap;
    }

}
