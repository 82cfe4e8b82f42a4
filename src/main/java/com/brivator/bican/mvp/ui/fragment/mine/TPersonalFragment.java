/*
 * Teacher-side personal page: Dagger wires a UserMessagePresenter through setupFragmentComponent,
 * and the presenter answers through the FamousAuthContract.View2 callbacks. Pull-to-refresh asks
 * it for fresh user info and message counts, and showMessageCount then shows or hides a red dot on
 * the invite and review buttons. The essay, course and draft buttons first ask for the
 * authentication status with a code of 0, 1 or 2. showFamousAuthStatus uses that code to open a
 * list, show a message or explain the auth state. The class, invite, recommend and focus buttons
 * route straight through AppRouter.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di2.DaggerTPersonalComponent;
import com.brivator.bican.di.factory.HistoryModule;
import com.brivator.bican.mvp.contract2.FamousAuthContract;
import com.brivator.bican.mvp.presenter3.UserMessagePresenter;
import com.brivator.bican.mvp.model.entity.famous.FamousAuthStatusEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherAuthInfoEntity;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import framework.dialog.CommonDialogs;
import framework.tools.ClickUtils;
import framework.widget.BadgeView;
import framework.widget.SelectButtonView;

/**
 * 老师主页Fragment
 */

@Route(path = "/mine/tperson")
public class TPersonalFragment extends BasePersonalFragment<UserMessagePresenter>
    implements FamousAuthContract.View2 {
    /**
     * The view binding fills this from the string resource, and showError displays it whatever
     * message the presenter sends.
     */
    @BindString(R.string.get_auth_status_failure) String GET_AUTH_STATUS_FAILURE;

    @BindView(R.id.invite_btn) SelectButtonView mInviteBtn;
    @BindView(R.id.review_btn) SelectButtonView mReviewBtn;
    /**
     * Each badge is created on the first positive count and reused afterwards, so each button
     * carries at most one badge.
     */
    private BadgeView inviteBadge;
    private BadgeView reviewBadge;

    public static TPersonalFragment newInstance() {
        return new TPersonalFragment();
    }

    /**
     * Builds the Dagger component from the app component and a HistoryModule wrapping this
     * fragment, then injects mPresenter. mPresenter stays unset until this runs.
     */
    @Override public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTPersonalComponent //如找不到该类,请编译一下项目
            .builder()
            .setAppComponent(appComponent)
            .setModule(new HistoryModule(this))
            .build()
            .inject(this);
    }

    @Override public View initView(LayoutInflater inflater, ViewGroup container,
        Bundle bundle) {
        return inflater.inflate(R.layout.fragment_tpersonal, container, false);
    }

    /**
     * Both requests go out together. refreshAuth stops the spinner when the presenter calls it.
     */
    @Override public void onRefresh() {
        mPresenter.refreshUserInfo();
        mPresenter.loadMessageCount();
    }

    @Override public void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override public void setData(Object arg0) {
    }

    @OnClick(R.id.class_btn) void onClickClass(View view) {
        // Navigation happens only when ClickUtils.isFastClick() returns true; otherwise the tap is
        // dropped.
        if (ClickUtils.isFastClick()) {
            AppRouter.openTeacherClassInfo();
        }
    }

    @OnClick(R.id.invite_btn) void onClickInvite(View view) {
        if (ClickUtils.isFastClick()) {
            AppRouter.openTeacherReceiveInvite();
        }
    }

    @OnClick(R.id.recommend_btn) void onClickRecommend(View view) {
        if (ClickUtils.isFastClick()) {
            AppRouter.openRecommendList();
        }
    }

    @OnClick(R.id.essay_btn) void onClickEssay(View view) {
        // The code passed here comes back as class2 in showFamousAuthStatus: 0 for essays, 1 for
        // the course showcase, 2 for article drafts.
        mPresenter.loadAuthStatus(0);
    }

    @OnClick(R.id.course_btn) void onClickCourse(View view) {
        mPresenter.loadAuthStatus(1);
    }

    @OnClick(R.id.draft_btn) void onClickDraft(View view) {
        mPresenter.loadAuthStatus(2);
    }

    @OnClick(R.id.focus_btn) void onClickFocus(View view) {
        if (ClickUtils.isFastClick()) {
            AppRouter.openFocus();
        }
    }

    @Override public void refreshAuth() {
        myRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showFamousAuthStatus(FamousAuthStatusEntity statusEntity, int class2) {
        // Only codes 0 to 2 are handled; any other value passes through the switch with no effect.
        switch (class2) {
            case 0://作文审阅
                // Login is checked before the auth status, so a logged-out user sees the login
                // prompt even when statusEntity reports a pass.
                if (!AppRouter.ensureLoggedIn()) {
                    showMessage(getString(R.string.please_login));
                } else if (statusEntity.isPassAuth()) {
                    //已经认证，进入作文审阅界面
                    AppRouter.openTeacherEssayList(0);
                } else {
                    showAuthDialog(statusEntity);
                }
                break;
            case 1://名课展示
                // Code 1 never looks at statusEntity and only shows a placeholder message.
                showMessage("开发中，敬请期待！");
                break;
            case 2://文章审阅
                if (!AppRouter.ensureLoggedIn()) {
                    showMessage(getString(R.string.please_login));
                } else if (statusEntity.isPassAuth()) {
                    //已经认证，进入文章审阅界面
                    AppRouter.openTeacherArticleDraftList();
                } else {
                    showAuthDialog(statusEntity);
                }
                break;
        }
    }

    @Override public void showError(String msg) {
        // The incoming msg is ignored in favour of the fixed auth-status failure text.
        showMessage(GET_AUTH_STATUS_FAILURE);
    }

    private void showAuthDialog(FamousAuthStatusEntity statusEntity) {
        // Checks the not-authenticated, pending and rejected states in that order; if none
        // matches, nothing is shown.
        if (statusEntity.isNoAuth()) {
            //还不是名师
            CommonDialogs.showTipDialogDefault(getContext(),
                "抱歉，你还不是名师，是否去进行名师认证？", "去认证", new CommonDialogs.ConfirmClickListener() {
                    @Override public void onConfirmClicked(View view) {
                        // Passing null opens the auth form with no existing auth info. The cast
                        // fixes the declared type of that null argument.
                        AppRouter.openFamousTeacherDoAuth((FamousTeacherAuthInfoEntity) null);
                    }
                });
        } else if (statusEntity.isAuthing()) {
            //正在认证中，请耐心等待
            showMessage("您的名师认证还在审核中，请耐心等待");
        } else if (statusEntity.isNoPassAuth()) {
            //认证没有通过
            showMessage("抱歉，您没有通过名师认证");
        }
    }

    @Override public void showMessageCount(MessageCountEntity entity) {
        // Counts are only tested for being positive, so a count of 3 shows the same dot as a count
        // of 1, and zero or a negative count hides it.
        int inviteCount = entity.getPendingInviteCount();
        int reviewCount = entity.getAppraiseInviteCount();

        if (inviteCount <= 0) {
            if (inviteBadge != null) {
                // hide is called only while the badge is currently shown.
                if (inviteBadge.isShown()) {
                    inviteBadge.hide();
                }
            }
        } else {
            if (inviteBadge == null) {
                inviteBadge = createBadge(mInviteBtn);
            }
            inviteBadge.show();
        }

        if (reviewCount <= 0) {
            if (reviewBadge != null) {
                if (reviewBadge.isShown()) {
                    reviewBadge.hide();
                }
            }
        } else {
            if (reviewBadge == null) {
                reviewBadge = createBadge(mReviewBtn);
            }
            reviewBadge.show();
        }
    }

    private BadgeView createBadge(View view) {
        // Builds a square badge attached to the given view, 9 dp on each side, with tiny text and
        // a fixed background colour. dpToPixel converts the 9 dp for the current screen density.
        BadgeView badgeView = new BadgeView(getContext(), view);
        badgeView.setWidth((int) com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 9f));
        badgeView.setHeight((int) com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 9f));
        badgeView.setBadgePosition(6);
        badgeView.setBadgeMargin(100);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 4);
        badgeView.setBadgeBackgroundColor(0xFFCC0000);
        return badgeView;
    }

}
