/*
 * Lists received review invitations that still need handling, with pull-to-refresh, load-more, an
 * empty-state view and a banner showing the pending count. initData sets up the RecyclerView, lets
 * the presenter install its adapter, wires MyRefreshLayout callbacks and requests the first load.
 * loadInvites gets true for the first load and for refreshes, and false for load-more. Event-bus
 * messages for accepted, rejected or changed invitations pass status updates and reloads to the
 * presenter. Back returns to the main screen when this is the only tracked activity.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di2.ReceivedInvitationComponent2;
import com.brivator.bican.di.factory.AddressModule;
import com.brivator.bican.mvp.contract2.ReviewInviteManageContract;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenter3;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@Route(path = "/mine/receive_review_invite")
public class ReceivedInvitationActivity extends BaseActivity<ReviewInvitePresenter3>
        implements ReviewInviteManageContract.View2, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {


    /**
     * The max-count tip is shown once the pending count reaches this value: 2 keeps it hidden, 3
     * shows it.
     */
    public static final int MAX_COUNT_TIP_THRESHOLD = 3;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tip_container)
    View tipContainer;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.tv_max_count_tip)
    TextView mTvMaxCountTip;
    @BindView(R.id.tv_right)
    TextView rightTv;

    @BindString(R.string.need_operate_invitation)
    String titleStr;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ReceivedInvitationComponent2.builder()
                .initialize(appComponent)
                .addressModule(new AddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_received_invitation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(titleStr);
        // The right-hand label reads "全部" (All); tapping its button opens the full list of
        // received invitations.
        rightTv.setText("全部");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // With nested scrolling off, the RecyclerView does not pass its scroll deltas up to its
        // parents.
        recyclerView.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        // initAdapter runs before loadInvites(true), so the list already has the presenter's
        // adapter when the first results arrive.
        mPresenter.initAdapter(recyclerView);

        // The refresh layout calls onRefresh for pull-to-refresh and onLoadMore when the footer
        // asks for more.
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setFootItemDecorationVisible(false);
        mPresenter.loadInvites(true);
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
        checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showEmpty() {
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        // Clears both the refreshing and load-more states, so one call ends whichever kind of
        // request was running.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void showInviteResult(int inviteCount, String invitePastDate) {
        tipContainer.setVisibility(View.VISIBLE);
        numTv.setText(inviteCount + "条");
        dateTv.setText(invitePastDate);
    }

    @Override
    public void showInviteError(String errMsg, int code) {
        // The toast uses the success string, and the list reloads from the first load before the
        // dialog check.
        ToastUtils.showBottomToast(this, getString(R.string.success), 0);
        mPresenter.loadInvites(true);
        // The dialog is offered only for code 1 and only while isTipShown returns false. Option 1
        // opens the review list, option 0 passes the tip key and true to com.jess.arms.utils.DataHelper.a, and
        // other options do nothing.
        if (1 == code) {
            final boolean isTipOpen = mPresenter.isTipShown();
            if (!isTipOpen) {
                CommonDialogs.showReviewDialog(this, new CommonDialogs.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int option) {
                        if (option == 1) {
                            AppRouter.openReviewList();
                        } else if (option == 0) {
                            com.jess.arms.utils.DataHelper.setBooleanSF(ReceivedInvitationActivity.this, mPresenter.getTipKey(), true);
                        }
                    }
                });
            }
        }

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showBottomToast(this, msg, 0);
    }

    @Override
    public void showInviteCount(int count) {
        if (count <= 0) {
            tipContainer.setVisibility(View.GONE);
        } else {
            tipContainer.setVisibility(View.VISIBLE);
            numTv.setText(count + "条");
            mTvMaxCountTip.setVisibility(count < MAX_COUNT_TIP_THRESHOLD ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * A reject_invite event sends status 2 for that invitation; accept_invite below sends status
     * 1.
     */
    @Subscriber(tag = "reject_invite")
    public void rejectInvite(int inviteId) {
        mPresenter.updateInviteStatus(inviteId, 2);
    }

    @Subscriber(tag = "accept_invite")
    public void acceptInvite(int inviteId) {
        mPresenter.updateInviteStatus(inviteId, 1);
    }


    /**
     * The message text is ignored; any un_deal_invite_changed event reloads from the first load.
     */
    @Subscriber(tag = "un_deal_invite_changed")
    public void changed(String msg) {
        mPresenter.loadInvites(true);
    }


    @OnClick({R.id.right_btn})
    public void onClickAll(View view) {
        AppRouter.openAllReceiveReviewInvite();
    }

    @Override
    public void onBackPressed() {
        final BCApplication application = (BCApplication) getApplicationContext();
        final List<Activity> activities = application.getAppComponent().appManager().getActivityList();
        if (activities.size() <= 1) {
            ARouter.getInstance().build("/main/MainActivity").navigation();
            killMyself();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadInvites(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadInvites(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
