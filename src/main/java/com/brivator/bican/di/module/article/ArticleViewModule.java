/*
 * Dagger module for DownloadContract. It returns the DownloadView passed to its constructor and
 * exposes the graph's DownloadModel as the contract's DownloadModel type. ArticleViewFactory and
 * ArticlePresenterFactory call its two methods.
 */
package com.brivator.bican.di.module.article;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.download.DownloadContract;
import com.brivator.bican.mvp.model.download.DownloadModel;

@Module
public class ArticleViewModule {
    private DownloadContract.DownloadView view;

    public ArticleViewModule(DownloadContract.DownloadView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownloadContract.DownloadView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    DownloadContract.DownloadModel provideModel(DownloadModel model) {
        return model;
    }
}
