/*
 * Shows one of the teacher's classes with a paged list of its students, pull-to-refresh and
 * load-more. tClassEntity comes from the launch intent, and its class id drives every load,
 * removal and quit request. loadStudents is called with true on the first load, on refresh and
 * after changes, and with false only on load-more. Removing a student starts from an EventBus
 * event, and quitting starts from the right button. The presenter reports back through the list,
 * empty-state, count and result methods.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.di.classmanage.ClassDetailComponentImpl;
import com.brivator.bican.di.feature.SettingsModule;
import com.brivator.bican.mvp.user.StudentListContract;
import com.brivator.bican.mvp.model.entity.class_manage.TClassEntity;
import com.brivator.bican.mvp.presenter2.StudentListPresenter;

import framework.dialog.CommonDialogs;
import framework.tools.ClickUtils;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ARouter opens this screen by this path; the route must carry the Parcelable extra.
 */
@Route(path = "/class/class_detail")
public class TClassDetailActivity extends com.jess.arms.base.BaseActivity<StudentListPresenter>
        implements StudentListContract.View2, MyRefreshLayout.OnLoadMoreListener,
        MyRefreshLayout.OnRefreshListener {

    /**
     * Filled from the "tClassEntity" Parcelable extra. initData(Bundle) dereferences it without a
     * check, so every route here must carry that extra.
     */
    @Autowired
    TClassEntity tClassEntity;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;

    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.right_btn)
    View rightBtn;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindString(R.string.my_class_title)
    String titleStr;
    @BindString(R.string.quit_class_btn)
    String rightTextStr;
    /**
     * Colour applied to the quit label in initData.
     */
    @BindColor(R.color.color_ffd200)
    int rightTextColor;

    @BindView(R.id.count_tv)
    TextView countTv;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // SettingsModule(this) gives the presenter this activity as its view, and inject fills
        // mPresenter.
        ClassDetailComponentImpl
                .builder()
                .initialize(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle instanceState) {
        return R.layout.activity_tclass_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        rightTv.setTextColor(rightTextColor);
        rightTv.setText(rightTextStr);
        rightBtn.setVisibility(View.VISIBLE);
        // The school and class names are joined with no separator.
        schoolTv.setText(tClassEntity.getSchoolName() + tClassEntity.getClassName());

        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // The RecyclerView gets its layout manager before it is handed to the presenter, which
        // sets up the list.
        mPresenter.setupList(recyclerView);

        // Both listeners are set before the first load, so pull and load-more work once data
        // arrives.
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        // The first load passes true, the same value a pull-to-refresh uses.
        mPresenter.loadStudents(tClassEntity.getClassId(), true);
    }

    @Override
    public void showLoading() {
        if(mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if(mLoadingView != null) {
            mLoadingView.hide();
        }
        // Ending the request also stops the refresh and load-more indicators, whichever one
        // started it.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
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

    @OnClick(R.id.right_btn)
    void onClickRight(View v) {
        if(ClickUtils.checkClick()) {
            // Only a confirm calls the presenter; the result comes back in showUpdateResult.
            CommonDialogs.showTipDialogDefault(this, "确认退出该班级", "",
                    new CommonDialogs.ConfirmClickListener() {
                @Override
                public void onConfirmClicked(View v) {
                    mPresenter.quitClass(tClassEntity.getClassId());
                }
            });
        }
    }

    @Override
    public void hideEmpty() {
        // hideEmpty and showEmpty each show exactly one of the list and the empty layout.
        layoutNone.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        layoutNone.setVisibility(View.VISIBLE);
        noneTv.setText("没有学生数据");
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        // Tells the refresh layout whether more pages remain.
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void showDeleteResult(boolean success, String msg) {
        // On success the list reloads from the start with true; on failure a null or empty msg
        // falls back to a fixed text.
        if(success) {
            ToastUtils.showBottomToast(this, "移除学生成功", Toast.LENGTH_SHORT);
            mPresenter.loadStudents(tClassEntity.getClassId(), true);
        } else {
            showMessage(TextUtils.isEmpty(msg) ? "移除学生失败" : msg);
        }
    }

    @Override
    public void showUpdateResult(boolean success, String msg) {
        // Success posts the same two tags as TAddClassActivity's join and then closes the screen.
        if(success) {
            ToastUtils.showBottomToast(this, msg, Toast.LENGTH_SHORT);
            EventBus.getDefault().post("", "class_changed");
            EventBus.getDefault().post("", "notice_task_t_class_changed");
            killMyself();
        } else {
            showMessage(TextUtils.isEmpty(msg) ? "退出班级失败" : msg);
        }
    }

    @Override
    public void setStudentCount(int count) {
        // Example: 12 gives "12人".
        countTv.setText(count + "人");
    }

    @Subscriber(tag = "removeStudent")
    public void removeStudent(int studentId) {
        CommonDialogs.showRemoveStudentDialog(this, new CommonDialogs.OptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                // Option 0 confirms the removal
                if(option == 0) {
                    mPresenter.removeStudent(studentId, tClassEntity.getClassId());
                }
            }
        });
    }

    @Subscriber(tag = "complete_review_article")
    public void updateCountAfterReview(String data) {
        mPresenter.loadStudents(tClassEntity.getClassId(), true);
    }

    @Subscriber(tag = "note_reviewed")
    public void updateCountAfterNoteReview(String data) {
        mPresenter.loadStudents(tClassEntity.getClassId(), true);
    }

    @Override
    public void onRefresh() {
        // Refresh loads from the start with true.
        mPresenter.loadStudents(tClassEntity.getClassId(), true);
    }

    @Override
    public void onLoadMore() {
        // Load-more passes false for the same class.
        mPresenter.loadStudents(tClassEntity.getClassId(), false);
    }
}
