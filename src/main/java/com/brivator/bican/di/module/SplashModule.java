/*
 * Binds a TopicUploadContract view given at construction and an UploadFileModel, exposed as
 * TopicUploadContract.TopicUploadModel, for an activity-scoped Dagger component.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.topic.TopicUploadContract;
import com.brivator.bican.mvp.model.topic.UploadFileModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private TopicUploadContract.TopicUploadView view;

    public SplashModule(TopicUploadContract.TopicUploadView view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TopicUploadContract.TopicUploadView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TopicUploadContract.TopicUploadModel provideModel(UploadFileModel model) {
        return model;
    }
}
