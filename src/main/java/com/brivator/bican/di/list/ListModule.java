/*
 * Supplies, for the activity scope, the FamousDetailContract.View2 given to its constructor. It
 * also supplies a FamousTeacherDetailModel, returned unchanged, as the FamousDetailContract.Model.
 */
package com.brivator.bican.di.list;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.model.famous.FamousTeacherDetailModel;
import com.brivator.bican.mvp.famous.FamousDetailContract;

@Module
public class ListModule {
    private FamousDetailContract.View2 view;

    public ListModule(FamousDetailContract.View2 view) {
        // A null view is accepted here and rejected only by ListViewFactory.createView().
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FamousDetailContract.View2 getView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FamousDetailContract.Model providePresenter(FamousTeacherDetailModel famousTeacherDetailModel) {
        return famousTeacherDetailModel;
    }
}
