/*
 * Dagger module that returns the ReviewInviteDetailContract.View given to its constructor and
 * binds ReviewInviteListModel to the contract's Model type.
 */
package com.brivator.bican.di.factory;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract2.ReviewInviteDetailContract;
import com.brivator.bican.mvp.model.mine.ReviewInviteListModel;

@Module
public class WishlistModule {
    /**
     * Uses the contract's View type; set once and handed out even if null, since only
     * WishlistViewFactory checks it.
     */
    private ReviewInviteDetailContract.View view;

    public WishlistModule(ReviewInviteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReviewInviteDetailContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ReviewInviteDetailContract.Model provideModel(ReviewInviteListModel model) {
        return model;
    }
}
