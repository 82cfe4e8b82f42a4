/*
 * Gives an activity-scoped component the view instance this module was built with. It also turns
 * the component-supplied InviteRecordModel into the page contract's Model type.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.ReviewInviteListPageContract;
import com.brivator.bican.mvp.model.mine.InviteRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the constructor's view and binds InviteRecordModel to ReviewInviteListPageContract's Model.
 */
@Module
public class ReceiveInviteListModule {
    private ReviewInviteListPageContract.View2 view;

    public ReceiveInviteListModule(ReviewInviteListPageContract.View2 view) {
        this.view = view;
    }

    /**
     * Both provide methods are package-private, so only code in this package, such as the two
     * factories beside this module, can call them.
     */
    @ActivityScope
    @Provides
    ReviewInviteListPageContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ReviewInviteListPageContract.Model provideModel(InviteRecordModel model) {
        return model;
    }
}
