/*
 * Dagger component serving both CompositionNoteListActivity and CompositionNoteListFragment from
 * OrderModule and AppComponent's bindings.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.OrderModule;
import com.brivator.bican.mvp.ui.activity.CompositionNoteListActivity;
import com.brivator.bican.mvp.ui.fragment.CompositionNoteListFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface CompositionNoteListComponent {
    /**
     * Injecting the fragment through the same component instance as the activity lets both share
     * ActivityScope-scoped objects.
     */
    void inject(CompositionNoteListActivity compositionNoteListActivity);
    void inject(CompositionNoteListFragment compositionNoteListFragment);
}
