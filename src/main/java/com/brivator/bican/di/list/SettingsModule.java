/*
 * Keeps a FamousAuthContract.View2 from its constructor and exposes it as a binding in the
 * activity scope. A FamousTeacherModel2 is passed back unchanged as the FamousAuthContract.Model.
 */
package com.brivator.bican.di.list;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.model.famous.FamousTeacherModel2;
import com.brivator.bican.mvp.famous.FamousAuthContract;

@Module
public class SettingsModule {
    private FamousAuthContract.View2 view;

    public SettingsModule(FamousAuthContract.View2 view) {
        // Null is stored without complaint here; SettingsViewFactory rejects it.
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FamousAuthContract.View2 getView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    FamousAuthContract.Model providePresenter(FamousTeacherModel2 famousTeacherModel2) {
        return famousTeacherModel2;
    }
}
