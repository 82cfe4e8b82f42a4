package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.SearchModule;
import com.brivator.bican.mvp.ui.fragment.message.MessageFragment;

import dagger.Component;

/**
 * Building this component needs a SearchModule instance and the declared dependency component.
 */
@com.jess.arms.a.c.a_2
@Component(modules = SearchModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MessageComponent {
    void inject (MessageFragment fragment);
}
