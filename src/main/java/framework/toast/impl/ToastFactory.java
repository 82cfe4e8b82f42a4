/*
 * Lazily builds one process-wide ToastApi and returns that same object to every caller. It picks
 * SystemToast on API 26+ or when the notification app-op is allowed, and WindowToast otherwise.
 * The app-op is read through reflection on AppOpsManager.
 */
package framework.toast.impl;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;

import app.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ToastFactory {

    private ToastApi mToast;
    private int mCachedAppOp = -1;

    /**
     * volatile together with the double-checked lock makes a fully constructed instance visible to
     * every thread.
     */
    private static volatile ToastFactory sInstance;

    private static final String TAG_CHECK_OP = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    public static ToastApi getToast(Context context) {
        if (sInstance == null) {
            synchronized (ToastFactory.class) {
                if (sInstance == null) {
                    // Only the context from the first call is used; contexts passed later are
                    // ignored.
                    sInstance = new ToastFactory(context);
                }
            }
        }
        // Every caller receives the same ToastApi, so state set through one caller (gravity, view)
        // is seen by the others.
        return sInstance.mToast;
    }

    private ToastFactory(Context context){
        // From API 26 an app targeting 26+ may not add TYPE_TOAST windows itself, so WindowToast
        // is only used below that.
        if (Build.VERSION.SDK_INT >= 26 || isSystemToastAllowed(context)) {
            mToast = new SystemToast(context);
            Logger.log("ToastFactory-->SystemToast");
        } else {
            mToast = new WindowToast(context);
            Logger.log("ToastFactory-->CustomToast");
        }
    }

    /**
     * Calls AppOpsManager.checkOpNoThrow through reflection with the OP_POST_NOTIFICATION op.
     * Below API 19, or on any reflection failure, this returns false; the constructor then uses
     * WindowToast below API 26.
     */
    private static boolean isSystemToastAllowed(Context context) {
        boolean allowed = false;
        // AppOpsManager exists from API 19; below that the check is skipped and false is returned.
        if (Build.VERSION.SDK_INT >= 19) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo reflectApplicationInfo = context.getApplicationInfo();
            Context reflectContext = context.getApplicationContext();
            String reflectPackageName = reflectContext.getPackageName();
            int reflectUid = reflectApplicationInfo.uid;
            try {
                Class<?> reflectAppOpsManagerCls = Class.forName(AppOpsManager.class.getName());
                Method reflectCheckOp = reflectAppOpsManagerCls.getMethod(TAG_CHECK_OP,
                        int.class, int.class, String.class);
                Field reflectField = reflectAppOpsManagerCls.getDeclaredField(OP_POST_NOTIFICATION);
                // The field is static, so the object argument to get is ignored.
                int reflectOp = (int) reflectField.get(Integer.class);
                // checkOpNoThrow returns a mode; only MODE_ALLOWED counts as allowed, and any
                // other mode gives false.
                allowed= ((int) reflectCheckOp.invoke(appOpsManager, reflectOp, reflectUid, reflectPackageName)) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return allowed;
    }

    public static boolean areNotificationsEnabled2(Context context){
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
