/*
 * Static helpers shared across screens: a blocking progress dialog, the device id, email
 * validation, date conversion between the TIMESTAMP_FORMAT storage pattern and display forms,
 * profile-picture folder creation, and unmodifiable list building. Each parsing date helper builds
 * a fresh SimpleDateFormat in the default locale and time zone. When parsing fails it returns an
 * empty string, or 0 for getDateLong, so callers never see a parse exception.
 */
package work.waybill.warehouse.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonUtils {

    private static final String TAG = "CommonUtils";

    //Ensure Non-Instantiability
    private CommonUtils() {
    }

    /**
     * Shows the dialog first, then sets its text. Neither back nor an outside touch cancels it, so
     * the caller must keep the returned dialog and dismiss it.
     */
    public static ProgressDialog showLoadingDialog(Context context, String msg) {

        ProgressDialog progressDialog = new ProgressDialog(context);

        progressDialog.show();
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Reads the platform's ANDROID_ID setting through the context's content resolver.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static boolean isEmailValid(String email) {
        Pattern pattern;
        Matcher matcher;
        final String USERNAME_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(USERNAME_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Formats the current moment with TIMESTAMP_FORMAT in the device's default time zone, the same
     * pattern the parsing helpers below read.
     */
    public static String getTimeStamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT);
        return dateFormat.format(new Date());
    }

    public static String getParsedTimeStamp(String dateStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT);
            Date date = sdf.parse(dateStr);
            // Get Timestamp
            long timestamp = date.getTime();
            // Gives a span relative to now, rounded to minutes, such as "5 minutes ago". Any
            // failure, including a null input, falls to the catch and yields an empty string.
            return "" + DateUtils.getRelativeTimeSpanString(timestamp,
                    Calendar.getInstance().getTimeInMillis(),
                    DateUtils.MINUTE_IN_MILLIS);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads a date-only string in ROUTES_TIMESTAMP_FORMAT and reprints it with a day number, short
     * month name and year.
     */
    public static String getRoutesTimeStamp(String dateStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.ROUTES_TIMESTAMP_FORMAT);
            Date date = sdf.parse(dateStr);
            SimpleDateFormat df = new SimpleDateFormat(AppConstants.ROUTES_PRINT_TIMESTAMP_FORMAT);
            return df.format(date);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reparses a full stored timestamp into TIME_STAMP_12_HR_FORMAT. A time part of 14:05:00
     * becomes 02.05 PM after the date.
     */
    public static String getStatusTimeStamp(String dateStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT);
            Date date = sdf.parse(dateStr);
            SimpleDateFormat df = new SimpleDateFormat(AppConstants.TIME_STAMP_12_HR_FORMAT);
            return df.format(date);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Keeps only the clock time: 14:05:00 in the stored form prints as 02.05 PM.
     */
    public static String getMessageTimeStamp(String dateStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT);
            Date date = sdf.parse(dateStr);
            SimpleDateFormat df = new SimpleDateFormat(AppConstants.MESSAGE_TIME_STAMP_12_HR_FORMAT);
            return df.format(date);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns epoch milliseconds, or 0 on failure. getDateString treats 0 as no date and returns
     * an empty string, so a bad input passed through both helpers gives "".
     */
    public static long getDateLong(String dateStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT);
            Date date = sdf.parse(dateStr);
            return date.getTime();

        } catch (Exception e) {
            return 0;
        }
    }


    public static String getDateString(long timeMilis) {

        // Zero or a negative time gives an empty string without touching Calendar.
        if (timeMilis > 0) {
            try {

                // time in milliseconds

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(timeMilis);


                Calendar today = Calendar.getInstance();
                Calendar yesterday = Calendar.getInstance();
                // Yesterday comes from Calendar subtracting one day, so the check across a year
                // boundary still compares the correct year and day of year.
                yesterday.add(Calendar.DAY_OF_YEAR, -1);

                if (today.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                        && today.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                    // The trailing spaces on the Today and Yesterday labels let a caller append a
                    // time directly.
                    return "Today ";
                } else if (yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                        && yesterday.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                    return "Yesterday ";
                } else if (today.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
                    return DateFormat.format("MMMM d", cal).toString(); // August 3
                } else {
                    return DateFormat.format("MMMM dd yyyy", cal).toString(); // April 03 2017
                }
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    public static File getAlbumStorageDir(File rootPath) {

        // mkdir creates only one level, so rootPath's parent must already exist. The
        // ProfilePictures folder is then created inside it.
        if (!rootPath.exists()) {
            rootPath.mkdir();
            Log.e("SignaturePad", "Directory not created");
        }
        File file = new File(rootPath.getAbsolutePath(), "ProfilePictures");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static List<String> list(String... values) {
        // Arrays.asList wraps the varargs array without copying, and the unmodifiable wrapper
        // blocks add, remove and set through the returned list.
        return Collections.unmodifiableList(Arrays.asList(values));
    }
}
