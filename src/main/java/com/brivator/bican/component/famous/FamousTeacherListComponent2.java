package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.DetailModule;
import com.brivator.bican.mvp.ui.fragment.famous.FamousTeacherListFragment;

import dagger.Component;

/**
 * A DetailModule and an a_2 instance must both be supplied before building.
 */
@com.jess.arms.a.c.a_2
@Component(modules = DetailModule.class, dependencies ={com.jess.arms.a.a.a_2.class})
public interface FamousTeacherListComponent2 {
    void inject(FamousTeacherListFragment fragment);
}
