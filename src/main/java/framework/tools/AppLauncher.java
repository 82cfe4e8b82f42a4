package framework.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Opens links and other apps: the methods of {@link BrowserUtils} plus the WeChat app.
 */
public class AppLauncher extends BrowserUtils {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    public static boolean openInBrowser(Context context, String url) {
        return openUrl(context, url);
    }

    /**
     * Opens a link of the named kind (e.g. "weixin"); the kind is only a label.
     */
    public static boolean openLink(Context context, String kind, String url) {
        return openUrl(context, url);
    }

    public static boolean isWeixinInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts WeChat; false when it is not installed.
     */
    public static boolean openWeixin(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WEIXIN_PACKAGE);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
