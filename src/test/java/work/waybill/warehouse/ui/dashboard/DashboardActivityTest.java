/*
 * Drives the dashboard after logIn, which returns it, and taps tiles by their position in the
 * dashboard list. The header shows the user, and the statistics appear as rows of up to two
 * values. Pull-to-refresh makes exactly one more account request. The logout tile ends the server
 * session and clears the task back to the login screen. The scan tile first asks for permissions;
 * once they are granted it launches the scanner, and a scan result opens that shipment's update
 * screen.
 */
package work.waybill.warehouse.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import work.waybill.warehouse.PortalTest;
import work.waybill.warehouse.R;
import work.waybill.warehouse.ui.login.LoginActivity;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateActivity;
import work.waybill.warehouse.utils.ScannerActivity;

public class DashboardActivityTest extends PortalTest {

    /**
     * Positions of the scan and logout tiles in the dashboard list; the tests depend on that tile
     * order.
     */
    private static final int SCAN = 0;
    private static final int LOGOUT = 4;

    private static void tap(DashboardActivity dashboard, int tile) {
        row(dashboard.findViewById(R.id.dashboardList), tile).performClick();
    }

    @Test
    public void showsUserAndStatisticsInRowsOfTwo() {
        DashboardActivity dashboard = logIn();
        assertEquals("Anna Lee", ((TextView) dashboard.findViewById(R.id.userName)).getText().toString());

        LinearLayout statistics = dashboard.findViewById(R.id.statistics_layout);
        assertEquals(View.VISIBLE, statistics.getVisibility());
        // The statistics fill two rows, and the last row uses only its first slot, so its second
        // heading is GONE.
        assertEquals(2, statistics.getChildCount());
        View first = statistics.getChildAt(0);
        assertEquals("Received today", ((TextView) first.findViewById(R.id.heading1)).getText().toString());
        assertEquals("9", ((TextView) first.findViewById(R.id.value2)).getText().toString());
        View last = statistics.getChildAt(1);
        assertEquals("In containers", ((TextView) last.findViewById(R.id.heading1)).getText().toString());
        assertEquals(View.GONE, last.findViewById(R.id.heading2).getVisibility());
    }

    @Test
    public void pullToRefreshFetchesUserDetailsAgain() {
        DashboardActivity dashboard = logIn();
        // Counts account requests before the pull, so the check below needs exactly one more.
        int before = portal.requestCount("/api/account");
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipeRefresh);
        // Shows the spinner as the gesture would; the refresh must clear it again when the reload
        // ends.
        swipe.setRefreshing(true);
        // The pull gesture: the layout shows its spinner and calls its listener.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(swipe, "mListener");
        listener.onRefresh();
        waitUntil(() -> !swipe.isRefreshing());
        // The refresh made exactly one new account request.
        assertEquals(before + 1, portal.requestCount("/api/account"));
    }

    @Test
    public void logoutTileEndsSessionAndReturnsToLogin() {
        DashboardActivity dashboard = logIn();
        tap(dashboard, LOGOUT);
        waitUntil(dashboard::isFinishing);
        // The session is gone on the portal too, not only from local preferences.
        assertFalse(portal.hasSession(EMAIL));
        // Mode 0 after logout; the default of 3 keeps an absent key from passing.
        assertEquals(0, prefs().getInt("loggedInMode", 3));
        Intent login = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is required so Back cannot return to the dashboard after
        // logout.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void scanTileAsksPermissionsThenScansAndOpensThatShipment() {
        DashboardActivity dashboard = logIn();
        tap(dashboard, SCAN);
        // Without camera and storage permissions the first tap only requests them, which
        // Robolectric records as a started REQUEST_PERMISSIONS intent.
        assertNotNull(shadowOf(dashboard).getLastRequestedPermission());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(dashboard).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The second tap, after granting, starts the scanner directly.
        tap(dashboard, SCAN);
        Intent scan = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(dashboard.getString(R.string.barcode_prompt), scan.getStringExtra(Intents.Scan.PROMPT_MESSAGE));
        // The formats extra must include CODE_128, the format handed back in the result below.
        assertTrue(scan.getStringExtra(Intents.Scan.FORMATS).contains("CODE_128"));

        // The capture screen is the device's part: hand back what it returns for a scan.
        shadowOf(dashboard).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "WB1003").putExtra(Intents.Scan.RESULT_FORMAT, "CODE_128"));
        RunsheetUpdateActivity update = next(dashboard, RunsheetUpdateActivity.class);
        // The scanned text is passed on unchanged as the track_no extra.
        assertEquals("WB1003", update.getIntent().getStringExtra("track_no"));
        LinearLayout form = update.findViewById(R.id.additional_field_layout);
        // The form fills once the shipment search answers; exactly one search request is made.
        waitUntil(() -> form.getChildCount() > 0);
        assertEquals(1, portal.requestCount("/api/warehouse/search"));
    }
}
