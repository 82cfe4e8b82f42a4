/*
 * Screen that lists the students of one class through StudentListPresenter. The class id and name
 * come from the launch intent. initData prepares the list, shows a header label, gives the
 * presenter the RecyclerView and class name, and loads the students for classId. The presenter
 * toggles the empty-state layout through finishRefresh and finishLoadMore.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.di.recommend.SelectStudentComponentImpl;
import com.brivator.bican.di.module.contract.CommentModule;
import com.brivator.bican.mvp.contract3.StudentListContract;
import com.brivator.bican.mvp.presenter4.StudentListPresenter;

import framework.toast.ToastUtils;

@Route(path = "/recommend/t_select_student")
public class TSelectStudentActivity extends com.jess.arms.base.BaseActivity<StudentListPresenter> implements StudentListContract.StudentListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindString(R.string.select_student_title)
    String titleStr;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a CommentModule bound to this activity and injects it, which
        // sets mPresenter before initData uses it.
        SelectStudentComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new CommentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Filled from the "classId" extra; 0 when absent, and passed as-is to loadStudents.
     */
    @Autowired
    int classId;
    /**
     * Filled from the "className" extra; a null value appears as "null" in the header label.
     */
    @Autowired
    String className;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_tselect_student;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle(titleStr);

        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));

        // The label is the teacher's school name, a tab, then the class name from the intent.
        classTv.setText(mPresenter.getSchoolName() + "\t" + className);

        // The presenter receives the class name along with the list, so it has the name while
        // building the list.
        mPresenter.setupStudentList(recyclerView, className);


        // Loading starts only after the list has been set up on the line above.
        mPresenter.loadStudents(classId);
    }

    @Override
    public void showLoading() {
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
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void finishRefresh() {
        // Hides the empty-state layout.
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void finishLoadMore() {
        // Shows the empty-state layout; it is never hidden again unless finishRefresh is called.
        layoutNone.setVisibility(View.VISIBLE);
    }
}
