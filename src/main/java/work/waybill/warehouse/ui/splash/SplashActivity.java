/*
 * Launch screen with no layout of its own; it injects and attaches its presenter in onCreate. Each
 * open method starts its target and then finishes this screen, so Back from login or the dashboard
 * does not return to the splash. onDestroy detaches the presenter.
 */
package work.waybill.warehouse.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import work.waybill.warehouse.ui.base.BaseActivity;
import work.waybill.warehouse.ui.dashboard.DashboardActivity;
import work.waybill.warehouse.ui.login.LoginActivity;

/**
 * The launcher screen: the presenter picks login or dashboard on attach, and this screen closes.
 */
public class SplashActivity extends BaseActivity implements SplashMvpView {

    @Inject
    SplashMvpPresenter<SplashMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the component made by super.onCreate, so it must come after that call.
        getActivityComponent().inject(this);
        mPresenter.onAttach(SplashActivity.this);
    }

    @Override
    public void openDashboardActivity() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    @Override
    public void openLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
