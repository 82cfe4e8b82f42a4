/*
 * ActivityScope Dagger component that injects a SelectClassActivity, drawing on CouponModule and
 * the AppComponent dependency.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.CouponModule;
import com.brivator.bican.mvp.ui.activity.mine.SelectClassActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {CouponModule.class}, dependencies = {AppComponent.class})
public interface SelectClassComponent {

    void inject(SelectClassActivity activity);
}
