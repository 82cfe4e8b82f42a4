/*
 * Hosts the teacher article detail screen as one fragment placed inside fl_fragment_container.
 * setupActivityComponent builds the Dagger component with a SecondModule bound to this view and
 * injects the activity. initView names the layout, and initData calls showFragment, which reuses a
 * fragment already in the container or asks AppRouter for a new one built from articleId. The view
 * callbacks pass loading, toast, navigation and close requests on to the loading view, ToastUtils,
 * ArmsUtils and finish. A tap on the more icon is handed to the cached fragment.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.brivator.bican.injection.article.DaggerTeacherArticleDetailComponent;
import com.brivator.bican.di.module.main.SecondModule;
import com.brivator.bican.mvp.famous.article.ArticleStubContract;
import com.brivator.bican.mvp.famousarticle.presenter.ArticleListPresenter;
import com.brivator.bican.mvp.ui.fragment.famous.article.TeacherArticleDetailFragmentFragment;

import framework.toast.ToastUtils;

/**
 * Description:进入 Fragment的Activity，内含一个Fragment
 */
@Route(path = "/essay/routing_teacher_essay_detail")
public class TeacherArticleDetailActivity extends BaseActivity<ArticleListPresenter> implements ArticleStubContract.View2 {

    @BindView(R.id.tv_essay_title)
    TextView mTvEssayTitle;
    @BindView(R.id.iv_right_more)
    ImageView mIvRightMore;
    @BindView(R.id.fl_fragment_container)
    FrameLayout mFlFragmentContainer;

    /**
     * Set from the launching Intent's articleId extra, 0 when absent; showFragment reads it only
     * when it must build a new fragment, so a fragment already in the container keeps its own
     * article.
     */
    @Autowired(name = "articleId")
    int articleId;
    /**
     * Null until showFragment runs, so onViewClicked depends on initData having run first.
     */
    private TeacherArticleDetailFragmentFragment contentFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherArticleDetailComponent
                .builder()
                .appComponent(appComponent)
                .secondModule(new SecondModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teacher_article_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showFragment();
    }

    @Override
    public void showLoading() {
        // Both loading callbacks check mLoadingView for null first and do nothing when it is
        // absent.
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
        // Fails fast on a null message before any toast is built.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message,0);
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


    @OnClick(R.id.iv_right_more)
    public void onViewClicked() {
        // contentFragment is the instance showFragment found or created during initData.
        contentFragment.setupScrollListener();
    }


    /**
     * 显示文章详情 Fragment
     */
    private void showFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is created and added only when the container does not already hold one.
        // Other calls just show the existing instance, so the container never gets a second copy from this method.
        if (contentFragment == null) {
            // Checking the container first lets a fragment the FragmentManager restored after the
            // activity was recreated be reused, since the field itself starts out null again on a
            // new instance.
            contentFragment = (TeacherArticleDetailFragmentFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        }
        if (contentFragment == null) {
            contentFragment = (TeacherArticleDetailFragmentFragment) AppRouter.getTeacherEssayFragment(articleId);
            transaction.add(R.id.fl_fragment_container, contentFragment);
        }

        // show runs for both new and reused fragments, so a fragment left hidden becomes visible
        // again; commit queues the transaction rather than running it at once.
        transaction.show(contentFragment);
        transaction.commit();
    }

}
