/*
 * Declares a view that shows a message or an error, and a model that loads messages by page number
 * and fetches the user's UserMessage, each as an RxJava Observable over BaseJson.
 */
package com.brivator.bican.mvp.user;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

public interface UserMessageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showMessage(String msg);
        void showError(String msg);
    }

    interface Model extends IModel {
        Observable<BaseJson> loadMessage(int page);
        Observable<BaseJson<UserMessage>> getUserMessage();
    }
}
