/*
 * Binds the recommend contract for injection: the view comes from the constructor, and the
 * injected RecommendModel is returned as is under the contract's model type.
 */
package com.brivator.bican.di.module.contract;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract3.RecommendContract;
import com.brivator.bican.mvp.model.classroom.RecommendModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ReviewModule {
    private RecommendContract.RecommendView view;

    public ReviewModule(RecommendContract.RecommendView view) {
        this.view = view;
    }

    /**
     * ActivityScope on both bindings means a component of that scope keeps one result for each
     * component instance.
     */
    @ActivityScope
    @Provides
    RecommendContract.RecommendView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecommendContract.RecommendModel providePresenter(RecommendModel model) {
        return model;
    }
}
