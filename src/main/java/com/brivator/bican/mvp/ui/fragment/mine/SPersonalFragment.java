/*
 * The concrete personal-center page under "/mine/sperson". On top of the base header and buttons
 * it adds three counters, two invite badges and a review badge, all fed by UserInfoPresenter
 * through the MineSummaryContract view methods. A pull refresh reloads user info and message
 * counts, and refreshSummary ends the spinner. EventBus tags light the invite badges and opening
 * their page clears them, while the review badge follows the appraise-invite count.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di2.SPersonalComponent2;
import com.brivator.bican.di.factory.PaymentModule;
import com.brivator.bican.mvp.contract2.MineSummaryContract;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;
import com.brivator.bican.mvp.presenter3.UserInfoPresenter;

import framework.tools.ClickUtils;
import framework.widget.BadgeView;
import framework.widget.SelectButtonView;

import org.simple.eventbus.Subscriber;

/**
 * Description: <个人中心><br>
 */
@Route(path = "/mine/sperson")
public class SPersonalFragment extends BasePersonalFragment<UserInfoPresenter>
        implements MineSummaryContract.View2 {
    @BindView(R.id.article_num_tv)
    TextView articleNumTv;
    @BindView(R.id.draft_num_tv)
    TextView draftNumTv;
    @BindView(R.id.focus_num_tv)
    TextView focusNumTv;
    @BindView(R.id.send_invite_badge)
    BGABadgeImageView sendInviteBadge;
    @BindView(R.id.receive_invite_badge)
    BGABadgeImageView receiveInviteBadge;
    @BindView(R.id.review_btn)
    SelectButtonView mReviewBtn;
    /**
     * 初始化 fragment
     */
    public static SPersonalFragment newInstance() {
        return new SPersonalFragment();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter through SPersonalComponent2, with this fragment in PaymentModule. The
        // base class's initData and refreshData depend on it.
        SPersonalComponent2.builder()
                .setAppComponent(appComponent)
                .setModule(new PaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_spersonal, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    // BasePersonalFragment reloads the page and passes the resume on, which the framework needs on
    // every resume, the page off screen too
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onRefresh() {
        // The pull gesture reloads user info and message counts, and the spinner stays on until
        // refreshSummary is called.
        mPresenter.loadUserInfo();
        mPresenter.loadMessageCount();
    }

    /**
     * This stays null until the first positive appraise-invite count creates it, and is reused
     * after that.
     */
    private BadgeView reviewBadge;

    @OnClick(R.id.focus_btn)
    void onClickFocus(View v) {
        if (ClickUtils.canClick()) {
            AppRouter.openFocus();
        }
    }

    @OnClick(R.id.draft_btn)
    void onClickDraft(View v) {
        if (ClickUtils.canClick()) {
            AppRouter.openDraft();
        }
    }

    @OnClick(R.id.anthology_btn)
    void onClickAnthology(View v) {
        if (ClickUtils.canClick()) {
            AppRouter.openAnthology("");
        }
    }


    @OnClick(R.id.send_invite_btn)
    void onClickSendReviewInvite(View v) {
        if (ClickUtils.canClick()) {
            AppRouter.openSendReviewInvite();
            // The badge is hidden after opening the page, so it stays off until the next
            // "invite_reply_tip" event.
            sendInviteBadge.hiddenBadge();
        }
    }
    @OnClick(R.id.receive_invite_btn)
    void onClickReceivedReviewInvite(View v) {
        if (ClickUtils.canClick()) {
            AppRouter.openReceiveReviewInvite();
            // Received invites follow the same pattern, and only the next "invite_tip" event shows
            // the badge again.
            receiveInviteBadge.hiddenBadge();
        }
    }

    @Override
    public void showUnreadCount(int count) {
        // The count goes into articleNumTv as text; for example, 5 becomes "5" through string
        // concatenation.
        articleNumTv.setText(count + "");
    }

    @Override
    public void showFollowCount(int count) {
        // The follow count is written to draftNumTv.
        draftNumTv.setText(count + "");
    }

    @Override
    public void showArticleTotal(int count) {
        // The article total is written to focusNumTv.
        focusNumTv.setText(count + "");

    }

    @Override
    public void refreshSummary() {
        myRefreshLayout.setRefreshing(false);
    }

    @Subscriber(tag = "invite_reply_tip")
    void inviteReplyTip(String tag) {
        // Either tag lights a dot badge whatever the string payload, and only the matching click
        // handler clears it.
        sendInviteBadge.showCirclePointBadge();
    }

    @Subscriber(tag = "invite_tip")
    void inviteTip(String tag) {
        receiveInviteBadge.showCirclePointBadge();
    }

    @Override
    public void showMessageCount(MessageCountEntity entity) {
        // A zero or negative count hides the badge only if it exists and is showing. If no badge
        // has been created, nothing happens.
        if (entity.getAppraiseInviteCount() <= 0) {
            if (reviewBadge != null && reviewBadge.isShown()) {
                reviewBadge.hide();
            }
        } else {
            if (reviewBadge == null) {
                // The badge is built once on mReviewBtn, and later positive counts just show it
                // again. For example, counts 3, 0, 2 give create-and-show, then hide, then show.
                reviewBadge = new BadgeView(getContext(), mReviewBtn);
                // dpToPixel's result is cast to int for the 9dp width and height.
                reviewBadge.setWidth((int) com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 9));
                reviewBadge.setHeight((int) com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 9));
                reviewBadge.setBadgePosition(6);
                reviewBadge.setBadgeMargin(100);
                reviewBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 4f);
                reviewBadge.setBadgeBackgroundColor(0xFFCC0000);
            }
            reviewBadge.show();
        }
    }
}
