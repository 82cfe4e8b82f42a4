/*
 * Activity-scoped Dagger component contract for PRegisterActivity over PageModule and
 * AppComponent; RegisterComponentImpl implements it with a RegisterPresenter graph.
 */
package com.brivator.bican.di.register;

import com.brivator.bican.di.module.page.PageModule;
import com.brivator.bican.mvp.ui.activity.register.PRegisterActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = PageModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RegisterComponent {
    void inject(PRegisterActivity activity);
}
