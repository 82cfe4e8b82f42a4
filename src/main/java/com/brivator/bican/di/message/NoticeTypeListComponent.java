package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.AddressModule;
import com.brivator.bican.mvp.ui.fragment.message.NoticeTypeListFragment;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = AddressModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface NoticeTypeListComponent {
    /**
     * Injects only NoticeTypeListFragment. Building it requires an AddressModule and the
     * dependency component.
     */
    void inject(NoticeTypeListFragment fragment);

}
