/*
 * Binds the beautiful-essay contract for injection: its view is the instance given at
 * construction, and its model interface is backed by the concrete EssayTaskModel supplied by
 * injection.
 */
package com.brivator.bican.di.module.listset;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.classtask.ClassBeautifulEssayContract;
import com.brivator.bican.mvp.model.essay.EssayTaskModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ListSetModule {

    /**
     * Stored without a null check, so a null view passes through here and is rejected only when a
     * factory asks for it.
     */
    private ClassBeautifulEssayContract.ClassBeautifulEssayView view;

    public ListSetModule(ClassBeautifulEssayContract.ClassBeautifulEssayView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassBeautifulEssayContract.ClassBeautifulEssayView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClassBeautifulEssayContract.ClassBeautifulEssayModel provideModel(EssayTaskModel model) {
        return model;
    }
}
