/*
 * Dagger module for the topic list screen. It keeps the TopicListContract.View2 passed at
 * construction and offers it to a component, together with TopicListModel as the Model interface.
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.TopicListContract;
import com.brivator.bican.mvp.model.invite.TopicListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and TopicListModel as its contract types.
 */
@Module
public class ScoreViewModule {

    /**
     * Assigned only in the constructor, so every provideView call returns this same reference.
     */
    private TopicListContract.View2 view;

    public ScoreViewModule(TopicListContract.View2 view) {
        this.view = view;
    }

    /**
     * Under ActivityScope, a component of that scope reuses one result per component instance.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public TopicListContract.View2 provideView() {
        return view;
    }

    /**
     * Dagger needs its own binding for TopicListModel to fill this parameter. The method only
     * narrows that object to the contract type.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public TopicListContract.Model provideModel(TopicListModel model) {
        return model;
    }
}
