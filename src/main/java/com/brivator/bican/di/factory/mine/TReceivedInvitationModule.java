/*
 * Dagger module that returns the TReceivedInvitationContract.View2 from its constructor and binds
 * FallbackModel to TReceivedInvitationContract.Model. Both provider methods are package-private,
 * so same-package factories such as TReceivedInvitationModuleModelFactory call them directly.
 */
package com.brivator.bican.di.factory.mine;

import com.brivator.bican.mvp.contract2.mine.TReceivedInvitationContract;
import com.brivator.bican.mvp.model.mine.FallbackModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the constructor's view and binds FallbackModel to TReceivedInvitationContract's Model.
 */
@Module
public class TReceivedInvitationModule {
    /**
     * Set by the constructor, which subclasses reach through super, and not checked for null here.
     */
    private TReceivedInvitationContract.View2 view;

    public TReceivedInvitationModule(TReceivedInvitationContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TReceivedInvitationContract.View2 provideView() {
        return view;
    }

    /**
     * Compiles only because FallbackModel implements TReceivedInvitationContract.Model; the
     * argument is returned unchanged, once per same-scoped component.
     */
    @ActivityScope
    @Provides
    TReceivedInvitationContract.Model provideModel(FallbackModel model) {
        return model;
    }
}
