/*
 * Deletes an invite by post id and loads invite details by receive id and page size. The list
 * view, named View here rather than View2, adds error and hint messages to BaseListView.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

public interface ReviewInviteDetailContract {
    interface Model extends IModel{
        Observable<BaseJson> deleteInvite(int postId);
        Observable<BaseJson<BasePage<ReviewInviteEntity>>> loadInviteDetails(int receiveId,int pageSize);
    }

    interface View extends BaseListView{
        void showError(String errorMessage);
        void showHint(String message);
    }
}
