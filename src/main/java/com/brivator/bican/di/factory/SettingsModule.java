/*
 * Dagger module that returns the ReviewInviteContract.View2 passed to its constructor and exposes
 * ReviewInviteModel as ReviewInviteContract.Model.
 */
package com.brivator.bican.di.factory;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract2.ReviewInviteContract;
import com.brivator.bican.mvp.model.mine.ReviewInviteModel;

@Module
public class SettingsModule {
    private ReviewInviteContract.View2 view;

    public SettingsModule(ReviewInviteContract.View2 view) {
        this.view = view;
    }

    /**
     * Public, unlike provideModel; it returns the stored view with no null check.
     */
    @ActivityScope
    @Provides
    public ReviewInviteContract.View2 provideView() {
        return view;
    }

    /**
     * Package-private and compiles only because ReviewInviteModel implements
     * ReviewInviteContract.Model; the argument is returned unchanged.
     */
    @ActivityScope
    @Provides
    ReviewInviteContract.Model provideModel(ReviewInviteModel model) {
        return model;
    }
}
