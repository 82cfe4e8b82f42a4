package com.brivator.bican.di.mine.collect;

import com.brivator.bican.di.providers.account.AccountModuleB;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineBeautifulEssayCollectFragment;

/**
 * The builder of DaggerBeautifulEssayCollectComponent refuses to build until both listed types are
 * supplied.
 */
@com.jess.arms.a.c.a_2
@dagger.Component(
        modules = AccountModuleB.class,
        dependencies = com.jess.arms.a.a.a_2.class
)
public interface BeautifulEssayCollectComponent {
    void inject(MineBeautifulEssayCollectFragment fragment);
}
