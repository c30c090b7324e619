/*
 * Shared base for screens built on the MvpView contract. onCreate builds a per-activity Dagger
 * component from an ActivityModule and the application's component, so subclasses must call
 * super.onCreate before getActivityComponent().inject(this). It keeps at most one progress dialog
 * in play and shows errors and messages as toasts. On destroy it hides the dialog and releases the
 * ButterKnife binding that subclasses register through setUnBinder.
 */
package work.waybill.warehouse.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import work.waybill.warehouse.WaybillWarehouse;
import work.waybill.warehouse.di.component.ActivityComponent;
import work.waybill.warehouse.di.component.DaggerActivityComponent;
import work.waybill.warehouse.di.module.ActivityModule;
import work.waybill.warehouse.ui.login.LoginActivity;
import work.waybill.warehouse.utils.CommonUtils;

/**
 * Base for every screen: its own activity graph, the loading dialog, messages and logout.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ProgressDialog mProgressDialog;

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump sends view inflation through its interceptors
        // for every subclass.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getApplication() is cast to WaybillWarehouse, so this works only when the app's
        // application class is that type. getActivityComponent() returns null until this line has
        // run.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((WaybillWarehouse) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoadingMessage(int message) {
        // Any dialog already showing is cancelled first, so repeated calls leave only the newest
        // one on screen.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this, getString(message));
    }

    @Override
    public void hideLoading() {
        // The dialog is null until one has been shown, and the isShowing check lets hideLoading be
        // called any number of times.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, and that case is treated the same as having no active
        // network.
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so the call
        // does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void doLogout() {
        // Logout and token expiry share one path, which clears the task and opens the login
        // screen.
        openActivityOnTokenExpire();
    }

    /**
     * Back to the login screen, with every other screen of the task closed.
     */
    @Override
    public void openActivityOnTokenExpire() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Both flags are needed, because CLEAR_TASK only takes effect together with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the message; OK closes this screen.
     */
    @Override
    public void showFinishActivityDialog(String msg) {
        // The dialog is not cancelable, so Back or a touch outside cannot dismiss it and leave the
        // screen open.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away so it is not left attached to a
        // destroyed activity.
        hideLoading();
        // Only subclasses that bind views with ButterKnife set this, so it may be null.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }
}
