/*
 * Dagger module that returns the SettingsContract.View given to its constructor and binds
 * DefaultModel to SettingsContract.Model.
 */
package com.brivator.bican.di.factory;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.model.mine.DefaultModel;

@Module
public class ReviewModule {
    private SettingsContract.View view;

    public ReviewModule(SettingsContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so only code in this package, such as ReviewViewFactory, can call it
     * directly. It returns the stored view unchanged.
     */
    @ActivityScope
    @Provides
    SettingsContract.View provideView() {
        return view;
    }

    /**
     * Compiles only because DefaultModel implements SettingsContract.Model; it is package-private
     * like provideView.
     */
    @ActivityScope
    @Provides
    SettingsContract.Model provideModel(DefaultModel model) {
        return model;
    }
}
