/*
 * Login screen that collects an email and password and hands them to an injected presenter, which
 * validates them, runs the network calls and calls openDashboardActivity back on success. onCreate
 * inflates the layout before binding views and injects before attaching the presenter, because
 * each step needs the previous one. onDestroy detaches the presenter so that late callbacks find
 * no view. A clickable eye icon toggles password visibility and keeps its current mode in the
 * icon's tag.
 */
package work.waybill.warehouse.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.ui.base.BaseActivity;
import work.waybill.warehouse.ui.dashboard.DashboardActivity;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordActivity;

public class LoginActivity extends BaseActivity implements LoginMvpView {

    @BindView(R.id.userNameText)
    TextInputEditText userName;
    @BindView(R.id.passwordText)
    TextInputEditText userPassword;
    @BindView(R.id.showtext)
    ImageView showText;

    /**
     * Null until getActivityComponent().inject(this) runs in onCreate; the attach call right after
     * injection is the first use.
     */
    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come before onAttach below, which dereferences mPresenter.
        getActivityComponent().inject(this);
        // Assigns the three view fields and the click listeners; the returned unbinder is passed
        // to the base class through setUnBinder.
        setUnBinder(ButterKnife.bind(LoginActivity.this));
        mPresenter.onAttach(LoginActivity.this);
    }

    @OnClick(R.id.login)
    void onLoginClick() {
        // The raw field text is passed on unchecked; the presenter does the empty and email-format
        // checks.
        mPresenter.onLoginButtonClick(userName.getText().toString(),userPassword.getText().toString());
    }

    @OnClick(R.id.showtext)
    void onShowText() {
        // Does nothing while the password field is empty, so the toggle flips only when there is
        // text to reveal.
        if (!userPassword.getText().toString().equalsIgnoreCase("")) {
            // The tag holds the current mode: "show" means the text is masked and this click
            // reveals it, and any other tag masks it again; toString is called on the tag, so the
            // view needs a tag from the start.
            if (showText.getTag().toString().equalsIgnoreCase("show")) {
                showText.setTag("hide");
                showText.setImageDrawable(getResources().getDrawable(R.drawable.eye));
                userPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Places the cursor after the last character once the input type has changed.
                userPassword.setSelection(userPassword.getText().length());
            } else {
                showText.setTag("show");
                showText.setImageDrawable(getResources().getDrawable(R.drawable.blind));
                userPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                userPassword.setSelection(userPassword.getText().length());
            }
        }
    }

    @OnClick(R.id.forgotpassword)
    public void openForgotPasswordActivity(){
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @Override
    public void openDashboardActivity() {
        Bundle bundle = new Bundle();
        // Passes "from" = "login" in the extras for DashboardActivity to read.
        bundle.putString("from","login");
        Intent descIntent = new Intent(LoginActivity.this, DashboardActivity.class);
        descIntent.putExtras(bundle);
        startActivity(descIntent);
        // Finishing removes the login screen, so Back from the dashboard does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches before super so presenter callbacks that arrive during teardown see
        // isViewAttached() as false and return.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
