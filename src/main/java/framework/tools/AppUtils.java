/*
 * Static helpers that convert dp to pixels, read the app's version name and check external
 * storage.
 */
package framework.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Environment;
import android.util.TypedValue;

/**
 * Sizes, version and storage of the app and device.
 */
public class AppUtils {

    public static float dpToPx(Resources resources, float dp) {
        // Scales by the display density: at density 2.0, 10 dp gives 20.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static float dipToPx(Resources resources, float dp) {
        // Gives the same result as dpToPx under another name, as dp2px does.
        return dpToPx(resources, dp);
    }

    public static float dp2px(Resources resources, float dp) {
        return dpToPx(resources, dp);
    }

    /**
     * The app's versionName, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isSdCardAvailable() {
        // A read-only mount reports a different state, so it gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
