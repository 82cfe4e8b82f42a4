/*
 * Dagger module for UserSearchContract. provideView hands back the UserSearchView given to the
 * constructor, and provideModel exposes an injected UserInfoModel as UserSearchModel.
 * SearchUserModuleViewFactory and SearchUserModuleModelFactory call these two methods.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.model.search.UserInfoModel;
import com.brivator.bican.mvp.search.UserSearchContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and UserInfoModel as its contract types.
 */
@Module
public class SearchUserModule {

    private UserSearchContract.UserSearchView view;

    public SearchUserModule(UserSearchContract.UserSearchView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UserSearchContract.UserSearchView provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UserSearchContract.UserSearchModel provideModel(UserInfoModel model) {
        return model;
    }
}
