/*
 * Declares the conversation-list pair. The model returns a page of user conversations from a
 * string parameter map and deletes one conversation by id. The BaseListView view shows the list
 * with an isLoadMore flag and reports per-row results.
 */
package com.brivator.bican.mvp.contract.message.conversation;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageUserListEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * ================================================
 *  *
 *  * 1、在 Contract 接口中统一管理
 *  * 2、View 和 Model 需要实现的方法都在这里定义
 *  * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 *
 * ================================================
 */
public interface UserListContract {
    interface UserListView extends BaseListView {

        void showUserConversations(List<PrivateMessageUserListEntity> list, boolean isLoadMore);

        /**
         * Row results and deletions are addressed by list position, so pos must index the list the
         * view currently holds.
         */
        void onUserListResult(int pos, boolean isSuccess, String msg);

        void onUserConversationDeleted(int pos);
    }

    interface UserListModel extends IModel {

        Observable<BaseJson<BasePage<PrivateMessageUserListEntity>>> getUserConversations(HashMap<String, String> map);

        /**
         * A deletion takes only the conversation id and returns an untyped BaseJson.
         */
        Observable<BaseJson> deleteUserConversation(String conversationId);

    }
}
