/*
 * Sets out every server call the app makes, each returning an RxJava Single of the parsed reply.
 * The two shipment update calls take two maps, one of form fields and one from part name to file
 * path. The implementation sends a multipart upload only when the second map is non-empty.
 */
package work.waybill.warehouse.data.network;

import io.reactivex.Single;

import java.util.HashMap;

import work.waybill.warehouse.data.network.model.ForgotPasswordResponse;
import work.waybill.warehouse.data.network.model.LoginResponse;
import work.waybill.warehouse.data.network.model.Response;
import work.waybill.warehouse.data.network.model.UserDetailsResponse;

public interface APIHelper {
    Single<Response> doBulkUpdateShipmentCall(HashMap<String, String> formData, HashMap<String, String> filesData);

    Single<LoginResponse> doBusinessApiCall(String email, String password);

    Single<Response> doCustomerQuerySearchCall(String searchString);

    Single<ForgotPasswordResponse> doForgotPasswordCall(String email);

    Single<LoginResponse> doLoginApiCall(String email, String password, String deviceToken);

    Single<Response> doLogoutCall();

    Single<Response> doTrackNumberSearch(String trackNo);

    Single<Response> doUpdateShipmentCall(HashMap<String, String> formData, HashMap<String, String> filesData);

    Single<UserDetailsResponse> doUserDetailsCall();

    Single<Response> getBulkUpdateFields();

    Single<Response> getContainerList();

    Single<Response> getRunsheetList();

    /**
     * Fetches the runsheets of one container; the id is appended to the request path as it is.
     */
    Single<Response> getRunsheetList(String containerId);
}
