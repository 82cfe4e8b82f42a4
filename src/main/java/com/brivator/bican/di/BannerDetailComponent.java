/*
 * Dagger component wiring BannerDetailActivity from BannerDetailModule plus the bindings that
 * AppComponent exposes.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.BannerDetailModule;
import com.brivator.bican.mvp.ui.activity.found.BannerDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = BannerDetailModule.class, dependencies = AppComponent.class)
public interface BannerDetailComponent
{
    void inject(BannerDetailActivity bannerDetailActivity);
}
