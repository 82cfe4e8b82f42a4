/*
 * Wires the EmptyContractB screen into Dagger: getView returns the constructor's view, and
 * bindModel exposes an injected ReportModel as that contract's Model.
 */
package com.brivator.bican.di.settings;

import com.jess.arms.di.scope.ActivityScope;
import com.brivator.bican.mvp.contract.misc.EmptyContractB;
import com.brivator.bican.mvp.model.invite2.ReportModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {

    /**
     * Set once in the constructor and returned by getView.
     */
    private EmptyContractB.View2 view;

    public ProfileModule(EmptyContractB.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyContractB.View2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    EmptyContractB.Model bindModel(ReportModel model) {
        //返回的Model需要与Presenter 设定的类型相一致
        return model;
    }
}
