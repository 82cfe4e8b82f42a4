package com.brivator.bican.profile.di;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.famous.article2.FamousArticleDetailContract;
import com.brivator.bican.mvp.model.famous.article2.FamousArticleModel;
import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view passed to the constructor to the graph as is, possibly null.
 */
@Module
public class ProfileModule {
    private FamousArticleDetailContract.FamousArticleDetailContractView view;

    public ProfileModule(FamousArticleDetailContract.FamousArticleDetailContractView view)
    {
        this.view = view;
    }

    @a_2
    @Provides
    FamousArticleDetailContract.FamousArticleDetailContractView getView()
    {
        return this.view;
    }

    @a_2
    @Provides
    FamousArticleDetailContract.FamousArticleDetailContractModel provideContract(FamousArticleModel model)
    {
        // The model is returned as the contract type, unchanged.
        return model;
    }
}
