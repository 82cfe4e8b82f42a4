package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.PaymentModule;
import com.brivator.bican.mvp.ui.fragment.mine.SPersonalFragment;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {PaymentModule.class}, dependencies = {a_2.class})
public interface SPersonalComponent {

    // Sets the fragment's injected fields; call it before the fragment uses them.
    void inject(SPersonalFragment fragment);

}
