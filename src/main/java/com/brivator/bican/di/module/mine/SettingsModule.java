package com.brivator.bican.di.module.mine;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.model.mine.SettingsModel;
import dagger.Module;
import dagger.Provides;

/**
 * Binds SettingsModel as SettingsContract.Model and hands back the view given at construction,
 * without a null check.
 */
@Module
public class SettingsModule {
    private SettingsContract.View value;

    public SettingsModule(SettingsContract.View value) {
        this.value = value;
    }
    @a_2
    @Provides
    SettingsContract.View getValue(){
        return value;
    }

    @a_2
    @Provides
    SettingsContract.Model wrapValue(SettingsModel model){return model;}
}
