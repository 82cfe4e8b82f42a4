/*
 * Dagger module for one screen: it returns the ReviewInviteManageContract.View2 given to its
 * constructor and exposes a ReviewInviteModel under the contract's Model type.
 */
package com.brivator.bican.di.factory;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract2.ReviewInviteManageContract;
import com.brivator.bican.mvp.model.mine.ReviewInviteModel;

@Module
public class AddressModule {
    /**
     * Set only by the constructor, and never null-checked by this class.
     */
    private ReviewInviteManageContract.View2 view;

    public AddressModule(ReviewInviteManageContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged, including null; AddressViewFactory is where a null
     * becomes an error.
     */
    @ActivityScope
    @Provides
    ReviewInviteManageContract.View2 provideView() {
        return view;
    }

    /**
     * The return compiles only because ReviewInviteModel implements
     * ReviewInviteManageContract.Model; the argument itself is passed back as is.
     */
    @ActivityScope
    @Provides
    ReviewInviteManageContract.Model provideModel(ReviewInviteModel model) {
        return model;
    }
}
