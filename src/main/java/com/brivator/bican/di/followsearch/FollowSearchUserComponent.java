package com.brivator.bican.di.followsearch;

import com.brivator.bican.di.module.followsearch.FollowSearchUserModule;
import com.brivator.bican.mvp.ui.activity.search.FollowSearchUserActivity;

import dagger.Component;

/**
 * The builder must be given both a FollowSearchUserModule and an appComponent instance before
 * build().
 */
@com.jess.arms.a.c.a_2
@Component(
    modules = FollowSearchUserModule.class,
    dependencies = com.jess.arms.a.a.a_2.class
    )
public interface FollowSearchUserComponent {
  void inject(FollowSearchUserActivity followSearchUserActivity);
}
