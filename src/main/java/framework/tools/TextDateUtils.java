/*
 * Static text and date helpers for the app's UI: parsing and formatting timestamps, turning them
 * into relative labels, checking and converting strings, and building styled spans, HTML wrappers
 * and an emoji input filter. The only shared state is the set of ThreadLocal SimpleDateFormat
 * fields, which give each thread its own formatter. Many date methods go through parseDateTime or
 * parseDate, which return null instead of throwing, and then compare yyyy-MM-dd strings from
 * dateFormat against the current Calendar time. The remaining helpers are independent static
 * functions over strings, numbers, spans and widgets.
 */
package framework.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.brivator.bican.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, and nothing keeps instance state; the ThreadLocal formatters are the
 * only fields shared between calls.
 */
public class TextDateUtils {

    private static final String chineseRange = "u4e00-u9fa5";
    /**
     * Minute threshold used by getRelativeTimeWithJustNow: after the one-minute floor, differences
     * below this value get the just-now label instead of a minute count.
     */
    private static final int tenValue = 10;

    private static final Pattern emailPattern = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    /**
     * Used with matches(), so the text must end in one of the listed extensions, and case counts:
     * /a/b.png passes, b.PNG fails, and no dot is required before the extension.
     */
    private static final Pattern imagePattern = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");
    private static final Pattern urlPattern = Pattern.compile("^(https|http)://.*?$(net|com|.com.cn|org|me|)");
    /**
     * With matches() the text must be exactly eleven digits, and the first digit must be 1.
     */
    private static final Pattern phonePattern = Pattern.compile("^1[0-9]{10,10}");
    /**
     * SimpleDateFormat keeps mutable parse state, so initialValue hands each thread its own
     * instance; callers should call get() each time rather than keep one formatter and share it
     * across threads. parseDateTime and the relative-time methods expect this second-precision
     * layout.
     */
    public static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };


    /**
     * Minute-precision layout, used by formatTodayTime to parse and by formatMinuteTime to format.
     */
    private static final ThreadLocal<SimpleDateFormat> minuteFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }
    };

    /**
     * The layout has no year, so a date parsed with it gets the formatter's default epoch year,
     * not the current one.
     */
    private static final ThreadLocal<SimpleDateFormat> shortDateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("MM-dd HH:mm:ss");
        }
    };

    /**
     * Day-only layout; the relative-time methods and isToday compare strings produced by it to
     * decide whether two instants fall on the same local calendar day.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Builds a new formatter on each call, so it does not need the ThreadLocal fields; the
     * Calendar round trip gives the same instant as new Date(mills) in the default zone.
     */
    public static String formatYearMonth(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        Date date = calendar.getTime();
        return new SimpleDateFormat("yyyy年MM月").format(date);
    }

    public static String formatMonthDayTime(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        Date date = calendar.getTime();
        return new SimpleDateFormat("MM-dd HH:mm").format(date);
    }

    public static String formatHourMinute(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        Date date = calendar.getTime();
        return new SimpleDateFormat("HH:mm").format(date);
    }

    public static Date parseDateTime(String dateTime) {
        return parseDate(dateTime, dateTimeFormat.get());
    }

    public static Date parseShortDateTime(String dateTime) {
        return parseDate(dateTime, shortDateTimeFormat.get());
    }

    /**
     * Only ParseException is caught, so text whose start does not fit the pattern gives null.
     * DateFormat.parse reads from the beginning and ignores whatever follows, so a full date-time
     * string parsed with dateFormat still yields that day at midnight.
     */
    public static Date parseDate(String date, SimpleDateFormat format) {
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDateTime(Date date) {
        return dateTimeFormat.get().format(date);
    }

    public static String formatShortDateTime(Date date) {
        return shortDateTimeFormat.get().format(date);
    }

    public static String formatDate(Date date) {
        return dateFormat.get().format(date);
    }

    /**
     * Same output as formatDateTime(new Date(mills)), but it creates its own formatter instead of
     * using the ThreadLocal one.
     */
    public static String formatDateTimeMillis(long mills) {

        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(
                mills));
    }

    /**
     * 判断结束日期与开始日期相差是否不超过90天
     *
     * @param startDateTime yyyy-MM-dd
     * @param endDateTime   yyyy-MM-dd
     */
    public static boolean isWithinNinetyDays(String startDateTime, String endDateTime) {
        // Starts as false, so blank input and parse failures both report false.
        boolean flag = false;
        if (isBlank(startDateTime)
                || isBlank(endDateTime)) {
            return false;
        } else {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date1 = simpleDateFormat.parse(startDateTime);
                Date date2 = simpleDateFormat.parse(endDateTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date1);
                long milliseconds1 = calendar.getTimeInMillis();
                calendar.setTime(date2);
                long milliseconds2 = calendar.getTimeInMillis();
                long diff = milliseconds2 - milliseconds1;
                // Integer division truncates. Both dates are parsed as local midnights, so a span
                // that crosses a one-hour daylight-saving change is 23 or 25 hours off a whole
                // number of days: 90 days across a spring-forward measures as 89 days 23 hours and
                // becomes 89.
                long diffDays = diff / (24 * 60 * 60 * 1000);

                int tempDay = Integer.parseInt(String.valueOf(diffDays));

                // The check is only the upper bound, so an end date before the start gives a
                // negative count, which also passes; 90 passes and 91 fails.
                if (tempDay <= 90) {
                    flag = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return flag;
    }

    /**
     * Labels a yyyy-MM-dd HH:mm:ss string relative to now. On the same local day it gives whole
     * hours ago, or minutes ago when under an hour. Otherwise it counts day boundaries and returns
     * yesterday, the day before yesterday, or the plain date. Unparseable input gives "Unknown".
     */
    public static String getRelativeTime(String dateTime) {
        Date date = parseDateTime(dateTime);
        ThreadLocal<SimpleDateFormat> sd = dateFormat;
        String result;
        if (date == null) {
            result = "Unknown";
        } else {
            Calendar calendar = Calendar.getInstance();
            if (sd.get().format(calendar.getTime()).equals(
                    dateFormat.get().format(date))) {
                // Truncating division: 119 minutes ago gives 1 hour. A time later today gives a
                // negative or zero value; when it is zero, the minute floor below turns it into 1
                // minute ago.
                int hours = (int) ((calendar.getTimeInMillis() - date.getTime())
                        / (60 * 60 * 1000));
                if (hours == 0) {
                    long minutes = (calendar.getTimeInMillis() - date.getTime())
                            / (60 * 1000);
                    minutes = Math.max(minutes, 1);
                    result = minutes + "分钟前";
                } else {
                    result = hours + "小时前";
                }
            } else {
                // Dividing raw epoch milliseconds by a day length numbers UTC days. The difference
                // therefore counts UTC midnights between the two instants, not local ones: two
                // instants 30 hours apart give 1 or 2, depending on where UTC midnight falls.
                Long dateNumber = date.getTime() / (1000 * 60 * 60 * 24);
                Long calendarNumber = calendar.getTimeInMillis()
                        / (1000 * 60 * 60 * 24);
                int days = (int) (calendarNumber - dateNumber);
                // This branch runs when the local days differ but both instants share a UTC day,
                // so it falls back to the same hour and minute labels as the same-day case.
                if (days == 0) {
                    int hours = (int) ((calendar.getTimeInMillis() - date.getTime())
                            / (60 * 60 * 1000));
                    if (hours == 0) {
                        long minutes = (calendar.getTimeInMillis() - date
                                .getTime()) / (60 * 1000);
                        minutes = Math.max(minutes, 1);
                        result = minutes + "分钟前";
                    } else {
                        result = hours + "小时前";
                    }
                } else if (days == 1) {
                    result = "昨天";
                } else if (days == 2) {
                    // This label has a trailing space, unlike the other labels.
                    result = "前天 ";
                } else {
                    result = dateFormat.get().format(date);
                }
            }

        }
        return result;
    }

    /**
     * Same decision ladder as getRelativeTime. The one difference is that the minute count, after
     * flooring at 1, becomes 刚刚 when it is below tenValue: 9 minutes gives 刚刚 and 10 gives 10分钟前.
     */
    public static String getRelativeTimeWithJustNow(String dateTime) {
        Date date = parseDateTime(dateTime);
        ThreadLocal<SimpleDateFormat> sd = dateFormat;
        String result;
        if (date == null) {
            result = "Unknown";
        } else {
            Calendar calendar = Calendar.getInstance();
            if (sd.get().format(calendar.getTime()).equals(
                    dateFormat.get().format(date))) {
                int hours = (int) ((calendar.getTimeInMillis() - date.getTime())
                        / (60 * 60 * 1000));
                if (hours == 0) {
                    long minutes = (calendar.getTimeInMillis() - date.getTime())
                            / (60 * 1000);
                    minutes = Math.max(minutes, 1);
                    // Because of the floor at 1, times slightly in the future also show the
                    // just-now label.
                    if (minutes < tenValue) {
                        result = "刚刚";
                    } else {
                        result = minutes + "分钟前";
                    }
                } else {
                    result = hours + "小时前";
                }
            } else {
                Long dateNumber = date.getTime() / (1000 * 60 * 60 * 24);
                Long calendarNumber = calendar.getTimeInMillis()
                        / (1000 * 60 * 60 * 24);
                int days = (int) (calendarNumber - dateNumber);
                if (days == 0) {
                    int hours = (int) ((calendar.getTimeInMillis() - date.getTime())
                            / (60 * 60 * 1000));
                    if (hours == 0) {
                        long minutes = (calendar.getTimeInMillis() - date
                                .getTime()) / (60 * 1000);
                        minutes = Math.max(minutes, 1);
                        if (minutes < tenValue) {
                            result = "刚刚";
                        } else {
                            result = minutes + "分钟前";
                        }
                    } else {
                        result = hours + "小时前";
                    }
                } else if (days == 1) {
                    result = "昨天";
                } else if (days == 2) {
                    result = "前天 ";
                } else {
                    result = dateFormat.get().format(date);
                }
            }

        }
        return result;
    }

    /**
     * Parses yyyy-MM-dd HH:mm. If that day is today locally, it returns 今天 followed by the text
     * after the first space, so "<today> 14:30" becomes 今天 14:30. Any other parseable input comes
     * back unchanged, and unparseable input gives "Unknown".
     */
    public static String formatTodayTime(String dateTime) {
        String result = dateTime;
        Date date = parseDate(dateTime, minuteFormat.get());
        if (date == null) {
            result = "Unknown";
        } else {
            Calendar calendar = Calendar.getInstance();
            if (dateFormat.get().format(calendar.getTime()).equals(
                    dateFormat.get().format(date))) {
                // The time part is copied as written, not re-formatted, so seconds in the input
                // are kept.
                String[] sp = dateTime.split(" ");
                result = String.format("今天 %s", sp[1]);
            }
        }
        return result;
    }

    /**
     * Expects a date and a time separated by a space. Only the leading yyyy-MM-dd is parsed,
     * because parse ignores the rest; today's entries return the time part and other days return
     * the date part.
     */
    public static String formatTimeOrDate(String dateTime) {
        String result = dateTime;
        Date date = parseDate(dateTime, dateFormat.get());
        if (date == null) {
            result = "Unknown";
        } else {
            Calendar calendar = Calendar.getInstance();
            String date1 = dateFormat.get().format(calendar.getTime());
            String date2 = dateFormat.get().format(date);
            String[] sp = dateTime.split(" ");
            result = date1.equals(date2) ? sp[1] : sp[0];
        }
        return result;
    }

    /**
     * Parses and formats with the same pattern, so the result is normalised text in that pattern,
     * not a conversion. Trailing text is dropped: pattern HH:mm with input "9:5 x" gives 09:05. A
     * failed parse gives an empty string.
     */
    public static String reformatDate(String dateTime, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = parseDate(dateTime, format);
        return date == null ? "" : format.format(date);
    }

    /**
     * Reads the input as GMT+8 wall-clock time. When the device zone is not GMT+8, the parsed date
     * is passed to TimeZoneUtils.convertTimeZone, with GMT+08 as the source and the default zone
     * as the target, before it is compared with now.
     */
    public static String getRelativeTimeWithMonths(String dateTime) {
        Date date;
        if (TimeZoneUtils.isGmt8TimeZone()) {
            date = parseDateTime(dateTime);
        } else {
            Date dateNow = parseDateTime(dateTime);
            TimeZone initTimeZone = TimeZone.getTimeZone("GMT+08");
            TimeZone finishTimeZone = TimeZone.getDefault();
            date = TimeZoneUtils.convertTimeZone(dateNow, initTimeZone, finishTimeZone);
        }
        String result;
        if (date == null) {
            result = "Unknown";
        } else {
            Calendar calendar = Calendar.getInstance();
            if (dateFormat.get().format(calendar.getTime()).equals(
                    dateFormat.get().format(date))) {
                int hours = (int) ((calendar.getTimeInMillis() - date.getTime())
                        / (60 * 60 * 1000));
                if (hours == 0) {
                    long minutes = (calendar.getTimeInMillis() - date.getTime())
                            / (60 * 1000);
                    minutes = Math.max(minutes, 1);
                    result = minutes + "分钟前";
                } else {
                    result = hours + "小时前";
                }
            } else {
                Long dateNumber = date.getTime() / (1000 * 60 * 60 * 24);
                Long calendarNumber = calendar.getTimeInMillis()
                        / (1000 * 60 * 60 * 24);
                int days = (int) (calendarNumber - dateNumber);
                if (days == 0) {
                    int hours = (int) ((calendar.getTimeInMillis() - date.getTime())
                            / (60 * 60 * 1000));
                    if (hours == 0) {
                        long minutes = (calendar.getTimeInMillis() - date
                                .getTime()) / (60 * 1000);
                        minutes = Math.max(minutes, 1);
                        result = minutes + "分钟前";
                    } else {
                        result = hours + "小时前";
                    }
                } else if (days == 1) {
                    result = "昨天";
                } else if (days == 2) {
                    result = "前天 ";
                } else if (days > 2 && days < 31) {
                    result = days + "天前";
                } else if (days >= 31 && days <= 62) {
                    result = "一个月前";
                } else if (days > 62 && days <= 93) {
                    result = "2个月前";
                } else if (days > 93 && days <= 124) {
                    result = "3个月前";
                } else {
                    // Reached for more than 124 days and also for negative counts, such as a date
                    // on a later UTC day, so future dates show as plain yyyy-MM-dd.
                    result = dateFormat.get().format(date);
                }
            }

        }
        return result;
    }

    /**
     * True when the date is more than seven UTC-day boundaries before now, or on a later UTC day;
     * 7 gives false, 8 gives true and -1 gives true. Unparseable input gives false. Both branches
     * do the same arithmetic; only the non-GMT+8 branch converts through TimeZoneUtils first.
     */
    public static boolean isOutsideWeek(String dateTime) {
        if (TimeZoneUtils.isGmt8TimeZone()) {
            Date date = parseDateTime(dateTime);
            if (date == null) {
                return false;
            } else {
                Calendar calendar = Calendar.getInstance();

                Long dateNumber = date.getTime() / (1000 * 60 * 60 * 24);
                Long calendarNumber = calendar.getTimeInMillis()
                        / (1000 * 60 * 60 * 24);
                int days = (int) (calendarNumber - dateNumber);

                if ((days > 7) || (days < 0)) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            Date date = TimeZoneUtils.convertTimeZone(parseDateTime(dateTime),
                    TimeZone.getTimeZone("GMT+08"), TimeZone.getDefault());
            if (date == null) {
                return false;
            } else {
                Calendar calendar = Calendar.getInstance();

                Long dateNumber = date.getTime() / (1000 * 60 * 60 * 24);
                Long calendarNumber = calendar.getTimeInMillis()
                        / (1000 * 60 * 60 * 24);
                int days = (int) (calendarNumber - dateNumber);

                if ((days > 7) || (days < 0)) {
                    return true;
                } else {
                    return false;
                }

            }
        }
    }


    /**
     * Needs at least ten characters in yyyy-MM-dd layout, because month, day and year are read
     * from fixed substring positions; blank input gives an empty string.
     */
    public static String getWeekdayLabel(String dateTime) {
        // 日期格式 yyyy-MM-dd
        if (isBlank(dateTime)) {
            return "";
        }

        final String[] WEEKDAY_NAMES = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四",
                "星期五", "星期六"};

        String today = formatNow("MM-dd");
        // formatNow("MM-dd") puts the month in characters 0–1 and the day from index 3 on.
        int currentDay = toIntOrZero(today.substring(3));
        int currentMonth = toIntOrZero(today.substring(0, 2));

        int mouth = toIntOrZero(dateTime.substring(5, 7));
        int day = toIntOrZero(dateTime.substring(8, 10));
        int year = toIntOrZero(dateTime.substring(0, 4));
        Date date = new Date(year, mouth - 1, day - 1);
        int mDay = day;

        // Only month and day are compared; the year is not, so the same month and day in any year
        // gets the today label.
        if (mDay == currentDay && mouth == currentMonth) {
            return "今天 / " + WEEKDAY_NAMES[getDayOfWeek(new Date())];
        } else if (mDay == currentDay - 1 && mouth == currentMonth) {
            // Adding 6 and taking mod 7 steps back one weekday with wraparound: Sunday, index 0,
            // becomes 6, Saturday.
            return "昨天 / " + WEEKDAY_NAMES[(getDayOfWeek(new Date()) + 6) % 7];
        } else {
            // Other dates become MM/dd followed by the weekday name; single-digit months and days
            // get a leading zero.
            StringBuilder builder = new StringBuilder();
            if (mouth < 10) {
                builder.append("0");
            }
            builder.append(mouth).append("/");
            if (mDay < 10) {
                builder.append("0");
            }
            builder.append(mDay).append(" / ")
                    .append(WEEKDAY_NAMES[getDayOfWeek(date)]);

            return builder.toString();
        }
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the
     * 0–6 index used by the weekday-name array; the clamp guards against values below 0.
     */
    public static int getDayOfWeek(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (currentDay < 0) {
            currentDay = 0;
        }
        return currentDay;
    }

    /**
     * Compares local yyyy-MM-dd strings of now and the parsed date; unparseable input gives false.
     */
    public static boolean isToday(String dateTime) {
        Date date = parseDateTime(dateTime);
        Date today = new Date();
        if (date == null) {
            return false;
        } else {
            return dateFormat.get().format(today)
                    .equals(dateFormat.get().format(date));
        }
    }

    /**
     * Removing the dashes gives an eight-digit yyyyMMdd number, whose numeric order follows
     * calendar order.
     */
    public static long getCurrentDateNumber() {
        Calendar calendar = Calendar.getInstance();
        String currentDate = dateFormat.get().format(calendar.getTime());

        return Long.parseLong(currentDate.replace("-", ""));
    }

    /**
     * Returns the current date and time to the second, not only the date.
     */
    public static String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        return dateTimeFormat.get().format(calendar.getTime());
    }

    /**
     * DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so the long
     * is formatted directly.
     */
    public static String formatMinuteTime(long mills) {
        return minuteFormat.get().format(mills);
    }

    /**
     * Returns second minus first in whole seconds, truncated toward zero: 10:00:00 to 10:01:30 on
     * the same day gives 90, and the reverse order gives -90. Any exception, including a parse
     * failure, leaves the millisecond difference at 0.
     */
    public static long getSecondsBetween(String firstDate, String secondDate) {
        long between = 0;
        try {
            Date one = dateTimeFormat.get().parse(firstDate);
            Date two = dateTimeFormat.get().parse(secondDate);
            between = (two.getTime() - one.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return between / 1000;
    }

    /**
     * Only space, tab, CR and LF count as blank, so a string holding another whitespace character,
     * such as a non-breaking space, is not blank.
     */
    public static boolean isBlank(String str) {
        if ((str == null) || ("".equals(str))) {
            return true;
        }
        for (int i = 0; i < str.length(); ++i) {
            if ((' ' != str.charAt(i)) && ('\t' != str.charAt(i))
                    && ('\r' != str.charAt(i)) && ('\n' != str.charAt(i)))
                return false;
        }
        return true;
    }

    /** Word count of an essay: every character that is not whitespace. */
    public static int countWords(String str) {
        int n = 0;
        // The null check in the loop condition makes null count as 0.
        for (int i = 0; str != null && i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) n++;
        }
        return n;
    }

    public static String defaultIfBlank(String str, String defStr) {
        if (!isBlank(str)) {
            return str;
        } else {
            return defStr;
        }
    }


    /**
     * 验证邮箱
     */
    public static boolean isEmail(String email) {
        // The trim only detects empty input; the match runs on the untrimmed text, so surrounding
        // spaces make it fail.
        if (email == null || email.trim().length() == 0) {
            return false;
        }

        return emailPattern.matcher(email).matches();
    }

    /**
     * 验证图片
     */
    public static boolean isImageUrl(String url) {
        if (url == null || url.trim().length() == 0) {
            return false;
        }

        return imagePattern.matcher(url).matches();
    }

    /**
     * 验证网址
     */
    public static boolean isUrl(String url) {
        if (url == null || url.trim().length() == 0) {
            return false;
        }

        return urlPattern.matcher(url).matches();
    }

    /**
     * 验证手机号码
     */
    public static boolean isPhoneNumber(String phone) {
        if (phone == null || phone.trim().length() == 0) {
            return false;
        }

        return phonePattern.matcher(phone).matches();
    }

    public static final boolean isLength24(String string) {
        return string.length() == 24;
    }

    /**
     * isBlank handles null before length() is called; the 24-character limit counts every
     * character, including whitespace.
     */
    public static final boolean isShortNonBlank(String string) {
        return !isBlank(string) && string.length() <= 24;
    }

    /**
     * Any exception gives def, so null, empty, decimal and out-of-range text all fall back: "-7"
     * gives -7 and "12.5" gives def.
     */
    public static int parseIntOrDefault(String value, int def) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Goes through toString(), so an Integer 5 gives 5, but a Double 5.0 becomes "5.0", fails to
     * parse and gives 0.
     */
    public static int toIntOrZero(Object o) {
        if (o != null) {
            String s = o.toString();
            return parseIntOrDefault(s, 0);
        } else {
            return 0;
        }
    }

    public static long parseLongOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case; null and any other text
     * give false.
     */
    public static boolean parseBooleanSafe(String value) {
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }
    }

    public static String nullToEmpty(String string) {
        if (string == null) {
            return "";
        } else {
            return string;
        }
    }

    /**
     * Reads with the platform default charset and appends <br> after every line, the last one
     * included, so "a\nb" becomes "a<br>b<br>". On a read error, the text read so far is returned.
     * Exceptions while closing are ignored.
     */
    public static String readStreamAsHtml(InputStream is) {
        StringBuffer htmlDocument = new StringBuffer();
        InputStreamReader isReader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(isReader);
        try {
            String line = bufferedReader.readLine();
            while (line != null) {
                htmlDocument.append(line + "<br>");
                line = bufferedReader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (isReader != null) {
                    isReader.close();
                    isReader.close();
                }

                if (bufferedReader != null) {
                    bufferedReader.close();
                }

                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
        }
        return htmlDocument.toString();
    }


    /**
     * 从start起截取end个字符，end为负数时按1个计，超出长度时截到末尾。
     */
    public static String safeSubstring(int start, int end, String src) {
        if (src == null) {
            return "";
        }

        int temp;
        // Worked cases with "abcdef": start -2 and count 3 clamp to "abc"; start 4 and count 5
        // stop at the end and give "ef"; a count of 0 gives an empty string.
        int len = src.length();
        if (start < 0) {
            start = 0;
        }
        if (start > len) {
            start = len;
        }
        if (end < 0) {
            end = 1;
        }
        temp = start + end;
        if (temp > len) {
            temp = len;
        }
        return src.substring(start, temp);
    }

    public static int getCurrentWeekOfYear() {
        return getWeekOfYear(new Date());
    }

    /**
     * Weeks start on Monday, and the result is Calendar's WEEK_OF_YEAR minus one: week 10 gives 9.
     * Week 1 would become 0, so it is reported as 52.
     */
    public static int getWeekOfYear(Date date) {
        int week = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        week = calendar.get(Calendar.WEEK_OF_YEAR) - 1;
        if (week == 0) {
            week = 52;
        }
        if (week <= 0) {
            week = 1;
        }
        return week;
    }

    /**
     * Returns year, month and day in that order; the month is taken from the formatted text, so it
     * is 1-based, unlike Calendar.MONTH. Any part that fails to parse becomes 0.
     */
    public static int[] getTodayYearMonthDay() {
        int[] dates = new int[3];
        String strDate = TextDateUtils.formatNow("yyyy-MM-dd");
        String[] strDates = strDate.split("-");
        for (int i = 0; i < dates.length; i++) {
            try {
                dates[i] = Integer.parseInt(strDates[i]);
            } catch (Exception e) {
                dates[i] = 0;
            }
        }

        return dates;
    }

    /**
     * The pattern is compiled on each call; an invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException.
     */
    public static String formatNow(String format_date) {
        SimpleDateFormat format = new SimpleDateFormat(format_date);
        return format.format(new Date());
    }

    public static String toHalfWidth(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Character 12288 becomes 32. Characters strictly between 65280 and 65375 are shifted
            // down by 65248, so 65313 becomes 65; all other characters are left as they are.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    public static String maskPhoneNumber(String phone) {
        // Every run of eleven consecutive digits keeps its first three and last four digits, and
        // the middle four become asterisks: 12345678901 becomes 123****8901.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 格式化保留几位小数 ,去末尾0
     */
    public static String formatDecimal(double number, int fractionDigits) {
        // Uses the default-locale number format, with grouping off and DecimalFormat's default
        // half-even rounding. For example, 3.14159 with 2 digits gives 3.14.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(fractionDigits);
        nf.setGroupingUsed(false);
        String test = nf.format(number);
        // The split looks only for '.'; in locales whose decimal separator is a comma, the
        // formatted text is returned unchanged.
        if (test.contains(".")) {
            String test1 = test.split("\\.")[0];
            String test2 = test.split("\\.")[1];
            // Trims trailing zeros from the right; when every fraction digit is zero, only the
            // integer part is returned, so 2.50 becomes 2.5 and 2.00 becomes 2.
            for (int i = test2.length(); i > 0; i--) {
                if (!test2.substring(i - 1, i).equals("0")) {
                    return test1 + "." + test2.substring(0, i);
                }
            }
            return test1;
        } else {
            return test;
        }
    }

    public static String formatDecimalOr(Double number, int fractionDigits, String def) {
        // A null number returns def without formatting.
        return number != null ? formatDecimal(number.doubleValue(), fractionDigits) : def;
    }

    /**
     * 格式化保留两位小数
     */
    public static String formatTwoDecimals(double param) {
        // Always shows two decimals, rounding half-up, with the default locale's separator: 2
        // gives 2.00.
        return String.format("%.2f", param);
    }


    /***
     * 将"\n","\t"替换成空格符
     */
    public static String replaceNewlinesWithSpace(String str) {
        if (!TextUtils.isEmpty(str)) {
            int length = str.length();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < length; i++) {
                char c = str.charAt(i);
                // Only LF and tab are replaced; CR stays. Null or empty input is returned as it
                // is.
                if (c == '\n') {
                    sb.append(" ");
                } else if (c == '\t') {
                    sb.append(" ");
                } else {
                    sb.append(c);
                }
            }
            str = sb.toString();
        }

        return str;
    }

    /**
     * 将%替换成%25
     */
    public static String escapePercent(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Only percent signs are escaped, and already-escaped text is escaped again: 50%
            // becomes 50%25, and %25 becomes %2525.
            str = str.replaceAll("%", "%25");
        }
        return str;
    }


    /**
     * @param list Map列表
     * @return String类型的json数据
     */
    public static String toJsonArray(List<Map<String, Object>> list) {
        StringBuilder result = new StringBuilder();
        result.append("[");
        // Each map is serialised with JSONObject(Map) and followed by a comma; the final comma is
        // then overwritten with ], so two maps give [{...},{...}]. Null or empty lists give [].
        if (list != null && list.size() > 0) {
            for (Map<String, Object> map : list) {
                JSONObject json = new JSONObject(map);
                result.append(json);
                result.append(",");
            }
            //将最后一个逗号替换为]
            result.setCharAt(result.length() - 1, ']');
        } else {
            result.append("]");
        }

        return result.toString();
    }

    /**
     * Wraps a fragment in a full page with a viewport meta tag and an image-sizing style; the
     * fragment is inserted as it is.
     */
    public static String wrapHtml(String html) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><head><meta content=\"width=device-width, initial-scale=1, minimum-scale=1\" name=\"viewport\" /> <style>img{max-height: 100% ;"
                + " width:auto; " + "height:auto; min-width:100% ; min-height : 300px}</style></head><body>");
        sb.append(html);
        sb.append("</body></html>");
        return sb.toString();
    }

    /**
     * Adds the class attribute to every "<video" opening, matching case exactly. It then turns
     * every single quote in the document into a double quote, in attributes and in text alike.
     */
    public static String fixVideoTags(String html) {
        return html
                .replaceAll("<video",
                        "<video class=\"video-js vjs-default-skin\"")
                .replaceAll("'", "\"");
    }

    /**
     * Applies the size from AutoUtils.getPercentWidthSizeBigger(24) to the first character and to
     * everything from the first '.' to the end. It changes the span passed in and returns it, and
     * needs at least one character.
     */
    public static SpannableString styleDecimalSpan(SpannableString priceWithFlag) {
        int start = 0;
        int end = 1;
        priceWithFlag.setSpan(
                new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        int start2 = priceWithFlag.toString().indexOf(".");
        if (start2 > -1) {
            priceWithFlag.setSpan(
                    new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)),
                    start2, priceWithFlag.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return priceWithFlag;
    }

    /**
     * Like styleDecimalSpan, but on a new span. After the first '.' it sizes only the point and
     * the next two characters, so a price with a dot needs at least two characters after it:
     * "¥12.50" sizes "¥" and ".50".
     */
    public static SpannableString buildPriceSpan(String price) {
        SpannableString priceWithFlag = new SpannableString(price);
        int start = 0;
        int end = 1;
        priceWithFlag.setSpan(
                new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        int start2 = priceWithFlag.toString().indexOf(".");
        if (start2 > -1) {
            priceWithFlag.setSpan(
                    new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)),
                    start2, start2 + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return priceWithFlag;
    }

    public static String formatPrice(Number price) {
        return "¥" + formatAmount(price);
    }

    public static String formatPriceWithCount(Number price, int count) {
        return "¥" + formatAmount(price) + " * " + count;
    }

    public static String formatBadgeCount(int count) {
        // 99 itself becomes 99+, while 98 shows as 98; negative counts pass through as numbers.
        return count < 99 ? "" + count : "99+";
    }

    public static String formatAmount(Number value) {
        // Values whose intValue is 0 or less skip formatting, so 0.5 gives "0.5" and negatives
        // print raw. Larger values get grouping and exactly two decimals: 1234.5 gives 1,234.50.
        if (value.intValue() <= 0) {
            return String.valueOf(value);
        }
        DecimalFormat format = new DecimalFormat("#,###.00");
        return format.format(value);
    }

    public static List<String> parseStringList(String value) {
        List<String> result = new ArrayList<String>();
        try {
            JSONArray jsonArray = new JSONArray(value);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is cast to String, so arrays must hold only strings. Malformed JSON
                // is caught and returns an empty list, or the elements already added.
                result.add((String) jsonArray.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static SpannableString buildFlowerIconSpan(Context context) {
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.flower_zs);//设置标签的图片
        ImageSpan imgSpan = new ImageSpan(context, bm);//创建图片样式类对象
        // The image span covers only the "!" at index 0; the trailing space stays plain text after
        // the image. The bitmap is decoded again on every call.
        SpannableString spanString = new SpannableString("! ");//要替换的文本
        int start = 0;  //起始位置
        int end = 1;   //结束位置
        spanString.setSpan(imgSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//执行替换
        return spanString;
    }

    public static String wrapBookTitle(String title) {
        // String concatenation turns a null title into 《null》.
        return "《" + title + "》";
    }

    /**
     * Handles decimal references only, e.g. "&#65;" → "A"; hex forms such as "&#x41;" are left
     * unchanged.
     */
    public static String decodeNumericEntities(String input) {
        Pattern p = Pattern.compile("&#\\d+;");
        Matcher m = p.matcher(input);
        StringBuffer s = new StringBuffer();
        while (m.find()) {
            String x = m.group(0).replaceAll("(&#)|;", "");
            int value = Integer.parseInt(x);
            String repStr = Character.toString((char) value);
            // quoteReplacement makes characters such as $ and \ in the decoded text literal, so
            // &#36; becomes "$" and is not read as a group reference.
            m.appendReplacement(s, Matcher.quoteReplacement(repStr));
        }
        m.appendTail(s);

        return s.toString();
    }

    public static int countWordChars(String text) {
        int len = 0;
        for (int i = 0; i < text.length(); i++) {
            String str = text.charAt(i) + "";
            if (str.matches("[\u4e00-\u9fa5]") || str.matches("[A-Za-z0-9]")) {
                len++;
            }
        }

        return len;
    }


    public static boolean isValidXmlChar(char ch) {
        return ((ch != 0x0) && (ch != 0x9) && (ch != 0xA) && (ch != 0xD)
                && ((ch < 0x20) || (ch > 0xD7FF))
                || ((ch >= 0xE000) && (ch <= 0xFFFD)) || ((ch >= 0x10000) && (ch <= 0x10FFFF)));
    }

    public static boolean isEmojiString(String text) {
        String regex = "/[\u1f60-\u1f64]|[\u2702-\u27b0]|[\u1f68-\u1f6c]|[\u1f30-\u1f70]|[\u2600-\u26ff]/g";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    public static void filterEmojiInput(EditText editText) {
        InputFilter inputFilter = new InputFilter() {
            Pattern pattern = Pattern.compile("(?:[\uD83C\uDF00-\uD83D\uDDFF]|"
                    + "[\uD83E\uDD00-\uD83E\uDDFF]|"
                    + "[\uD83D\uDE00-\uD83D\uDE4F]|"
                    + "[\uD83D\uDE80-\uD83D\uDEFF]|"
                    + "[\u2600-\u26FF]\uFE0F?|"
                    + "[\u2700-\u27BF]\uFE0F?|"
                    + "\u24C2\uFE0F?|"
                    + "[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|"
                    + "[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|"
                    + "[#*0-9]\uFE0F?\u20E3|" + "[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|"
                    + "[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|"
                    + "[\u2934\u2935]\uFE0F?|"
                    + "[\u3030\u303D]\uFE0F?|"
                    + "[\u3297\u3299]\uFE0F?|"
                    + "[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|"
                    + "[\u203C\u2049]\uFE0F?|"
                    + "[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|"
                    + "[\u00A9\u00AE]\uFE0F?|" + "[\u2122\u2139]\uFE0F?|"
                    + "\uD83C\uDC04\uFE0F?|" + "\uD83C\uDCCF\uFE0F?|"
                    + "[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)", Pattern.UNICODE_CASE
                    | Pattern.CASE_INSENSITIVE);

            // If the inserted chunk contains any emoji match, the whole chunk is rejected by
            // returning ""; null accepts it unchanged. A paste with one emoji among normal text is
            // therefore dropped entirely.
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };

        // setFilters replaces any filters already on the field, such as a length limit, instead of
        // adding to them.
        editText.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Negative counts show 0, 99 shows 99, and 100 or more shows 99+; unlike formatBadgeCount, 99
     * is not capped.
     */
    public static String formatCappedCount(int count) {
        if (count < 0) {
            return 0 + "";
        } else if (count > 99) {
            return "99+";
        } else {
            return count + "";
        }
    }

    /**
     * 去除script、style及其他html标签，并去掉&nbsp;和"null"
     *
     * @param data 待处理的html文本
     * @return 纯文本
     */
    public static String stripHtml(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        String htmlStr = data;
        String textStr = "";
        Pattern p_script;
        Matcher m_script;
        Pattern p_style;
        Matcher m_style;
        Pattern p_html;
        String regExScript = "<script[^>]*?>[\\s\\S]*?<\\/script>"; //定义script的正则表达式
        String regExStyle = "<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式

        // Whole script blocks, then style blocks, are removed before the generic tag pass, so
        // their contents go too; the lazy [\s\S]*? spans line breaks and stops at the first
        // closing tag.
        p_script = Pattern.compile(regExScript, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); //过滤script标签

        p_style = Pattern.compile(regExStyle, Pattern.CASE_INSENSITIVE);
        m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); //过滤style标签

        p_html = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
        m_style = p_html.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); //过滤html标签

        // &nbsp; is deleted, not turned into a space, and every "null" substring is removed, even
        // inside words, so "nullable" becomes "able".
        textStr = htmlStr.replaceAll("&nbsp;", "");
        textStr = textStr.replaceAll("null", "");
        textStr = textStr.trim();
        return textStr;
    }

    /**
     * 安全截取字符串
     *
     */
    public static String substringSafe(String value, int start, int end) {
        if (TextUtils.isEmpty(value)) {
            value = "";
        } else {
            try {
                // Indexes out of range leave the original value unchanged, so ("abc", 1, 5)
                // returns "abc"; null or empty input gives an empty string.
                value = value.substring(start, end);
            } catch (Exception e) {

            }
        }
        return value;
    }

    /**
     * Returns the source items that are absent from the target: "a,b,c" minus "b" gives {a, c}.
     * Duplicate items collapse, and tokens are not trimmed, so " b" does not match "b". Null is
     * returned when either input is empty.
     */
    public static HashSet<String> subtractCsvSets(String csvSource, String csvTarget) {
        HashSet<String> diffSets = new HashSet<String>();
        if (!TextUtils.isEmpty(csvSource) && !TextUtils.isEmpty(csvTarget)) {
            String[] arrSource = csvSource.split(",");
            String[] arrTarget = csvTarget.split(",");
            // binarySearch需要有序数组
            Arrays.sort(arrTarget);
            for (String source : arrSource) {
                if (Arrays.binarySearch(arrTarget, source) < 0) {
                    diffSets.add(source);
                }
            }
        } else {
            diffSets = null;
        }


        return diffSets;
    }

    /**
     * True for null or "" only; unlike isBlank, spaces make the string non-empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String toPlainText(String html) {
        return stripHtml(html);
    }

    public static String substring(String value, int start, int end) {
        return substringSafe(value, start, end);
    }

    /**
     * Prepares a comment input: emoji typed into it are dropped.
     */
    public static void setupEditText(EditText editText) {
        filterEmojiInput(editText);
    }
}
