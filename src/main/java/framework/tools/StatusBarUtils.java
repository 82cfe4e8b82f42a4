/*
 * Static helpers that change an activity's window: the status bar colour, content drawn under a
 * transparent bar, fullscreen, and the light-status-bar flag that gives dark icons. Most public
 * methods are aliases that forward to setColor, setTransparentStatusBar or setDarkText, and those
 * three hold the null and API-level checks. Changes to the system UI flags read the decor view's
 * current flags and OR them in or mask them out, so flags set earlier by other code are kept. A
 * null activity or window does nothing in each guarded path.
 */
package framework.tools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivator.bican.R;

/**
 * Status bar colour and text style of a screen. Colours need API 21 and dark text API 23; on
 * older systems the calls change nothing.
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * colorRes must be a colour resource id; ContextCompat resolves it, so passing a raw ARGB int
     * here would be read as an id.
     */
    public static void setColor(Activity activity, @ColorRes int colorRes) {
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor shows only when the window draws the system bar backgrounds and is
            // not translucent, so both flags are set first; without them the colour call has no
            // visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        setColor(activity, colorRes);
    }

    /**
     * The app's usual light status bar.
     */
    public static void applyStatusBarStyle(Activity activity) {
        // Every screen that calls this takes the colour from one shared resource, so changing that
        // resource changes all of them.
        setColor(activity, R.color.color_f9f9f9);
    }

    /**
     * Lets the screen draw under a transparent status bar.
     */
    public static void setTransparentStatusBar(Window window) {
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            // LAYOUT_FULLSCREEN lets content lay out from the top of the screen behind the bar,
            // and LAYOUT_STABLE keeps the reported insets steady; the existing flags are kept by
            // the OR.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (activity != null) {
            setTransparentStatusBar(activity.getWindow());
        }
    }

    public static void setTranslucent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void makeStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /**
     * Hides the status bar so the window covers the whole screen.
     */
    public static void setFullscreenWindow(Window window) {
        if (window != null) {
            // The flag is only added; nothing in these helpers clears it again.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Dark status bar text and icons, for light backgrounds.
     */
    public static void setLightMode(Activity activity) {
        // "Light" refers to the background: setting the light-status-bar flag turns the text and
        // icons dark.
        setDarkText(activity, true);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarTextDark(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarDarkText(Activity activity) {
        setLightMode(activity);
    }

    public static void applyStatusBarTextStyle(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarMode(Activity activity) {
        setLightMode(activity);
    }

    /**
     * Light status bar text and icons, for dark backgrounds.
     */
    public static void setDarkMode(Activity activity) {
        setDarkText(activity, false);
    }

    private static void setDarkText(Activity activity, boolean dark) {
        // Below API 23 the light-status-bar flag does not exist, so the call does nothing there.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Example: flags 0x400 (LAYOUT_FULLSCREEN) with dark=true become 0x2400; with
            // dark=false only bit 0x2000 is cleared, so 0x400 stays set.
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
