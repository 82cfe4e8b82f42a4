// Stand-in for Meizu push's PushSwitchStatus (com.meizu.cloud.pushsdk.platform.message): a status code and
// message from the push service.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
    private final String code;
    private final String message;

    public PushSwitchStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PushSwitchStatus{code=" + code + ", message=" + message + "}";
    }
}
