/*
 * Binds, under the activity scope, the EmptyView given to the constructor and a NoticeModel as the
 * EmptyContract.EmptyModel for injection.
 */
package com.brivator.bican.injection;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.composition2.EmptyContract;
import com.brivator.bican.mvp.model.review3.NoticeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    /**
     * Held as given, null included; provideView returns it unchanged.
     */
    private EmptyContract.EmptyView view;

    public LoginModule(EmptyContract.EmptyView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyContract.EmptyView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    EmptyContract.EmptyModel providePresenter(NoticeModel model) {
        return model;
    }
}
