/*
 * Dagger component that supplies ColumnDetailFragment with bindings from RegisterModule and from
 * AppComponent, which must be passed to the generated builder.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.RegisterModule;
import com.brivator.bican.mvp.ui.fragment.ColumnDetailFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface ColumnDetailComponent {
    void inject(ColumnDetailFragment columnDetailFragment);
}
