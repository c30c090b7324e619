package work.waybill.warehouse.utils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import work.waybill.warehouse.data.network.model.Statistics;

/**
 * Gson model of the {"statistics": [...]} text that DashboardPresenter stores and reads back.
 */
public class VariableParser {

    /**
     * The JSON key must be "statistics". If it is missing, Gson leaves the field null.
     */
    @SerializedName("statistics")
    private ArrayList<Statistics> statisticsList;

    /**
     * Returns null when the stored text had no "statistics" key.
     */
    public ArrayList<Statistics> getStatisticsList() {
        return statisticsList;
    }
}
