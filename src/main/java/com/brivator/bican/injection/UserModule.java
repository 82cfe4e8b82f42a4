/*
 * Binds, under the activity scope, the StubView given to the constructor and a StatsModel as the
 * StubContract.StubModel for injection.
 */
package com.brivator.bican.injection;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.composition2.StubContract;
import com.brivator.bican.mvp.model.review3.StatsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    /**
     * Stored as given, null included; provideView returns it unchanged.
     */
    private StubContract.StubView view;

    public UserModule(StubContract.StubView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StubContract.StubView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    StubContract.StubModel providePresenter(StatsModel model) {
        return model;
    }
}
