package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

/**
 * Loads invites by page and size and rejects one by user id and widget_id. The list view shows the
 * invite count, plus results or errors paired with a status code.
 */
public interface ReviewInviteManageContract {
    interface Model extends IModel{
        Observable<BaseJson<BasePage<ReviewInviteEntity>>> loadInvitePage(int page,int pageSize);
        Observable<BaseJson> rejectInvite(int userId,int widget_id);
    }

    interface View2 extends BaseListView{
        /**
         * Takes the message before the status code, the reverse order of showInviteResult, so
         * callers must match the argument order to the method.
         */
        void showInviteError(String errorMessage,int statusCode);
        void showInviteCount(int messageCount);
        void showInviteResult(int statusCode,String message);
        void showError(String errorMessage);
    }
}
