/*
 * Binds the student-list contract for injection: the view is whatever the constructor received,
 * and the model is the injected StudentModel returned unchanged under its contract type.
 */
package com.brivator.bican.di.module.contract;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract3.StudentListContract;
import com.brivator.bican.mvp.model.classroom.StudentModel;
import dagger.Module;
import dagger.Provides;

@Module
public class CommentModule {
    private StudentListContract.StudentListView view;

    public CommentModule(StudentListContract.StudentListView view) {
        // Stored as given with no check, so a null view is only caught when
        // CommentViewFactory.get() checks the result.
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudentListContract.StudentListView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    StudentListContract.StudentListModel providePresenter(StudentModel model) {
        return model;
    }
}
