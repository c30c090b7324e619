package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a business variable; LoginPresenter groups the names by type.
 */
public class Variables {

    @SerializedName("name")
    private String name;

    /**
     * LoginPresenter groups names by this exact string, so case and spelling matter.
     */
    @SerializedName("type")
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
