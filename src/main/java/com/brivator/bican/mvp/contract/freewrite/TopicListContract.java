/*
 * Feeds a paged topic list: the model requests a page of TopicWrite items from string-keyed
 * parameters, and the BaseListView-based view receives each page's topics with a boolean flag.
 */
package com.brivator.bican.mvp.contract.freewrite;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TopicListContract {
    interface View2 extends BaseListView {
        void showTopicList(List<TopicWrite> topics, boolean m);
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<TopicWrite>>> getTopicPage(HashMap<String, String> params);
    }
}
