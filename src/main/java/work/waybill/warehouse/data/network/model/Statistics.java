/*
 * Gson holder for one statistic's name, value and icon URL; the value arrives as a String, so any
 * numeric use means parsing it first.
 */
package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one dashboard statistic.
 */
public class Statistics {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    @SerializedName("icon_url")
    private String iconURL;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getIconURL() {
        return iconURL;
    }
}
