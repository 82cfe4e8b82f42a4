/*
 * Feeds the hot-topic list screen's Dagger graph: getView returns the view given to the
 * constructor, and bindModel exposes an injected HotTopicListModel as the list contract's Model.
 */
package com.brivator.bican.di.page2;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.hottopic.read.HotTopicListContract;
import com.brivator.bican.mvp.model.hotread.HotTopicListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ListModule {

    /**
     * Set once in the constructor; getView returns this same reference.
     */
    private HotTopicListContract.View2 view;

    public ListModule(HotTopicListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotTopicListContract.View2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    HotTopicListContract.Model bindModel(HotTopicListModel model) {
        //返回的Model需要与Presenter 设定的类型相一致
        return model;
    }
}
