package com.brivator.bican.di.mine.collect;

import com.brivator.bican.di.providers.account.AccountModuleD;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineHotTopicCollectFragment;

/**
 * The builder of DaggerHotTopicCollectComponent refuses to build until both listed types are
 * supplied.
 */
@com.jess.arms.a.c.a_2
@dagger.Component(
        modules = AccountModuleD.class,
        dependencies = com.jess.arms.a.a.a_2.class
)
public interface HotTopicCollectComponent {
    void inject(MineHotTopicCollectFragment fragment);
}
