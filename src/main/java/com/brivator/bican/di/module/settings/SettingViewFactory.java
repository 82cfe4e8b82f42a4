/*
 * Returns the WordCollectionView that a SettingViewModule was built with each time get is called,
 * and throws instead of returning null.
 */
package com.brivator.bican.di.module.settings;

import com.brivator.bican.mvp.wordcollection.WordCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by SettingViewModule.
 */
public final class SettingViewFactory implements Factory<WordCollectionContract.WordCollectionView> {
    private final SettingViewModule module;

    public SettingViewFactory(SettingViewModule module) {
        this.module = module;
    }

    @Override
    public WordCollectionContract.WordCollectionView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory typed as Factory, the same as calling the constructor.
     */
    public static Factory<WordCollectionContract.WordCollectionView> create(SettingViewModule module) {
        return new SettingViewFactory(module);
    }
}
