package com.brivator.bican.di.login2;

import com.brivator.bican.mvp.common.CommonContract;
import com.brivator.bican.mvp.model.draft.DraftModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the WeChat pay callback screen given at construction and DraftModel as CommonContract types.
 */
@Module
public class LoginModule {
    private CommonContract.View2 view;

    public LoginModule(CommonContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    CommonContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    CommonContract.Model provideModel(DraftModel model) {
        return model;
    }
}
