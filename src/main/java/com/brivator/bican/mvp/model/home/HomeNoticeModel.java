package com.brivator.bican.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.c.a_2;
import com.jess.arms.b.IRepositoryManager;
import com.jess.arms.c.BaseModel;
import com.brivator.bican.mvp.found.TertiaryContract;

import javax.inject.Inject;

/**
 * Holds only the injected Gson and Application; TertiaryContract.Model adds no request methods.
 */
@a_2
public class HomeNoticeModel extends BaseModel implements TertiaryContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public HomeNoticeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled on destroy. No method here depends on them.
        this.gson = null;
        this.application = null;
    }
}
