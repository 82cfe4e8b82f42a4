/*
 * Dagger module that exposes a view passed in by the caller as
 * BeautifulEssayAnnotationContractView and binds the injected AnnotationModel to the annotation
 * model interface; ActivityScope on both means a component of that scope reuses one instance of
 * each.
 */
package com.brivator.bican.di.module.mvp;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.essay.BeautifulEssayAnnotationContract;
import com.brivator.bican.mvp.model.hotread.essay.AnnotationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailModule {
    private BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView view;

    /**
     * 构建Module时将View的实现类传进来,这样就可以提供View的实现类
     */
    public DetailModule(BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView view) {
        // No null check here; the view factory catches a null view.
        this.view = view;
    }

    @ActivityScope
    @Provides
    BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView getView() {
        return view;
    }


    @ActivityScope
    @Provides
    BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel provideModel(AnnotationModel model) {
        return model;
    }
}
