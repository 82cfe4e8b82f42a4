/*
 * Binds the class-list contract: the view is fixed at construction, and the injected ClassModel is
 * handed back unchanged as the contract's model.
 */
package com.brivator.bican.di.module.contract;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract3.ClassListContract;
import com.brivator.bican.mvp.model.classroom.ClassModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ShareModule {
    private ClassListContract.ClassListView view;

    public ShareModule(ClassListContract.ClassListView view) {
        // The view is kept without validation; a null here is rejected only later, by
        // ShareViewFactory.get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassListContract.ClassListView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClassListContract.ClassListModel providePresenter(ClassModel model) {
        return model;
    }
}
