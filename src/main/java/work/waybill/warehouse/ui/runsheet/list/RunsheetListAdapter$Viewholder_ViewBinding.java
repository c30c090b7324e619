/*
 * Assigns the row holder's two TextViews from its item view and nulls them on unbind. A second
 * unbind throws IllegalStateException. The runsheetId field is read from the layout's shipment_id
 * view.
 */
package work.waybill.warehouse.ui.runsheet.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.warehouse.R;

public class RunsheetListAdapter$Viewholder_ViewBinding implements Unbinder {
  private RunsheetListAdapter.Viewholder target;

  public RunsheetListAdapter$Viewholder_ViewBinding(RunsheetListAdapter.Viewholder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.runsheetId = Utils.findRequiredViewAsType(source, R.id.shipment_id, "field 'runsheetId'", TextView.class);
  }

  @Override
  public void unbind() {
    RunsheetListAdapter.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.runsheetId = null;
  }
}
