/*
 * Binds the row's two text views from an inflated item view and releases them again. The
 * constructor looks each view up by id and fails if one is missing or has the wrong type, and
 * unbind clears the references.
 */
package work.waybill.warehouse.ui.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.warehouse.R;

public class CustomerSearchQueryAdapter$searchViewholder_ViewBinding implements Unbinder {
  private CustomerSearchQueryAdapter.searchViewholder target;

  public CustomerSearchQueryAdapter$searchViewholder_ViewBinding(
      CustomerSearchQueryAdapter.searchViewholder target, View source) {
    this.target = target;

    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerSearchQueryAdapter.searchViewholder target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerName = null;
    target.info = null;
  }
}
