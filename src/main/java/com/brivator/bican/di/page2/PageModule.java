/*
 * Feeds the hot-topic detail screen's Dagger graph: getView returns the view given to the
 * constructor, and bindModel exposes an injected HotTopicDetailModel as the detail contract's
 * Model.
 */
package com.brivator.bican.di.page2;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.hottopic.read.HotTopicDetailContract;
import com.brivator.bican.mvp.model.hotread.HotTopicDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PageModule {

    private HotTopicDetailContract.View2 view;

    public PageModule(HotTopicDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotTopicDetailContract.View2 getView() {
        return view;
    }

    /**
     * Both methods carry ActivityScope, so the component that installs this module must have that
     * same scope.
     */
    @ActivityScope
    @Provides
    HotTopicDetailContract.Model bindModel(HotTopicDetailModel model) {
        //返回的Model需要与Presenter 设定的类型相一致
        return model;
    }
}
