/*
 * Dagger component giving NamedDetailActivity its @Inject members from NamedDetailModule plus the
 * bindings exposed by AppComponent.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.NamedDetailModule;
import com.brivator.bican.mvp.ui.activity.NamedDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = NamedDetailModule.class, dependencies = AppComponent.class)
public interface NamedDetailComponent {
    /**
     * Call before those members are used.
     */
    void inject(NamedDetailActivity namedDetailActivity);
}
