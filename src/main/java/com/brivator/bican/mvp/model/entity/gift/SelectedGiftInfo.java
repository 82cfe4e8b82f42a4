package com.brivator.bican.mvp.model.entity.gift;

import android.support.annotation.Keep;

@Keep
public class SelectedGiftInfo {
}
