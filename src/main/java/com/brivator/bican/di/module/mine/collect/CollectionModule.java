/*
 * Supplies CollectionContract.CollectionView from the instance passed to the constructor. It
 * exposes the injected CollectionModel as CollectionContract.CollectionModel without change. Both
 * are marked @ActivityScope, so a component honoring that scope reuses one instance per scope.
 */
package com.brivator.bican.di.module.mine.collect;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.mine.collect.CollectionContract;
import com.brivator.bican.mvp.model.mine.collect.CollectionModel;
import dagger.Module;
import dagger.Provides;

@Module
public class CollectionModule {
    private CollectionContract.CollectionView value;

    public CollectionModule(CollectionContract.CollectionView value) {
        this.value = value;
    }
    @ActivityScope
    @Provides
    CollectionContract.CollectionView getValue(){
        return value;
    }

    @ActivityScope
    @Provides
    CollectionContract.CollectionModel wrapValue(CollectionModel model){return model;}

}
