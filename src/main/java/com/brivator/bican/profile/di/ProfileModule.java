/*
 * Binds the article detail view given to the constructor, and the FamousArticleModel returned as
 * the contract model, for injection.
 */
package com.brivator.bican.profile.di;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.famous.article2.FamousArticleDetailContract;
import com.brivator.bican.mvp.model.famous.article2.FamousArticleModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {
    /**
     * Assigned only in the constructor and may be null; the view factory's getView() then throws
     * when asked for it.
     */
    private FamousArticleDetailContract.FamousArticleDetailContractView view;

    public ProfileModule(FamousArticleDetailContract.FamousArticleDetailContractView view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FamousArticleDetailContract.FamousArticleDetailContractView getView()
    {
        return this.view;
    }

    @ActivityScope
    @Provides
    FamousArticleDetailContract.FamousArticleDetailContractModel provideContract(FamousArticleModel model)
    {
        return model;
    }
}
