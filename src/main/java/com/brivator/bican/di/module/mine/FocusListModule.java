/*
 * Dagger module that supplies a component with the FocusListContract.View2 given at construction,
 * and with FocusListModel as the FocusListContract.Model.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.FocusListContract;
import com.brivator.bican.mvp.model.mine.FocusListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of FocusListFragment to DaggerFocusListComponent.
 */
@Module
public class FocusListModule {
    private FocusListContract.View2 view;

    public FocusListModule(FocusListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FocusListContract.View2 getValue() {
        return view;
    }

    /**
     * Returns the injected FocusListModel unchanged as the interface. FocusListModuleModelFactory
     * calls this method by name.
     */
    @ActivityScope
    @Provides
    public FocusListContract.Model wrapValue(FocusListModel model) {
        return model;
    }
}
