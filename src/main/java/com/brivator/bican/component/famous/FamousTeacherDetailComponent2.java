package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.ListModule;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherDetailActivity;

import dagger.Component;

/**
 * A ListModule and an a_2 instance must both be supplied before building.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ListModule.class, dependencies ={com.jess.arms.a.a.a_2.class})
public interface FamousTeacherDetailComponent2 {

    void inject(FamousTeacherDetailActivity activity);
}
