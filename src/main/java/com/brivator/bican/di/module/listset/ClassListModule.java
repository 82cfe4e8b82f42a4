package com.brivator.bican.di.module.listset;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.contract.classtask.ClassListContract;
import com.brivator.bican.mvp.model.task.essay.ClassListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds ClassListContract's model to the injected ClassListModel. The view is fixed when the
 * module is built.
 */
@Module
public class ClassListModule {

    private ClassListContract.ClassListView view;

    /**
     * A null view is accepted here and fails only later, in get().
     */
    public ClassListModule(ClassListContract.ClassListView view) {
        this.view = view;
    }

    @a_2
    @Provides
    ClassListContract.ClassListView provideView() {
        return this.view;
    }

    @a_2
    @Provides
    ClassListContract.ClassListModel provideModel(ClassListModel model) {
        return model;
    }
}
