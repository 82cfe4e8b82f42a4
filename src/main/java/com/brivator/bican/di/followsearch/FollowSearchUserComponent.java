/*
 * Declares the single injection target for the search screen. Its graph comes from
 * FollowSearchUserModule plus AppComponent, and the cached bindings live as long as one component
 * instance.
 */
package com.brivator.bican.di.followsearch;

import com.brivator.bican.di.module.followsearch.FollowSearchUserModule;
import com.brivator.bican.mvp.ui.activity.search.FollowSearchUserActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = FollowSearchUserModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
    )
public interface FollowSearchUserComponent {
  void inject(FollowSearchUserActivity followSearchUserActivity);
}
