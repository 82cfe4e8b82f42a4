package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.ReviewModule;
import com.brivator.bican.mvp.ui.activity.mine.SelectRoleActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {ReviewModule.class}, dependencies = {a_2.class})
public interface SelectRoleComponent {

    // Sets SelectRoleActivity's injected fields; call it before the activity uses them.
    void inject(SelectRoleActivity activity);

}
