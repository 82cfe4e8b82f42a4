/*
 * Extends the composition comment contract for an article detail screen. The view inherits every
 * comment request and forwarding default, and adds detail, collect, delete and not-found
 * callbacks. The model adds RxJava requests over BaseJson for the article, its comments, praise,
 * collect, submit, delete, status and comment removal.
 */
package com.brivator.bican.mvp.famous.article;

import com.brivator.bican.mvp.composition.CompositionContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.TeacherFamousArticleDetailEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ArticleDetailContract {
    interface View2 extends CompositionContract.View2 {
        void showArticleDetail(TeacherFamousArticleDetailEntity detail);
        /**
         * Overloads the inherited three-argument onCollectResult. The two forms are separate
         * methods, so the inherited defaults that call the three-argument form never reach this
         * one.
         */
        void onCollectResult(boolean b, String msg);
        void showArticleNotExist();
        void showDeleteResult(boolean b, final String msg);
        /**
         * Redeclared as abstract, so every implementor must supply hideLoading.
         */
        void hideLoading();
    }

    interface Model extends CompositionContract.Model {
        Observable<BaseJson<TeacherFamousArticleDetailEntity>> getArticleDetail(String articleId);

        Observable<BaseJson<Integer>> praiseComment(String articleId, String content);

        Observable<BaseJson<Integer>> addComment(String articleId, String content, String commentId);

        Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getCompositionComments(HashMap<String,String> params);

        Observable<BaseJson> collectArticle(String articleId, String praiseFlag);
        Observable<BaseJson> submitArticle(HashMap<String,String> param);
        Observable<BaseJson> deleteArticle(String articleId);
        Observable<BaseJson> updateArticleStatus(String articleId, String collectFlag);
        /**
         * commentId is passed as a String, not a number.
         */
        Observable<BaseJson> removeComment(String commentId);
    }
}
