// Stand-in for Meizu push's DebugLogger (com.meizu.cloud.pushinternal): writes to the Android log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public class DebugLogger {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
