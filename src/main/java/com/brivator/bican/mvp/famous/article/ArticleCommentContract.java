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
        /**
         * Receives the page and the refresh flag along with the message.
         */
        void showStatusResult(int page, boolean isRefresh, String msg);


        void showArticles(List<FamousArticleListEntity> composition, boolean isRefresh);

    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<FamousArticleListEntity>>> getArticleList(HashMap<String,String> params);


        /**
         * Both id and status are Strings.
         */
        Observable<BaseJson> updateStatus(String id, String status);
    }
}
