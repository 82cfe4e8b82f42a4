// Stand-in for Meizu push's UnRegisterStatus (com.meizu.cloud.pushsdk.platform.message): a status reply.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus extends BasicPushStatus {
}
