/*
 * Callbacks the scanner presenter uses to set up scanning and to record a tracking number the
 * server accepted.
 */
package work.waybill.warehouse.ui.scanner;

import work.waybill.warehouse.ui.base.MvpView;

public interface BarcodeScannerMvpView extends MvpView {

    void setupView();

    void addTrackingNo(String trackingNo);
}
