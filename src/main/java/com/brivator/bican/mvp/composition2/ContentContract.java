package com.brivator.bican.mvp.composition2;

import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * Content is fetched by a string id. The reply is a raw BaseJson without a typed payload.
 */
public interface ContentContract {
    interface ContentView extends e {
        void showContentResult(boolean isSuccess, String message);
    }

    interface ContentModel extends c {
        Observable<BaseJson> fetchContent(String id);
    }
}
