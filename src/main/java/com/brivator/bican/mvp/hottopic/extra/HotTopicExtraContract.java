package com.brivator.bican.mvp.hottopic.extra;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Its view interface is named View rather than View2, so references must use that name.
 */
public interface HotTopicExtraContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
