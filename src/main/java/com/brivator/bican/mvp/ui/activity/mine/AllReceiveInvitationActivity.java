/*
 * Shows the paged list of review invitations the user has received and lets the user accept or
 * reject one. The presenter owns the adapter and the paging state. This activity hands it the
 * RecyclerView, loads the first page in initData, and forwards refresh (true) and load-more
 * (false) requests to loadReviewInvites. The presenter answers through the View2 callbacks, which
 * toggle the empty layout, the no-more footer, the toolbar count and the response result. Accept
 * and reject arrive as EventBus events carrying an invite id, and a successful response reloads
 * the list and posts un_deal_invite_changed.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di2.AllReceiveInvitationComponentImpl;
import com.brivator.bican.di.factory.SettingsModule;
import com.brivator.bican.mvp.contract2.ReviewInviteContract;
import com.brivator.bican.mvp.presenter3.ReviewInvitePresenter;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ARouter opens this screen by this exact path string.
 */
@Route(path = "/mine/all_receive_review_invite")
public class AllReceiveInvitationActivity extends BaseActivity<ReviewInvitePresenter> implements ReviewInviteContract.View2, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindString(R.string.all_received_invitation)
    String titleStr;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is set by this injection through a SettingsModule bound to this activity, and
        // initData dereferences it, so it must be in place before initData runs.
        AllReceiveInvitationComponentImpl
                .builder()
                .initialize(appComponent)
                .module(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain every id the view binding class looks up, or binding fails at
        // startup.
        return R.layout.activity_all_receive_invitation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // List contents come from the presenter, which gets the RecyclerView here and attaches its
        // own adapter.
        mPresenter.setupRecyclerView(recyclerView);

        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);

        // The first load uses false, the same flag as onLoadMore, so the opening page goes through
        // the paging path rather than the refresh path.
        mPresenter.loadReviewInvites(false);
    }

    @Override
    public void showLoading() {
        // mLoadingView comes from BaseActivity and may be null, so both loading callbacks guard
        // it.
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
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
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

    @Override
    public void hideEmpty() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        // Passes the presenter's end-of-data flag to the refresh layout's footer.
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        // Clears both the pull-to-refresh and the load-more indicators, so one call ends whichever
        // kind of load was running.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadReviewInvites(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadReviewInvites(true);
    }

    @Override
    public void showInviteResult(String text, int code) {
        ToastUtils.showBottomToast(this, getString(R.string.success), 0);
        // Reloads from the first page straight after the toast, before any dialog appears.
        mPresenter.loadReviewInvites(true);

        // code 1: the invitation was accepted. The dialog shows only until its tip is put away; the
        // broadcast below goes out either way.
        if (code == 1 && !mPresenter.isTipShown()) {
            // Option 1 opens the review list and option 0 stores true under
            // mPresenter.getTipKey(). Any other option changes nothing.
            CommonDialogs.showReviewDialog(this, option -> {
                if ( option == 1) {
                    AppRouter.openReviewList();
                } else if (option == 0) {
                    com.jess.arms.utils.DataHelper.setBooleanSF(this, mPresenter.getTipKey(), true);
                }
            });
        }

        EventBus.getDefault().post("", "un_deal_invite_changed");
    }

    @Override
    public void showError(String message) {
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void showInviteTotal(int unReadCount) {
        // A count of 0 or less shows titleStr alone. A count of 3 shows titleStr followed by
        // "(3)".
        mToolbarTitle.setText(titleStr + (unReadCount <= 0 ? "" : "(" + unReadCount + ")"));
    }

    /**
     * The event payload is the invite id. Reject sends status 2 to respondInvite.
     */
    @Subscriber(tag = "reject_invite1")
    public void rejectInvite(int inviteId) {
        mPresenter.respondInvite(inviteId, 2);
    }

    /**
     * Accept sends status 1, the same value showInviteResult compares its code against.
     */
    @Subscriber(tag = "accept_invite1")
    public void acceptInvite(int inviteId) {
        mPresenter.respondInvite(inviteId, 1);
    }

    /**
     * The string payload is ignored. Any event on this tag reloads from the first page.
     */
    @Subscriber(tag = "complete_review_article")
    public void refreshPage(String str) {
        onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView and @BindString stay null until this call fills them.
        ButterKnife.bind(this);
    }
}
