/*
 * Gson model of one runsheet: the JSON id, tracking_no and content keys land in runsheetId,
 * trackingNo and displayContent, which the getters and setters read and replace.
 */
package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.SerializedName;

public class Runsheet {

    /**
     * Left at 0 when the id key is missing, while the two strings stay null.
     */
    @SerializedName("id")
    private int runsheetId;

    @SerializedName("tracking_no")
    private String trackingNo;

    @SerializedName("content")
    private String displayContent;

    public int getRunsheetId() {
        return runsheetId;
    }

    public void setRunsheetId(int runsheetId) {
        this.runsheetId = runsheetId;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }
}
