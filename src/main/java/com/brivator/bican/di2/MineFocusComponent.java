/*
 * Dagger component in ActivityScope that injects a MineFocusActivity from ProfileModule and the
 * AppComponent it depends on.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.ProfileModule;
import com.brivator.bican.mvp.ui.activity.mine.MineFocusActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {ProfileModule.class}, dependencies = {AppComponent.class})
public interface MineFocusComponent {

    void inject(MineFocusActivity activity);
}
