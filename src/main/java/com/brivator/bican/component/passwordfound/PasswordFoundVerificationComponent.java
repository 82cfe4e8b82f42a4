package com.brivator.bican.component.passwordfound;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.detail2.DetailFragmentModule;
import com.brivator.bican.mvp.ui.activity.password.PasswordFoundVerificationActivity;

import dagger.Component;

/**
 * Requires a DetailFragmentModule and an a_2 instance, both of which the builder checks.
 */
@com.jess.arms.a.c.a_2
@Component(modules = DetailFragmentModule.class , dependencies = a_2.class)
public interface PasswordFoundVerificationComponent {
    /**
     * Sets the activity's injected members; its SmsCodePresenter is shared per component instance.
     */
    void inject(PasswordFoundVerificationActivity activity);
}
