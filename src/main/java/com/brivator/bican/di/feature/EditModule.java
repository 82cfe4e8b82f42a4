/*
 * Supplies two @ActivityScope Dagger bindings: the ProfileContract.View2 given to the constructor,
 * and a NoticeModel exposed as ProfileContract.Model.
 */
package com.brivator.bican.di.feature;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.user.ProfileContract;
import com.brivator.bican.mvp.model.repository.NoticeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EditModule {
    private ProfileContract.View2 view;

    public EditModule(ProfileContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProfileContract.View2 provideView(){
        return view;
    }

    /**
     * Dagger resolves the NoticeModel argument, and this returns it unchanged as the contract
     * type.
     */
    @ActivityScope
    @Provides
    ProfileContract.Model providePresenter(NoticeModel model) {
        return model;
    }

}
