package framework.tools;

import android.os.SystemClock;

/**
 * Guards against double taps: every check returns true when the last allowed click was long
 * enough ago, and then counts this click as the last one. A blocked click does not restart the wait.
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500/*ms*/;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    private ClickUtils() {
    }

    /**
     * The tap-debounced click listener, reachable as ClickUtils.DebouncedClickListener.
     */
    public abstract static class DebouncedClickListener extends framework.tools.click.DebouncedClickListener {
    }

    public static synchronized boolean canClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * Despite its name, true means the click may go ahead, as its callers read it.
     */
    public static boolean isFastClick() {
        return canClick();
    }

    public static boolean isNotFastClick() {
        return canClick();
    }

    public static boolean checkClick() {
        return canClick();
    }

    public static boolean isClickAllowed() {
        return canClick();
    }

    public static boolean isValidClick() {
        return canClick();
    }
}
