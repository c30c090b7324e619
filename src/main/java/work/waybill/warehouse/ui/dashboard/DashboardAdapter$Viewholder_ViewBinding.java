/*
 * Assigns the three view fields of DashboardAdapter.Viewholder from a row's view, and clears them
 * on unbind. It runs from the Viewholder's ButterKnife.bind call, so the fields are set before the
 * constructor goes on to resize outerLayout.
 */
package work.waybill.warehouse.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.warehouse.R;

public class DashboardAdapter$Viewholder_ViewBinding implements Unbinder {
  private DashboardAdapter.Viewholder target;

  @UiThread
  public DashboardAdapter$Viewholder_ViewBinding(DashboardAdapter.Viewholder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view has a
    // different type.
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.appIcon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'appIcon'", ImageView.class);
    target.outerLayout = Utils.findRequiredViewAsType(source, R.id.outerLayout, "field 'outerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardAdapter.Viewholder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appName = null;
    target.appIcon = null;
    target.outerLayout = null;
  }
}
