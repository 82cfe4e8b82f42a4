package com.brivator.bican.di.module.contract;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.contract3.StudentListContract;
import com.brivator.bican.mvp.model.classroom.StudentModel;
import dagger.Module;
import dagger.Provides;

/**
 * Supplies the student-list view held from construction and binds StudentModel as the student-list
 * contract's model.
 */
@Module
public class CommentModule {
    private StudentListContract.StudentListView view;

    public CommentModule(StudentListContract.StudentListView view) {
        this.view = view;
    }

    @a_2
    @Provides
    StudentListContract.StudentListView getView() {
        return view;
    }

    @a_2
    @Provides
    StudentListContract.StudentListModel providePresenter(StudentModel model) {
        return model;
    }
}
