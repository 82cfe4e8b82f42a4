package com.brivator.bican.component.pk;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.settings2.SettingsModule;
import com.brivator.bican.mvp.ui.activity.pk.TongTiPKContainerActivity;

import dagger.Component;

/**
 * Requires a SettingsModule and an AppComponent instance, both of which the builder checks.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = SettingsModule.class , dependencies = AppComponent.class)
public interface TongTiPKContainerComponent {
    /**
     * Sets the activity's injected members; its presenter is shared per component instance.
     */
    void inject(TongTiPKContainerActivity activity);
}
