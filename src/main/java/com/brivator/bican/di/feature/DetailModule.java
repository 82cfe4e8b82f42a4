/*
 * Supplies two @ActivityScope Dagger bindings: the UserAreaContract.View2 given to the
 * constructor, and a UserAreaModel exposed as UserAreaContract.Model.
 */
package com.brivator.bican.di.feature;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.user.UserAreaContract;
import com.brivator.bican.mvp.model.repository.UserAreaModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailModule
{

    private UserAreaContract.View2 view;

    public DetailModule(UserAreaContract.View2 view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    UserAreaContract.View2 provideView(){
        return view;
    }

    /**
     * Dagger supplies the UserAreaModel argument, and the method returns it unchanged under the
     * contract type.
     */
    @ActivityScope
    @Provides
    UserAreaContract.Model providePresenter(UserAreaModel model) {
        return model;
    }

}
