/*
 * Splash view contract: the two screens the presenter may route to.
 */
package work.waybill.warehouse.ui.splash;

import work.waybill.warehouse.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    void openDashboardActivity();

    void openLoginActivity();
}
