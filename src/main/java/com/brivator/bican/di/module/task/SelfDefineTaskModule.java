/*
 * Lets an activity-scoped component supply the BaseTaskView given to the constructor. It also
 * exposes a component-supplied TaskSubmitModel as BaseTaskContract.BaseTaskModel.
 */
package com.brivator.bican.di.module.task;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.task.BaseTaskContract;
import com.brivator.bican.mvp.model.task.TaskSubmitModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds BaseTaskModel to the injected TaskSubmitModel for the self-defined task screen.
 */
@Module
public class SelfDefineTaskModule {

    private BaseTaskContract.BaseTaskView view;

    public SelfDefineTaskModule(BaseTaskContract.BaseTaskView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BaseTaskContract.BaseTaskView provideView() {
        return this.view;
    }

    /**
     * Widens TaskSubmitModel to the contract's model type without wrapping it, so callers get the
     * very object the component supplied.
     */
    @ActivityScope
    @Provides
    BaseTaskContract.BaseTaskModel provideModel(TaskSubmitModel model) {
        return model;
    }
}
