/*
 * Supplies two @ActivityScope Dagger bindings: the AreaContract.View2 handed to the constructor,
 * and an AreaModel exposed as AreaContract.Model.
 */
package com.brivator.bican.di.feature;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.user.AreaContract;
import com.brivator.bican.mvp.model.repository.AreaModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private AreaContract.View2 view;

    public SearchModule(AreaContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AreaContract.View2 provideView(){
        return view;
    }

    /**
     * Dagger supplies the AreaModel, and it is returned unchanged under the contract type.
     */
    @ActivityScope
    @Provides
    AreaContract.Model providePresenter(AreaModel model) {
        return model;
    }

}
