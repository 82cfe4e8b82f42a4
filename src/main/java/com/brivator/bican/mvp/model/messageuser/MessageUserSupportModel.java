/*
 * Implements UserMessageContract.UserMessageModel and adds no request methods. It forwards the
 * repository manager to BaseModel, keeps the injected Gson and Application, and sets both to null
 * in onDestroy after the superclass has finished its own cleanup.
 */
package com.brivator.bican.mvp.model.messageuser;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.message.conversation.UserMessageContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MessageUserSupportModel extends com.jess.arms.mvp.BaseModel implements UserMessageContract.UserMessageModel {

    private Gson gson;
    private Application application;

    @Inject
    public MessageUserSupportModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
