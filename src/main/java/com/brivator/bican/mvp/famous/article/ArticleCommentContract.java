/*
 * Declares a paged list of favorite articles. The model fetches a page from a parameter map and
 * updates one article's favorite status. The list view shows each page and reports the status
 * update by position. The defaults fetchSubList, updateArticleStatus and updateStatusResult each
 * forward unchanged to an abstract member.
 */
package com.brivator.bican.mvp.famous.article;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ArticleCommentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseListView {
        void onDeleteResult(int position, boolean isOk, String errorStr);


        void showList(List<FamousArticleListEntity> list, boolean isRefresh);

        // the presenter's name for onDeleteResult
        default void updateStatusResult(int position, boolean isOk, String errorStr) {
            // The argument order matches onDeleteResult, so position, isOk and errorStr pass
            // straight through.
            onDeleteResult(position, isOk, errorStr);
        }

    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<FamousArticleListEntity>>> getFavoriteArticles(HashMap<String,String> params);


        Observable<BaseJson> updateFavoriteStatus(String id, String status);

        // the presenter's names for the calls above
        default Observable<BaseJson<BasePage<FamousArticleListEntity>>> fetchSubList(HashMap<String, String> params) {
            return getFavoriteArticles(params);
        }

        default Observable<BaseJson> updateArticleStatus(String id, String status) {
            return updateFavoriteStatus(id, status);
        }
    }
}
