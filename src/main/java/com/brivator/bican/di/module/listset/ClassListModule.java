/*
 * Binds the class-list contract for injection: the view is the instance handed to the constructor,
 * and the contract's model interface is served by the concrete ClassListModel that injection
 * builds.
 */
package com.brivator.bican.di.module.listset;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.classtask.ClassListContract;
import com.brivator.bican.mvp.model.essay.ClassListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassListModule {

    private ClassListContract.ClassListView view;

    public ClassListModule(ClassListContract.ClassListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassListContract.ClassListView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClassListContract.ClassListModel provideModel(ClassListModel model) {
        return model;
    }
}
