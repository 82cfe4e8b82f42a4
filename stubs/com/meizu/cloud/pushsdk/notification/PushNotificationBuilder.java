// Stand-in for Meizu push's PushNotificationBuilder (com.meizu.cloud.pushsdk.notification): the
// icons used for a push notification.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
    private int mLargIcon;
    private int mStatusbarIcon;

    public void setmLargIcon(int largIcon) {
        mLargIcon = largIcon;
    }

    public int getmLargIcon() {
        return mLargIcon;
    }

    public void setmStatusbarIcon(int statusbarIcon) {
        mStatusbarIcon = statusbarIcon;
    }

    public int getmStatusbarIcon() {
        return mStatusbarIcon;
    }
}
