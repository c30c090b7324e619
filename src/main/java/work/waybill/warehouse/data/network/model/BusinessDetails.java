/*
 * Gson model for business settings. It holds five feature flags (route_map, waiting_list,
 * time_capture, create_shipment, mark_as_paid), a variables list, and name, url and logo strings.
 * Each field is mapped from its JSON key by @SerializedName and read or replaced through plain
 * getters and setters.
 */
package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BusinessDetails {

    @SerializedName("route_map")
    @Expose
    private boolean isRouteMapEnabled;

    @SerializedName("waiting_list")
    @Expose
    private boolean isWaitingShipments;

    @SerializedName("time_capture")
    @Expose
    private boolean timeCapture;

    @SerializedName("create_shipment")
    @Expose
    private boolean crateShipment;

    @SerializedName("mark_as_paid")
    @Expose
    private boolean markAsPaid;

    /**
     * Stays null, not empty, when the JSON has no variables key, so check for null before
     * iterating.
     */
    @SerializedName("variables")
    @Expose
    private ArrayList<Variables> variableList;

    /**
     * Like url and logo, stays null when its key is absent.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("logo")
    @Expose
    private String logo;

    /**
     * A flag whose key is absent from the JSON keeps the Java default of false.
     */
    public boolean isRouteMapEnabled() {
        return isRouteMapEnabled;
    }

    public void setRouteMapEnabled(boolean routeMapEnabled) {
        isRouteMapEnabled = routeMapEnabled;
    }

    public boolean isWaitingShipments() {
        return isWaitingShipments;
    }

    public void setWaitingShipments(boolean waitingShipments) {
        isWaitingShipments = waitingShipments;
    }

    public boolean isTimeCapture() {
        return timeCapture;
    }

    public void setTimeCapture(boolean timeCapture) {
        this.timeCapture = timeCapture;
    }

    public boolean isCrateShipment() {
        return crateShipment;
    }

    public void setCrateShipment(boolean crateShipment) {
        this.crateShipment = crateShipment;
    }

    public boolean isMarkAsPaid() {
        return markAsPaid;
    }

    public void setMarkAsPaid(boolean markAsPaid) {
        this.markAsPaid = markAsPaid;
    }

    public ArrayList<Variables> getVariableList() {
        return variableList;
    }

    public void setVariableList(ArrayList<Variables> variableList) {
        this.variableList = variableList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
