/*
 * Connects the activity's toolbar, field container and update button to the views in its window,
 * and wires the button's clicks to the submit handler. unbind undoes all of it.
 */
package work.waybill.warehouse.ui.runsheet.update;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.waybill.warehouse.R;

public class RunsheetUpdateActivity_ViewBinding implements Unbinder {
  private RunsheetUpdateActivity target;

  private View view7f0801ae;

  @UiThread
  public RunsheetUpdateActivity_ViewBinding(RunsheetUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunsheetUpdateActivity_ViewBinding(final RunsheetUpdateActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view with that id is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.additionalFieldsLayout = Utils.findRequiredViewAsType(source, R.id.additional_field_layout, "field 'additionalFieldsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.update_runsheet, "method 'onclickRunsheetUpdate'");
    view7f0801ae = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap does not
    // submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRunsheetUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RunsheetUpdateActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.additionalFieldsLayout = null;

    view7f0801ae.setOnClickListener(null);
    view7f0801ae = null;
  }
}
