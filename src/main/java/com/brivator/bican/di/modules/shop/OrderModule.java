/*
 * Keeps the NoticeContract.View given to its constructor and offers it, with the injected
 * NoticeModel typed as NoticeContract.Model, as @ActivityScope bindings.
 */
package com.brivator.bican.di.modules.shop;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.message.bulletin.NoticeContract;
import com.brivator.bican.mvp.model.message2.NoticeModel;

@Module
public class OrderModule {
    private NoticeContract.View view;

    public OrderModule(NoticeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoticeContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    NoticeContract.Model provideModel(NoticeModel model) {
        return model;
    }
}
