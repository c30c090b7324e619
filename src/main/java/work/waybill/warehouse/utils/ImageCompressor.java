package work.waybill.warehouse.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    /**
     * Long-side bound for output; the aspect ratio is kept when an image exceeds it.
     */
    private static final float maxHeight = 1280.0f;
    private static final float maxWidth = 1280.0f;

    public static Boolean compressImage(String imagePath, File imageFile) {
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

        //by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
        //you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        //      max Height and width values of the compressed image is taken as 1280x1280

        float imgRatio = (float) actualWidth / (float) actualHeight;

        //width and height values are set maintaining the aspect ratio of the image

        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < 1) {
                // Portrait: height fixed to 1280 and width scaled, e.g. 3000x4000 becomes
                // 960x1280.
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > 1) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                // A square image above the limit becomes exactly 1280x1280.
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;
            }
        }
        // Uses the original bounds still in options to choose a subsample factor before the real
        // decode.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // Decode scratch buffer of 100 bytes.
        options.inTempStorage = new byte[100];

        try {
//      load the bitmap from its path
            bmp = BitmapFactory.decodeFile(imagePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        // A file that does not decode as an image gives no bitmap.
        if (bmp == null) {
            return false;
        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            return false;
        }
        // Scales the subsampled bitmap to the target size; outWidth now holds the subsampled
        // width.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

//      check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();
            // Only the three rotated orientations turn the matrix; any other value leaves it
            // unrotated.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // JPEG at quality 80; a stream exception returns false, and the stream is closed on
            // every path.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Starts from the rounded smaller ratio, then raises it until decoded pixels are at most twice
     * the request, e.g. 4000x3000 toward 1280x960 gives 3.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int actualHeight = options.outHeight;
        final int actualWidth = options.outWidth;
        int inSampleSize = 1;

        if (actualHeight > reqHeight || actualWidth > reqWidth) {
//            calculate ratios of actual and requested height and widths.
            final int heightRatio = Math.round((float) actualHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) actualWidth / (float) reqWidth);

//            choose the smaller of the two ratios as inSampleSize value, so that the decoded bitmap stays
            // at least as large as the requested size
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

//      specifies the total number of pixel present in the compressed image
        final float totalPixels = actualWidth * actualHeight;

//      specifies maximum number of pixels that the final image can hold in its memory.
        final float totalReqdPixels = reqWidth * reqHeight * 2.0f;

//      calculate the inSampleSize value to decode maximum pixels required.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqdPixels) {
            inSampleSize++;
        }
        return inSampleSize;
    }
}
