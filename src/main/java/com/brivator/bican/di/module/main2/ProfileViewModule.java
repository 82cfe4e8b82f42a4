package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.TopicDetailContract;
import com.brivator.bican.mvp.model.invite.TopicDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the topic detail view given at construction and binds the model interface to TopicDetailModel.
 */
@Module
public class ProfileViewModule {
    private TopicDetailContract.View2 view;

    public ProfileViewModule(TopicDetailContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public TopicDetailContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public TopicDetailContract.Model provideModel(TopicDetailModel model) {
        return model;
    }
}
