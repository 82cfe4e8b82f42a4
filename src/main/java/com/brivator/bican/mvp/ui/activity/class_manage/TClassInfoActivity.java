/*
 * A teacher's class list screen built on the base activity with a ClassListPresenter.
 * setupActivityComponent injects the presenter, and initData styles the right button, gives the
 * RecyclerView a linear layout and asks the presenter to set up the list and load it. The
 * presenter drives the screen through the view callbacks: loading indicator, empty versus content
 * state, messages, navigation and closing. A class_changed event reloads the list. The right
 * button opens the add-class screen unless the presenter already reports four or more classes.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.classmanage.ClassInfoComponentImpl;
import com.brivator.bican.di.feature.ProfileModule;
import com.brivator.bican.mvp.user.ClassListContract;
import com.brivator.bican.mvp.presenter2.ClassListPresenter;

import framework.toast.ToastUtils;
import framework.tools.ClickUtils;

import org.simple.eventbus.Subscriber;

/**
 * Registered under this route path for ARouter navigation.
 */
@Route(path = "/class/t_class_info")
public class TClassInfoActivity extends com.jess.arms.base.BaseActivity<ClassListPresenter> implements ClassListContract.View2 {

    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.without_class_container)
    View withoutClassContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.right_btn)
    View rightBtn;
    @BindColor(R.color.color_ffd200)
    int rightTextColor;
    @BindString(R.string.my_class_title)
    String titleStr;
    @BindString(R.string.add_class_btn)
    String rightTextStr;

    /**
     * Builds the class-info component from the app component and a ProfileModule tied to this
     * activity, then injects this activity; initData dereferences mPresenter, so it depends on
     * this having run.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ClassInfoComponentImpl
                .builder()
                .initialize(appComponent)
                .profileModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned id is the content layout for this screen.
        return R.layout.activity_tclass_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title, the color and the button text come from the @Bind annotations; the right
        // button is hidden by default in the layout and shown here.
        setTitle(titleStr);
        rightTv.setTextColor(rightTextColor);
        rightTv.setText(rightTextStr);
        rightBtn.setVisibility(View.VISIBLE);
        // A vertical LinearLayoutManager is set first, then the presenter configures the same
        // RecyclerView and starts the load.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        mPresenter.setupRecyclerView(recyclerView);
        mPresenter.loadClassList();
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, and then the call is skipped.
        if (mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        // Like showLoading, this does nothing when mLoadingView is null.
        if (mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showEmptyView() {
        // The list and the empty container are kept exclusive: one is VISIBLE and the other GONE,
        // and showContent does the reverse.
        recyclerView.setVisibility(View.GONE);
        withoutClassContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        withoutClassContainer.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected by Preconditions before a short toast is shown at the bottom.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        // Navigation is routed through ArmsUtils rather than this activity's own startActivity.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Only closes this activity.
        finish();
    }

    /**
     * Subscribes to the class_changed tag; the payload is ignored and the whole list is reloaded.
     */
    @Subscriber(tag = "class_changed")
    void classChanged(String massage) {
        mPresenter.loadClassList();
    }

    @OnClick(R.id.right_btn)
    void onClickRight(View view) {
        // The click is handled only when ClickUtils.isNotFastClick returns true; otherwise it is
        // dropped.
        if (ClickUtils.isNotFastClick()){
            // At a count of 4 or more a warning toast is shown and nothing opens; at 3 or fewer
            // AppRouter.openAddClass runs.
            if (mPresenter.getClassCount() >= 4){
                ToastUtils.showBottomToast(this, "任教老师班级不能超过4个！", Toast.LENGTH_SHORT);
            }else {
                AppRouter.openAddClass();
            }
        }
    }
}
