/*
 * Dagger module for TopicListContract. It returns the TopicListView passed to its constructor and
 * exposes an injected TopicWriteModel as TopicListModel, and OaViewFactory and OaPresenterFactory
 * call these two methods.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.topic.TopicListContract;
import com.brivator.bican.mvp.model.topic.TopicWriteModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and TopicWriteModel as its contract types.
 */
@Module
public class OaModule {

    private TopicListContract.TopicListView view;

    public OaModule(TopicListContract.TopicListView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TopicListContract.TopicListView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TopicListContract.TopicListModel provideModel(TopicWriteModel model) {
        return model;
    }
}
