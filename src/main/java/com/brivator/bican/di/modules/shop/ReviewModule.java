/*
 * Binds the BulletinListContract.View given to its constructor and exposes the injected
 * BulletinPageModel as BulletinListContract.Model, both marked @ActivityScope so a component of
 * that scope can reuse them.
 */
package com.brivator.bican.di.modules.shop;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.message.bulletin.BulletinListContract;
import com.brivator.bican.mvp.model.message2.BulletinPageModel;

@Module
public class ReviewModule {
    private BulletinListContract.View view;

    public ReviewModule(BulletinListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BulletinListContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    BulletinListContract.Model provideModel(BulletinPageModel model) {
        return model;
    }
}
