package com.brivator.bican.history.di;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.report.ReportContract;
import com.brivator.bican.mvp.model.report.AppModel;
import dagger.Module;
import dagger.Provides;

/**
 * Returns the view given at construction, as is, even if null.
 */
@Module
public class HistoryModule {
    private ReportContract.ReportContractView view;

    public HistoryModule(ReportContract.ReportContractView view)
    {
        this.view = view;
    }

    @a_2
    @Provides
    ReportContract.ReportContractView getView()
    {
        return this.view;
    }

    @a_2
    @Provides
    ReportContract.ReportContractModel provideContract(AppModel model)
    {
        // The model is bound as the contract type.
        return model;
    }
}
