package com.brivator.bican.mvp.model.entity.annotation;

import android.support.annotation.Keep;

@Keep
public class AnnotationUserListEntity {
}
