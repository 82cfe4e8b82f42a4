/*
 * Deletes a notice by int id, marks one read or removes one by string id, and loads pages of
 * notices as NoticePage from a parameter map. The list view selects a page, shows errors, the
 * empty state with a title, notices and messages, and opens a confirm dialog.
 */
package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.NoticePage;

import framework.base.BaseListView;
import framework.dialog.CommonDialogs;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NoticeContract {
    interface Model extends IModel {
        /**
         * Keyed by an int id, while markNoticeRead and removeNotice take string ids.
         */
        Observable<BaseJson> deleteNotice(int id);

        Observable<BaseJson> markNoticeRead(String id);

        Observable<BaseJson<NoticePage>> loadNotices(HashMap<String, String> params);

        Observable<BaseJson> removeNotice(String id);
    }

    interface View extends BaseListView {
        void selectPage(int page);

        void showError(String message);

        void showEmptyState(String title, boolean isEmpty);
        void showDialog(CommonDialogs.ConfirmClickListener callback);

        void showNotices(String prompt, boolean isFresh);

        void displayMessage(String s);

    }
}
