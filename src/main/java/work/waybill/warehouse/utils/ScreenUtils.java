/*
 * Static display helpers; the private constructor prevents instances.
 */
package work.waybill.warehouse.utils;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The display's height in pixels.
     */
    public static int getScreenHeight(Context context) {
        // Reads the given context's resources, so the value reflects that context's current
        // configuration.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
