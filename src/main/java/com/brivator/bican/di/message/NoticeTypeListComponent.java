package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.SearchModule;
import com.brivator.bican.mvp.ui.fragment.message.NoticeTypeListFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SearchModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface NoticeTypeListComponent {
    /**
     * Injects only NoticeTypeListFragment. Building it requires a SearchModule and the
     * dependency component.
     */
    void inject(NoticeTypeListFragment fragment);

}
