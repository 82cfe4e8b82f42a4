/*
 * Declares an activity-scoped Dagger component that takes bindings from ArticleViewModule and the
 * AppComponent and injects BCWebViewPageActivity.
 */
package com.brivator.bican.di.webpage;

import com.brivator.bican.di.module.article.ArticleViewModule;
import com.brivator.bican.mvp.ui.activity.web.BCWebViewPageActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ArticleViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BCWebViewPageComponent {

    void inject(BCWebViewPageActivity activity);
}
