/*
 * Lets the user write a custom task and publish it to chosen classes. Typing a description enables
 * the class chooser. Tapping the chooser opens a class selection dialog, and a non-empty selection
 * calls publishTask with the description, the title and the comma-joined class ids. The presenter
 * reports back through onSubmitResult: on success it notifies other screens through EventBus and
 * closes the activity, and on failure it shows a message.
 */
package com.brivator.bican.mvp.ui.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.component.DaggerSelfDefineTaskComponent;
import com.brivator.bican.di.module.task.SelfDefineTaskModule;
import com.brivator.bican.mvp.contract.task.BaseTaskContract;
import com.brivator.bican.mvp.model.entity.task.ClassListEntity;
import com.brivator.bican.mvp.presenter.task.TaskPublishPresenter;

import framework.dialog.TaskClassSelectDialog;
import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 自定义任务
 */
@Route(path = "/task/self_define_task")
public class SelfDefineTaskActivity extends BaseActivity<TaskPublishPresenter> implements BaseTaskContract.BaseTaskView {

    @BindView(R.id.et_task_title)
    EditText mEtTaskTitle;

    @BindView(R.id.et_task_description)
    EditText mEtTaskDescription;

    @BindView(R.id.tv_choose_class)
    TextView mTvChooseClass;

    /**
     * Toolbar title and result messages are read from string resources when the views are bound.
     */
    @BindString(R.string.self_define_task)
    String TITLE_STR;

    @BindString(R.string.add_write_task_success)
    String ADD_TASK_SUCCESS;

    @BindString(R.string.add_write_task_failure)
    String ADD_TASK_FAILURE;

    /**
     * Created on first use and reused afterwards, so the select listener is attached once and
     * later taps reopen the same dialog.
     */
    private TaskClassSelectDialog classSelectDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelfDefineTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .selfDefineTaskModule(new SelfDefineTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_self_define_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(TITLE_STR);
        initListeners();
    }

    private void initListeners() {
        RxTextView.textChanges(mEtTaskDescription).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // The chooser stays enabled only while the description field holds text.
                mTvChooseClass.setEnabled(!TextUtils.isEmpty(charSequence));
            }
        });

        // throttleFirst keeps only the first tap in each second, so quick taps do not open the
        // dialog again and again.
        RxView.clicks(mTvChooseClass)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showClassSelectDialog();
                    }
                });
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * On success the empty-string event tagged "submit_write_task" is posted before the activity
     * finishes, so subscribers to that tag are told. On failure the given message is shown, or
     * ADD_TASK_FAILURE when that message is empty or null.
     */
    @Override
    public void onSubmitResult(String message, boolean isSuccess) {
        if (isSuccess) {
            showMessage(ADD_TASK_SUCCESS);
            EventBus.getDefault().post("", "submit_write_task");
            killMyself();
        } else
            showMessage(TextUtils.isEmpty(message) ? ADD_TASK_FAILURE : message);
    }

    private void showClassSelectDialog() {
        if (classSelectDialog == null) {
            classSelectDialog = new TaskClassSelectDialog(this, this, 0);
            classSelectDialog.setSelectListener(new TaskClassSelectDialog.TaskClassSelectListener() {
                @Override
                public void onSelect(List<ClassListEntity> selected) {
                    // A null or empty selection publishes nothing.
                    if (selected != null && !selected.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        for (ClassListEntity entity : selected) {
                            entity.getClassId();
                            // Each id is followed by a comma, and the substring below drops the
                            // last one: ids 3 and 7 build "3,7," and are sent as "3,7".
                            sb.append(entity.getClassId())
                                    .append(",");
                        }
                        if (sb.length() > 0) {
                            String taskDescription = mEtTaskDescription.getText().toString();
                            String title = mEtTaskTitle.getText().toString();
                            // Arguments go in this order: description, then title, then the class
                            // ids.
                            mPresenter.publishTask(taskDescription, title, sb.substring(0, sb.length() - 1));
                        }
                    }
                }
            });
        }

        classSelectDialog.show();
    }
}
