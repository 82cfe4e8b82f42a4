/*
 * Supplies two @ActivityScope Dagger bindings: the StudentListContract.View2 passed to the
 * constructor, and a StudentModel exposed as StudentListContract.Model.
 */
package com.brivator.bican.di.feature;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.user.StudentListContract;
import com.brivator.bican.mvp.model.repository.StudentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule
{
    private StudentListContract.View2 view;

    public SettingsModule(StudentListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudentListContract.View2 provideView() {
        return view;
    }

    /**
     * The StudentModel argument comes from Dagger and is returned unchanged as the contract Model.
     */
    @ActivityScope
    @Provides
    StudentListContract.Model providePresenter(StudentModel model) {
        return model;
    }
}
