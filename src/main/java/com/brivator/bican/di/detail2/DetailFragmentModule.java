/*
 * Dagger module that hands the FeedbackView passed to its constructor to the graph and binds the
 * FeedbackModel interface to an injected ReplyModel, with both bindings marked ActivityScope.
 */
package com.brivator.bican.di.detail2;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.feedback.FeedbackContract;
import com.brivator.bican.mvp.model.feedback.ReplyModel;
import dagger.Module;
import dagger.Provides;

@Module
public class DetailFragmentModule {
    private FeedbackContract.FeedbackView view;

    public DetailFragmentModule(FeedbackContract.FeedbackView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.FeedbackView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.FeedbackModel providePresenter(ReplyModel model) {
        return model;
    }
}
