/*
 * Serves the BannerContract.View2 passed to its constructor, plus a FamousTeacherModel returned as
 * is as the BannerContract.Model, both marked for the activity scope. The view may be null until
 * SearchViewFactory checks it.
 */
package com.brivator.bican.di.list;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.model.famous.FamousTeacherModel;
import com.brivator.bican.mvp.famous.BannerContract;

@Module
public class SearchModule {
    private BannerContract.View2 view;

    public SearchModule(BannerContract.View2 view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BannerContract.View2 getView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BannerContract.Model providePresenter(FamousTeacherModel teacherModel) {
        return teacherModel;
    }
}
