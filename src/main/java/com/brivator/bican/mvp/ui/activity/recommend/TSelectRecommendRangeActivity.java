/*
 * Screen that lists classes through ClassPresenter. It takes no intent arguments and has no
 * refresh or empty-state handling. initData sets the resource title, prepares the RecyclerView,
 * gives it to the presenter and triggers a single class load. The remaining methods show and hide
 * loading, display messages, start activities and finish the screen.
 */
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

@Route(path = "/recommend/t_select_recommend_range")
public class TSelectRecommendRangeActivity extends com.jess.arms.base.BaseActivity<ClassPresenter> implements ClassListContract.ClassListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindString(R.string.select_range_title)
    String titleStr;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a ShareModule bound to this activity and injects it,
        // which sets mPresenter before initData uses it.
        DaggerSelectRecommendRangeComponent.builder().setAppComponent(appComponent).setModule(new ShareModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_tselect_recommend_range;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle(titleStr);

        // The RecyclerView gets its layout manager before it is handed to mPresenter, and classes
        // load only after both steps.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));

        mPresenter.setupRecyclerView(recyclerView);

        // Classes are requested once here. No view callback in this activity starts a reload.
        mPresenter.loadClasses();
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, so show is skipped rather than failing.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Every message is both passed to com.jess.arms.utils.Preconditions.checkNotNull and shown
        // as a bottom toast.
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails in checkNotNull before any activity is started.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closing the screen is delegated to finish.
        finish();
    }
}
