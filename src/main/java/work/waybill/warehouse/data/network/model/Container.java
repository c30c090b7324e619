/*
 * Gson model of one container: the JSON id, container_no and content keys land in containerId,
 * containerNo and displayContent, which the getters and setters read and replace.
 */
package work.waybill.warehouse.data.network.model;

import com.google.gson.annotations.SerializedName;

public class Container {

    /**
     * Left at 0 when the id key is missing, while the two strings stay null.
     */
    @SerializedName("id")
    private int containerId;

    @SerializedName("container_no")
    private String containerNo;

    @SerializedName("content")
    private String displayContent;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }
}
