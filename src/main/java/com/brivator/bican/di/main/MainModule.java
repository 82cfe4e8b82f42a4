/*
 * Supplies two @ActivityScope Dagger bindings: the TaskReviewContract.View2 given to the
 * constructor, and a ReviewModel exposed as TaskReviewContract.Model.
 */
package com.brivator.bican.di.main;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task2.TaskReviewContract;
import com.brivator.bican.mvp.model.review.ReviewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    /**
     * Only set by the constructor, and provideView returns this same reference.
     */
    private TaskReviewContract.View2 view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给P层
     *
     */
    public MainModule(TaskReviewContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    TaskReviewContract.View2 provideView(){
        return view;
    }

    /**
     * Dagger resolves the ReviewModel argument, and the method returns it unchanged under the
     * contract type.
     */
    @ActivityScope
    @Provides
    TaskReviewContract.Model providePresenter(ReviewModel model) {
        return model;
    }
}
