/*
 * Keeps the view given to its constructor and serves it as an activity-scoped binding, along with
 * a DetailModel returned unchanged as the FamousTeacherContract.Model. The constructor accepts
 * null, which only fails when DetailViewFactory checks the view.
 */
package com.brivator.bican.di.list;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.model.famous.DetailModel;
import com.brivator.bican.mvp.famous.FamousTeacherContract;

@Module
public class DetailModule {
    private FamousTeacherContract.View2 view;

    public DetailModule(FamousTeacherContract.View2 view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FamousTeacherContract.View2 getView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FamousTeacherContract.Model providePresenter(DetailModel detailModel) {
        return detailModel;
    }
}
