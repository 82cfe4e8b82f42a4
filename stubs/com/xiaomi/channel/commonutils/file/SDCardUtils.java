// Stand-in for the MiPush SDK's external-storage check (com.xiaomi.channel.commonutils.file):
// whether the shared storage is mounted for writing.
package com.xiaomi.channel.commonutils.file;

import android.os.Environment;

public final class SDCardUtils {
    private SDCardUtils() {
    }

    public static boolean isSDCardWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
