/*
 * Declares an ActivityScope Dagger component combining BaseModule with the AppComponent dependency
 * to inject an AnthologyActivity; AnthologyComponentImpl builds its graph.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.BaseModule;
import com.brivator.bican.mvp.ui.activity.mine.AnthologyActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {BaseModule.class}, dependencies = {AppComponent.class})
public interface AnthologyComponent {

    void inject(AnthologyActivity activity);
}
