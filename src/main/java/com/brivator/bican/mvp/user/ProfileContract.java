/*
 * Declares a view that shows either no class or a class title and content, plus a class-change
 * result and errors. The model quits a class by int type and loads the user's UserMessage.
 */
package com.brivator.bican.mvp.user;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

public interface ProfileContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showWithoutClass();
        void showClassInfo(String title,String content);
        void onClassChangeSuccess(final String newInfo);
        void showError(final String errorMsg);
    }

    interface Model extends IModel {
        Observable<BaseJson> quitClass(int type);
        Observable<BaseJson<UserMessage>> getUserMessage();
    }
}
