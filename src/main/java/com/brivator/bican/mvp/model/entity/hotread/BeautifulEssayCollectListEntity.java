package com.brivator.bican.mvp.model.entity.hotread;

import android.support.annotation.Keep;

/**
 * A beautiful essay in the signed-in user's collection: its id, title and introduction.
 */
@Keep
public class BeautifulEssayCollectListEntity {
    private int beautifulId;
    private String title;
    private String introduction;

    public int getBeautifulId() {
        return beautifulId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }
}
