/*
 * ActivityScope Dagger component pairing MineCollectionModule with the AppComponent dependency so
 * it can inject the members of a MineCollectionActivity.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.MineCollectionModule;
import com.brivator.bican.mvp.ui.activity.mine.MineCollectionActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {MineCollectionModule.class}, dependencies = {AppComponent.class})
public interface MineCollectionComponent {

    void inject(MineCollectionActivity activity);
}
