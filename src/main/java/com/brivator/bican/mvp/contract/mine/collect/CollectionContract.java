/*
 * Declares the collection-list pair. The model pages collections by load type and page number and
 * makes a status call keyed by an int id. The BaseListView view reports results and asks the user
 * to confirm through a dialog before a collection is cancelled.
 */
package com.brivator.bican.mvp.contract.mine.collect;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.CollectionEntity;

import framework.base.BaseListView;
import framework.dialog.CommonDialogs.ConfirmClickListener;
import io.reactivex.Observable;

/**
 * ================================================
 * @Description:我的收藏列表Contract
 * <p>
 * 1、在 Contract 接口中统一管理
 * 2、View 和 Model 需要实现的方法都在这里定义
 * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 * <p>
 * ================================================
 */
public interface CollectionContract {
    interface CollectionView extends BaseListView {

        /**
         * isEmpty lets the view tell an empty result apart from a non-empty one, and a message
         * goes with it.
         */
        void onCollectionResult(boolean isEmpty, String msg);

        /**
         * 显示取消收藏对话框
         */
        void showCollectDialog(ConfirmClickListener listener);
    }

    interface CollectionModel extends IModel {
        /**
         * The arguments are loadType then curPage; getEssayCollectList and getHotTopicCollects
         * take the same two ints in the reverse order.
         */
        Observable<BaseJson<BasePage<CollectionEntity>>> getCollections(int loadType, int curPage);

        Observable<BaseJson> getCollectionStatus(int bathId);
    }
}
