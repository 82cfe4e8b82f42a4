/*
 * Tab page listing a teacher's received review invitations, driven by a ReviewInvitePresenter2
 * that Dagger injects. initData reads the student type from the arguments, wires the Rx click
 * streams, configures the RecyclerView, lets the presenter build its adapter and starts the first
 * load. After that, the refresh layout drives reloads and paging through onRefresh and onLoadMore.
 * The host TReceivedInvitationActivity owns the multi-select mode: this fragment reads it through
 * getActivity, and the host switches it through setSelectMode. EventBus posts tagged
 * reject_invite, accept_invite and un_deal_invite_changed reach the row-level actions and reloads.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di2.DaggerTReceiveInviteListComponent;
import com.brivator.bican.di.factory.mine.TReceiveInviteListModule;
import com.brivator.bican.mvp.contract2.ReviewInviteListPageContract;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenter2;
import com.brivator.bican.mvp.ui.activity.mine.TReceivedInvitationActivity;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class TReceiveInviteListFragment extends BaseFragment<ReviewInvitePresenter2>
        implements ReviewInviteListPageContract.View2,
        MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    /**
     * Read in initData(Bundle). TYPE_STUDENT is used when the key is absent.
     */
    public static final String STUDENT_TYPE_KEY = "student_type";
    /**
     * These are the values for STUDENT_TYPE_KEY. The type is passed to every loadInvites call and
     * decides the max-count tip and the select-all behaviour.
     */
    public static final int TYPE_STUDENT = 1, TYPE_LIMITED = 2;
    /**
     * This is the threshold for the max-count tip, applied only to TYPE_LIMITED lists.
     */
    public static final int MAX_SELECT_COUNT = 10;
    public static final int STATE_NONE = 0, STATE_DEFAULT = 1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tip_container)
    View tipContainer;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout refreshLayout;

    @BindView(R.id.tv_max_count_tip)
    TextView mTvMaxCountTip;
    @BindView(R.id.cb_all_select)
    CheckBox mCbAllSelect;
    @BindView(R.id.accept_btn)
    TextView mAcceptBtn;
    @BindView(R.id.reject_btn)
    TextView mRejectBtn;
    @BindView(R.id.rl_all_select_container)
    RelativeLayout mRlAllSelectContainer;

    /**
     * Set once in initData and passed back to the presenter on every load.
     */
    private int studentType;
    @BindString(R.string.deal_multi_invites_success)
    String DEAL_INVITE_SUCCESS;
    @BindString(R.string.deal_multi_invites_failure)
    String DEAL_INVITE_FAILURE;

    /**
     * Pass a non-null bundle, even an empty one. initData(Bundle) calls getArguments() without a null
     * check.
     */
    public static TReceiveInviteListFragment newInstance(Bundle bundle) {
        TReceiveInviteListFragment fragment = new TReceiveInviteListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter through a component built around a TReceiveInviteListModule that
        // holds this fragment. initData dereferences mPresenter, so it must be set by then.
        DaggerTReceiveInviteListComponent//如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .tReceiveInviteListModule(new TReceiveInviteListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                               Bundle bundle) {
        return inflater.inflate(R.layout.fragment_treceive_invite_list, container, false);
    }

    @Override
    public void initData(Bundle bundle) {
        // A missing key falls back to TYPE_STUDENT.
        studentType = getArguments().getInt(STUDENT_TYPE_KEY, TYPE_STUDENT);
        bindClickEvents();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        // The adapter is set up before the first load below is requested.
        mPresenter.setupAdapter(recyclerView, studentType);

        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setFootItemDecorationVisible(false);
        // The initial load passes true for both flags, onRefresh passes true and false, and
        // onLoadMore passes false and false. The second flag therefore separates a first or
        // post-action load from a pull-to-refresh.
        mPresenter.loadInvites(studentType, true, true);
    }

    @Override
    public void setData(Object object) {

    }


    @Override
    public void showInviteCount(int count) {
        // The tip is hidden while isLastPage() is true, which here means the host is in
        // multi-select mode on a TYPE_STUDENT list. For example, a count of 5 outside select mode
        // shows "5条", and a count of 0 hides the tip.
        if (count > 0 && !isLastPage()) {
            tipContainer.setVisibility(View.VISIBLE);
            numTv.setText(count + "条");
            // A TYPE_LIMITED list with 12 invites shows the max-count tip, one with 9 does not,
            // and a TYPE_STUDENT list never shows it.
            mTvMaxCountTip.setVisibility(studentType == TYPE_LIMITED && count >= MAX_SELECT_COUNT ? View.VISIBLE : View.GONE);
        } else {
            tipContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishPage() {
        // After a batch action succeeds, this shows a toast, leaves the host's multi-select mode,
        // then reloads from the start.
        showMessage(DEAL_INVITE_SUCCESS);
        ((TReceivedInvitationActivity) getActivity()).setMultiSelectMode(false);
        mPresenter.loadInvites(studentType, true, true);
    }

    @Override
    public void displayHint(String message) {
        // A null or empty message falls back to the generic batch failure text.
        showMessage(TextUtils.isEmpty(message) ? DEAL_INVITE_FAILURE : message);
    }

    @Override
    public boolean isLastPage() {
        // True only when the host is in multi-select mode and the list is TYPE_STUDENT;
        // showInviteCount uses this to hide the tip. The cast means the host must be a
        // TReceivedInvitationActivity.
        return ((TReceivedInvitationActivity) getActivity()).isMultiSelectMode() && studentType == TYPE_STUDENT;
    }

    @Override
    public boolean isRefreshing() {
        // True only when the select-all box is checked on a TYPE_STUDENT list.
        return mCbAllSelect.isChecked() && studentType == TYPE_STUDENT;
    }

    @Override
    public void showPageIndex(int pageIndex) {

    }

    /**
     * mLoadingView may be null, so both calls are guarded.
     */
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

    private void bindClickEvents() {
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap submits once. Reject sends 1 and accept sends 0.
        RxView.clicks(mRejectBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mPresenter.submitInvites(1);
                    }
                });
        RxView.clicks(mAcceptBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mPresenter.submitInvites(0);
                    }
                });

        // RxBinding's checkedChanges also emits the current state on subscribe. The visibility
        // check keeps that emission, and any change made while the box is hidden, from reaching
        // the presenter.
        RxCompoundButton.checkedChanges(mCbAllSelect)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleAllSelectChanged((Boolean) o);
                    }

                    private void handleAllSelectChanged(Boolean isSelected) throws Exception {
                        if (mCbAllSelect.getVisibility() == View.VISIBLE) {
                            mPresenter.setSelectAll(isSelected);
                        }
                    }
                });
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(getContext(), message, Toast.LENGTH_SHORT);
    }

        @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void hideEmpty() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean nomore) {
        refreshLayout.setNoMore(nomore);
    }

    @Override
    public void stopRefreshing() {
        // Ends both the pull-to-refresh and the load-more indicators, whichever one started the
        // request.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadInvites(studentType, true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadInvites(studentType, false, false);
    }

    @Override
    public void showInviteResult(int count, String date) {
        // Shows the tip with the count and the date string as given, without the isLastPage check
        // that showInviteCount applies.
        tipContainer.setVisibility(View.VISIBLE);
        numTv.setText(count + "条");
        dateTv.setText(date);
    }

    @Override
    public void showInviteError(String message, int status) {
        // Shows the success string and reloads without the initial-load flag. Only status 1 may go
        // on to open the review dialog.
        showMessage(getString(R.string.success));
        mPresenter.loadInvites(studentType, true, false);
        if (status == 1) {
            // The dialog is skipped once the presenter reports the tip as shown.
            if (!mPresenter.isTipShown()) {
                CommonDialogs.showReviewDialog(getContext(), new CommonDialogs.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int index) {
                        // Option 1 opens the review list, and option 0 saves true in shared
                        // preferences under the presenter's tip key. Other indexes do nothing.
                        if (index == 1) {
                            AppRouter.openReviewList();
                        } else if (index == 0) {
                            com.jess.arms.utils.DataHelper.setBooleanSF(getContext(), mPresenter.getTipKey(), true);
                        }
                    }
                });
            }
        }
    }

    @Subscriber(tag = "reject_invite")
    public void rejectInvite(int inviteId) {
        if (!getUserVisibleHint()) {
            return; // both tabs hear the row's post; only the tab on screen owns that row
        }
        // Row actions send status 2 for reject and 1 for accept, which differ from the 1/0 codes
        // that submitInvites uses.
        mPresenter.updateInviteStatus(inviteId, 2);
    }

    @Subscriber(tag = "accept_invite")
    public void acceptInvite(int inviteId) {
        if (!getUserVisibleHint()) {
            return; // both tabs hear the row's post; only the tab on screen owns that row
        }
        mPresenter.updateInviteStatus(inviteId, 1);
    }

    @Subscriber(tag = "un_deal_invite_changed")
    public void changed(String change) {
        // Unlike the row actions, this runs whether or not the tab is visible, so every tab
        // reloads. The string content is ignored.
        mPresenter.loadInvites(studentType, true, false);
    }

    public void setSelectMode(boolean selectMode) {
        // The host calls this when multi-select mode flips. Entering the mode hides the count tip
        // and shows the select-all bar; leaving it hides the bar and recomputes the tip from the
        // presenter's row count.
        mPresenter.setShowSelectAll(selectMode);
        if (selectMode) {
            tipContainer.setVisibility(View.GONE);
            mRlAllSelectContainer.setVisibility(View.VISIBLE);
        } else {
            mRlAllSelectContainer.setVisibility(View.GONE);
            showInviteCount(mPresenter.getRowsCount());
        }
    }

    /**
     * Returns 0 while mPresenter is still null, so the host may call this early.
     */
    public int getSelectedCount() {
        return mPresenter == null ? 0 : mPresenter.getRowsCount();
    }

}
