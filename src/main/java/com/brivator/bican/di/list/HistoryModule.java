/*
 * Stores a TeacherAuthContract.View2 from its constructor and offers it as an activity-scoped
 * binding. It also offers a FamousTeacherAuthModelImpl, returned unchanged, as the
 * TeacherAuthContract.Model.
 */
package com.brivator.bican.di.list;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.model.famous.FamousTeacherAuthModelImpl;
import com.brivator.bican.mvp.famous.TeacherAuthContract;

@Module
public class HistoryModule {
    private TeacherAuthContract.View2 view;

    public HistoryModule(TeacherAuthContract.View2 view) {
        // No null check here; HistoryViewFactory rejects a null view when it is first requested.
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TeacherAuthContract.View2 getView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TeacherAuthContract.Model providePresenter(FamousTeacherAuthModelImpl teacherAuthModelImpl) {
        return teacherAuthModelImpl;
    }
}
