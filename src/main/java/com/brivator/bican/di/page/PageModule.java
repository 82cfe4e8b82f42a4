/*
 * Offers the StubContract.View2 from its constructor, and a GsonAppModel returned as the
 * StubContract.Model, both scoped to the activity. A null view is only caught by PageViewFactory.
 */
package com.brivator.bican.di.page;

import dagger.Module;
import dagger.Provides;

import com.brivator.bican.mvp.model.stub.GsonAppModel;
import com.brivator.bican.mvp.stub.StubContract;

@Module
public class PageModule {
    private StubContract.View2 view;

    public PageModule(StubContract.View2 view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    StubContract.View2 getView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    StubContract.Model providePresenter(GsonAppModel gsonAppModel) {
        return gsonAppModel;
    }
}
