/*
 * Turns incoming Firebase Cloud Messaging notification payloads into a system notification that
 * opens SplashActivity when tapped. onMessageReceived takes the title and body, plus link_id and
 * link_type from the data map, and hands them to sendNotification. That method skips conversation
 * messages while a stored flag says the user screen is visible. Otherwise it builds the
 * notification, creates the channel on Android O and later, and posts it.
 */
package work.waybill.warehouse.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import work.waybill.warehouse.R;
import work.waybill.warehouse.ui.splash.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    public static final String NOTIFICATION_CHANNEL_ID = "waybill_notification_channel";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        // A message without a notification block posts nothing. When the data map is present, its
        // link_type can suppress the notification below.
        if (remoteMessage.getData() != null && remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getData().get("link_id"), remoteMessage.getData().get("link_type"));
        } else if (remoteMessage.getNotification() != null) {
            // Passing "0" as link_type means the conversation check in sendNotification never
            // suppresses this path.
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), "0","0" );
        }
    }

    private void sendNotification(String messageTitle, String messageBody, String link_id, String link_type) {


        SharedPreferences sp = getSharedPreferences("Waybill_driver", MODE_PRIVATE);

        // Read from the private preferences file "Waybill_driver". It defaults to false, so if the
        // flag was never written, every notification is shown.
        Boolean is_user_screen_visible = sp.getBoolean("is_user_screen_visible", false);

        // Example: with the flag true, link_type "Conversation" returns early because the
        // comparison ignores case. With the flag true and link_type "order", the notification is
        // still posted.
        if (is_user_screen_visible && link_type!=null && link_type.equalsIgnoreCase("conversation")) {
            return;
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.logo)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody + "")
                        .setAutoCancel(true);

        long[] pattern = {100L, 100L, 100L, 100L, 100L};

        mBuilder.setVibrate(pattern);

        Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across notifications
        // and replaces its extras with those of the latest intent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(contentIntent);

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "New Message",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("New Message");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{100, 100, 100, 100});
            channel.enableVibration(true);
            mNotificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        mNotificationManager.notify(0, mBuilder.build());

    }
}
