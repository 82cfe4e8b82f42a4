/*
 * Binds the BulletinContract.View handed to its constructor and exposes the injected BulletinModel
 * as BulletinContract.Model, both marked @ActivityScope so one component of that scope can reuse
 * them.
 */
package com.brivator.bican.di.modules.shop;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.message.bulletin.BulletinContract;
import com.brivator.bican.mvp.model.message2.BulletinModel;

@Module
public class CourseModule {
    private BulletinContract.View view;

    public CourseModule(BulletinContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BulletinContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    BulletinContract.Model provideModel(BulletinModel model) {
        return model;
    }
}
