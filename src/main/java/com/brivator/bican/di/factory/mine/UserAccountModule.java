/*
 * Binds a view passed in at construction, and a UserProfileModel supplied by Dagger, to the
 * AvatarUploadContract view and model types, each under ActivityScope.
 */
package com.brivator.bican.di.factory.mine;

import com.brivator.bican.mvp.contract2.AvatarUploadContract;
import com.brivator.bican.mvp.model.mine.UserProfileModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of UserAccountActivity to DaggerUserAccountComponent.
 */
@Module
public class UserAccountModule {
    private AvatarUploadContract.View2 view;

    public UserAccountModule(AvatarUploadContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AvatarUploadContract.View2 provideView() {
        return view;
    }

    /**
     * Only upcasts the UserProfileModel that Dagger supplies; no new object is made here.
     */
    @ActivityScope
    @Provides
    public AvatarUploadContract.Model provideModel(UserProfileModel model) {
        return model;
    }
}
