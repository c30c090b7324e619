/*
 * Declares the actions the dashboard screen asks of its presenter: reloading user details, logging
 * out and rebuilding the dashboard content.
 */
package work.waybill.warehouse.ui.dashboard;

import work.waybill.warehouse.ui.base.MvpPresenter;

public interface DashboardMvpPresenter<V extends DashboardMvpView> extends MvpPresenter<V> {
    void getUserDetails();

    void OnLogoutClick();

    void updateDashboardContent();
}
