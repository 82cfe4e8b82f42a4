package com.brivator.bican.di.famousurlmanage;

import com.brivator.bican.search.di.SearchModule;
import com.brivator.bican.mvp.ui.activity.famous.urlmanage.FamousUrlManageActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = SearchModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface FamousUrlManageComponent {
    /**
     * Injects the activity's members using this component's providers.
     */
    void inject(FamousUrlManageActivity activity);
}
