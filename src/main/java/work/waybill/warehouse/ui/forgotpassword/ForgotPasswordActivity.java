/*
 * Reset-password screen. The user types an email and taps reset, and the presenter receives that
 * text. The presenter can send the user back through openLoginActivity, which starts login and
 * closes this screen. The presenter is attached at the end of onCreate and detached in onDestroy.
 */
package work.waybill.warehouse.ui.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.ui.base.BaseActivity;
import work.waybill.warehouse.ui.login.LoginActivity;

/**
 * Asks the server to send a password reset to the entered email.
 */
public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordMvpView {

    @BindView(R.id.email)
    TextInputEditText emailId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Injection needs the component that super.onCreate built, and ButterKnife.bind needs the
        // content view set above, so these calls must stay in this order.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // Attached only after the views are bound, so calls from the presenter back into this view
        // find emailId and toolbar set.
        mPresenter.onAttach(ForgotPasswordActivity.this);
    }

    @OnClick(R.id.reset)
    void onResetClick() {
        // The field's text is passed as it stands, with no trimming.
        mPresenter.onResetButtonClick(emailId.getText().toString());
    }

    @Override
    public void openLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Runs before the base class hides its dialog and releases the ButterKnife binding.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
