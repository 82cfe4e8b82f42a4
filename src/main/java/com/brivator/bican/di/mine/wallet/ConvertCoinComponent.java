package com.brivator.bican.di.mine.wallet;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.group2.DetailModule;
import com.brivator.bican.mvp.ui.activity.mine.wallet.ConvertCoinActivity;

import dagger.Component;

/**
 * Can only be built with both a DetailModule and an a_2 instance supplied.
 */
@com.jess.arms.a.c.a_2
@Component(modules = DetailModule.class,dependencies = a_2.class)
public interface ConvertCoinComponent {
    void inject(ConvertCoinActivity activity);
}
