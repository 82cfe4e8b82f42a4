/*
 * Dagger module that offers the feed view passed to its constructor as
 * BeautifulEssayFeedContractView and binds the injected BeautifulEssayPageModel to
 * BeautifulEssayFeedContractModel; ActivityScope on both keeps one instance per component of that
 * scope.
 */
package com.brivator.bican.di.module.mvp;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.essay.BeautifulEssayFeedContract;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private BeautifulEssayFeedContract.BeautifulEssayFeedContractView view;

    /**
     * 构建Module时将View的实现类传进来,这样就可以提供View的实现类
     */
    public SearchModule(BeautifulEssayFeedContract.BeautifulEssayFeedContractView view) {
        // Null is not rejected here; the view factory's check catches it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    BeautifulEssayFeedContract.BeautifulEssayFeedContractView getView() {
        return view;
    }


    @ActivityScope
    @Provides
    BeautifulEssayFeedContract.BeautifulEssayFeedContractModel provideModel(BeautifulEssayPageModel model) {
        return model;
    }
}
