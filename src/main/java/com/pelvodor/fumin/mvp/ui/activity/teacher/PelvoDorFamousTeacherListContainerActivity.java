/*
 * Hosts the famous-teacher screen. It sets the famous_teacher title and, on a fresh start, adds a
 * ResearchTeacherListFragment into the fl_pelvodor_teacher_list_container frame of its layout.
 * Dagger wires in a TeacherPresenter through FamousTeacherModule, which is handed this activity as
 * its view. The view callbacks it implements only show or hide the loading view, toast messages,
 * start activities or finish the screen.
 */
package com.pelvodor.fumin.mvp.ui.activity.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.teacher.DaggerTeacherActivityComponent;
import com.pelvodor.fumin.di.module.teacher.FamousTeacherModule;
import com.pelvodor.fumin.mvp.contract.teacher.TeacherContractAlt;
import com.pelvodor.fumin.mvp.presenter.teacher.TeacherPresenter;
import com.pelvodor.fumin.mvp.ui.fragment.research.ResearchTeacherListFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import framework.toast.ToastUtils;

@Route(path = "/pelvodor/pelvodor_famous_teacher_list")
public class PelvoDorFamousTeacherListContainerActivity extends BaseActivity<TeacherPresenter> implements TeacherContractAlt.TeacherAltView {
    /**
     * Builds the teacher component from the app component and injects this activity, which fills
     * its presenter through the generated members injector.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTeacherActivityComponent
                .builder()
                .initialize(appComponent)
                .famousTeacherModule(new FamousTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_famous_teacher_list_container;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.famous_teacher);
        // The container id used here must exist in the layout returned by initView(Bundle), or the
        // fragment transaction fails with "No view found for id".
        if (savedInstanceState == null) {
            addListFragment();
        }
    }

    @Override
    public void showLoading() {
        // Guarded so the call does nothing while mLoadingView is unset.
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
        // The same text goes to Preconditions.checkNotNull and to a short bottom toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before ArmsUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Commit is asynchronous, so the fragment is attached on a later main-thread pass rather than
     * when this method returns.
     */
    private void addListFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ResearchTeacherListFragment fragment = ResearchTeacherListFragment.newInstance();
        transaction.add(R.id.fl_pelvodor_teacher_list_container, fragment);
        transaction.show(fragment);
        transaction.commit();
    }
}
