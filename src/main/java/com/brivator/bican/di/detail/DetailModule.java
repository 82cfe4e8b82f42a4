/*
 * Feeds the hot-topic extra screen's Dagger graph: getView returns the view given to the
 * constructor, and bindModel exposes an injected ForumModel as that contract's Model.
 */
package com.brivator.bican.di.detail;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.hottopic.extra.HotTopicExtraContract;
import com.brivator.bican.mvp.model.forum.ForumModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailModule {

    /**
     * Set once in the constructor; getView returns this same reference.
     */
    private HotTopicExtraContract.View2 view;

    public DetailModule(HotTopicExtraContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotTopicExtraContract.View2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    HotTopicExtraContract.Model bindModel(ForumModel model) {
        //返回的Model需要与Presenter 设定的类型相一致
        return model;
    }
}
