/*
 * Fetches the user summary and the message summary through a model on BaseModelContract. It
 * updates a view built on ProfileHeaderView with the article total, follow and unread counts, plus
 * a refresh hook.
 */
package com.brivator.bican.mvp.contract2;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;

public interface MineSummaryContract {
    interface Model extends BaseModelContract {
        Observable<BaseJson<UserMessage>> loadUserSummary();
        Observable<BaseJson<MessageCountEntity>> loadMessageSummary();

    }

    interface View2 extends ProfileHeaderView {
        void showArticleTotal(int value);
        void showFollowCount(int followCount);
        void showUnreadCount(int unreadCount);
        void refreshSummary();
    }
}
