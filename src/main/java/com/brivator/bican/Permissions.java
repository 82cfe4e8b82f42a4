package com.brivator.bican;

/**
 * Holds the permission string needed to receive push messages for this package.
 */
public final class Permissions {
    /**
     * MiPush permissions
     */
    public static final class MiPushPermissions {
        /**
         * permission to receive push messages
         */
        public static final String MIPUSH_RECEIVE =
                "com.brivator.bican.permission.MIPUSH_RECEIVE";
    }
}
