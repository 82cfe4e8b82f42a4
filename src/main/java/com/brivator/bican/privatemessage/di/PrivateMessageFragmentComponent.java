/*
 * Declares the activity-scoped component that injects PrivateMessageFragmentFragment, using
 * ProfileModule bindings and drawing shared objects from a required AppComponent.
 */
package com.brivator.bican.privatemessage.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.di.profile.ProfileModule;
import com.brivator.bican.mvp.ui.fragment.privatemessage.PrivateMessageFragmentFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {ProfileModule.class}, dependencies = AppComponent.class)
public interface PrivateMessageFragmentComponent {
    void inject(PrivateMessageFragmentFragment fragment);
}
