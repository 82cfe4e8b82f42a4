/*
 * Exposes a TopicDetailView fixed at construction, and a FoundCompositionModel from the Dagger
 * graph, as TopicDetailContract types, each under ActivityScope.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.topic.TopicDetailContract;
import com.brivator.bican.mvp.model.topic.FoundCompositionModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and FoundCompositionModel as its contract types.
 */
@Module
public class NamedCompositionListModule {

    private TopicDetailContract.TopicDetailView view;

    public NamedCompositionListModule(TopicDetailContract.TopicDetailView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TopicDetailContract.TopicDetailView provideView() {
        return view;
    }

    /**
     * Returns the injected FoundCompositionModel unchanged; this binding fixes that class as the
     * one behind TopicDetailModel for components using the module.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TopicDetailContract.TopicDetailModel provideModel(FoundCompositionModel model) {
        return model;
    }
}
