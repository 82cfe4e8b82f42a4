package com.brivator.bican.mvp.ui.activity.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.di.recommend.DaggerSelectRecommendRangeComponent;
import com.brivator.bican.di.module.contract.ShareModule;
import com.brivator.bican.mvp.contract3.ClassListContract;
import com.brivator.bican.mvp.presenter4.ClassPresenter;

import framework.toast.ToastUtils;

/**
 * Callers reach this screen by this route path. It reads no extras, unlike the other selection
 * screens.
 */
@Route(path = "/recommend/t_select_recommend_range")
public class TSelectRecommendRangeActivity extends com.jess.arms.base.c<ClassPresenter> implements ClassListContract.ClassListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindString(R.string.select_range_title)
    String titleStr;

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerSelectRecommendRangeComponent.builder().initialize(appComponent).shareModule(new ShareModule(this)).build().inject(this);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_tselect_recommend_range;
    }

    @Override
    public void b(Bundle savedInstanceState) {

        setTitle(titleStr);

        // The RecyclerView gets its layout manager before it is handed to g_3, and classes load
        // only after both steps.
        com.jess.arms.d.a_2.a(recyclerView, new LinearLayoutManager(this));

        g_3.setupRecyclerView(recyclerView);

        // Classes load once, on creation. This screen has no refresh or load-more hook to request
        // them again.
        g_3.loadClasses();
    }

    @Override
    public void b_() {
        if (f_3 != null) {
            f_3.a();
        }
    }

    @Override
    public void b() {
        if (f_3 != null) {
            f_3.b();
        }
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.i.a(message);
        // Every message is both passed to com.jess.arms.d.i.a and shown as a bottom toast.
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.i.a(intent);
        com.jess.arms.d.a_2.a(intent);
    }

    @Override
    public void c() {
        // A close request from the view just finishes the activity.
        finish();
    }
}
