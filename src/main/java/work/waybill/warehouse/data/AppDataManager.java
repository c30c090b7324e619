/*
 * Gives the rest of the app one place for stored settings and server calls. Each preference method
 * passes straight through to PreferencesHelper, and each network method passes straight through to
 * APIHelper. Return values and Singles come back unchanged. The class adds no caching or request
 * logic of its own, so any behaviour lives in the two helpers it wraps.
 */
package work.waybill.warehouse.data;

import android.content.Context;

import io.reactivex.Single;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import work.waybill.warehouse.data.network.APIHelper;
import work.waybill.warehouse.data.network.model.ForgotPasswordResponse;
import work.waybill.warehouse.data.network.model.LoginResponse;
import work.waybill.warehouse.data.network.model.Response;
import work.waybill.warehouse.data.network.model.UserDetailsResponse;
import work.waybill.warehouse.data.prefs.PreferencesHelper;
import work.waybill.warehouse.di.ApplicationContext;

@Singleton
public class AppDataManager implements DataManager {
    private final APIHelper mApiHelper;
    private final Context mContext;
    private final PreferencesHelper mPreferencesHelper;

    @Inject
    public AppDataManager(@ApplicationContext Context context, PreferencesHelper preferencesHelper, APIHelper apiHelper) {
        this.mContext = context;
        this.mPreferencesHelper = preferencesHelper;
        this.mApiHelper = apiHelper;
    }

    /**
     * Keys written here are read back by AppApiHelper on each request. "companyURL" becomes the
     * address prefix and "acessToken" the Bearer token, so changing either one changes where the
     * following calls go and how they are authorized.
     */
    public void writeSharedString(String key, String value) {
        this.mPreferencesHelper.writeSharedString(key, value);
    }

    public String readSharedString(String key, String defValue) {
        return this.mPreferencesHelper.readSharedString(key, defValue);
    }

    public void writeSharedLong(String key, Long value) {
        this.mPreferencesHelper.writeSharedLong(key, value);
    }

    public long readSharedLong(String key, Long defValue) {
        return this.mPreferencesHelper.readSharedLong(key, defValue);
    }

    public void writeSharedBoolean(String key, boolean value) {
        this.mPreferencesHelper.writeSharedBoolean(key, value);
    }

    public boolean readSharedBoolean(String key, boolean defValue) {
        return this.mPreferencesHelper.readSharedBoolean(key, defValue);
    }

    public void writeSharedInt(String key, int value) {
        this.mPreferencesHelper.writeSharedInt(key, value);
    }

    public int readSharedInt(String key, int defValue) {
        return this.mPreferencesHelper.readSharedInt(key, defValue);
    }

    public void setUserAsLoggedOut() {
    }

    /**
     * Goes to a fixed auth address, so it does not need a stored company URL.
     */
    public Single<LoginResponse> doBusinessApiCall(String email, String password) {
        return this.mApiHelper.doBusinessApiCall(email, password);
    }

    /**
     * Needs the company URL to be stored already, because the login request is sent to that
     * address.
     */
    public Single<LoginResponse> doLoginApiCall(String email, String password, String deviceToken) {
        return this.mApiHelper.doLoginApiCall(email, password, deviceToken);
    }

    public Single<UserDetailsResponse> doUserDetailsCall() {
        return this.mApiHelper.doUserDetailsCall();
    }

    public Single<ForgotPasswordResponse> doForgotPasswordCall(String email) {
        return this.mApiHelper.doForgotPasswordCall(email);
    }

    /**
     * Only sends the logout request; the stored preferences stay as they are.
     */
    public Single<Response> doLogoutCall() {
        return this.mApiHelper.doLogoutCall();
    }

    /**
     * filesData maps part names to file paths. When it is null or empty, a plain form post is sent
     * instead of a multipart upload.
     */
    public Single<Response> doUpdateShipmentCall(HashMap<String, String> formData, HashMap<String, String> filesData) {
        return this.mApiHelper.doUpdateShipmentCall(formData, filesData);
    }

    public Single<Response> doCustomerQuerySearchCall(String query) {
        return this.mApiHelper.doCustomerQuerySearchCall(query);
    }

    public Single<Response> doTrackNumberSearch(String trackNo) {
        return this.mApiHelper.doTrackNumberSearch(trackNo);
    }

    public Single<Response> getBulkUpdateFields() {
        return this.mApiHelper.getBulkUpdateFields();
    }

    public Single<Response> doBulkUpdateShipmentCall(HashMap<String, String> formData, HashMap<String, String> filesData) {
        return this.mApiHelper.doBulkUpdateShipmentCall(formData, filesData);
    }

    public Single<Response> getRunsheetList() {
        return this.mApiHelper.getRunsheetList();
    }

    public Single<Response> getContainerList() {
        return this.mApiHelper.getContainerList();
    }

    /**
     * With a container id, this fetches that container's runsheets; the no-argument overload
     * fetches the general shipment list.
     */
    public Single<Response> getRunsheetList(String containerId) {
        return this.mApiHelper.getRunsheetList(containerId);
    }
}
