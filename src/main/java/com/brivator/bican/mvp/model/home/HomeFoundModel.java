package com.brivator.bican.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.c.a_2;
import com.jess.arms.b.IRepositoryManager;
import com.jess.arms.c.BaseModel;
import com.brivator.bican.mvp.found.SecondaryContract;

import javax.inject.Inject;

/**
 * Holds only Gson and Application; SecondaryContract.Model declares no requests for it to
 * implement.
 */
@a_2
public class HomeFoundModel extends BaseModel implements SecondaryContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public HomeFoundModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy. Nothing in this class reads them.
        this.gson = null;
        this.application = null;
    }
}
