/*
 * Base for the personal-center page. It binds the avatar, name, id line, login button and
 * pull-to-refresh views, and hands them to the presenter through the ProfileHeaderView getters. It
 * also routes the page's buttons to AppRouter. User info is requested in initData and again on
 * every resume, and each resume also runs the presenter's refresh. A concrete subclass such as
 * SPersonalFragment handles the pull gesture in its own onRefresh.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.ProfileHeaderView;
import com.brivator.bican.mvp.presenter3.BaseMinePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.tools.ClickUtils;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

/**
 * Description: <个人中心><br>
 */
public abstract class BasePersonalFragment<T extends BaseMinePresenter> extends BaseFragment<T> implements ProfileHeaderView, MyRefreshLayout.OnRefreshListener{
    /**
     * ButterKnife binds these views from the subclass's layout. They are null before binding runs
     * and after unbind.
     */
    @BindView(R.id.head_ico)
    CircleImageView headIco;
    @BindView(R.id.user_info_container)
    View userInfoContainer;
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout myRefreshLayout;

    @Override
    public CircleImageView getAvatarView() {
        return headIco;
    }

    @Override
    public View getHeaderView() {
        return userInfoContainer;
    }

    @Override
    public TextView getNameView() {
        return nickNameTv;
    }

    @Override
    public TextView getIdView() {
        return classTv;
    }

    /**
     * The follow-count slot is served by the login button, so a presenter writing through this
     * getter writes to loginBtn.
     */
    @Override
    public TextView getFollowCountView() {
        return loginBtn;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This page has no load-more footer; only pull-to-refresh is enabled, with this fragment
        // as the listener.
        myRefreshLayout.showFooter(false);
        myRefreshLayout.showRefreshHeader(true);
        myRefreshLayout.setMyOnRefreshListener(this);
        // mPresenter is used here without a null check, so it must already be injected.
        mPresenter.showUserInfo();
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
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, Toast.LENGTH_SHORT);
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
    public void onResume() {
        // This runs on every resume, so user info is requested here as well as in initData.
        refreshData();
        super.onResume();
    }

    public void refreshData() {
        // Skips the reload while mPresenter is still null.
        if(mPresenter != null) {
            // Both presenter calls run on each resume. The presenter's onRefresh is a different
            // method from this fragment's pull-to-refresh callback.
            mPresenter.showUserInfo();
            mPresenter.onRefresh();
        }
    }
    @OnClick(R.id.setting_btn)
    void onClickSetting(View v) {
        // Each click handler is gated by ClickUtils.canClick(), and a rejected click does nothing.
        if(ClickUtils.canClick()) {
            AppRouter.openSetting();
        }
    }

    @OnClick(R.id.wallet_btn)
    void onClickWallet(View v) {
        if(ClickUtils.canClick()) {
            // The wallet needs a session. With no user the page shows a toast and opens login for
            // a result with "/main/MainActivity" and 103; otherwise it opens the wallet.
            if (!UserSession.hasUser()) {
                showMessage(getString(R.string.please_login_first));
                AppRouter.openAccountLoginForResult(getActivity(), "/main/MainActivity", 103);
            } else {
                AppRouter.openMyWallet();
            }
        }
    }

    @OnClick(R.id.collection_btn)
    void onClickCollection(View v) {
        if(ClickUtils.canClick()) {
            AppRouter.openCollection();
        }
    }

    @OnClick(R.id.wordcollection_btn)
    void onClickWordCollection(View v) {
        if(ClickUtils.canClick()) {
            AppRouter.openWordCollection();
        }
    }
    @OnClick(R.id.review_btn)
    void onClickReview(View v) {
        if(ClickUtils.canClick()) {
            AppRouter.openReviewList();
        }
    }


    @OnClick(R.id.header_container)
    void onClickHeader(View v) {
        if(ClickUtils.canClick()) {
            // The header decides by the presenter's isLoggedIn rather than UserSession, then opens
            // either login or the account page.
            if (!mPresenter.isLoggedIn()) {
                AppRouter.openAccountLogin();
            } else {
                AppRouter.openAccount();
            }
        }
    }

    /**
     * resetHeader and clearHeader set the user-info block and the login button to opposite
     * visibilities, and each undoes the other.
     */
    @Override
    public void resetHeader() {
        userInfoContainer.setVisibility(View.GONE);
        loginBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearHeader() {
        userInfoContainer.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.GONE);
    }

}
