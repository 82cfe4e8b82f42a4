/*
 * Dagger module that hands the graph a view supplied at construction as
 * HotTopicBaseContract.View2, and binds the injected ReviewModel to HotTopicBaseContract.Model,
 * both under ActivityScope.
 */
package com.brivator.bican.di.module.feed;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.hottopic.base.HotTopicBaseContract;
import com.brivator.bican.mvp.model.review2.ReviewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedModule {
    private HotTopicBaseContract.View2 view;

    /**
     * 构建Module时将View的实现类传进来,这样就可以提供View的实现类
     */
    public FeedModule(HotTopicBaseContract.View2 view) {
        // Stored as given; null is not rejected here but by the view factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotTopicBaseContract.View2 getView() {
        return view;
    }


    @ActivityScope
    @Provides
    HotTopicBaseContract.Model provideModel(ReviewModel model) {
        return model;
    }
}
