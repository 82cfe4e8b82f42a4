/*
 * Dagger module that returns the EmptyContractL.View2 from its constructor and exposes
 * ProfileModel as EmptyContractL.Model.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.EmptyContractL;
import com.brivator.bican.mvp.model.mine.ProfileModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of MineFocusActivity to DaggerMineFocusComponent.
 */
@Module
public class ProfileModule {
    /**
     * Set only by the constructor; a null view is returned unchanged and caught only by
     * ProfileViewFactory.
     */
    private EmptyContractL.View2 view;

    public ProfileModule(EmptyContractL.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public EmptyContractL.View2 provideView() {
        return view;
    }

    /**
     * Compiles only because ProfileModel implements EmptyContractL.Model; the argument is returned
     * as is, once per same-scoped component.
     */
    @ActivityScope
    @Provides
    public EmptyContractL.Model provideModel(ProfileModel model) {
        return model;
    }
}
