package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderBaseContract;
import com.google.gson.Gson;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class OrderStatusPresenter extends com.jess.arms.c.a_2 implements OrderBaseContract.Model{

    /**
     * Set only in the constructor and set to null again in c_().
     */
    private Gson gson;
    private Application application;

    @Inject
    public OrderStatusPresenter(com.jess.arms.b.f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void c_() {
        // After the superclass teardown, both fields become null.
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
