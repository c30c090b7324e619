/*
 * ButterKnife binding for one row of ContainerListAdapter. It finds the content, shipment id and
 * update text views in the row and assigns them to the holder. Each view must exist and be a
 * TextView. unbind clears them and throws if called twice.
 */
package work.waybill.warehouse.ui.container.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.warehouse.R;

public class ContainerListAdapter$Viewholder_ViewBinding implements Unbinder {
  private ContainerListAdapter.Viewholder target;

  public ContainerListAdapter$Viewholder_ViewBinding(ContainerListAdapter.Viewholder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.containerId = Utils.findRequiredViewAsType(source, R.id.shipment_id, "field 'containerId'", TextView.class);
    // The update field reads the view with id udpate, the same id that the holder's annotation
    // names.
    target.update = Utils.findRequiredViewAsType(source, R.id.udpate, "field 'update'", TextView.class);
  }

  @Override
  public void unbind() {
    ContainerListAdapter.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.containerId = null;
    target.update = null;
  }
}
