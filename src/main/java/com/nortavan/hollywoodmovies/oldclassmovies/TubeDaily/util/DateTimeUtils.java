/*
 * Truncates a Date to local midnight by clearing the time fields of a Calendar in the default zone
 * and locale.
 */
package com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.util;

import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {
    /**
     * The same day at 00:00:00.000, local time.
     */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY, not HOUR, so 15:42 goes to 00:00 rather than 12:00 PM.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
