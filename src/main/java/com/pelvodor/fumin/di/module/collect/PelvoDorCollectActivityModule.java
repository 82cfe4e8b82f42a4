/*
 * Binds, for activity-scoped Dagger graphs, the view handed to the constructor and a
 * CollectPresenterBase exposed as the collect contract's Model.
 */
package com.pelvodor.fumin.di.module.collect;

import com.pelvodor.fumin.mvp.contract.productcollect.CollectBaseContract;
import com.pelvodor.fumin.mvp.presenter.collect.CollectPresenterBase;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorCollectActivity to DaggerPelvoDorCollectActivityComponent.
 */
@Module
public class PelvoDorCollectActivityModule {
    private CollectBaseContract.View2 view;

    /**
     * The view is stored without a null check; provideView returns this same reference on every
     * call.
     */
    public PelvoDorCollectActivityModule(CollectBaseContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CollectBaseContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public CollectBaseContract.Model provideModel(CollectPresenterBase model) {
        return model;
    }
}
