/*
 * Holds the UploadContract.View2 passed to its constructor and exposes it as an activity-scoped
 * binding, together with a FamousTeacherDoAuthModel returned as the UploadContract.Model. Both
 * provider methods return their field or argument unchanged and create nothing.
 */
package com.brivator.bican.di.list;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.model.famous.FamousTeacherDoAuthModel;
import com.brivator.bican.mvp.famous.UploadContract;

@Module
public class ItemModule {
    private UploadContract.View2 view;

    public ItemModule(UploadContract.View2 view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UploadContract.View2 getView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UploadContract.Model providePresenter(FamousTeacherDoAuthModel famousTeacherDoAuthModel) {
        return famousTeacherDoAuthModel;
    }
}
