/*
 * Dagger component contract for FreeWriteAndNameCompositionActivity, implemented by
 * FreeWriteComponentImpl, which joins PageModule bindings with AppComponent services under
 * activity scope.
 */
package com.brivator.bican.injection.composition;

import com.brivator.bican.di.page.PageModule;
import com.brivator.bican.mvp.ui.activity.composition.FreeWriteAndNameCompositionActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = {PageModule.class})
public interface FreeWriteComponent {
    void inject(FreeWriteAndNameCompositionActivity activity);
}
