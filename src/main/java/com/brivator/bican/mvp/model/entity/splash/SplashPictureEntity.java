package com.brivator.bican.mvp.model.entity.splash;

import android.support.annotation.Keep;

@Keep
public class SplashPictureEntity {
}
