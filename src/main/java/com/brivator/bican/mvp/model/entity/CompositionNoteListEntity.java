package com.brivator.bican.mvp.model.entity;

import android.support.annotation.Keep;

@Keep
public class CompositionNoteListEntity {
}
