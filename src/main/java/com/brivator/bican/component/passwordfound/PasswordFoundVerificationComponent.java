package com.brivator.bican.component.passwordfound;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.detail2.DetailFragmentModule;
import com.brivator.bican.mvp.ui.activity.password.PasswordFoundVerificationActivity;

import dagger.Component;

/**
 * Requires a DetailFragmentModule and an AppComponent instance, both of which the builder checks.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = DetailFragmentModule.class , dependencies = AppComponent.class)
public interface PasswordFoundVerificationComponent {
    /**
     * Sets the activity's injected members; its SmsCodePresenter is shared per component instance.
     */
    void inject(PasswordFoundVerificationActivity activity);
}
