package work.waybill.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.rx2androidnetworking.Rx2ANRequest;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.PortalServer;
import work.waybill.warehouse.ui.dashboard.DashboardActivity;
import work.waybill.warehouse.ui.login.LoginActivity;
import work.waybill.warehouse.utils.AppConstants;

/**
 * Runs the app against the portal stand-in on loopback, with the app's fixed origin pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {

    protected static final String EMAIL = "anna.warehouse@example.com";
    protected static final String PASSWORD = "parcel123";

    protected PortalServer portal;

    @Before
    public void startPortal() throws Exception {
        portal = PortalServer.start();
        // Points the app's fixed origin at the server started above, so the app's requests go only
        // to loopback during the test.
        System.setProperty(Rx2ANRequest.REDIRECT_PROPERTY, "https://app.cargo-portal.example=" + portal.origin());
    }

    @After
    public void stopPortal() throws Exception {
        // Cleared before closing, so a later test cannot inherit a redirect to a closed server.
        System.clearProperty(Rx2ANRequest.REDIRECT_PROPERTY);
        portal.close();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds, while network calls finish on other threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Overall limit of 20000 ms, that is 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs the queued main-thread tasks, where results posted from io threads arrive.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is always checked once more after each idle, so a late result still
            // counts if it lands before the deadline.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A 20 ms pause lets the network threads progress without a busy spin.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Builds the screen that the given one started, checking that it is of the expected class. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Needs a started activity: if none was started, intent is null and this line throws.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs the new screen through create, start and resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The row at that position, once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Measures at 1080 px wide and at most 10000 px tall so rows get laid out. Without layout,
        // the holder lookup below finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Throws if the position was not laid out within that height.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks, then lets ButterKnife's debounce re-enable clicks. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the latest dialog while it shows, else null. */
    protected static String shownDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null if no dialog was ever shown or the latest one has been dismissed.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // AlertDialog shows its message in android.R.id.message. The result is null if the dialog
        // has no such view.
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses OK on the latest dialog. */
    protected static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text box of a form field's TextInputLayout. */
    protected static EditText input(View field, int id) {
        // The view with this id must be a TextInputLayout, or the cast throws.
        return ((TextInputLayout) field.findViewById(id)).getEditText();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen, as a user would, and opens the dashboard it starts. */
    protected DashboardActivity logIn() {
        // setup() takes the login screen through resume, so it is ready for input.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.userNameText, EMAIL);
        type(login, R.id.passwordText, PASSWORD);
        click(login.findViewById(R.id.login));
        // The login screen finishing is the sign that it has started the next screen.
        waitUntil(login::isFinishing);
        return next(login, DashboardActivity.class);
    }
}
