package com.brivator.bican.di.modules.lesson;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.a.c.a_2;
import com.brivator.bican.mvp.model.message.UserMessageModel;
import com.brivator.bican.mvp.user.message.UserMessageContract;

/**
 * The view is kept as given without a null check, so a null view only fails when
 * LessonViewProvideFactory.get() runs.
 */
@Module
public class LessonModule {
    private UserMessageContract.View view;

    public LessonModule(UserMessageContract.View view) {
        this.view = view;
    }

    @a_2
    @Provides
    UserMessageContract.View provideView() {
        return view;
    }

    @a_2
    @Provides
    UserMessageContract.Model provideModel(UserMessageModel model) {
        return model;
    }
}
