package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one option of a select field: the text shown and the value posted.
 */
public class SpinnerOptions {

    @SerializedName("text")
    private String text;

    /**
     * The value posted back; text is for display only.
     */
    @SerializedName("value")
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
