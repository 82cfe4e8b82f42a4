/*
 * Wires the EmptyContractA screen into Dagger: getView returns the constructor's view, and
 * bindModel exposes an injected InvitedReportModel as that contract's Model.
 */
package com.brivator.bican.di.settings;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.misc.EmptyContractA;
import com.brivator.bican.mvp.model.invite2.InvitedReportModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {

    /**
     * Set once in the constructor and returned by getView.
     */
    private EmptyContractA.View2 view;

    public SettingsModule(EmptyContractA.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyContractA.View2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    EmptyContractA.Model bindModel(InvitedReportModel model) {
        //返回的Model需要与Presenter 设定的类型相一致
        return model;
    }
}
