/*
 * Drives RunsheetListActivity against the portal in two modes. Without a container id it lists all
 * four shipments and hides the add button, and a tap opens the update screen with that shipment's
 * tracking number. With container_id it lists only that container's shipments and shows the add
 * button. That button starts BarcodeScannerActivity with the container in its post values, and a
 * scan assigns the shipment on the portal. When the scanner returns, the list reloads, and the
 * reload drops a shipment that has left the container meanwhile.
 */
package work.waybill.warehouse.ui.runsheet.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import work.waybill.warehouse.PortalTest;
import work.waybill.warehouse.R;
import work.waybill.warehouse.WaybillWarehouse;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateActivity;
import work.waybill.warehouse.ui.scanner.BarcodeScannerActivity;

public class RunsheetListActivityTest extends PortalTest {

    @Test
    public void listsShipmentsAndTapOpensThatShipment() {
        logIn();
        RunsheetListActivity list = Robolectric.buildActivity(RunsheetListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.runsheet_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        // The add button is hidden when no container is given.
        assertEquals(View.GONE, list.findViewById(R.id.addShipments).getVisibility());
        View second = row(rows, 1);
        assertEquals("#102", ((TextView) second.findViewById(R.id.shipment_id)).getText().toString());
        // The content field shows two lines joined by a newline.
        assertEquals("Carl Mendes\n1 pallet, 220 kg", ((TextView) second.findViewById(R.id.content)).getText().toString());

        second.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(RunsheetUpdateActivity.class.getName(), open.getComponent().getClassName());
        // The row displays #102 but opens the update screen with its tracking number WB1002.
        assertEquals("WB1002", open.getStringExtra("track_no"));
    }

    @Test
    public void addShipmentsScansIntoTheContainerAndReloads() {
        logIn();
        Intent forContainer = new Intent().putExtra("container_id", "2");
        RunsheetListActivity list = Robolectric.buildActivity(RunsheetListActivity.class, forContainer).setup().get();
        RecyclerView rows = list.findViewById(R.id.runsheet_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // With a container id the add button is visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.addShipments).getVisibility());

        click(list.findViewById(R.id.addShipments));
        Intent scan = shadowOf(list).getNextStartedActivity();
        HashMap<?, ?> values = (HashMap<?, ?>) scan.getSerializableExtra("updatepostvalues");
        // container_id "2" is passed on as "container_no" in the HashMap the scanner posts.
        assertEquals("2", values.get("container_no"));

        // The beep is the device's part: Robolectric's media player needs to be told about it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The scanner is built from the intent the list started, so it receives those post values.
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan).setup().get();
        // Feeds a decoded result directly, as the camera decoder would.
        scanner.barcodeResult(new BarcodeResult(new Result("WB1003", null, null, BarcodeFormat.CODE_128), null));
        // The count reads "1" once the scan is accepted, and the portal now places WB1003 in
        // CONT-002.
        waitUntil(() -> "1".contentEquals(((TextView) scanner.findViewById(R.id.shipment_count)).getText()));
        assertEquals("CONT-002", portal.containerNoOf("WB1003"));

        click(scanner.findViewById(R.id.upload));
        // Returning from the scanner, even with RESULT_CANCELED, makes the list reload.
        shadowOf(list).receiveResult(scan, Activity.RESULT_CANCELED, null);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Two container requests: the first load and the reload.
        assertEquals(2, portal.requestCount("/api/warehouse/container/2"));
    }

    @Test
    public void reloadClearsShipmentsThatLeftTheContainer() {
        logIn();
        RunsheetListActivity list = Robolectric.buildActivity(RunsheetListActivity.class,
                new Intent().putExtra("container_id", "2")).setup().get();
        RecyclerView rows = list.findViewById(R.id.runsheet_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        click(list.findViewById(R.id.addShipments));
        Intent scan = shadowOf(list).getNextStartedActivity();

        // Meanwhile the container's only shipment is loaded into container 1.
        HashMap<String, String> move = new HashMap<>();
        // The bulk update goes straight to the data manager, so the list only learns of the move
        // when it reloads.
        move.put("tracking_no", "WB1004");
        move.put("container_no", "1");
        ((WaybillWarehouse) list.getApplication()).getComponent().getDataManager()
                .doBulkUpdateShipmentCall(move, new HashMap<>()).blockingGet();

        shadowOf(list).receiveResult(scan, Activity.RESULT_CANCELED, null);
        // Waits for the second container request and an empty list, proving the reload replaces
        // the rows instead of keeping old ones.
        waitUntil(() -> portal.requestCount("/api/warehouse/container/2") == 2 && rows.getAdapter().getItemCount() == 0);
    }
}
