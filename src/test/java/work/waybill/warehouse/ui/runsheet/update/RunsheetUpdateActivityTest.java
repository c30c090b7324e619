/*
 * Tests RunsheetUpdateActivity's form, which is built from the portal's shipment search for a
 * tracking number. Each test opens the screen after logIn, waits for the form's eight child views
 * and addresses fields by index: header, paragraph, receiver text, weight text, date, spinner,
 * customer picker and receipt picker. Saving with an empty required field shows an error and sends
 * nothing. Once the form is filled in and a receipt is picked, saving posts the values and the
 * file to the portal. The customer tests run SelectCustomerActivity from the intent the form
 * starts, and check that a closed picker makes no search and raises no Rx error.
 */
package work.waybill.warehouse.ui.runsheet.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import work.waybill.warehouse.PortalTest;
import work.waybill.warehouse.R;
import work.waybill.warehouse.ui.attachfiles.FileSelectionActivity;
import work.waybill.warehouse.ui.customer.SelectCustomerActivity;

public class RunsheetUpdateActivityTest extends PortalTest {

    /**
     * Child indexes of the receiver name, customer and receipt fields within the form.
     */
    private static final int RECEIVER = 2;
    private static final int CUSTOMER = 6;
    private static final int RECEIPT = 7;

    private RunsheetUpdateActivity open(String trackingNo) {
        // Logs in first so the search for the tracking number is made with a session.
        logIn();
        return Robolectric.buildActivity(RunsheetUpdateActivity.class,
                new Intent().putExtra("track_no", trackingNo)).setup().get();
    }

    /** The stand-in's form sends its hidden shipment id before the fields that have views. */
    private static LinearLayout form(RunsheetUpdateActivity update) {
        LinearLayout form = update.findViewById(R.id.additional_field_layout);
        // Waiting for the exact count ensures the whole form is built before fields are read by
        // index.
        waitUntil(() -> form.getChildCount() == 8);
        return form;
    }

