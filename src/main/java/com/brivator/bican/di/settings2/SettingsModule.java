package com.brivator.bican.di.settings2;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.contract.draft.DraftContract;
import com.brivator.bican.mvp.model.common.CommonModel;
import dagger.Module;
import dagger.Provides;

/**
 * Hands out the draft view given at construction and binds the draft model interface to
 * CommonModel.
 */
@Module
public class SettingsModule {
    private DraftContract.DraftView view;

    public SettingsModule(DraftContract.DraftView view) {
        this.view = view;
    }

    @a_2
    @Provides
    DraftContract.DraftView provideView() {
        return view;
    }

    @a_2
    @Provides
    DraftContract.DraftModel providePresenter(CommonModel model) {
        return model;
    }
}
