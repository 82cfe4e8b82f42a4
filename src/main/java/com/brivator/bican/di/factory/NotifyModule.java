/*
 * Dagger module that returns the UpdateAppContract.View2 from its constructor and binds
 * AppUpdateModel to UpdateAppContract.Model.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.UpdateAppContract;
import com.brivator.bican.mvp.model.mine.AppUpdateModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of SettingActivity to DaggerSettingComponent.
 */
@Module
public class NotifyModule {
    /**
     * Held as passed in; null is caught only by NotifyViewFactory.
     */
    private UpdateAppContract.View2 view;

    public NotifyModule(UpdateAppContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public UpdateAppContract.View2 provideView() {
        return view;
    }

    /**
     * Compiles only because AppUpdateModel implements UpdateAppContract.Model; the argument is
     * handed back unchanged, once per scoped component.
     */
    @ActivityScope
    @Provides
    public UpdateAppContract.Model provideModel(AppUpdateModel model) {
        return model;
    }
}
