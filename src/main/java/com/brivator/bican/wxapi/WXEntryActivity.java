/*
 * Routes WeChat SDK callbacks to the inherited callback handling, adding nothing.
 */
package com.brivator.bican.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
