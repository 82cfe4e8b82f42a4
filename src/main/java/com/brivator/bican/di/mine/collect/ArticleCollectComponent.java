package com.brivator.bican.di.mine.collect;

import com.brivator.bican.di.providers.account.AccountModuleA;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineArticleCollectContainerFragment;

/**
 * The builder of DaggerArticleCollectComponent refuses to build until both listed types are
 * supplied.
 */
@com.jess.arms.a.c.a_2
@dagger.Component(
        modules = AccountModuleA.class,
        dependencies = com.jess.arms.a.a.a_2.class
)
public interface ArticleCollectComponent {
    void inject(MineArticleCollectContainerFragment fragment);
}
