/*
 * Tests ForgotPasswordActivity through its email field and reset button. A known email gets a
 * success dialog whose OK closes the screen. An unknown email shows the server's message as a
 * toast. Empty or malformed input is refused locally, with no request sent.
 */
package work.waybill.warehouse.ui.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import work.waybill.warehouse.PortalTest;
import work.waybill.warehouse.R;

public class ForgotPasswordActivityTest extends PortalTest {

    private ForgotPasswordActivity submit(String email) {
        // Builds a fresh screen on each call, so each test starts from an empty form.
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(screen, R.id.email, email);
        click(screen.findViewById(R.id.reset));
        return screen;
    }

    @Test
    public void knownEmailGetsSuccessDialogThatClosesTheScreen() {
        ForgotPasswordActivity screen = submit(EMAIL);
        // The success message includes the submitted email, so this checks that the exact address
        // was sent.
        waitUntil(() -> ("A password reset link has been sent to " + EMAIL).equals(shownDialogMessage()));
        pressOk();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unknownEmailShowsServerMessage() {
        submit("nobody@example.com");
        waitUntil(() -> "We can't find a user with that email address".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusesEmptyAndMalformedEmail() {
        ForgotPasswordActivity screen = submit("");
        assertEquals(screen.getString(R.string.empty_email), ShadowToast.getTextOfLatestToast());
        // Reuses the screen; "anna@" has no domain and must fail validation.
        type(screen, R.id.email, "anna@");
        click(screen.findViewById(R.id.reset));
        assertEquals(screen.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
        // Neither refused input reached the server.
        assertEquals(0, portal.requestCount("/api/account/forgotpassword"));
    }
}
