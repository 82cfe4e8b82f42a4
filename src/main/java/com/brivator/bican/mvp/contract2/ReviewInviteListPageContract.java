/*
 * Updates an invite's status by a string user id and widget_id, searches invites with a parameter
 * map, and marks invites read by type number and user id. It drives a list view with the invite
 * count, page index, results and errors paired with a status code, hints and closing the page.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ReviewInviteListPageContract {
    interface Model extends IModel{
        Observable<BaseJson> updateInviteStatus(String userId,int widget_id);
        Observable<BaseJson<BasePage<ReviewInviteEntity>>> searchInvites(HashMap<String, String> params);
        Observable<BaseJson> markInvitesRead(int typeNum,int userId);
    }

    interface View2 extends BaseListView{
        void showInviteCount(int messageCount);
        void finishPage();
        void displayHint(String errorMessage);
        void showInviteResult(int statusCode,String message);
        void showInviteError(String errorMessage,int statusCode);
        void showPageIndex(int currentPage);
        void showError(String errorMessage);
        /**
         * With isRefreshing below, lets the caller read the view's paging state: whether the last
         * page has been reached and whether a refresh is running.
         */
        boolean isLastPage();
        boolean isRefreshing();
    }
}
