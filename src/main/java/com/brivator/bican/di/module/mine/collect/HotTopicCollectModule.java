/*
 * Supplies HotTopicCollectContract.HotTopicCollectView from the constructor argument. It binds
 * HotTopicCollectContract.HotTopicCollectModel to the injected HotTopicCollectModel by returning
 * it unchanged. Both bindings are @ActivityScope, so within one scoped component each resolves to
 * a single instance.
 */
package com.brivator.bican.di.module.mine.collect;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.mine.collect.HotTopicCollectContract;
import com.brivator.bican.mvp.model.mine.collect.HotTopicCollectModel;
import dagger.Module;
import dagger.Provides;

@Module
public class HotTopicCollectModule {
    private HotTopicCollectContract.HotTopicCollectView value;

    public HotTopicCollectModule(HotTopicCollectContract.HotTopicCollectView value) {
        this.value = value;
    }
    @ActivityScope
    @Provides
    HotTopicCollectContract.HotTopicCollectView getValue(){
        return value;
    }

    @ActivityScope
    @Provides
    HotTopicCollectContract.HotTopicCollectModel wrapValue(HotTopicCollectModel model){return model;}
}
