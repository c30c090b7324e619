/*
 * Read-only holder that Gson fills from the reset reply's status and message keys; an absent key
 * makes its getter return null.
 */
package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the password reset answer.
 */
public class ForgotPasswordResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
