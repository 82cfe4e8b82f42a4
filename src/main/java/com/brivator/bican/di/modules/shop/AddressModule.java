/*
 * Binds the MessageCountRefreshContract.View given to its constructor and exposes the injected
 * UnreadCountModel under the contract's Model interface, both marked @ActivityScope so a component
 * of that scope can hold them for its lifetime.
 */
package com.brivator.bican.di.modules.shop;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.message.bulletin.MessageCountRefreshContract;
import com.brivator.bican.mvp.model.message2.UnreadCountModel;

@Module
public class AddressModule {
    private MessageCountRefreshContract.View view;

    public AddressModule(MessageCountRefreshContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageCountRefreshContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MessageCountRefreshContract.Model provideModel(UnreadCountModel model) {
        return model;
    }
}
