/*
 * Binds the link view given to the constructor, and the FamousLinkModel returned unchanged as the
 * contract model, for injection.
 */
package com.brivator.bican.search.di;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.famous.link.FamousLinkContract;
import com.brivator.bican.mvp.model.famous.link.FamousLinkModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    /**
     * Never reassigned after the constructor, so every getView() call returns the same instance,
     * null included.
     */
    private FamousLinkContract.FamousLinkContractView view;

    public SearchModule(FamousLinkContract.FamousLinkContractView view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FamousLinkContract.FamousLinkContractView getView()
    {
        return this.view;
    }

    @ActivityScope
    @Provides
    FamousLinkContract.FamousLinkContractModel provideContract(FamousLinkModel model)
    {
        return model;
    }
}
