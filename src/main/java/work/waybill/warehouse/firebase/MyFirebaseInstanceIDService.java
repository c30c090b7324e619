/*
 * Handles Firebase instance-ID token refreshes by fetching the current token and writing it to
 * logcat under the tag "test", then passing it to sendRegistrationToServer, which logs it again.
 */
package work.waybill.warehouse.firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "test";


    @Override
    public void onTokenRefresh() {

        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Displaying token on logcat
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Only writes the token to logcat.
     */
    private void sendRegistrationToServer(String token) {
        Log.d(TAG, "token " + token);
    }
}
