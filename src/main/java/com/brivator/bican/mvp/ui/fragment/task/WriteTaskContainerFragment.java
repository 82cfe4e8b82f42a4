/*
 * Shows one of two task lists at a time as child fragments, switched by a two-button radio group.
 * initData reattaches list fragments the child fragment manager already holds, subscribes to the
 * checked id and then checks the first button. Each check leads to showClassTab or showOtherTab,
 * which create their list on first use from the routed dates and class id. Each switch hides every
 * existing list and shows the chosen one in a single transaction.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.component.WriteTaskContainerComponent;
import com.brivator.bican.di.module.WriteTaskContainerModule;
import com.brivator.bican.mvp.contract.task.EmptyTeacherContract;
import com.brivator.bican.mvp.presenter.task.TaskPresenter;
import com.brivator.bican.mvp.ui.fragment.ClassTaskListFragment;

import io.reactivex.functions.Consumer;

@Route(path = "/task/fragment_write_task_container")
public class WriteTaskContainerFragment extends BaseFragment<TaskPresenter>
		implements EmptyTeacherContract.EmptyTeacherView {

	@BindView(R.id.rg_switch_button) RadioGroup mRgSwitchButton;
	@BindView(R.id.fl_fragment_container) FrameLayout mFlFragmentContainer;

	/**
	 * Both start null and are created on first display unless initData finds them by tag; non-null
	 * means already added, so they are never added twice.
	 */
	private ClassTaskListFragment classTaskListFragment;
	private ClassTaskListFragment otherTaskListFragment;
	private static final String TAG_CLASS_TASK_LIST = "classTaskList";
	private static final String TAG_OTHER_TASK_LIST = "otherTaskList";
	/**
	 * The router's autowired injector fills these from the argument keys startDate, endDate and
	 * class_id. They are read only when a list is first created.
	 */
	@Autowired(name = "startDate") String startDate;
	@Autowired(name = "endDate") String endDate;
	@Autowired(name = "class_id") String classId;

	public static WriteTaskContainerFragment newInstance() {
		WriteTaskContainerFragment fragment = new WriteTaskContainerFragment();
		return fragment;
	}

	@Override
	public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
		WriteTaskContainerComponent.builder().initialize(appComponent)
				.writeTaskContainerModule(new WriteTaskContainerModule(this)).build().inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_write_task_container, container, false);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// pick up list fragments restored by the child fragment manager, if any
		classTaskListFragment = (ClassTaskListFragment) getChildFragmentManager()
				.findFragmentByTag(TAG_CLASS_TASK_LIST);
		otherTaskListFragment = (ClassTaskListFragment) getChildFragmentManager()
				.findFragmentByTag(TAG_OTHER_TASK_LIST);
		// switch the shown list by the id of the checked radio button
		RxRadioGroup.checkedChanges(mRgSwitchButton).subscribe(new Consumer<Integer>() {
			@Override
			public void accept(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
				handleSwitch(integer);
			}

			protected void handleSwitch(Integer id) throws Exception {
				// Tabs are matched by child position: child 0 leads to the class list and child 1
				// to the other list. An id that matches neither, such as -1 when nothing is
				// checked, does nothing.
				if (id == mRgSwitchButton.getChildAt(0).getId()) {
					showClassTab();
				} else if (id == mRgSwitchButton.getChildAt(1).getId()) {
					showOtherTab();
				}
			}
		});
		// Checking the first button sends its id through the subscription above, so the class list
		// is the one shown first.
		mRgSwitchButton.check(mRgSwitchButton.getChildAt(0).getId());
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
		Preconditions.checkNotNull(message);
		com.jess.arms.utils.ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		com.jess.arms.utils.ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {

	}

	private void showClassTab() {
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		// The first visit creates the list with type 0 and adds it under its tag, and later visits
		// reuse it. Because of classId + "", a null classId becomes the text "null".
		if (classTaskListFragment == null) {
			classTaskListFragment = (ClassTaskListFragment) AppRouter
					.getClassTaskListFragment(0, classId + "", startDate, endDate);
			ft.add(R.id.fl_fragment_container, classTaskListFragment, TAG_CLASS_TASK_LIST);
		}
		// Animations apply only to operations queued after this call, so the add above is not
		// animated but the hide and show below are.
		ft.setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
		// Both lists, including the target, are hidden, and then the target is shown in the same
		// transaction, which leaves only the chosen list visible.
		hideFragments(ft);
		ft.show(classTaskListFragment);
		ft.commit();
	}

	private void showOtherTab() {
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		if (otherTaskListFragment == null) {
			// This follows the same flow as showClassTab, with type 1 and its own tag.
			otherTaskListFragment = (ClassTaskListFragment) AppRouter
					.getClassTaskListFragment(1, classId + "", startDate, endDate);
			ft.add(R.id.fl_fragment_container, otherTaskListFragment, TAG_OTHER_TASK_LIST);
		}
		ft.setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
		hideFragments(ft);
		ft.show(otherTaskListFragment);
		ft.commit();
	}

	private void hideFragments(FragmentTransaction transaction) {
		if (classTaskListFragment != null) {
			transaction.hide(classTaskListFragment);
		}
		if (otherTaskListFragment != null) {
			transaction.hide(otherTaskListFragment);
		}
	}
}
