package framework.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server writes them ("yyyy-MM-dd HH:mm:ss") compared with the device clock.
 */
public class DateUtils {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long HOUR_MS = 60L * 60L * 1000L;
    private static final int RECENT_DAYS = 7;

    private DateUtils() {
    }

    private static Date parse(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).parse(dateTime);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Now, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).format(new Date());
    }

    public static String getCurrentTime() {
        return getCurrentDate();
    }

    /**
     * Today as {year, zero-based month, day}.
     */
    public static int[] getEndDateArray() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Whole hours since the given time; 0 when it cannot be read.
     */
    public static int getElapsedHours(String dateTime) {
        Date date = parse(dateTime);
        return date == null ? 0 : (int) ((System.currentTimeMillis() - date.getTime()) / HOUR_MS);
    }

    public static int getHoursSince(String dateTime) {
        return getElapsedHours(dateTime);
    }

    /**
     * How many calendar days ago the time was (0 today, 1 yesterday, ...), so times of one day
     * share a type; -1 when it cannot be read.
     */
    public static int getTimeType(String dateTime) {
        Date date = parse(dateTime);
        if (date == null) {
            return -1;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        int days = 0;
        while (then.get(Calendar.YEAR) < now.get(Calendar.YEAR)
                || (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR))) {
            then.add(Calendar.DAY_OF_YEAR, 1);
            days++;
        }
        return days;
    }

    /**
     * True for a time within the last seven days.
     */
    public static boolean isRecent(String dateTime) {
        Date date = parse(dateTime);
        return date != null && System.currentTimeMillis() - date.getTime() <= RECENT_DAYS * 24 * HOUR_MS;
    }

    /**
     * True when the time is later than now; false when it cannot be read.
     */
    public static boolean isAfterNow(String dateTime) {
        Date date = parse(dateTime);
        return date != null && date.after(new Date());
    }
}
