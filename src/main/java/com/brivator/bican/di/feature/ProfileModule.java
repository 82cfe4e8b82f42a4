/*
 * Supplies two @ActivityScope Dagger bindings: the ClassListContract.View2 from the constructor,
 * and a ClassModel exposed as ClassListContract.Model.
 */
package com.brivator.bican.di.feature;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.user.ClassListContract;
import com.brivator.bican.mvp.model.repository.ClassModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule{
    private ClassListContract.View2 view;

    /**
     * Leaves view null, so provideView returns null and the null check in ProfileViewFactory
     * throws.
     */
    public ProfileModule() {
    }

    public ProfileModule(ClassListContract.View2 view) {
        this.view = view;

    }

    @ActivityScope
    @Provides
    ClassListContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClassListContract.Model providePresenter(ClassModel model) {
        return model;
    }
}
