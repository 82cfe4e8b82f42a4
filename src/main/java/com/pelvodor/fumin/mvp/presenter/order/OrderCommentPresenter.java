/*
 * Model for OrderEmptyContract that adds no requests of its own: it passes the repository manager
 * to BaseModel and keeps the Gson and Application it receives until onDestroy releases them after
 * BaseModel's own cleanup.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderEmptyContract;
import com.google.gson.Gson;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class OrderCommentPresenter extends com.jess.arms.mvp.BaseModel implements OrderEmptyContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public OrderCommentPresenter(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
