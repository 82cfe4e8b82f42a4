/*
 * Dagger component injecting FreeWriteFilterActivity from SearchModule plus AppComponent's exposed
 * bindings; the generated builder needs the AppComponent instance.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.SearchModule;
import com.brivator.bican.mvp.ui.activity.free_write.FreeWriteFilterActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface FreeWriteFilterComponent
{
    void inject(FreeWriteFilterActivity activity);
}
