package com.brivator.bican.mvp.model.submit;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.mine.setting.SettingContract;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class CommonModel extends com.jess.arms.c.a_2 implements SettingContract.SettingModel {
    private Gson gson;
    private Application application;

    @Inject
    public CommonModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void c_() {
        // Runs the superclass step first, then drops both references so this model stops holding
        // the Application.
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
