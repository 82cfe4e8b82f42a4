package com.brivator.bican.mvp.model.message;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.message.MessageRouteContract;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class FileModel extends com.jess.arms.c.a_2 implements MessageRouteContract.MessageRouteModel {

    private Gson gson;
    private Application application;

    @Inject
    public FileModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
