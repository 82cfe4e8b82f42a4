/*
 * Shows one writing topic and lets the user start writing on it or switch topics. initData reads
 * the intent flags, sets which header controls are visible, and asks the presenter to load the
 * topic for topicTypeId. The presenter hands the loaded topic to showTopicDetail, which fills the
 * text views and renders the pictures as presenter-built HTML in the WebView. It also stores the
 * topic in a field that startWrite later reads. Until a topic arrives, the start button does
 * nothing.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.module.main2.ProfileViewModule;
import com.brivator.bican.mvp.contract.freewrite.TopicDetailContract;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.brivator.bican.mvp.presenter.article.TopicDetailPresenter;
import com.brivator.bican.mvp.ui.adapter.r.TopicDetailImgAdapter;
import framework.tools.ClickUtils;
import framework.tools.StatusBarUtils;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;

import java.util.Arrays;

@Route(path = "/write/topicDetail")
public class TopicDetailActivity extends BaseActivity<TopicDetailPresenter> implements TopicDetailContract.View2 {
    /**
     * Filled from the "typeId" extra and passed as-is to loadTopicDetail, so it may be null when
     * the extra is absent.
     */
    @Autowired(name = "typeId")
    String                       topicTypeId;
    @BindView(R.id.toolbar_title)
    TextView                     toolbarTitle;
    @BindView(R.id.img_right_search)
    ImageView                    imgRightSearch;
    @BindView(R.id.right_search)
    RelativeLayout               rightSearch;
    @BindView(R.id.fl_toolbar_layout)
    FrameLayout                  flToolbarLayout;
    @BindView(R.id.tvProvider)
    TextView                     tvProvider;
    @BindView(R.id.tvFrom)
    TextView                     tvFrom;
    @BindView(R.id.tvTopicTitle)
    TextView                     tvTopicTitle;
    @BindView(R.id.tvTopicRemark)
    TextView                     tvTopicRemark;
    @BindView(R.id.webView)
    WebView                      webView;
    @BindView(R.id.scrollView)
    NestedScrollView             scrollView;
    @BindView(R.id.btnStartWrite)
    Button                       btnStartWrite;
    @BindView(R.id.right_btn)
    View                         right_btn;
    /**
     * Filled from the "isCutTopic" extra. When true, the screen is in topic-switching mode:
     * right_btn is shown, while tvRight and the start-write button are hidden.
     */
    @Autowired(name = "isCutTopic")
    boolean                      isCutTopic;
    /**
     * Stays null until showTopicDetail runs, and each later call replaces it. startWrite depends
     * on this null check to ignore early clicks.
     */
    TopicDetail                  topicDetail;
    @BindView(R.id.tv_right)
    TextView                     tvRight;

    /**
     * Builds the dependency component and injects this activity, with the profile module given
     * this view as its callback target.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        com.brivator.bican.di.component2.TopicDetailComponent
                .builder()
                .initialize(appComponent)
                .profileViewModule(new ProfileViewModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, R.color.color_f9f9f9);
        StatusBarUtils.setLightMode(this);
        flToolbarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f9f9f9));
        setTitle("");
        // right_btn and tvRight are always in opposite states: isCutTopic true shows right_btn and
        // hides tvRight, and false does the reverse.
        right_btn.setVisibility(isCutTopic ? View.VISIBLE : View.GONE);
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_ffd200));
        tvRight.setText(R.string.changeTopic);
        tvRight.setVisibility(isCutTopic ? View.GONE : View.VISIBLE);
        // The button is hidden if any of three holds: cut mode, no logged-in user, or a teacher
        // user. For example, a logged-in non-teacher opened with isCutTopic false sees it.
        btnStartWrite.setVisibility(isCutTopic || !UserSession.hasUser() || UserSession.isTeacher() ? View.GONE : View.VISIBLE);
        // The loaded topic comes back through showTopicDetail, not as a return value.
        mPresenter.loadTopicDetail(topicTypeId);
    }

    @Override
    public void showLoading() {
        // The loading view may be absent, so each use is guarded.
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

    @OnClick(R.id.btnStartWrite)
    public void startWrite() {
        // Exits silently when no topic has loaded yet, or when ClickUtils reports the tap as too
        // soon after the last one.
        if (topicDetail == null || !ClickUtils.isNotFastClick()) {
            return;
        }
        // The numeric type id becomes a string through concatenation, so an id of 12 is passed as
        // "12". The other arguments are fixed constants.
        AppRouter.openWriting(new WriteInfoEntity(topicDetail.getTypeId() + "", topicDetail.getTitle(), "", "", 0, 2, 0, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTopicDetail(TopicDetail topicDetail) {
        this.topicDetail = topicDetail;
        tvTopicTitle.setText(topicDetail.getTitle());
        // Wraps the provider name, so a provider "ABC" shows as "@ABC 提供".
        tvProvider.setText("@" + topicDetail.getProvider() + " 提供");
        tvFrom.setText(topicDetail.getSource());
        // Content is parsed as HTML, so its markup shows as styled text rather than raw tags.
        tvTopicRemark.setText(Html.fromHtml(topicDetail.getContent()));
        // Hides the WebView and stops when there are no pictures. Java's split drops trailing
        // empty strings, so a value of "," gives length 0 and counts as empty, just like a blank
        // string.
        if (TextDateUtils.isBlank(topicDetail.getPicture()) || topicDetail.getPicture().split(",").length == 0) {
            webView.setVisibility(View.GONE);
            return;
        }
        webView.setVisibility(View.VISIBLE);
        // pictures come as a comma-separated list and are shown as generated HTML
        String[] pic = topicDetail.getPicture().split(",");
        // The presenter turns the picture list into an HTML page, which is loaded as UTF-8
        // text/html with no history URL.
        webView.loadData(mPresenter.getTopicTitle(Arrays.asList(pic)), "text/html;charset=utf-8", null);
    }

    @Override
    public void hideDetail() {

    }

    @Override
    public void setTopicDetailAdapter(TopicDetailImgAdapter topicDetailImgAdapter) {

    }

    @Override
    protected void onDestroy() {
        // Hides the loading view if it is still showing when the activity is destroyed.
        super.onDestroy();
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    /**
     * Can only be tapped in cut mode, because right_btn is GONE otherwise.
     */
    @OnClick(R.id.right_btn)
    void cutTopic() {
        AppRouter.openWriteHome(this, 100, true);
    }
}
