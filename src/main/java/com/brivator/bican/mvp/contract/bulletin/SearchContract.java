package com.brivator.bican.mvp.contract.bulletin;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the notice-type detail screen, which hosts a NoticeListFragment and adds nothing of
 * its own to its parent types.
 */
public interface SearchContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
