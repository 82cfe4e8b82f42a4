/*
 * Receives push SDK callbacks through PushMessageReceiver and keeps the latest message and command
 * values in instance fields. Notification clicks pass the message extras to
 * NoticeRouter.routeNotice, and arrivals pass them to postNoticeTips. Pass-through messages are
 * only recorded and logged. A successful register result stores the registration id in
 * UserSession, while other successful command results only update the fields.
 */
package com.brivator.bican.app.receiver;

import timber.log.Timber;

import android.content.Context;
import android.text.TextUtils;

import com.brivator.bican.app.NoticeRouter;
import com.brivator.bican.app.UserSession;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiPushReceiver extends PushMessageReceiver {

    private String userId;
    private String mRegId;
    private long lastTime = -1;
    private String pendingCommand;
    private String content;
    private String topic;
    private String alias;
    private String userAccount;
    private String acceptStart;
    private String acceptEnd;


    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        content = message.getContent();
        // Only the first non-empty value among topic, alias and user account is stored, so the
        // other two keep whatever earlier value they had.
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        Timber.e(message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        // getExtra supplies the map, which opens a screen only when it carries both type and id.
        NoticeRouter.routeNotice(context, message.getExtra());
        Timber.e(message.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        // Arrival only posts tip events for the extras' type and opens nothing.
        NoticeRouter.postNoticeTips(message.getExtra());
        Timber.e(message.toString());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A missing or short argument list gives null rather than an index exception; for example,
        // one argument sets cmdArg1 and leaves cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Commands not named here are ignored, and each named command updates its field only when
        // the result code is 0.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The only command that uses both arguments, the first as the start value and the
                // second as the end value.
                acceptStart = cmdArg1;
                acceptEnd = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();

        Timber.e(command);
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                Timber.e("mRegId = " + mRegId);
                // Only this callback, not onCommandResult, passes the registration id to
                // UserSession.
                UserSession.setPushId(mRegId);
            }
        }
    }
}
