// Stand-in for Meizu push's MzPushMessageReceiver (com.meizu.cloud.pushsdk): a broadcast receiver that
// hands what the push service delivers to the app's callbacks. The service side of this stand-in is
// the broadcast itself: an intent with one of the ACTION_* actions and the EXTRA_* values below, sent
// to the receiver declared in the manifest. A notification's selfDefineContentString is the app's
// extra key/value pairs as JSON.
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
    public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.meizu.flyme.push.intent.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.meizu.flyme.push.intent.NOTIFICATION_CLICKED";
    public static final String ACTION_NOTIFICATION_DELETED = "com.meizu.flyme.push.intent.NOTIFICATION_DELETED";
    public static final String ACTION_REGISTER_STATUS = "com.meizu.flyme.push.intent.REGISTER_STATUS";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_SELF_DEFINE = "self_define";
    public static final String EXTRA_PUSH_ID = "push_id";

    /**
     * Only the message, notification and register-status broadcasts reach a callback here;
     * onPushStatus, onUnRegisterStatus, onSubTagsStatus, onSubAliasStatus,
     * onUpdateNotificationBuilder, onNotifyMessageArrived and the deprecated onRegister and
     * onUnRegister are never called by this stub, whereas the Meizu SDK calls them as the push
     * service answers.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String selfDefine = intent.getStringExtra(EXTRA_SELF_DEFINE);
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, intent);
            onMessage(context, content);
            onMessage(context, content, selfDefine);
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            onNotificationArrived(context, title, content, selfDefine);
        } else if (ACTION_NOTIFICATION_CLICKED.equals(action)) {
            onNotificationClicked(context, title, content, selfDefine);
        } else if (ACTION_NOTIFICATION_DELETED.equals(action)) {
            onNotificationDeleted(context, title, content, selfDefine);
        } else if (ACTION_REGISTER_STATUS.equals(action)) {
            // Only the push id is set, so the status code and message stay null here, unlike the
            // SDK, which fills them from the service's reply.
            RegisterStatus status = new RegisterStatus();
            status.setPushId(intent.getStringExtra(EXTRA_PUSH_ID));
            onRegisterStatus(context, status);
        }
    }

    @Deprecated
    public void onRegister(Context context, String pushId) {
    }

    public void onMessage(Context context, String message) {
    }

    public void onMessage(Context context, Intent message) {
    }

    public void onMessage(Context context, String message, String platformExtra) {
    }

    @Deprecated
    public void onUnRegister(Context context, boolean succeed) {
    }

    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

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
