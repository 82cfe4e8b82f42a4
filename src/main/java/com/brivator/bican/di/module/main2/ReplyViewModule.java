package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.TopicSearchContract;
import com.brivator.bican.mvp.model.invite.SearchTopicModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the topic search view given at construction and binds the model interface to SearchTopicModel.
 */
@Module
public class ReplyViewModule {
    private TopicSearchContract.View2 view;

    public ReplyViewModule(TopicSearchContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public TopicSearchContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public TopicSearchContract.Model provideModel(SearchTopicModel model) {
        return model;
    }
}
