/*
 * Connects the selection screen's toolbar, search box, result list and loading label to its
 * fields, and clears them on unbind. Each field is found by id in the source view and must exist
 * with the named type.
 */
package work.waybill.warehouse.ui.customer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.warehouse.R;

public class SelectCustomerActivity_ViewBinding implements Unbinder {
  private SelectCustomerActivity target;

  public SelectCustomerActivity_ViewBinding(SelectCustomerActivity target) {
    // With no explicit source, the window's whole decor view is searched, so the views must
    // already be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCustomerActivity_ViewBinding(SelectCustomerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_view_result, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingSearch = Utils.findRequiredViewAsType(source, R.id.fetching_result, "field 'loadingSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCustomerActivity target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.mRecyclerView = null;
    target.loadingSearch = null;
  }
}
