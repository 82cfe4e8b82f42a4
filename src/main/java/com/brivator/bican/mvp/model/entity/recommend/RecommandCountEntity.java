package com.brivator.bican.mvp.model.entity.recommend;

import android.support.annotation.Keep;

/**
 * How many essays the teacher has recommended this period and how many more may be.
 */
@Keep
public class RecommandCountEntity {
    private int recommendCount;
    private int avaiableRecomment;

    public int getRecommendCount() {
        return recommendCount;
    }

    public int getAvaiableRecomment() {
        return avaiableRecomment;
    }
}
