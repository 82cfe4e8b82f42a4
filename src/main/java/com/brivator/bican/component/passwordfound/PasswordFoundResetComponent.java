package com.brivator.bican.component.passwordfound;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.detail2.DetailModule;
import com.brivator.bican.mvp.ui.activity.password.PasswordFoundResetActivity;

import dagger.Component;

/**
 * Requires a DetailModule and an AppComponent instance, both of which the builder checks.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = DetailModule.class , dependencies = AppComponent.class)
public interface PasswordFoundResetComponent {
    /**
     * Sets the activity's injected members; the presenter is shared per component instance.
     */
    void inject(PasswordFoundResetActivity activity);
}
