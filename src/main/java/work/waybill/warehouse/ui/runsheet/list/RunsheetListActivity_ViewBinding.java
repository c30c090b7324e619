/*
 * Looks up the activity's four annotated views under a root view and assigns them to its fields.
 * It also routes the add-shipments view's click to onClickAddShipments through a debouncing
 * listener. The one-argument constructor uses the window's decor view as the root. unbind reverses
 * all of this once: it nulls the fields and removes the click listener, and a second call throws.
 */
package work.waybill.warehouse.ui.runsheet.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.waybill.warehouse.R;

public class RunsheetListActivity_ViewBinding implements Unbinder {
  private RunsheetListActivity target;

  private View view7f080046;

  public RunsheetListActivity_ViewBinding(RunsheetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RunsheetListActivity_ViewBinding(final RunsheetListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at once in onCreate.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.runsheet_list, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addShipments, "field 'addShipments' and method 'onClickAddShipments'");
    target.addShipments = Utils.castView(view, R.id.addShipments, "field 'addShipments'", RelativeLayout.class);
    // The clicked view is kept so that unbind can remove its listener.
    view7f080046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddShipments();
      }
    });
  }

  @Override
  public void unbind() {
    RunsheetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.swipeRefresh = null;
    target.addShipments = null;

    view7f080046.setOnClickListener(null);
    view7f080046 = null;
  }
}
