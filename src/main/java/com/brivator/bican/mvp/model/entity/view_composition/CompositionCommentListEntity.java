package com.brivator.bican.mvp.model.entity.view_composition;

import android.support.annotation.Keep;

@Keep
public class CompositionCommentListEntity {
}
