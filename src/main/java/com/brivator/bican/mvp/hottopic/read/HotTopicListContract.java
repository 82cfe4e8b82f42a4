/*
 * Loads hot topics page by page from a parameter map and keeps a list of read ids in the model.
 * The view shows topics with a has-more flag, exposes its HotTopicListAdapter and toggles a
 * footer.
 */
package com.brivator.bican.mvp.hottopic.read;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicListEntity;
import com.brivator.bican.mvp.ui.adapter.essay.HotTopicListAdapter;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Description: 热点模块的契约接口类, 可以统筹管理每层之间的方法
 */
public interface HotTopicListContract {
    interface Model extends IModel {
        Observable<BaseJson<BasePage<HotTopicListEntity>>> loadHotTopics(HashMap<String, String> params);

        /**
         * With getReadIds below, stores and returns the integer id list directly rather than
         * through an Observable, so no subscription is needed.
         */
        void saveReadIds(List<Integer> ids);

        List<Integer> getReadIds();
    }

    interface View2 extends BaseListView {

        void showHotTopics(List<HotTopicListEntity> basePageBaseJson, boolean hasMore);
        HotTopicListAdapter getAdapter();

        void showFooter(boolean isShowFooter);

    }
}
