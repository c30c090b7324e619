/*
 * Butter Knife binding for LoginActivity: the constructor looks up the two text fields and the eye
 * icon, assigns them to the activity's fields, and attaches debounced click listeners that call
 * onShowText, onLoginClick and openForgotPasswordActivity. The clicked views are kept in fields so
 * that unbind can clear their listeners and null out the activity's fields; unbind may run only
 * once.
 */
package work.waybill.warehouse.ui.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import work.waybill.warehouse.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View showTextView;

  private View loginView;

  private View forgotPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userNameText, "field 'userName'", TextInputEditText.class);
    target.userPassword = Utils.findRequiredViewAsType(source, R.id.passwordText, "field 'userPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.showtext, "field 'showText' and method 'onShowText'");
    target.showText = Utils.castView(view, R.id.showtext, "field 'showText'", ImageView.class);
    showTextView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowText();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotpassword, "method 'openForgotPasswordActivity'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openForgotPasswordActivity();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userPassword = null;
    target.showText = null;

    showTextView.setOnClickListener(null);
    showTextView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
