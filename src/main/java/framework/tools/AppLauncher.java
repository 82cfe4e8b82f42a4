package framework.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens links and other apps: the methods of {@link BrowserUtils} plus the WeChat app.
 */
public class AppLauncher extends BrowserUtils {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    public static boolean openInBrowser(Context context, String url) {
        return BrowserUtils.openUrl(context, url);
    }

    /**
     * As {@link BrowserUtils#openUrl}; a bare Weibo UID (no scheme) opens that user's Weibo page.
     */
    public static boolean openUrl(Context context, String url) {
        if (url != null && url.trim().length() > 0 && Uri.parse(url.trim()).getScheme() == null) {
            url = "https://weibo.com/u/" + url.trim();
        }
        return BrowserUtils.openUrl(context, url);
    }

    /**
     * Puts a link of the named kind (e.g. "weixin", a WeChat ID) on the clipboard, labelled with the kind.
     */
    public static boolean openLink(Context context, String kind, String url) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(kind, url));
        return true;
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
