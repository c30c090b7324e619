package work.waybill.warehouse.data.local.model;

/**
 * One dashboard tile: the id a tap is routed by, its label, icon and background colour.
 */
public class DashboardContent {

    private String appId;

    private String appName;

    private int appIcon;

    /**
     * A colour string that Color.parseColor accepts, e.g. "#da9ff9".
     */
    private String appBackgroundColor;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(int appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppBackgroundColor() {
        return appBackgroundColor;
    }

    /**
     * No format check here; the value must already be one Color.parseColor accepts, since that
     * call throws IllegalArgumentException otherwise.
     */
    public void setAppBackgroundColor(String appBackgroundColor) {
        this.appBackgroundColor = appBackgroundColor;
    }
}
