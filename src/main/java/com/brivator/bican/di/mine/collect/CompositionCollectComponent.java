package com.brivator.bican.di.mine.collect;

import com.brivator.bican.di.providers.account.AccountModuleC;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineCompositionCollectFragment;

/**
 * The builder of DaggerCompositionCollectComponent refuses to build until both listed types are
 * supplied.
 */
@com.jess.arms.a.c.a_2
@dagger.Component(
        modules = AccountModuleC.class,
        dependencies = com.jess.arms.a.a.a_2.class
)
public interface CompositionCollectComponent {
    void inject(MineCompositionCollectFragment fragment);
}
