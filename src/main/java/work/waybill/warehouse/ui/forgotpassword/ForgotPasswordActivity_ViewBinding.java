/*
 * Binds ForgotPasswordActivity's email field, toolbar and reset button with ButterKnife. The
 * constructor looks up each view by id in the source view and wires the reset button to
 * onResetClick through a debouncing click listener. unbind() reverses this by clearing the fields
 * and the listener, and may run only once. The one-argument constructor uses the activity's decor
 * view as the source.
 */
package work.waybill.warehouse.ui.forgotpassword;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import work.waybill.warehouse.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view7f080130;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.emailId = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailId'", TextInputEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.reset, "method 'onResetClick'");
    view7f080130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResetClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind() throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailId = null;
    target.toolbar = null;

    view7f080130.setOnClickListener(null);
    view7f080130 = null;
  }
}
