/*
 * Declares empty view and model interfaces; the contract only ties this screen to IView and
 * IModel.
 */
package com.brivator.bican.mvp.contract.message.conversation;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UserMessageContract {
    interface UserMessageView extends IView {

    }

    interface UserMessageModel extends IModel {

    }
}
