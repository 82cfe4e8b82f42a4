/*
 * Dagger module that returns the NotificationContract.View2 passed to its constructor and exposes
 * SettingsModel2 as the contract's Model.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.NotificationContract;
import com.brivator.bican.mvp.model.mine.SettingsModel2;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PhoneInfoActivity to PhoneInfoComponent2.
 */
@Module
public class CartModule {
    /**
     * Held as given; a null view is only caught by CartViewFactory's check.
     */
    private NotificationContract.View2 view;

    public CartModule(NotificationContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NotificationContract.View2 provideView() {
        return view;
    }

    /**
     * Compiles only because SettingsModel2 implements NotificationContract.Model; the injected
     * model is returned unchanged.
     */
    @ActivityScope
    @Provides
    public NotificationContract.Model provideModel(SettingsModel2 model) {
        return model;
    }
}
