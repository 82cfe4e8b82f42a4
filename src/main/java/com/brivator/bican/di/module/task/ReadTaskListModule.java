/*
 * Lets an activity-scoped component hand out the BeautifulEssayView given to the constructor. It
 * also exposes a component-supplied BeautifulEssayModel under BeautifulEssayContract's nested
 * types.
 */
package com.brivator.bican.di.module.task;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.BeautifulEssayContract;
import com.brivator.bican.mvp.model.task.BeautifulEssayModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds BeautifulEssayModel (the contract's) to the injected BeautifulEssayModel for one student's reading list.
 */
@Module
public class ReadTaskListModule {

    private BeautifulEssayContract.BeautifulEssayView view;

    public ReadTaskListModule(BeautifulEssayContract.BeautifulEssayView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BeautifulEssayContract.BeautifulEssayView provideView() {
        return this.view;
    }

    /**
     * Returns the model-package BeautifulEssayModel unchanged, typed as the contract interface of
     * the same simple name. The component decides how that object is obtained.
     */
    @ActivityScope
    @Provides
    BeautifulEssayContract.BeautifulEssayModel provideModel(BeautifulEssayModel model) {
        return model;
    }
}
