/*
 * Pairs a model that fetches the teacher authentication info, wrapped in BaseJson as an RxJava
 * Observable, with a view that displays that one entity.
 */
package com.brivator.bican.mvp.famous;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherAuthInfoEntity;

import io.reactivex.Observable;

public interface TeacherAuthContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showAuthInfo(FamousTeacherAuthInfoEntity authInfo);
    }

    interface Model extends IModel {
        Observable<BaseJson<FamousTeacherAuthInfoEntity>> getAuthInfo();
    }
}
