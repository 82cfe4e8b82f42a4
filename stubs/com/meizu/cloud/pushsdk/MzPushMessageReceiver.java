// Stand-in for Meizu push's MzPushMessageReceiver (com.meizu.cloud.pushsdk). No Meizu push service
// runs here: a message reaches the receiver as a broadcast built by deliver(), and onReceive calls
// the callback its EXTRA_METHOD names with the extras of the intent.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String EXTRA_METHOD = "method";
    public static final String METHOD_MESSAGE = "message";
    public static final String METHOD_REGISTER = "register";
    public static final String METHOD_UNREGISTER = "unregister";
    public static final String METHOD_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String METHOD_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String METHOD_NOTIFICATION_DELETED = "notification_deleted";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_PUSH_ID = "push_id";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_SELF_DEFINE = "self_define";

    /** Builds the broadcast that hands one message, given as extras, to the receiver class. */
    public static Intent deliver(Context context, Class<? extends MzPushMessageReceiver> receiver, String method) {
        return new Intent(ACTION).setClass(context, receiver).putExtra(EXTRA_METHOD, method);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String method = intent.getStringExtra(EXTRA_METHOD);
        String code = intent.getStringExtra(EXTRA_CODE);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String selfDefine = intent.getStringExtra(EXTRA_SELF_DEFINE);
        if (METHOD_MESSAGE.equals(method)) {
            onMessage(context, intent);
            onMessage(context, intent.getStringExtra(EXTRA_MESSAGE));
            onMessage(context, intent.getStringExtra(EXTRA_MESSAGE), selfDefine);
        } else if (METHOD_REGISTER.equals(method)) {
            String pushId = intent.getStringExtra(EXTRA_PUSH_ID);
            onRegister(context, pushId);
            onRegisterStatus(context, new RegisterStatus(code, pushId));
        } else if (METHOD_UNREGISTER.equals(method)) {
            onUnRegister(context, "200".equals(code));
            onUnRegisterStatus(context, new UnRegisterStatus(code, intent.getStringExtra(EXTRA_MESSAGE)));
        } else if (METHOD_NOTIFICATION_ARRIVED.equals(method)) {
            onUpdateNotificationBuilder(new PushNotificationBuilder());
            onNotifyMessageArrived(context, content);
            onNotificationArrived(context, title, content, selfDefine);
        } else if (METHOD_NOTIFICATION_CLICKED.equals(method)) {
            onNotificationClicked(context, title, content, selfDefine);
        } else if (METHOD_NOTIFICATION_DELETED.equals(method)) {
            onNotificationDeleted(context, title, content, selfDefine);
        }
    }

    public void onRegister(Context context, String pushId) {
    }

    public void onMessage(Context context, String message) {
    }

    public void onMessage(Context context, Intent message) {
    }

    public void onMessage(Context context, String message, String platformExtra) {
    }

    public void onUnRegister(Context context, boolean succeed) {
    }

    public abstract void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus);

    public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus);

    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
    }

    public void onNotificationArrived(Context context, String title, String content, String selfDefineContentString) {
    }

    public void onNotificationClicked(Context context, String title, String content, String selfDefineContentString) {
    }

    public void onNotificationDeleted(Context context, String title, String content, String selfDefineContentString) {
    }

    public void onNotifyMessageArrived(Context context, String message) {
    }
}
