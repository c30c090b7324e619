/*
 * Checks that the splash screen routes on the stored login mode. With empty preferences it
 * finishes and starts LoginActivity; once 3 is stored under the logged-in mode key, it starts
 * DashboardActivity instead.
 */
package work.waybill.warehouse.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import work.waybill.warehouse.ui.dashboard.DashboardActivity;
import work.waybill.warehouse.ui.login.LoginActivity;
import work.waybill.warehouse.utils.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Each call builds a new splash through its whole lifecycle and returns the intent Robolectric
     * recorded instead of starting it.
     */
    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void routesToLoginWhenLoggedOutAndToDashboardWhenLoggedIn() {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());

        // commit() writes before it returns, so the second launch reads the new mode.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE)
                .edit().putInt(AppConstants.PREF_LOGGED_IN_MODE, 3).commit();
        assertEquals(DashboardActivity.class.getName(), launch().getComponent().getClassName());
    }
}
