package com.brivator.bican.injection;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.composition2.EmptyContract;
import com.brivator.bican.mvp.model.review3.NoticeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the EmptyView given at construction and the injected NoticeModel.
 */
@Module
public class LoginModule {
    private EmptyContract.EmptyView view;

    public LoginModule(EmptyContract.EmptyView view) {
        this.view = view;
    }

    @a_2
    @Provides
    EmptyContract.EmptyView provideView() {
        return view;
    }

    /**
     * Returns the NoticeModel as the EmptyModel.
     */
    @a_2
    @Provides
    EmptyContract.EmptyModel providePresenter(NoticeModel model) {
        return model;
    }
}
