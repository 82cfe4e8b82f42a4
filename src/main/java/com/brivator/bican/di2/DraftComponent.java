/*
 * Dagger component under ActivityScope that draws on DraftModule and the shared AppComponent to
 * fill the injected members of a DraftActivity.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.DraftModule;
import com.brivator.bican.mvp.ui.activity.mine.DraftActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {DraftModule.class}, dependencies = {AppComponent.class})
public interface DraftComponent {

    void inject(DraftActivity activity);
}
