package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.SearchModule;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherActivity;

import dagger.Component;

/**
 * A SearchModule and an a_2 instance must both be supplied before building.
 */
@com.jess.arms.a.c.a_2
@Component(modules = SearchModule.class, dependencies ={com.jess.arms.a.a.a_2.class})
public interface FamousTeacherComponent {
    void inject(FamousTeacherActivity activity);
}
