/*
 * Dagger component contract for NoticeTypeDetalListActivity. DaggerNoticeTypeDetailComponent
 * implements it and needs a CartModule and an AppComponent set on its Builder.
 */
package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.CartModule;
import com.brivator.bican.mvp.ui.activity.message.NoticeTypeDetalListActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = CartModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface NoticeTypeDetailComponent {
    void inject(NoticeTypeDetalListActivity activity);

}
