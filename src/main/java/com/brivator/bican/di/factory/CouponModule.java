/*
 * Dagger module that hands out the UserCheckContract.View from its constructor and binds
 * UserInfoModel to UserCheckContract.Model.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.UserCheckContract;
import com.brivator.bican.mvp.model.mine.UserInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of SelectClassActivity to SelectClassComponent2.
 */
@Module
public class CouponModule {
    /**
     * Uses the contract's View type, not a View2 like most sibling modules; set once and not
     * null-checked.
     */
    private UserCheckContract.View view;

    public CouponModule(UserCheckContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view; CouponViewFactory is where null is rejected.
     */
    @ActivityScope
    @Provides
    public UserCheckContract.View provideView() {
        return view;
    }

    /**
     * Compiles only because UserInfoModel implements UserCheckContract.Model; the argument is
     * returned unchanged.
     */
    @ActivityScope
    @Provides
    public UserCheckContract.Model provideModel(UserInfoModel model) {
        return model;
    }
}
