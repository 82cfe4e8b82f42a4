package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;

import io.reactivex.Observable;

public interface BulletinContract {
    interface Model extends c {
        Observable<BaseJson<BulletinEntity>> loadBulletin(int id);
    }

    /**
     * showBulletin gets the text, author and time as separate strings rather than the entity.
     */
    interface View2 extends e {
        void showBulletin(String bulletin, String createUser, String createTime);
    }
}
