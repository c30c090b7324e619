/*
 * Presenter contract for the forgot-password screen: request a password reset for an email.
 */
package work.waybill.warehouse.ui.forgotpassword;

import work.waybill.warehouse.ui.base.MvpPresenter;

public interface ForgotPasswordMvpPresenter<V extends ForgotPasswordMvpView> extends MvpPresenter<V> {

    void onResetButtonClick(String emailId);
}
