/*
 * Turns push notification extras, a map carrying string type and id values, into either event-bus
 * tips or navigation to a detail screen. routeNotice validates the map and copies type and id into
 * a Bundle. When the app's package is among the running packages, it starts the target activity
 * through startNoticeActivity. Otherwise it starts the app's launch activity and passes the Bundle
 * along as the notice_bundle extra. postNoticeTips only posts events, which it chooses from the
 * numeric type, and isAppRunning picks its package source by API level.
 */
package com.brivator.bican.app;

import timber.log.Timber;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brivator.bican.mvp.ui.activity.CompositionDetailActivity;
import com.brivator.bican.mvp.ui.activity.message.BulletinDetailActivity;
import com.brivator.bican.mvp.ui.activity.mine.ReceivedInvitationActivity;
import com.brivator.bican.mvp.ui.activity.mine.SendReviewInviteActivity;
import com.brivator.bican.mvp.ui.activity.privatemessage.PrivateMessageActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.EventBus;

public class NoticeRouter {

    public static void routeNotice(Context context, Map<String, String> extras) {
        Timber.e("verifyExtras = " + isNoticeValid(extras));
        if (!isNoticeValid(extras)) {
            return;
        }
        // Both values stay strings here; they are parsed to int only in startNoticeActivity.
        String idStr = (String) extras.get("id");
        String typeStr = (String) extras.get("type");
        Bundle noticeBundle = new Bundle();
        noticeBundle.putString("type", typeStr);
        noticeBundle.putString("id", idStr);
        Timber.e("NoticeUtil route noticeBundle = " + noticeBundle.toString());
        if (isAppRunning(context)) {
            Timber.e("---------1 存活 1111111111");
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, as with
            // the push receivers that call this method.
            startNoticeActivity(context, noticeBundle, Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // App not running: start the launcher activity and hand the notice over as an extra
            Timber.e("start");
            String packageName = context.getPackageName();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // setFlags replaces any flags the launch intent already carried with
            // FLAG_ACTIVITY_NEW_TASK alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Timber.e("NoticeUtil route noticeBundle  false = " + noticeBundle.toString());
            intent.putExtra("notice_bundle", noticeBundle);
            context.startActivity(intent);
        }
    }

    public static void postNoticeTips(Map<String, String> extras) {
        if (!isNoticeValid(extras)) {
            return;
        }
        // parseInt throws NumberFormatException for a non-integer type, since isNoticeValid only
        // checks that the keys exist.
        int type = Integer.parseInt(extras.get("type"));
        // Every type from 1 to 7 refreshes the message tip and count, and types 1 and 2 also post
        // their own invite event, so type 1 posts three events and type 9 posts none.
        if (type >= 1 && type <= 7) {
            EventBus.getDefault().post("", "message_tip");
            EventBus.getDefault().post("", "refresh_message_count");
        }
        if (type == 2) {
            EventBus.getDefault().post("", "invite_reply_tip");
        }
        if (type == 1) {
            EventBus.getDefault().post("", "invite_tip");
        }
    }

    public static void startNoticeActivity(Context context, Bundle noticeBundle, int noticeFlags) {
        Intent intent = null;
        // A non-numeric type or id throws NumberFormatException here, even for types that never
        // use the id.
        int type = Integer.parseInt(noticeBundle.getString("type"));
        int idInt = Integer.parseInt(noticeBundle.getString("id"));
        Timber.e("NoticeUtil noticeBundle = " + noticeBundle.toString());
        // Example: type "5" with id "42" opens BulletinDetailActivity with the int extra id 42;
        // types 1 and 2 pass no id at all.
        if (type == 1) {
            intent = new Intent(context, ReceivedInvitationActivity.class);
        } else if (type == 2) {
            intent = new Intent(context, SendReviewInviteActivity.class);
        } else if (type == 3 || type == 4) {
            intent = new Intent(context, CompositionDetailActivity.class);
            intent.putExtra("id", idInt);
            intent.putExtra("page_type", 1);
        } else if (type == 5 || type == 6) {
            intent = new Intent(context, BulletinDetailActivity.class);
            intent.putExtra("id", idInt);
        } else if (type == 7) {
            intent = new Intent(context, PrivateMessageActivity.class);
            intent.putExtra("id", idInt);
        } else {
            // Types outside 1 to 7 start nothing.
            return;
        }
        // A flag value of 0 leaves the intent's flags as they are.
        if (noticeFlags != 0) {
            intent.setFlags(noticeFlags);
        }
        context.startActivity(intent);
        Timber.e("context = " + context.getClass().getSimpleName());
    }

    public static boolean isAppRunning(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        Timber.e("packageName = " + packageName);

        // Newer API levels check foreground processes, older ones the top task
        String[] packages =
                Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH ? getRunningPackages(am) : getForegroundPackages(am);
        // Matching is an exact comparison of package names; a null array counts as not running.
        boolean appAlive = false;
        if (packages != null) {
            for (String packageTemp : packages) {
                if (packageTemp.equals(packageName)) {
                    appAlive = true;
                    break;
                }
            }
        }
        Timber.e("appAlive isAppRunning = " + appAlive);
        return appAlive;

    }

    private static boolean isNoticeValid(Map<String, String> extras) {
        return extras != null && !extras.isEmpty() && extras.containsKey("type")
                && extras.containsKey("id");
    }

    /**
     * Reads only the single most recent task and returns its top activity's package as a
     * one-element array.
     */
    static String[] getForegroundPackages(ActivityManager am) {
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        String foregroundPackage = runningTasks.get(0).topActivity.getPackageName();
        return new String[]{foregroundPackage};
    }

    @NonNull
    static String[] getRunningPackages(ActivityManager am) {
        List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
        Set<String> packages = new HashSet<>();
        for (ActivityManager.RunningAppProcessInfo proc : procs) {
            if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                packages.addAll(Arrays.asList(proc.pkgList));
            }
        }
        return packages.toArray(new String[packages.size()]);
    }

}
