/*
 * Hosts the task area as a child fragment in frame_layout, and only while a user is signed in.
 * updateChildFragment runs from initData and on each "role_type_change" event. It swaps in the
 * container returned by AppRouter.getTaskFragment, or removes it when UserSession has no user.
 * containerFragment tracks that child and is null when none is attached. On "user_change", a
 * missing child is added for a signed-in user. The student or teacher container is then told, by a
 * tagged EventBus post, that its class list changed.
 */
package com.brivator.bican.mvp.ui.fragment;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.di.component.DaggerTaskComponent;
import com.brivator.bican.mvp.module.ContractModule;
import com.brivator.bican.mvp.contract.ShareContract;
import com.brivator.bican.mvp.presenter.SettingsPresenter;
import com.brivator.bican.mvp.ui.fragment.task.student.StudentTaskContainerFragment;
import com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherTaskContainerFragment;

import framework.toast.ToastUtils;
import framework.tools.StatusBarUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TaskFragment extends BaseFragment<SettingsPresenter> implements ShareContract.View2 {
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.spacing_view)
    View mSpacingView;

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ContractModule receives this fragment as its ShareContract view. Injection must finish
        // before mPresenter is used.
        DaggerTaskComponent.builder()
                .appComponent(appComponent)
                .contractModule(new ContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStatusBar();
        updateChildFragment();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /*角色切换*/
    @Subscriber(tag = "role_type_change")
    public void RoleTypeChange(String roleType) {
        // roleType is not read. The new child comes from AppRouter.
        updateChildFragment();
    }

    @Subscriber(tag = "user_change")
    public void UserChange(String msg) {
        // add is used here because a null containerFragment means no tracked child sits in
        // frame_layout. commitAllowingStateLoss lets the event arrive while the fragment is
        // stopped without throwing.
        if (containerFragment == null && UserSession.hasUser()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            containerFragment = AppRouter.getTaskFragment();
            transaction.add(R.id.frame_layout, containerFragment).commitAllowingStateLoss();
        }

        // This runs even right after the add above. The notice tag depends on the child's class.
        // With no child, or a child of another type, nothing is posted.
        if (containerFragment instanceof StudentTaskContainerFragment) {
            EventBus.getDefault().post("", "notice_task_s_class_changed");
        } else if (containerFragment instanceof TeacherTaskContainerFragment) {
            EventBus.getDefault().post("", "notice_task_t_class_changed");
        }

    }

    /**
     * Holds the current child in frame_layout. It is null before the first install and after
     * sign-out removes the child.
     */
    BaseFragment containerFragment = null;

    private void initStatusBar() {
        StatusBarUtils.setColor(getActivity(), R.color.color_f9f9f9);
        StatusBarUtils.setLightMode(getActivity());
        // The spacer is sized to the status bar height on KitKat and later. The cast requires
        // mSpacingView's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mSpacingView.getLayoutParams();
            linearParams.height = com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getContext());// 状态栏高度
        }
    }

    /**
     * 更新内容
     */
    private void updateChildFragment() {
        // Both branches replace with a fresh child and allow state loss, so a role change while
        // stopped does not throw. When signed out, the child is removed and the reference cleared,
        // so a later "user_change" can add a new one.
        if (UserSession.hasUser()) {
            if (containerFragment == null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                containerFragment = AppRouter.getTaskFragment();
                transaction.replace(R.id.frame_layout, containerFragment).commitAllowingStateLoss();
            } else {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                containerFragment = AppRouter.getTaskFragment();
                transaction.replace(R.id.frame_layout, containerFragment).commitAllowingStateLoss();
            }
        } else {
            if (containerFragment != null) {
                getChildFragmentManager().beginTransaction().remove(containerFragment).commitAllowingStateLoss();
                containerFragment = null;
            }
        }
    }
}
