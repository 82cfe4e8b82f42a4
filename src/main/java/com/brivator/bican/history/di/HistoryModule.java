/*
 * Holds the view handed in at construction and exposes it, together with the AppModel it receives,
 * as the two report-contract bindings.
 */
package com.brivator.bican.history.di;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.report.ReportContract;
import com.brivator.bican.mvp.model.report.AppModel;
import dagger.Module;
import dagger.Provides;

@Module
public class HistoryModule {
    private ReportContract.ReportContractView view;

    public HistoryModule(ReportContract.ReportContractView view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportContract.ReportContractView getView()
    {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReportContract.ReportContractModel provideContract(AppModel model)
    {
        // The AppModel itself is returned as the contract model, so this only compiles while
        // AppModel implements that interface.
        return model;
    }
}