    /** Picks a receipt through the file picker; the picker hands back the file's path. */
    private static void pickReceipt(RunsheetUpdateActivity update, LinearLayout form) throws Exception {
        File receipt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            // 1234 bytes, so the size the portal records identifies this file.
            out.write(new byte[1234]);
        }
        // Grants storage permissions before tapping, so the tap starts the picker, which is
        // asserted next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.getChildAt(RECEIPT).findViewById(R.id.file).performClick();
        Intent picker = shadowOf(update).getNextStartedActivity();
        assertEquals(FileSelectionActivity.class.getName(), picker.getComponent().getClassName());
        // Returns the path as the picker would, without running FileSelectionActivity.
        shadowOf(update).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("SelectedPath", receipt.getAbsolutePath()));
    }

    @Test
    public void formShowsEachFieldAndUpdatesTheShipment() throws Exception {
        RunsheetUpdateActivity update = open("WB1003");
        LinearLayout form = form(update);
        assertEquals("Shipment details", ((TextView) form.getChildAt(0).findViewById(R.id.header_text)).getText().toString());
        TextView paragraph = form.getChildAt(1).findViewById(R.id.paragraph);
        assertEquals(View.VISIBLE, paragraph.getVisibility());
        assertEquals("Check the weight before you save.", paragraph.getText().toString());
        assertEquals("Receiver name", input(form.getChildAt(RECEIVER), R.id.text).getHint().toString());
        assertNotNull(form.getChildAt(4).findViewById(R.id.date));
        // The spinner offers two options.
        assertEquals(2, ((Spinner) form.getChildAt(5).findViewById(R.id.spinner)).getAdapter().getCount());

        click(update.findViewById(R.id.update_runsheet));
        // With the receiver name empty, the field shows "Invalid input" and no update request is
        // made.
        assertEquals("Invalid input", input(form.getChildAt(RECEIVER), R.id.text).getError().toString());
        assertEquals(0, portal.requestCount("/api/warehouse/update"));

        input(form.getChildAt(RECEIVER), R.id.text).setText("Dana Wu");
        // Child 3 holds the weight, which the portal stores as "1.5".
        input(form.getChildAt(3), R.id.text).setText("1.5");
        pickReceipt(update, form);
        click(update.findViewById(R.id.update_runsheet));
        waitUntil(() -> "Shipment WB1003 updated".equals(shownDialogMessage()));

        Map<String, String> stored = portal.shipmentValues("WB1003");
        assertEquals("Dana Wu", stored.get("receiver_name"));
        assertEquals("1.5", stored.get("weight"));
        // status and shipment_id were never typed, so these checks show the form posts values it
        // already held.
        assertEquals("in_warehouse", stored.get("status"));
        assertEquals("103", stored.get("shipment_id"));
        // The portal recorded the receipt's size, 1234 bytes.
        assertEquals("1234", portal.shipmentFiles("WB1003").get("receipt"));
        pressOk();
        // OK on the success dialog closes the screen.
        assertTrue(update.isFinishing());
    }

    @Test
    public void unknownTrackingNumberShowsServerMessageAndCloses() {
        RunsheetUpdateActivity update = open("NOPE");
        // An unknown tracking number gets the server's message in a dialog, and OK closes the
        // screen.
        waitUntil(() -> "No shipment found with tracking number NOPE".equals(shownDialogMessage()));
        pressOk();
        assertTrue(update.isFinishing());
    }

    @Test
    public void customerPickerReturnsTheCustomerWhoseIdIsPosted() throws Exception {
        RunsheetUpdateActivity update = open("WB1002");
        LinearLayout form = form(update);
        // Tapping the customer text field starts the customer picker.
        input(form.getChildAt(CUSTOMER), R.id.text).performClick();
        Intent pick = shadowOf(update).getNextStartedActivity();
        SelectCustomerActivity customers = Robolectric.buildActivity(SelectCustomerActivity.class, pick).setup().get();

        ((SearchView) customers.findViewById(R.id.search_view)).setQuery("GRA", false);
        RecyclerView results = customers.findViewById(R.id.search_view_result);
        // The query "GRA" matches two customers; the first row's info line is its account code
        // AC1001.
        waitUntil(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("AC1001", ((TextView) row(results, 0).findViewById(R.id.info)).getText().toString());
        row(results, 0).performClick();
        assertTrue(customers.isFinishing());
        // The picker finishes with the customer's name under "customerName"; the form shows that
        // name but posts the id.
        assertEquals("Grace Hopper", shadowOf(customers).getResultIntent().getStringExtra("customerName"));

        // Hands the picker's own result intent back to the update screen.
        shadowOf(update).receiveResult(pick, Activity.RESULT_OK, shadowOf(customers).getResultIntent());
        assertEquals("Grace Hopper", input(form.getChildAt(CUSTOMER), R.id.text).getText().toString());
        input(form.getChildAt(RECEIVER), R.id.text).setText("Carl Mendes");
        pickReceipt(update, form);
        click(update.findViewById(R.id.update_runsheet));
        waitUntil(() -> "Shipment WB1002 updated".equals(shownDialogMessage()));
        // customer_id 501 is posted, not the name shown in the field.
        assertEquals("501", portal.shipmentValues("WB1002").get("customer_id"));
    }

    @Test
    public void closedCustomerPickerSearchesNoMore() {
        List<Throwable> errors = new ArrayList<>();
        // Collects errors Rx cannot deliver instead of letting RxJavaPlugins throw them, so an
        // error after destroy shows up in the list.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            ActivityController<SelectCustomerActivity> picker = Robolectric.buildActivity(SelectCustomerActivity.class).setup();
            ((SearchView) picker.get().findViewById(R.id.search_view)).setQuery("GRA", false);
            // Destroys the picker right after typing, before any search has been answered.
            picker.pause().stop().destroy();
            long end = System.currentTimeMillis() + 2500;
            // Waits 2.5 seconds so a search scheduled from the typed query would have had time to
            // run.
            waitUntil(() -> System.currentTimeMillis() > end);
            // No search request reached the portal.
            assertEquals(0, portal.requestCount("/api/customer/search"));
            assertEquals(new ArrayList<>(), errors);
        } finally {
            // Restores the default Rx error handler so later tests are not affected.
            RxJavaPlugins.reset();
        }
    }
}
