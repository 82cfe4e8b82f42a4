/*
 * Declares an activity-scoped component that builds from a WriteTaskContainerModule and an
 * AppComponent and injects a WriteTaskContainerFragment.
 */
package com.brivator.bican.di.component;

import com.brivator.bican.di.module.WriteTaskContainerModule;
import com.brivator.bican.mvp.ui.fragment.task.WriteTaskContainerFragment;

import dagger.Component;

/**
 * Needs a WriteTaskContainerModule and an AppComponent instance before it can be built.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = WriteTaskContainerModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WriteTaskContainerComponent {
    void inject(WriteTaskContainerFragment fragment);

    /**
     * Returns a fresh DaggerWriteTaskContainerComponent.Builder, so callers can start building
     * through the interface itself.
     */
    static DaggerWriteTaskContainerComponent.Builder builder() {
        return DaggerWriteTaskContainerComponent.builder();
    }
}
