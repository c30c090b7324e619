/*
 * Checks, after logging in, two things about the data manager's calls to the local portal. A
 * shipment update is sent form-encoded when it carries no files and as multipart when it carries
 * one, and the form values and the file's size reach the server. A call that takes no token sends
 * no Authorization header, even after an earlier call sent a bearer token.
 */
package work.waybill.warehouse.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import work.waybill.warehouse.PortalTest;
import work.waybill.warehouse.WaybillWarehouse;
import work.waybill.warehouse.data.DataManager;

public class AppApiHelperTest extends PortalTest {

    @Test
    public void updateIsMultipartOnlyWhenItCarriesFiles() throws Exception {
        logIn();
        DataManager data = ((WaybillWarehouse) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        HashMap<String, String> form = new HashMap<>();
        form.put("shipment_id", "104");
        form.put("receiver_name", "Eli Navarro");
        form.put("status", "dispatched");

        // The empty file map is the only difference from the second call, so this shows the
        // content type depends on whether any files are passed.
        data.doUpdateShipmentCall(form, new HashMap<>()).blockingGet();
        assertTrue(portal.lastContentType("/api/warehouse/update").startsWith("application/x-www-form-urlencoded"));

        File receipt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "r.pdf");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            // 42 zero bytes; the portal records the uploaded file's size, which the last check
            // compares as the string "42".
            out.write(new byte[42]);
        }
        HashMap<String, String> files = new HashMap<>();
        files.put("receipt", receipt.getAbsolutePath());
        assertEquals("success", data.doUpdateShipmentCall(form, files).blockingGet().getStatus());
        assertTrue(portal.lastContentType("/api/warehouse/update").startsWith("multipart/form-data"));
        assertEquals("Eli Navarro", portal.shipmentValues("WB1004").get("receiver_name"));
        assertEquals("42", portal.shipmentFiles("WB1004").get("receipt"));
    }

    @Test
    public void callWithoutATokenSendsNoEarlierToken() {
        logIn();
        // Confirms a bearer token was sent first, so the null check below proves that token is not
        // carried over to a call that needs none.
        assertTrue(portal.lastAuthorization("/api/account").startsWith("Bearer "));
        DataManager data = ((WaybillWarehouse) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        data.doForgotPasswordCall(EMAIL).blockingGet();
        assertNull(portal.lastAuthorization("/api/account/forgotpassword"));
    }
}
