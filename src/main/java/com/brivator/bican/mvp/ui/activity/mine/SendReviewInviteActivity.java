/*
 * Lists the review invitations the user has sent, with pull-to-refresh and load-more both handed
 * to the presenter, which also owns the list adapter. The presenter reports back through the view
 * callbacks: showEmpty and hideEmpty toggle the placeholder, and setNoMore2 and stopRefreshing
 * drive the refresh layout. Withdraw requests arrive as event bus posts tagged repeal_invitation.
 * Back either runs normally or, when this is the only tracked activity, opens the main route
 * before finishing.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di2.DaggerSendReviewInviteComponent;
import com.brivator.bican.di.factory.WishlistModule;
import com.brivator.bican.mvp.contract2.ReviewInviteDetailContract;
import com.brivator.bican.mvp.presenter3.ReviewInviteListPresenter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 发出的点评邀请
 */
@Route(path = "/mine/send_review_invite")
public class SendReviewInviteActivity extends com.jess.arms.base.BaseActivity<ReviewInviteListPresenter> implements ReviewInviteDetailContract.View,
    MyRefreshLayout.OnLoadMoreListener,
    MyRefreshLayout.OnRefreshListener {

  @BindString(R.string.send_out_invitation)
  String titleStr;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.tv_none)
  TextView noneTv;
  @BindView(R.id.layout_none)
  View layoutNone;
  @BindView(R.id.refreshLayout)
  MyRefreshLayout refreshLayout;

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerSendReviewInviteComponent //如找不到该类,请编译一下项目
        .builder()
        .initialize(appComponent).wishlistModule(new WishlistModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_send_review_invite;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle(titleStr);

    // The layout manager is set here, and the presenter then attaches its adapter to the same
    // view.
    com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
    mPresenter.setupRecyclerView(recyclerView);

    refreshLayout.setMyOnLoadMoreListener(this);
    refreshLayout.setMyOnRefreshListener(this);
    // Both gestures are enabled and routed back to this activity's onRefresh and onLoadMore.
    refreshLayout.setLoadMoreEnabled(true);
    refreshLayout.setRefreshEnabled(true);
    // The first page is requested with false, the same argument onLoadMore uses; only a
    // pull-to-refresh or an error passes true.
    mPresenter.loadInvitations(false);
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
    refreshLayout.setNoMore(noMore);
  }

  @Override
  public void stopRefreshing() {
    // Ends both the refresh and the load-more indicator at once, whichever load was running.
    refreshLayout.setRefreshing(false);
    refreshLayout.setLoadMore(false);
  }

  @Override
  public void onRefresh() {
    mPresenter.loadInvitations(true);
  }

  @Override
  public void onLoadMore() {
    mPresenter.loadInvitations(false);
  }

  /**
   * Receives an invitation id posted to the event bus under this tag and asks the presenter to
   * withdraw it.
   */
  @Subscriber(tag = "repeal_invitation")
  public void repealInvitation(int invitationId) {
    mPresenter.repealInvitation(invitationId);
  }

  /**
   * After the toast, the spinner is shown and the list is reloaded with true, so the list is
   * fetched again after any reported error.
   */
  @Override
  public void showError(String error) {
    ToastUtils.showBottomToast(this, error, Toast.LENGTH_SHORT);
    refreshLayout.setRefreshing(true);
    mPresenter.loadInvitations(true);
  }

  @Override
  public void showHint(String hint) {
    ToastUtils.showBottomToast(this, hint, Toast.LENGTH_SHORT);
  }

  @Override
  public void onBackPressed() {
    BCApplication bcApplication = (BCApplication) this.getApplicationContext();
    com.jess.arms.integration.AppManager appManager = bcApplication.getAppComponent().appManager();
    // Only the size of AppManager's list is used. Example: with two tracked activities the normal
    // back runs; with one, the main route is opened before this screen finishes.
    List actsList = appManager.getActivityList();
    if(actsList.size() > 1) {
      super.onBackPressed();
    }else {
      com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/MainActivity").navigation();
      killMyself();
    }
  }
}
