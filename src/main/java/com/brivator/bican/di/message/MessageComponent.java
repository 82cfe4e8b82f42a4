/*
 * Declares an ActivityScope Dagger component that injects a MessageFragment, using SearchModule
 * bindings plus those exposed by AppComponent.
 */
package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.SearchModule;
import com.brivator.bican.mvp.ui.fragment.message.MessageFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SearchModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MessageComponent {
    void inject (MessageFragment fragment);
}
