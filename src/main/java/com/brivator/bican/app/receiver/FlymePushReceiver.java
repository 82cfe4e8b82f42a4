/*
 * Receives push SDK callbacks through MzPushMessageReceiver. Most callbacks only log. The
 * registration status callback stores the push id in UserSession. The two notification callbacks
 * parse the custom JSON payload into a string map and hand it to NoticeRouter, which posts tip
 * events when a notification arrives and opens the matching screen when it is clicked.
 * onUpdateNotificationBuilder sets the icons used for the SDK's notifications.
 */
package com.brivator.bican.app.receiver;

import timber.log.Timber;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.brivator.bican.R;
import com.brivator.bican.app.NoticeRouter;
import com.brivator.bican.app.UserSession;

import java.lang.reflect.Type;
import java.util.Map;

public class FlymePushReceiver extends MzPushMessageReceiver {
    /**
     * Tag used for the Timber and DebugLogger lines in the message and notification callbacks.
     */
    private static final String LOG_TAG = "pushlog";

    @Override
    @Deprecated
    public void onRegister(Context context, String pushId) {
        // Only logs; the push id is saved in onRegisterStatus instead.
        Timber.e("onRegister pushID " + pushId);
        Timber.e("receive pushID " + pushId);
    }

    @Override
    public void onMessage(Context context, String message) {
        Timber.tag(LOG_TAG).e("onMessage " + message);
    }

    @Override
    public void onMessage(Context context, Intent message) {
        Timber.e("flyme3 onMessage ");
        Timber.e("flyme3 onMessage " + message.getExtras().toString());
    }

    @Override
    public void onMessage(Context context, String message, String platformExtra) {
        Timber.tag(LOG_TAG).e("onMessage " + message + " platformExtra " + platformExtra);
    }

    @Override
    @Deprecated
    public void onUnRegister(Context context, boolean succeed) {
        Timber.e("onUnRegister " + succeed);
    }

    /**
     * Push switch status changes are ignored.
     */
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus newRegisterStatus) {
        Timber.e("onRegisterStatus " + newRegisterStatus + " " + context.getPackageName());
        Timber.e("Meizu pushId = " + newRegisterStatus.getPushId());
        // Every registration status callback overwrites the stored push id with the value from
        // getPushId().
        UserSession.setPushId(newRegisterStatus.getPushId());
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        Timber.e("onUnRegisterStatus " + unRegisterStatus + " " + context.getPackageName());
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        Timber.e("onSubTagsStatus " + subTagsStatus + " " + context.getPackageName());
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        Timber.e("onSubAliasStatus " + subAliasStatus + " " + context.getPackageName());
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
        // Sets ic_launcher as the large icon and notification_icon as the status bar icon through
        // the builder's setters.
        pushNotificationBuilder.setmLargIcon(R.mipmap.ic_launcher);
        pushNotificationBuilder.setmStatusbarIcon(R.mipmap.notification_icon);
    }

    @Override
    public void onNotificationArrived(Context context, String title, String content, String selfDefineContentString) {
        DebugLogger.i(LOG_TAG, "onNotificationArrived title " + title + "content " + content + " selfDefineContentString " + selfDefineContentString);
        // The anonymous TypeToken subclass keeps the Map<String, String> type at runtime, so Gson
        // builds a map of strings rather than inferring value types.
        Type stringStringMap = new TypeToken<Map<String, String>>() {
        }.getType();
        // A null or empty payload gives a null map, which NoticeRouter rejects; malformed JSON
        // throws JsonSyntaxException before any tip is posted.
        Map<String, String> extras = new Gson().fromJson(selfDefineContentString, stringStringMap);
        NoticeRouter.postNoticeTips(extras);
    }

    @Override
    public void onNotificationClicked(Context context, String title, String content, String selfDefineContentString) {
        DebugLogger.i(LOG_TAG, "content " + content + " selfDefineContentString " + selfDefineContentString);
        Timber.e("FlymePushReceiver content = " + selfDefineContentString);
        Type stringStringMap = new TypeToken<Map<String, String>>() {
        }.getType();
        // Parsed the same way as on arrival; routeNotice ignores the click unless the map has both
        // type and id.
        Map<String, String> extras = new Gson().fromJson(selfDefineContentString, stringStringMap);
        NoticeRouter.routeNotice(context, extras);
    }

    @Override
    public void onNotificationDeleted(Context context, String title, String content, String selfDefineContentString) {
        // Deletion only logs and passes nothing to NoticeRouter.
        DebugLogger.i(LOG_TAG, "onNotificationDeleted title " + title + "content " + content + " selfDefineContentString " + selfDefineContentString);
    }

    @Override
    public void onNotifyMessageArrived(Context context, String message) {
        DebugLogger.i(LOG_TAG, "onNotifyMessageArrived messsage " + message);
    }
}
