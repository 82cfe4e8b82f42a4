package com.pelvodor.fumin.mvp.presenter.collect;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a_2;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class CollectPresenterBase extends a_2 implements com.pelvodor.fumin.mvp.contract.productcollect.CollectBaseContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public CollectPresenterBase(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Super runs first, then gson and application are cleared, so both fields are null afterwards.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
