/*
 * Links BarcodeScannerActivity's annotated view fields and its upload click handler to views under
 * the window's decor view, and clears them again on unbind. The single-argument constructor
 * searches the whole decor view, so setContentView must already have run.
 */
package work.waybill.warehouse.ui.scanner;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import work.waybill.warehouse.R;

public class BarcodeScannerActivity_ViewBinding implements Unbinder {
  private BarcodeScannerActivity target;

  private View uploadView;

  public BarcodeScannerActivity_ViewBinding(BarcodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarcodeScannerActivity_ViewBinding(final BarcodeScannerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that exception's message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_scanner, "field 'barcodeView'", DecoratedBarcodeView.class);
    target.shipmentCount = Utils.findRequiredViewAsType(source, R.id.shipment_count, "field 'shipmentCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.upload, "method 'onClickUpdate'");
    uploadView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to onClickUpdate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    BarcodeScannerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.footer = null;
    target.barcodeView = null;
    target.shipmentCount = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
