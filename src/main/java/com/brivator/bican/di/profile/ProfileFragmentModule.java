/*
 * Dagger module that publishes the MessageRouteView passed to its constructor and binds the
 * MessageRouteModel interface to an injected FileModel, both scoped with ActivityScope.
 */
package com.brivator.bican.di.profile;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.message.MessageRouteContract;
import com.brivator.bican.mvp.model.message.FileModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ProfileFragmentModule {
    private MessageRouteContract.MessageRouteView view;

    public ProfileFragmentModule(MessageRouteContract.MessageRouteView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageRouteContract.MessageRouteView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MessageRouteContract.MessageRouteModel providePresenter(FileModel model) {
        // Passes the FileModel through unchanged, so MessageRouteModel requests resolve to that
        // FileModel.
        return model;
    }
}
