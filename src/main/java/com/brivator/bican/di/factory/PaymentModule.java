/*
 * Dagger module that returns the MineSummaryContract.View2 given to its constructor and binds
 * MessageModel to MineSummaryContract.Model.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.MineSummaryContract;
import com.brivator.bican.mvp.model.mine.MessageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of SPersonalFragment to SPersonalComponent2.
 */
@Module
public class PaymentModule {
    /**
     * Assigned once by the constructor; this class does not check it for null.
     */
    private MineSummaryContract.View2 view;

    public PaymentModule(MineSummaryContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MineSummaryContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public MineSummaryContract.Model provideModel(MessageModel model) {
        return model;
    }
}
