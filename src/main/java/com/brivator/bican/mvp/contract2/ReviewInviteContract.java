/*
 * Loads review invites page by page and accepts an invite by user id and widget_id. A list view on
 * BaseListView shows the invite total, the accept result with its status code, and errors.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

public interface ReviewInviteContract {
    interface Model extends IModel{
        Observable<BaseJson<BasePage<ReviewInviteEntity>>> loadReviewInvites(int page,int pageSize);
        Observable<BaseJson> acceptInvite(int userId,int widget_id);
    }

    interface View2 extends BaseListView{
        void showInviteTotal(int messageCount);
        void showInviteResult(String message,int statusCode);
        void showError(String errorMessage);
    }
}
