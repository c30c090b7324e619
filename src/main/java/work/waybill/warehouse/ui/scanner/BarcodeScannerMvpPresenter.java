/*
 * Declares the scanner presenter's two update actions. One is a shipment update taking tracking
 * numbers, status, timestamp, comment and flags. The other is a per-scan runsheet update carrying
 * field and attachment maps.
 */
package work.waybill.warehouse.ui.scanner;

import java.util.HashMap;

import work.waybill.warehouse.ui.base.MvpPresenter;

public interface BarcodeScannerMvpPresenter<V extends BarcodeScannerMvpView> extends MvpPresenter<V> {

    void updateShipment(String trackingkNos, String status, String timestamp,
                        String comment, String rscodeChanged, boolean isHideSender);

    void updateRunsheet(String trackingNo, HashMap<String, String> runsheetUpdate, HashMap<String, String> runsheetAttachments);
}
