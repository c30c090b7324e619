/*
 * Tests LoginActivity end to end against the portal. A successful login must store the portal's
 * API base URL, logged-in mode 3, the first name, an access token and the business variables
 * grouped by type, and must register a device token on the server. A wrong password shows the
 * server's message and leaves mode 0. Empty or malformed input is refused with no auth request.
 * The eye toggle switches the password field between visible and hidden input types and records
 * the state in the view's tag.
 */
package work.waybill.warehouse.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import work.waybill.warehouse.PortalTest;
import work.waybill.warehouse.R;

public class LoginActivityTest extends PortalTest {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void submit(LoginActivity login, String email, String password) {
        // Types both fields and taps login; reused for each input case in turn on the same screen.
        type(login, R.id.userNameText, email);
        type(login, R.id.passwordText, password);
        click(login.findViewById(R.id.login));
    }

    @Test
    public void knownAccountLogsInAndOpensDashboard() {
        logIn();

        String origin = portal.origin();
        // The stored company URL is the portal's origin with "/api" appended.
        assertEquals(origin + "/api", prefs().getString("companyURL", ""));
        // 3 is the mode after a successful login; the default of 0 keeps an absent key from
        // passing.
        assertEquals(3, prefs().getInt("loggedInMode", 0));
        assertEquals("Anna", prefs().getString("firstName", ""));
        assertTrue(portal.hasSession(EMAIL));
        // The key is read exactly as spelled here; any non-empty token passes.
        assertFalse(prefs().getString("acessToken", "").isEmpty());
        // Firebase's servers can't be reached, so the code's own "error" token is sent.
        assertEquals("error", portal.deviceToken(EMAIL));
        // The business variables are stored grouped by type.
        assertEquals("{\"shipment_status\":[\"Delivered\",\"In warehouse\"]}", prefs().getString("shipment_status", ""));
        assertEquals("{\"payment_mode\":[\"Cash\"]}", prefs().getString("payment_mode", ""));
        // Mark_As_Paid is stored as a boolean flag, true for this account.
        assertTrue(prefs().getBoolean("Mark_As_Paid", false));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = open();
        submit(login, EMAIL, "wrong");
        waitUntil(() -> "These credentials do not match our records".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A failed login leaves mode 0.
        assertEquals(0, prefs().getInt("loggedInMode", 0));
    }

    @Test
    public void refusesEmptyOrMalformedEmailAndEmptyPassword() {
        LoginActivity login = open();
        submit(login, "", PASSWORD);
        assertEquals(login.getString(R.string.empty_email), ShadowToast.getTextOfLatestToast());
        // No "@", so this is refused as an invalid email.
        submit(login, "anna.example.com", PASSWORD);
        assertEquals(login.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
        submit(login, EMAIL, "");
        assertEquals(login.getString(R.string.empty_password), ShadowToast.getTextOfLatestToast());
        // None of the three refused submissions reached the auth endpoint.
        assertEquals(0, portal.requestCount("/api/account/auth"));
    }

    @Test
    public void passwordToggleShowsAndHidesText() {
        LoginActivity login = open();
        EditText password = login.findViewById(R.id.passwordText);
        ImageView toggle = login.findViewById(R.id.showtext);
        password.setText("secret");

        click(toggle);
        // After one click the tag is "hide" and the field uses the visible-password variation; the
        // second click restores "show" and the plain password variation.
        assertEquals("hide", toggle.getTag());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());

        click(toggle);
        assertEquals("show", toggle.getTag());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }
}
