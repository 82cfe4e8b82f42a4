/*
 * Keeps the MessageCountContract.View passed to its constructor and offers it, with the injected
 * MessageCountModel typed as MessageCountContract.Model, as @ActivityScope bindings for components
 * of that scope.
 */
package com.brivator.bican.di.modules.shop;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.message.bulletin.MessageCountContract;
import com.brivator.bican.mvp.model.message2.MessageCountModel;

@Module
public class SearchModule {
    private MessageCountContract.View view;

    public SearchModule(MessageCountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageCountContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MessageCountContract.Model provideModel(MessageCountModel model) {
        return model;
    }
}
