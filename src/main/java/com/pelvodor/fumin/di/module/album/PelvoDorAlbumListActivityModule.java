/*
 * Supplies an ActivityScope Dagger module whose view binding is the constructor argument and whose
 * Model binding is an injected AlbumPresenter.
 */
package com.pelvodor.fumin.di.module.album;

import com.pelvodor.fumin.mvp.contract.album.AlbumContract;
import com.pelvodor.fumin.mvp.presenter.album2.AlbumPresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorAlbumListActivity to DaggerPelvoDorAlbumListActivityComponent.
 */
@Module
public class PelvoDorAlbumListActivityModule {
    private AlbumContract.View2 view;

    public PelvoDorAlbumListActivityModule(AlbumContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AlbumContract.View2 provideView() {
        return view;
    }

    /**
     * AlbumPresenter must implement AlbumContract.Model; Dagger supplies the argument, and this
     * method only widens its type.
     */
    @ActivityScope
    @Provides
    public AlbumContract.Model provideModel(AlbumPresenter model) {
        return model;
    }
}
