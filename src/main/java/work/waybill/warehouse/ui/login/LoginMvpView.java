/*
 * Login view contract that adds the callback the presenter invokes after a completed login.
 */
package work.waybill.warehouse.ui.login;

import work.waybill.warehouse.ui.base.MvpView;

public interface LoginMvpView extends MvpView {
    void openDashboardActivity();
}
