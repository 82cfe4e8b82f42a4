// Stand-in for Meizu push's SubTagsStatus (com.meizu.cloud.pushsdk.platform.message): a status reply.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus extends BasicPushStatus {
}
