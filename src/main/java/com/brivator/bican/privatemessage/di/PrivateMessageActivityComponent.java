/*
 * Declares the activity-scoped component that injects PrivateMessageActivity, using
 * ProfileFragmentModule bindings and taking app-wide objects from a required AppComponent.
 */
package com.brivator.bican.privatemessage.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.di.profile.ProfileFragmentModule;
import com.brivator.bican.mvp.ui.activity.privatemessage.PrivateMessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {ProfileFragmentModule.class}, dependencies = AppComponent.class)
public interface PrivateMessageActivityComponent {
    void inject(PrivateMessageActivity activity);
}
