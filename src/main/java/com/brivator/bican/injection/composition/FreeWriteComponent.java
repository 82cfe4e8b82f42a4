package com.brivator.bican.injection.composition;

import com.brivator.bican.di.page.PageModule;
import com.brivator.bican.mvp.ui.activity.composition.FreeWriteAndNameCompositionActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(dependencies = com.jess.arms.a.a.a_2.class, modules = {PageModule.class})
public interface FreeWriteComponent {
    // FreeWriteComponentImpl implements this; its builder requires both PageModule and the app
    // component.
    void inject(FreeWriteAndNameCompositionActivity activity);
}
