/*
 * Lets a teacher recommend the article under review. The Autowired class fills articleTitle and
 * articleId from the intent; initData sets the title, shows the recommend button only for teachers
 * and throttles its clicks into the presenter's submit. The presenter reports back through
 * showContentResult: on success it toasts, posts articleId under the "recommend_article" tag and
 * finishes; on failure it toasts the given error or a default text.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.brivator.bican.R;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.review.DaggerReviewRecommandTipComponent;
import com.brivator.bican.injection.CartModule;
import com.brivator.bican.mvp.composition2.ContentContract;
import com.brivator.bican.mvp.presenter5.MessagePresenter;

import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 评阅作文，给文章推荐tip
 */
@Route(path = "/review/routing_review_recommand_tip")
public class ReviewRecommandTipActivity extends BaseActivity<MessagePresenter> implements
        ContentContract.ContentView {

    /**
     * Shown only when the session user is a teacher.
     */
    @BindView(R.id.tv_recommand_article)
    TextView mTvRecommandArticle;

    @BindString(R.string.recommand_success_tip) //推荐成功
    String RECOMMAND__SUCCESS_TIP;

    @BindString(R.string.recommand_failure_tip) //推荐失败
    String RECOMMAND__FAILURE_TIP;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and a CartModule bound to this activity,
        // then injects the presenter.
        DaggerReviewRecommandTipComponent
                .newBuilder()
                .appComponent(appComponent)
                .cartModule(new CartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_review_recommand_tip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(articleTitle);
        updateRecommendVisibility();
        bindRecommendClick();
    }

    private void updateRecommendVisibility() {
        boolean visibility = UserSession.isTeacher();
        // Visibility is decided once during initData; a later change in the session does not
        // update it.
        mTvRecommandArticle.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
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
    public void showContentResult(boolean success, String errorInfo) {
        if (success) {
            showMessage(RECOMMAND__SUCCESS_TIP);
            // The event carries the article id and is posted before the activity finishes.
            EventBus.getDefault().post(articleId, "recommend_article");
            killMyself();
        } else {
            // A null or empty errorInfo falls back to the default failure text.
            showMessage(TextUtils.isEmpty(errorInfo) ? RECOMMAND__FAILURE_TIP : errorInfo);
        }
    }

    //路由参数
    @Autowired(name = "articleTitle")
    public String articleTitle;
    /**
     * Stays 0 when the intent has no articleId extra.
     */
    @Autowired(name = "articleId")
    public int articleId;

    private void bindRecommendClick() {
        // throttleFirst passes the first click and drops any further ones within one second, so a
        // quick double tap submits once.
        com.jakewharton.rxbinding2.view.RxView.clicks(mTvRecommandArticle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Appending "" turns the int id into the String that submit receives.
                        mPresenter.submit(articleId + "");
                    }
                });
    }

}
