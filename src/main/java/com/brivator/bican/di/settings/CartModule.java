/*
 * Wires the EmptyContractC screen into Dagger: getView returns the constructor's view, and
 * bindModel exposes an injected InvitedModel as that contract's Model.
 */
package com.brivator.bican.di.settings;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.misc.EmptyContractC;
import com.brivator.bican.mvp.model.invite2.InvitedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CartModule {

    /**
     * Set once in the constructor and returned by getView.
     */
    private EmptyContractC.View2 view;

    public CartModule(EmptyContractC.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyContractC.View2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    EmptyContractC.Model bindModel(InvitedModel model) {
        //返回的Model需要与Presenter 设定的类型相一致
        return model;
    }
}
