/*
 * Dagger component injecting SearchUserFragment with bindings from SearchUserModule and from
 * AppComponent, whose instance the generated builder requires.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.SearchUserModule;
import com.brivator.bican.mvp.ui.fragment.search.SearchUserFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = SearchUserModule.class, dependencies = AppComponent.class)
public interface SearchUserComponent {
    void inject(SearchUserFragment searchUserFragment);
}
