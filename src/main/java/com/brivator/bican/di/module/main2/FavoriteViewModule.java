package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.BlankTopicContract;
import com.brivator.bican.mvp.model.invite.ConditionSearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the topic change view given at construction and binds the model interface to ConditionSearchModel.
 */
@Module
public class FavoriteViewModule {
    private BlankTopicContract.View2 view;

    public FavoriteViewModule(BlankTopicContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public BlankTopicContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public BlankTopicContract.Model provideModel(ConditionSearchModel model) {
        return model;
    }
}
