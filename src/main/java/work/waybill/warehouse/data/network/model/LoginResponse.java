package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the business lookup and login answers: the business on lookup, the access token on login.
 */
public class LoginResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    /**
     * Filled only by the lookup answer; null on login, so check before use.
     */
    @SerializedName("business")
    private BusinessDetails businessDetails;

    /**
     * Null on the lookup answer.
     */
    @SerializedName("access_token")
    private String accessToken;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BusinessDetails getBusinessDetails() {
        return businessDetails;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
