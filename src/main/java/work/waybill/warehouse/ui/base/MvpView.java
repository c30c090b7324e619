/*
 * Contract for the screen side of a presenter: loading and messages by string resource id or by
 * text, network and keyboard helpers, and the logout and finish actions a presenter can trigger.
 */
package work.waybill.warehouse.ui.base;

public interface MvpView {

    void showLoadingMessage(int message);

    void hideLoading();

    void onError(int resId);

    void onError(String message);

    void showMessage(int resId);

    void showMessage(String message);

    boolean isNetworkConnected();

    void hideKeyboard();

    void doLogout();

    void openActivityOnTokenExpire();

    void showFinishActivityDialog(String msg);

}
