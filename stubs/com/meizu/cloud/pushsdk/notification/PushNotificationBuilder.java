// Stand-in for Meizu push's PushNotificationBuilder (com.meizu.cloud.pushsdk.notification): the icons
// the push service puts on its notifications.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
    private int mLargIcon;
    private int mStatusbarIcon;

    public void setmLargIcon(int largIcon) {
        this.mLargIcon = largIcon;
    }

    public int getmLargIcon() {
        return mLargIcon;
    }

    public void setmStatusbarIcon(int statusbarIcon) {
        this.mStatusbarIcon = statusbarIcon;
    }

    public int getmStatusbarIcon() {
        return mStatusbarIcon;
    }
}
