/*
 * Empty view and model interfaces extending IView and IModel, declaring no methods of their own.
 */
package com.brivator.bican.mvp.famous.article;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ArticleStubContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {

    }

    interface Model extends IModel {

    }
}
