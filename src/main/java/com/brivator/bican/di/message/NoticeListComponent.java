/*
 * Dagger component contract for NoticeListFragment. DaggerNoticeListComponent implements it and
 * requires an OrderModule and an AppComponent before build().
 */
package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.OrderModule;
import com.brivator.bican.mvp.ui.fragment.message.NoticeListFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = OrderModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface NoticeListComponent {
    void inject (NoticeListFragment fragment);
}
