/*
 * Supplies the collect screen's CollectContract.CollectView, fixed when the module is built. It
 * binds CollectContract.CollectModel to the injected CollectModel object, returned unchanged, and
 * both bindings carry @ActivityScope.
 */
package com.brivator.bican.di.module.mine.collect;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.mine.collect.CollectContract;
import com.brivator.bican.mvp.model.mine.collect.CollectModel;
import dagger.Module;
import dagger.Provides;

@Module
public class CollectModule {
    private CollectContract.CollectView value;

    public CollectModule(CollectContract.CollectView value) {
        this.value = value;
    }
    @ActivityScope
    @Provides
    CollectContract.CollectView getValue(){
        return value;
    }

    @ActivityScope
    @Provides
    CollectContract.CollectModel wrapValue(CollectModel model){return model;}
}
