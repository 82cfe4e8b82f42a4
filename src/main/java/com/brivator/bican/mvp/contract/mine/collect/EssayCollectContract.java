/*
 * Declares the essay-collection pair: the model pages collected essays and cancels one collection,
 * and the BaseListView view shows the list and reports each row's collect state by position.
 */
package com.brivator.bican.mvp.contract.mine.collect;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayCollectListEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * <p>
 * 1、在 Contract 接口中统一管理
 * 2、View 和 Model 需要实现的方法都在这里定义
 * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 * <p>
 * ================================================
 */
public interface EssayCollectContract {

    interface EssayCollectView extends BaseListView {

        void showEssayCollectList(List<BeautifulEssayCollectListEntity> list, boolean isLoadMore);

        /**
         * pos is the row in the view's current list, and isCollect gives that row's collect state
         * after the call.
         */
        void onCollectResult(int pos, boolean isCollect, String msg);
    }

    interface EssayCollectModel extends IModel {

        /**
         * The order here is curPage then loadType, the reverse of CollectionModel.getCollections.
         */
        Observable<BaseJson<BasePage<BeautifulEssayCollectListEntity>>> getEssayCollectList(int curPage, int loadType);

        /**
         * Cancelling needs both the article id and the title id.
         */
        Observable<BaseJson> cancelEssayCollect(String articleid, String titleId);

    }
}
