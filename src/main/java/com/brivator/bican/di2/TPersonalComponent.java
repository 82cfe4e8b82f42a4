/*
 * Dagger component in ActivityScope that injects a TPersonalFragment from HistoryModule and the
 * AppComponent it depends on.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.HistoryModule;
import com.brivator.bican.mvp.ui.fragment.mine.TPersonalFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {HistoryModule.class}, dependencies = {AppComponent.class})
public interface TPersonalComponent {

    void inject(TPersonalFragment fragment);

}
