package com.pelvodor.fumin.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.pelvodor.fumin.mvp.contract.teacher.TeacherContractAlt;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class ArticlePresenter extends com.jess.arms.c.a_2 implements TeacherContractAlt.TeacherAltModel {
    private Gson gson;
    private Application application;

    @Inject
    public ArticlePresenter(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Calls super.c_() first, then drops the Gson and Application references, so both fields are
     * null afterwards.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
