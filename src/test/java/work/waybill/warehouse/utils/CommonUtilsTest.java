/*
 * Pins down the date helpers. Well-formed "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" strings become
 * display text in 12-hour form, while a wrong format or null gives an empty string, and
 * getDateLong gives 0.
 */
package work.waybill.warehouse.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void dateHelpersConvertAndGiveEmptyForBadInput() {
        assertEquals("05 Jan 2020", CommonUtils.getRoutesTimeStamp("2020-01-05"));
        assertEquals("05 Jan 2020 02.03 PM", CommonUtils.getStatusTimeStamp("2020-01-05 14:03:09"));
        assertEquals("02.03 PM", CommonUtils.getMessageTimeStamp("2020-01-05 14:03:09"));
        assertEquals("", CommonUtils.getRoutesTimeStamp("05/01/2020"));
        assertEquals("", CommonUtils.getStatusTimeStamp(null));
        assertEquals("", CommonUtils.getMessageTimeStamp("later"));
        assertEquals(0, CommonUtils.getDateLong("yesterday"));

        // getDateString is checked against the real clock: the current time gives "Today ", a day
        // earlier gives "Yesterday " (both with a trailing space), an older date gives the full
        // month name, and 0 gives an empty string.
        Calendar now = Calendar.getInstance();
        assertEquals("Today ", CommonUtils.getDateString(now.getTimeInMillis()));
        now.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("Yesterday ", CommonUtils.getDateString(now.getTimeInMillis()));
        assertEquals("April 03 2017", CommonUtils.getDateString(CommonUtils.getDateLong("2017-04-03 10:00:00")));
        assertEquals("", CommonUtils.getDateString(0));
    }
}
