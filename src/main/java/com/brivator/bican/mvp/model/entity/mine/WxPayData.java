package com.brivator.bican.mvp.model.entity.mine;

import android.support.annotation.Keep;

@Keep
public class WxPayData {
}
