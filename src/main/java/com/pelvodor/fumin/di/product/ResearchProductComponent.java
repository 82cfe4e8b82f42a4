/*
 * Declares a Dagger component, implemented by DaggerResearchProductComponent, that injects a
 * PelvoDorResearchProductFragment from PelvoDorResearchProductModule and the app component it
 * depends on.
 */
package com.pelvodor.fumin.di.product;

import com.pelvodor.fumin.di.module.product.PelvoDorResearchProductModule;
import com.pelvodor.fumin.mvp.ui.fragment.product2.PelvoDorResearchProductFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = PelvoDorResearchProductModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface ResearchProductComponent {
    void inject(PelvoDorResearchProductFragment researchProductFragment);
}
