/*
 * Boots the app under Robolectric against a local portal server. It points the networking layer's
 * base origin at that server, then follows the chain of started activities until a screen starts
 * no other, and renders that last screen's window into a PNG.
 */
package work.waybill.warehouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.rx2androidnetworking.Rx2ANRequest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.PortalServer;
import work.waybill.warehouse.data.network.ApiEndpoint;

/**
 * Starts the app as a fresh install would, under Robolectric (the app's host here), beside the
 * portal stand-in: the manifest's launcher activity, then each screen it opens. Prints the screen
 * that shows and saves it as target/start-screen.png.
 *
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // try-with-resources shuts the server down once the screen has been saved, even when a
        // step throws.
        try (PortalServer portal = PortalServer.start()) {
            String origin = ApiEndpoint.WAYBILL_BASE_URL.substring(0, ApiEndpoint.WAYBILL_BASE_URL.indexOf("/api"));
            // Rx2ANRequest reads this property each time a request is built, so it must be set
            // before the first activity runs.
            System.setProperty(Rx2ANRequest.REDIRECT_PROPERTY, origin + "=" + portal.origin());

            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            // Each screen is built with the intent that started it, so its extras reach it. Idling
            // the main looper runs posted work before the next started intent is read. The loop
            // stops at the first screen that starts nothing.
            while (intent != null) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }

            // The decor view has a size only after setup() has laid it out; that size becomes the
            // bitmap's. PNG is lossless, so the quality value of 100 has no effect.
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Showing " + activity.getClass().getSimpleName() + " (portal stand-in on "
                    + portal.origin() + "), saved as " + png.getAbsolutePath());
        }
    }
}
