// Stand-in for Meizu push's SubAliasStatus (com.meizu.cloud.pushsdk.platform.message): a status reply.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus extends BasicPushStatus {
}
