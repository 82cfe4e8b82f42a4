package com.brivator.bican.di.module.listset;

import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.contract.classtask.ClassBeautifulEssayContract;
import com.brivator.bican.mvp.model.essay.EssayTaskModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds ClassBeautifulEssayModel to the injected EssayTaskModel. The view is fixed when the module
 * is built.
 */
@Module
public class ListSetModule {

    private ClassBeautifulEssayContract.ClassBeautifulEssayView view;

    /**
     * A null view is accepted here and fails only later, in the view factory's get().
     */
    public ListSetModule(ClassBeautifulEssayContract.ClassBeautifulEssayView view) {
        this.view = view;
    }

    @a_2
    @Provides
    ClassBeautifulEssayContract.ClassBeautifulEssayView provideView() {
        return this.view;
    }

    @a_2
    @Provides
    ClassBeautifulEssayContract.ClassBeautifulEssayModel provideModel(EssayTaskModel model) {
        return model;
    }
}
