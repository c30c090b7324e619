/*
 * Checks that ImageCompressor.compressImage writes a JPEG whose longer side is at most 1280 px
 * with the aspect ratio kept, leaves smaller images at their own size, and returns false for a
 * file that does not decode. NATIVE graphics mode lets Robolectric really encode and decode the
 * pixels, so the sizes read back are real.
 */
package work.waybill.warehouse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorTest {

    /** Compresses a width x height photo and gives the size of the JPEG written. */
    private static int[] compress(int width, int height) throws Exception {
        // Both file names are reused on each call, so every call overwrites the previous photo and
        // result.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File photo = new File(dir, "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File result = new File(dir, "compressed.jpg");
        assertTrue(ImageCompressor.compressImage(photo.getAbsolutePath(), result));
        // inJustDecodeBounds reads only the header, which gives the size and MIME type without
        // loading pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getAbsolutePath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        return new int[] {options.outWidth, options.outHeight};
    }

    @Test
    public void keepsAspectWithinTheBoundAndLeavesSmallImagesAlone() throws Exception {
        // 3000x4000 has 4000 as its longer side, so the scale is 1280/4000 = 0.32, giving
        // 960x1280. 2000x2000 scales by 0.64 to 1280x1280. 800x600 is already within the bound and
        // comes back unchanged.
        int[] tall = compress(3000, 4000);
        assertEquals(960, tall[0]);
        assertEquals(1280, tall[1]);
        int[] square = compress(2000, 2000);
        assertEquals(1280, square[0]);
        assertEquals(1280, square[1]);
        int[] small = compress(800, 600);
        assertEquals(800, small[0]);
        assertEquals(600, small[1]);
    }

    @Test
    public void fileThatIsNoImageGivesFalse() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The .jpg name alone is not enough: the bytes must decode as an image, or compressImage
        // gives false.
        File notes = new File(dir, "notes.jpg");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("not an image".getBytes());
        }
        assertFalse(ImageCompressor.compressImage(notes.getAbsolutePath(), new File(dir, "compressed.jpg")));
    }
}
