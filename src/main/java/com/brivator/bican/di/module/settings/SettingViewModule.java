/*
 * Lets an activity-scoped component hand out the WordCollectionView this module was constructed
 * with. It also exposes a component-supplied WordCollectionModel under the contract's interface
 * type.
 */
package com.brivator.bican.di.module.settings;

import com.brivator.bican.mvp.model.wordcollection.WordCollectionModel;
import com.brivator.bican.mvp.wordcollection.WordCollectionContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and WordCollectionModel as its contract types.
 */
@Module
public class SettingViewModule {

    /**
     * Only the constructor writes this field, so provideView always returns the value passed in,
     * null included.
     */
    private WordCollectionContract.WordCollectionView view;

    public SettingViewModule(WordCollectionContract.WordCollectionView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    WordCollectionContract.WordCollectionView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    WordCollectionContract.WordCollectionModel provideModel(WordCollectionModel model) {
        return model;
    }
}
