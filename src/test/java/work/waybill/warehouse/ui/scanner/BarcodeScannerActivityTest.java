/*
 * Drives the bulk-scan path from login to scanner. The dashboard row at index 1 opens the bulk
 * update form; the test fills the form's second field, submits it, and then feeds fake barcode
 * results to the scanner screen that opens next. Each new tracking number must raise the on-screen
 * count and reach the portal's /api/bulkupdate along with the form's values. A repeat scan must
 * show the already-scanned dialog without sending another request, and an unknown number must show
 * the portal's error as a toast while the count stays the same.
 */
package work.waybill.warehouse.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import work.waybill.warehouse.PortalTest;
import work.waybill.warehouse.R;
import work.waybill.warehouse.ui.dashboard.DashboardActivity;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateActivity;

public class BarcodeScannerActivityTest extends PortalTest {

    /**
     * Builds a zxing Result with no raw bytes or result points and passes it straight to the
     * activity's barcodeResult callback, so no camera is involved.
     */
    private static void scan(BarcodeScannerActivity scanner, String code) {
        scanner.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.CODE_128), null));
    }

    private static String count(BarcodeScannerActivity scanner) {
        return ((TextView) scanner.findViewById(R.id.shipment_count)).getText().toString();
    }

    @Test
    public void bulkFormValuesGoWithEachNewScan() {
        DashboardActivity dashboard = logIn();
        row(dashboard.findViewById(R.id.dashboardList), 1).performClick(); // the "Bulk Scan" tile
        RunsheetUpdateActivity bulk = next(dashboard, RunsheetUpdateActivity.class);
        LinearLayout form = bulk.findViewById(R.id.additional_field_layout);
        // The form's fields come from the portal asynchronously, so the test waits for both before
        // typing into the one at index 1, which the portal later stores as remarks.
        waitUntil(() -> form.getChildCount() == 2);
        input(form.getChildAt(1), R.id.text).setText("fragile");
        click(bulk.findViewById(R.id.update_runsheet));
        assertTrue(bulk.isFinishing());

        // The beep is the device's part: Robolectric's media player needs to be told about it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        BarcodeScannerActivity scanner = next(bulk, BarcodeScannerActivity.class);

        scan(scanner, "WB1001");
        waitUntil(() -> count(scanner).equals("1"));
        Map<String, String> stored = portal.shipmentValues("WB1001");
        // The test never typed "dispatched", so it must come from the form as loaded; it travels
        // with the scan beside the typed remarks.
        assertEquals("dispatched", stored.get("status"));
        assertEquals("fragile", stored.get("remarks"));
        assertEquals("WB1001", stored.get("tracking_no"));

        scan(scanner, "WB1002");
        waitUntil(() -> count(scanner).equals("2"));
        assertEquals(2, portal.requestCount("/api/bulkupdate"));

        scan(scanner, "WB1001");
        waitUntil(() -> scanner.getString(R.string.scanned_done).equals(shownDialogMessage()));
        pressOk();
        // A code already scanned is answered locally, so the request count stays at 2.
        assertEquals(2, portal.requestCount("/api/bulkupdate"));

        scan(scanner, "NOPE");
        waitUntil(() -> "No shipment found with tracking number NOPE".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", count(scanner));
    }
}
