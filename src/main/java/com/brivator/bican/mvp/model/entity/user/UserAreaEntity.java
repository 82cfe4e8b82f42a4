package com.brivator.bican.mvp.model.entity.user;

import android.support.annotation.Keep;

@Keep
public class UserAreaEntity {
}
