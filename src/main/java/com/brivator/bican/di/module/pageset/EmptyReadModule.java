/*
 * Binds the empty-read contract for injection: the view comes from the constructor, and the
 * contract's model interface is satisfied by the concrete ReadTaskDetailModel that injection
 * provides.
 */
package com.brivator.bican.di.module.pageset;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.readtask.EmptyReadContract;
import com.brivator.bican.mvp.model.readtask.ReadTaskDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EmptyReadModule {

    private EmptyReadContract.EmptyReadView view;

    public EmptyReadModule(EmptyReadContract.EmptyReadView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyReadContract.EmptyReadView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EmptyReadContract.EmptyReadModel provideModel(ReadTaskDetailModel model) {
        return model;
    }
}
