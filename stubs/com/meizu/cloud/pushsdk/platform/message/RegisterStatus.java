// Stand-in for Meizu push's RegisterStatus (com.meizu.cloud.pushsdk.platform.message): the reply to a
// registration, with the push id the device got.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus extends BasicPushStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
