/*
 * Keeps the UserMessageContract.View passed to its constructor and offers it as an @ActivityScope
 * binding, and rebinds the injected UserMessageModel as the contract's Model type so consumers
 * depend only on the interface.
 */
package com.brivator.bican.di.modules.lesson;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.model.message.UserMessageModel;
import com.brivator.bican.mvp.user.message.UserMessageContract;

@Module
public class LessonModule {
    private UserMessageContract.View view;

    public LessonModule(UserMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserMessageContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserMessageContract.Model provideModel(UserMessageModel model) {
        return model;
    }
}
