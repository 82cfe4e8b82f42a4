/*
 * Declares the writer-tab component: DetailModule supplies the view and model, AppComponent the
 * app-wide objects, and inject fills a WriterFragment's fields.
 */
package com.brivator.bican.di.writer;

import com.brivator.bican.di.detail.DetailModule;
import com.brivator.bican.mvp.ui.fragment.hotread.writer.WriterFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Injects the writer tab of the hot-read screen.
 */
@ActivityScope
@Component(modules = DetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WriterComponent {
    void inject(WriterFragment fragment);
}
