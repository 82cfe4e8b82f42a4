/*
 * Binds the read-task contract for injection: the view is the one passed to the constructor, and
 * the contract's model interface is served by the concrete StudentReadTaskModel.
 */
package com.brivator.bican.di.module.pageset;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.readtask.ReadTaskContract;
import com.brivator.bican.mvp.model.readtask.StudentReadTaskModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PageSetModule {

    private ReadTaskContract.ReadTaskView view;

    public PageSetModule(ReadTaskContract.ReadTaskView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReadTaskContract.ReadTaskView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReadTaskContract.ReadTaskModel provideModel(StudentReadTaskModel model) {
        return model;
    }
}
