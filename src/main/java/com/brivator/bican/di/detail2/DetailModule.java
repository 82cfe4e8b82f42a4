package com.brivator.bican.di.detail2;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.contract.feedback.ReportContract;
import com.brivator.bican.mvp.model.feedback.LikeModel;
import dagger.Module;
import dagger.Provides;

/**
 * Hands out the report view given at construction and binds the report model interface to
 * LikeModel.
 */
@Module
public class DetailModule {
    private ReportContract.ReportView view;

    public DetailModule(ReportContract.ReportView view) {
        this.view = view;
    }

    @a_2
    @Provides
    ReportContract.ReportView provideView() {
        return view;
    }

    @a_2
    @Provides
    ReportContract.ReportModel providePresenter(LikeModel model) {
        return model;
    }
}
