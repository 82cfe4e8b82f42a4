/*
 * Declares the famous article detail contract. The model loads an article by id, deletes it, and
 * saves it from a parameter map, each as an Observable of a BaseJson wrapper. The view covers
 * loading, the detail, an image list, and the delete and save outcomes. It also has three separate
 * message callbacks, showMessage, showToast and showErrorMessage, and how they differ is left to
 * the implementer.
 */
package com.brivator.bican.mvp.famous.article2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.TeacherFamousArticleDetailEntity;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface FamousArticleDetailContract {
    interface FamousArticleDetailContractModel extends IModel {
        Observable<BaseJson<TeacherFamousArticleDetailEntity>> requestArticleDetail(String id);

        Observable<BaseJson> deleteArticle(String id);

        Observable<BaseJson<SaveArticalResult>> saveArticle(HashMap<String, String> childParams);
    }

    interface FamousArticleDetailContractView extends IView {
        void showMessage(String message);

        void hideLoading();

        void showArticleDetail(TeacherFamousArticleDetailEntity detail);

        void showLoadError(String message);

        void showImages(List<String> imgContent);

        void showDeleteResult(boolean success, String message);

        void showToast(String message);

        void showSaveFailure(boolean success, String message);

        /**
         * Receives a boolean flag together with the SaveArticalResult, the same type that
         * saveArticle wraps.
         */
        void showSaveResult(boolean b, SaveArticalResult obj);

        void showSubmitSuccess();

        void showErrorMessage(String message);
    }
}
