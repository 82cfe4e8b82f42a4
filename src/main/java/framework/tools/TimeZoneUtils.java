package framework.tools;

import java.util.Date;
import java.util.TimeZone;

/**
 * The server sends wall-clock times of GMT+08; these helpers bring them to the device's zone.
 */
public class TimeZoneUtils {

    private static final int GMT8_OFFSET = 8 * 60 * 60 * 1000;

    private TimeZoneUtils() {
    }

    public static boolean isGmt8TimeZone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) == GMT8_OFFSET;
    }

    /**
     * date holds a wall-clock time read as if in finishZone while it was meant in initZone; the
     * result is the same wall-clock time taken in initZone. Null stays null.
     */
    public static Date convertTimeZone(Date date, TimeZone initZone, TimeZone finishZone) {
        if (date == null) {
            return null;
        }
        long time = date.getTime();
        return new Date(time + finishZone.getOffset(time) - initZone.getOffset(time));
    }
}
