package com.brivator.bican.di.mine.wallet;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.group2.DetailModule;
import com.brivator.bican.mvp.ui.activity.mine.wallet.ConvertCoinActivity;

import dagger.Component;

/**
 * Can only be built with both a DetailModule and an AppComponent instance supplied.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = DetailModule.class,dependencies = AppComponent.class)
public interface ConvertCoinComponent {
    void inject(ConvertCoinActivity activity);
}
