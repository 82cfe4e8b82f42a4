/*
 * Dagger component combining DetailModule and DetailViewModule with AppComponent's exposed
 * bindings to inject FreeWriteFragment and FreeWriteActivity.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.DetailModule;
import com.brivator.bican.di.module.main2.DetailViewModule;
import com.brivator.bican.mvp.ui.activity.free_write.FreeWriteActivity;
import com.brivator.bican.mvp.ui.fragment.composition.FreeWriteFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = {DetailModule.class, DetailViewModule.class}, dependencies = AppComponent.class)
public interface FreeWriteComponent
{
    // Each overload injects only the object passed; using one component instance for both shares
    // scoped bindings between them.
    void inject(FreeWriteFragment fragment);

    void inject(FreeWriteActivity activity);

}
