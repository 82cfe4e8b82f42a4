package com.brivator.bican.mvp.model.entity.task;

import android.support.annotation.Keep;

@Keep
public class ClassTaskReadListEntity {
}
