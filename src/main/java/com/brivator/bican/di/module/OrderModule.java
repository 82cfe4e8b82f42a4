/*
 * Binds a NoteContract.View2 supplied at construction and a NoteModel, seen as NoteContract.Model,
 * as activity-scoped Dagger bindings.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.NoteContract;
import com.brivator.bican.mvp.model.NoteModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {

    private NoteContract.View2 view;

    public OrderModule(NoteContract.View2 view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    NoteContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    NoteContract.Model provideModel(NoteModel model) {
        return model;
    }

}
