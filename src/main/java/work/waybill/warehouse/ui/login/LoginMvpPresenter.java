/*
 * Login presenter contract: extends the base presenter with one entry point that takes the typed
 * username and password.
 */
package work.waybill.warehouse.ui.login;

import work.waybill.warehouse.di.PerActivity;
import work.waybill.warehouse.ui.base.MvpPresenter;

@PerActivity
public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {
    void onLoginButtonClick(String username, String password);
}
