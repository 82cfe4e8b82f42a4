/*
 * Holds the ConfigContract.View passed to its constructor and exposes it, along with the injected
 * ConfigModel typed as ConfigContract.Model, as @ActivityScope bindings.
 */
package com.brivator.bican.di.modules.shop;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.bulletin.ConfigContract;
import com.brivator.bican.mvp.model.message2.ConfigModel;

@Module
public class ProfileModule {
    private ConfigContract.View view;

    public ProfileModule(ConfigContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConfigContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ConfigContract.Model provideModel(ConfigModel model) {
        return model;
    }
}
