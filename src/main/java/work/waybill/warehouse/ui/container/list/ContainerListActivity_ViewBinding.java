/*
 * ButterKnife binding for ContainerListActivity. The constructor looks up the toolbar, the list
 * and the refresh layout by id in the given view, by default the window's decor view. It assigns
 * them to the activity's fields and fails if any is missing or has another type. unbind sets those
 * fields back to null.
 */
package work.waybill.warehouse.ui.container.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.warehouse.R;

public class ContainerListActivity_ViewBinding implements Unbinder {
  private ContainerListActivity target;

  public ContainerListActivity_ViewBinding(ContainerListActivity target) {
    // The one-argument form searches the whole window, so it only finds the views once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ContainerListActivity_ViewBinding(ContainerListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.container_list, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContainerListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.swipeRefresh = null;
  }
}
