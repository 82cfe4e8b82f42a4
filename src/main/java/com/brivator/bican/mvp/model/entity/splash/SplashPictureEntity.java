package com.brivator.bican.mvp.model.entity.splash;

import android.support.annotation.Keep;

/**
 * One start-screen picture: the uploaded file's path on the server.
 */
@Keep
public class SplashPictureEntity {
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
