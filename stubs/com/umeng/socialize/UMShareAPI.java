// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize). No share service is built in, so
// there is nothing to hold or release.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }
}
