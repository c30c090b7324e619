/*
 * Plain Gson holder for one customer search hit. Gson fills the five fields by their JSON keys,
 * and the getters only read them back, so a missing id reads as 0 and missing strings as null.
 */
package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a customer found by the customer search.
 */
public class Customer {

    @SerializedName("id")
    private int id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("account_prefix")
    private String accountPrefix;

    @SerializedName("account_id")
    private String accountId;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAccountPrefix() {
        return accountPrefix;
    }

    public String getAccountId() {
        return accountId;
    }
}
