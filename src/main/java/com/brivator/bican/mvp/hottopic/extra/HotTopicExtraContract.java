package com.brivator.bican.mvp.hottopic.extra;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The presenter takes View; the module and the writer tab use its subtype View2.
 */
public interface HotTopicExtraContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }

    interface View2 extends View {
    }
}
