/*
 * Declares the hot-topic collection pair: the model pages collected topics and cancels one
 * collection, and the BaseListView view shows the list and reports each row's result by position.
 */
package com.brivator.bican.mvp.contract.mine.collect;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCollectListEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.List;

public interface HotTopicCollectContract {

    interface HotTopicCollectView extends BaseListView {

        void showHotTopicCollects(List<HotTopicCollectListEntity> list, boolean isLoadMore);

        void onHotTopicCollectResult(int pos, boolean isCollect, String msg);
    }

    interface HotTopicCollectModel extends IModel {

        /**
         * The arguments are curPage then loadType, the same order as getEssayCollectList.
         */
        Observable<BaseJson<BasePage<HotTopicCollectListEntity>>> getHotTopicCollects(int curPage, int loadType);

        /**
         * Cancelling needs both a post id and a base id.
         */
        Observable<BaseJson> cancelHotTopicCollect(String postid, String baseid);
    }
}
