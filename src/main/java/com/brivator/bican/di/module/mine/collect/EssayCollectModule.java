/*
 * Supplies EssayCollectContract.EssayCollectView from the constructor argument. It satisfies
 * EssayCollectContract.EssayCollectModel with the injected BeautifulEssayCollectModel, so that
 * class is the model this contract receives. Both bindings are @ActivityScope.
 */
package com.brivator.bican.di.module.mine.collect;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.mine.collect.EssayCollectContract;
import com.brivator.bican.mvp.model.mine.collect.BeautifulEssayCollectModel;
import dagger.Module;
import dagger.Provides;

@Module
public class EssayCollectModule {
    private EssayCollectContract.EssayCollectView value;

    public EssayCollectModule(EssayCollectContract.EssayCollectView value) {
        this.value = value;
    }
    @ActivityScope
    @Provides
    EssayCollectContract.EssayCollectView getValue(){
        return value;
    }

    @ActivityScope
    @Provides
    EssayCollectContract.EssayCollectModel wrapValue(BeautifulEssayCollectModel model){return model;}
}
