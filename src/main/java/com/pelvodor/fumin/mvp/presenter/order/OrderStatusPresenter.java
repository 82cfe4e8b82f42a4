/*
 * Model for OrderBaseContract that defines no requests: it only gives the repository manager to
 * BaseModel and holds the Gson and Application it receives until onDestroy clears them.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderBaseContract;
import com.google.gson.Gson;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class OrderStatusPresenter extends com.jess.arms.mvp.BaseModel implements OrderBaseContract.Model{

    private Gson gson;
    private Application application;

    @Inject
    public OrderStatusPresenter(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
