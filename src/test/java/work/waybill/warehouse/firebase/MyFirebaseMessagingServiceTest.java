/*
 * Drives the Firebase messaging service under Robolectric with hand-built RemoteMessage bundles
 * and reads back what reaches the NotificationManager. The first test posts a plain notification
 * whose tap opens the splash screen. It then sets the user-screen-visible preference to show that
 * conversation messages are held back while it is true and shipment messages still post. With the
 * preference false, conversation messages post again. The second test triggers a token refresh and
 * looks for the refreshed token in the log under the "test" tag.
 */
package work.waybill.warehouse.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import work.waybill.warehouse.ui.splash.SplashActivity;
import work.waybill.warehouse.utils.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** What Firebase delivers for a message with a notification payload. */
    private static RemoteMessage message(String title, String body, String linkType) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        // Without a link type the bundle carries no link fields, so the first message is a plain
        // notification; the tests vary only the type, so link_id stays fixed.
        if (linkType != null) {
            bundle.putString("link_type", linkType);
            bundle.putString("link_id", "9");
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void notificationOpensSplashAndConversationsWaitWhileUserScreenShows() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(message("Container ready", "CONT-001 is loaded", null));
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("Container ready", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("CONT-001 is loaded", posted.extras.getString(Notification.EXTRA_TEXT));
        // The tap target is checked through the intent saved in the PendingIntent's shadow and
        // must be SplashActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clears earlier notifications so each size check below counts only what the next message
        // posts.
        manager.cancelAll();
        // Writes the same preference file and key the service reads, marking a user screen as
        // showing.
        service.getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AppConstants.PREF_IS_USER_SCREEN_VISIBLE, true).commit();
        service.onMessageReceived(message("Anna", "Hello", "conversation"));
        // Nothing posted: a conversation message is held back while the flag is true.
        assertEquals(0, shadowOf(manager).size());
        // A shipment link is not held back by the flag, so exactly one notification posts.
        service.onMessageReceived(message("Dispatch", "WB1001 left", "shipment"));
        assertEquals(1, shadowOf(manager).size());

        manager.cancelAll();
        service.getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AppConstants.PREF_IS_USER_SCREEN_VISIBLE, false).commit();
        // With the flag false the same conversation message now posts.
        service.onMessageReceived(message("Anna", "Hello", "conversation"));
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void tokenRefreshLogsTheRefreshedToken() {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        // Reads the token after the refresh so the expected log line uses the value the service
        // logged.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(ShadowLog.getLogsForTag("test").stream()
                .anyMatch(log -> log.msg.equals("Refreshed token: " + token)));
    }
}
