/*
 * Binds, under the activity scope, the ContentView given to the constructor and a TopicModel as
 * the ContentContract.ContentModel for injection.
 */
package com.brivator.bican.injection;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.composition2.ContentContract;
import com.brivator.bican.mvp.model.review3.TopicModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CartModule {
    /**
     * Stored as given, null included; provideView returns this same reference.
     */
    private ContentContract.ContentView view;

    public CartModule(ContentContract.ContentView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContentContract.ContentView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ContentContract.ContentModel providePresenter(TopicModel model) {
        return model;
    }
}
