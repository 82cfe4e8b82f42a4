package com.brivator.bican.mvp.composition;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface CompositionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseListView {
        void showCommentResult(int page, boolean isRefresh, String msg);
        void showItemResult(boolean b, int position, String msg);
        void showMessage(String message);
        void showComments(List<CompositionCommentListEntity> composition, boolean isRefresh);

        void addComment(CompositionCommentListEntity comment);
        void updateComment(CompositionCommentListEntity comment);

        void showReplyResult(int page, boolean isRefresh, String msg);

        Observable<BaseJson> changeStatus(String id, int status);

        Observable<BaseJson<Integer>> sendComment(String compositionId, String content);

        /**
         * Overload that adds customLink. Both sendComment forms return an Integer.
         */
        Observable<BaseJson<Integer>> sendComment(String compositionId, String content, String customLink);

        /**
         * Parameters go in as a String-to-String map.
         */
        Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getCommentList(HashMap<String, String> params);

        /**
         * status is a String here, but an int in changeStatus.
         */
        Observable<BaseJson> updateStatus(String id, String status);

        Observable<BaseJson> deleteComment(String id);
    }

    interface Model extends IModel {

    }
}
