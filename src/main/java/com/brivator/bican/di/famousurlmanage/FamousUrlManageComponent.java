/*
 * Declares an activity-scoped Dagger component that uses SearchModule and the app-wide
 * AppComponent to fill FamousUrlManageActivity's injected members.
 */
package com.brivator.bican.di.famousurlmanage;

import com.brivator.bican.search.di.SearchModule;
import com.brivator.bican.mvp.ui.activity.famous.urlmanage.FamousUrlManageActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SearchModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface FamousUrlManageComponent {
    void inject(FamousUrlManageActivity activity);
}
