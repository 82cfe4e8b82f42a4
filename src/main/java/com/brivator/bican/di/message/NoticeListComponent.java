package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.OrderModule;
import com.brivator.bican.mvp.ui.fragment.message.NoticeListFragment;

import dagger.Component;

/**
 * Building this needs an OrderModule instance and the declared dependency component.
 */
@com.jess.arms.a.c.a_2
@Component(modules = OrderModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface NoticeListComponent {
    void inject (NoticeListFragment fragment);
}
