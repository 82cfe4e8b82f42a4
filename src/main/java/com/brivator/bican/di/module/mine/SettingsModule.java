/*
 * Supplies the settings screen's View, fixed at construction. It also binds SettingsContract.Model
 * to the SettingsModel instance Dagger injects, returned unchanged.
 */
package com.brivator.bican.di.module.mine;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.model.mine.SettingsModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    private SettingsContract.View value;

    public SettingsModule(SettingsContract.View value) {
        this.value = value;
    }
    @ActivityScope
    @Provides
    SettingsContract.View getValue(){
        return value;
    }

    @ActivityScope
    @Provides
    SettingsContract.Model wrapValue(SettingsModel model){return model;}
}
