// Stand-in for Meizu push's PushSwitchStatus (com.meizu.cloud.pushsdk.platform.message): a status reply.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus extends BasicPushStatus {
}
