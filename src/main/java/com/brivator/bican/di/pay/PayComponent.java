package com.brivator.bican.di.pay;

import com.brivator.bican.di.login2.LoginModule;
import com.brivator.bican.wxapi.WXPayEntryActivity;

import dagger.Component;

/**
 * Built from LoginModule and the AppComponent dependency's bindings; injects WXPayEntryActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = LoginModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PayComponent {
    void inject(WXPayEntryActivity activity);

}
