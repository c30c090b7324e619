/*
 * View contract that adds a way to open the login screen.
 */
package work.waybill.warehouse.ui.forgotpassword;

import work.waybill.warehouse.ui.base.MvpView;

public interface ForgotPasswordMvpView extends MvpView {

    void openLoginActivity();
}
