/*
 * Dagger component in ActivityScope that injects an SPersonalFragment from PaymentModule and the
 * AppComponent it depends on.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.PaymentModule;
import com.brivator.bican.mvp.ui.fragment.mine.SPersonalFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {PaymentModule.class}, dependencies = {AppComponent.class})
public interface SPersonalComponent {

    void inject(SPersonalFragment fragment);

}
