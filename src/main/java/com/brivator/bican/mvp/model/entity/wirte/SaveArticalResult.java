package com.brivator.bican.mvp.model.entity.wirte;

import android.support.annotation.Keep;

@Keep
public class SaveArticalResult {
}
