package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.CartModule;
import com.brivator.bican.mvp.ui.activity.message.NoticeTypeDetalListActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = CartModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface NoticeTypeDetailComponent {
    /**
     * Injects only NoticeTypeDetalListActivity. Building it requires a CartModule and the
     * dependency component.
     */
    void inject(NoticeTypeDetalListActivity activity);

}
