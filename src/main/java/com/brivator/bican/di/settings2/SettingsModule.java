/*
 * Dagger module that exposes the DraftView passed to its constructor and binds DraftModel to an
 * injected CommonModel, both marked ActivityScope.
 */
package com.brivator.bican.di.settings2;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.draft.DraftContract;
import com.brivator.bican.mvp.model.common.CommonModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    private DraftContract.DraftView view;

    public SettingsModule(DraftContract.DraftView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DraftContract.DraftView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    DraftContract.DraftModel providePresenter(CommonModel model) {
        // The CommonModel argument is returned as is, so DraftModel requests resolve to
        // CommonModel.
        return model;
    }
}
