package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract.mine.MineFocusContract;
import com.brivator.bican.mvp.model.mine.ProfileModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of MineFocusActivity to DaggerMineFocusComponent.
 */
@Module
public class ProfileModule {
    private MineFocusContract.View2 view;

    public ProfileModule(MineFocusContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MineFocusContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public MineFocusContract.Model provideModel(ProfileModel model) {
        return model;
    }
}
