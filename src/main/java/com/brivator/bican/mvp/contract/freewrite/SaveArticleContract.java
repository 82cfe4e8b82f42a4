/*
 * Connects article saving to a screen that shows save progress as an int, the save result or an
 * error message, and a separator adapter. The model saves an article and deletes one by id.
 */
package com.brivator.bican.mvp.contract.freewrite;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;
import com.brivator.bican.mvp.ui.adapter.r.SeparatorAdapter;

import io.reactivex.Observable;

public interface SaveArticleContract {
    interface View2 extends IView {
        void setSaveProgress(int progress);

        void showSaveResult(SaveArticalResult saveArticalResult);

        void setSaveAdapter(SeparatorAdapter adapter);

        void showSaveError(String errMsg);

        void hideSave();
    }

    interface Model extends IModel {
        /**
         * After content, the four Strings come in the order title, coverImgUrl, keyword, summary.
         * This order differs from CompositionContract's saveArticle, and a mix-up still compiles.
         */
        Observable<BaseJson<SaveArticalResult>> saveArticle(int userId, String content, int type, String title, String coverImgUrl, String keyword, String summary, int categoryId, int lastedPublish);

        Observable<BaseJson> deleteArticle(String articleId);


    }
}
