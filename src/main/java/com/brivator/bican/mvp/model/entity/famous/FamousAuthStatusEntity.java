package com.brivator.bican.mvp.model.entity.famous;

import android.support.annotation.Keep;

/**
 * Where the signed-in teacher stands in the famous-teacher certification: status as on the
 * certificate (0 rejected, 1 passed, 2 under review), -1 when none was sent.
 */
@Keep
public class FamousAuthStatusEntity {
    private int status = -1;

    public boolean isNoAuth() {
        return status == -1;
    }

    public boolean isAuthing() {
        return status == 2;
    }

    public boolean isPassAuth() {
        return status == 1;
    }

    public boolean isNoPassAuth() {
        return status == 0;
    }
}
