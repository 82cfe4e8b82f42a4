package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.DraftTopicContract;
import com.brivator.bican.mvp.model.invite.SimpleModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the writing home view given at construction and binds the model interface to SimpleModel.
 */
@Module
public class SettingsModule {
    private DraftTopicContract.View2 view;

    public SettingsModule(DraftTopicContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public DraftTopicContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public DraftTopicContract.Model provideModel(SimpleModel model) {
        return model;
    }
}
