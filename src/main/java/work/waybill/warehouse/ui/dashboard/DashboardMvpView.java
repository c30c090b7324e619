/*
 * Declares the callbacks the presenter uses to drive the dashboard: filling in the user name,
 * image and business logo, showing statistics and the update banner, and querying or stopping the
 * refresh spinner.
 */
package work.waybill.warehouse.ui.dashboard;

import java.util.ArrayList;

import work.waybill.warehouse.data.network.model.Statistics;
import work.waybill.warehouse.ui.base.MvpView;

public interface DashboardMvpView extends MvpView {
    void updateUserName(String name);
    boolean isSwipeRefreshActive();
    void stopSwipeRefresh();
    void updateUserImage(String imageUrl);
    void showStatistics(ArrayList<Statistics> statisticsArrayList);
    void showPlaystoreUpdate(String currentVersion);
    void updateBusinessLogo(String businessLogoURL);
}
