package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one field of a server-defined update form. The type is one of text, date, select, file, header, paragraph, number, hidden and customer; is_required is "yes" or "no".
 */
public class AdditionalFields {

    @SerializedName("field_name")
    private String fieldName;

    @SerializedName("field_type")
    private String fieldType;

    @SerializedName("field_parameter")
    private String fieldParameter;

    /**
     * A string, not a boolean: compare it to "yes" rather than parse it.
     */
    @SerializedName("is_required")
    private String isRequired;

    /**
     * Null when the JSON has no "value".
     */
    @SerializedName("value")
    private String value;

    /**
     * Gson leaves this null, not empty, when the JSON has no "options", as for types other than
     * select.
     */
    @SerializedName("options")
    private ArrayList<SpinnerOptions> spinnerOptions;

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldParameter() {
        return fieldParameter;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getValue() {
        return value;
    }

    public ArrayList<SpinnerOptions> getSpinnerOptions() {
        return spinnerOptions;
    }
}
