// Stand-in for Umeng's WeChat callback screen (com.umeng.weixin.callback.WXCallbackActivity).
// No WeChat app answers here, so the screen closes as soon as it opens.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
