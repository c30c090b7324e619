/*
 * Shared Gson holder for warehouse replies: status and message plus four lists, each mapped from
 * its own JSON key. A list whose key is absent from a reply stays null, so a caller reading a list
 * the reply lacks gets null rather than an empty list.
 */
package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the warehouse answers; each call fills only the list it is about.
 */
public class Response {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    /**
     * The shipments key is exposed under the runsheet name, as Runsheet objects.
     */
    @SerializedName("shipments")
    private ArrayList<Runsheet> runsheetList;

    @SerializedName("containers")
    private ArrayList<Container> containerList;

    @SerializedName("fields")
    private ArrayList<AdditionalFields> additionalFields;

    @SerializedName("customers")
    private ArrayList<Customer> customerList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Runsheet> getRunsheetList() {
        return runsheetList;
    }

    public ArrayList<Container> getContainerList() {
        return containerList;
    }

    public ArrayList<AdditionalFields> getAdditionalFields() {
        return additionalFields;
    }

    public ArrayList<Customer> getCustomerList() {
        return customerList;
    }
}
