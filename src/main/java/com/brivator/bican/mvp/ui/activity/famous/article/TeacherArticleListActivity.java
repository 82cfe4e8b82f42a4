/*
 * Shows a paged list of a teacher's articles with pull-to-refresh and load-more, and runs a
 * reward-payment flow when an article is tapped. Dagger supplies the FamousArticleRewardPresenter;
 * initData sets up the list and asks for the first page, and the list is then driven through the
 * View2 callbacks here (showArticles, showEmpty, setNoMore2, stopRefreshing). A tap passes the
 * article to handleRewardClick; a confirmed payment calls rewardArticle with that article, and
 * onRewardPaid takes a success flag for it. The adapter's own list is the shared state every page
 * load changes.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.brivator.bican.di.component.famous.article.DaggerTeacherArticleListComponent;
import com.brivator.bican.di.module.main.FifthModule;
import com.brivator.bican.mvp.famous.article.ArticleWalletContract;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleRewardPresenter;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.ui.adapter.famous.TeacherArticleAdapter;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import framework.dialog.PaymentDialogs;
import framework.listener.ItemClickListener;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/routing_teacher_essay_list")
public class TeacherArticleListActivity extends BaseActivity<FamousArticleRewardPresenter> implements ArticleWalletContract.View2, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    @BindView(R.id.rv_essay_list)
    RecyclerView mRvEssayList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    /**
     * Set from the "teacherId" Intent extra and left at 0 when the extra is absent; 0 or the
     * signed-in user's id keeps the new-article button visible.
     */
    @Autowired(name = "teacherId")
    int teacherId;
    /**
     * Holds the list data itself: showArticles edits adapter.getData() in place, and the item
     * click reads from it by position.
     */
    private TeacherArticleAdapter adapter;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a FifthModule bound to this view; the mPresenter used
        // by initData and the callbacks comes from this injection.
        DaggerTeacherArticleListComponent
                .builder()
                .initialize(appComponent)
                .fifthModule(new FifthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teacher_article_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle(R.string.essay_label);
        // The button is made visible here first, and the teacherId check below may then hide it.
        initNewEssayButton();

        //初始化刷新列表
        initRecyclerView();

        // Hidden only when viewing someone else's list: teacherId 0 shows it, the current user's
        // id shows it, and another positive id such as 42 hides it.
        if (teacherId > 0 && !UserSession.isCurrentUser(teacherId)) {
            mRightBtn.setVisibility(View.GONE);
        } else {
            mRightBtn.setVisibility(View.VISIBLE);
        }

        // A first argument of true asks for the first page, as onRefresh does; onLoadMore passes
        // false. This is the only call that passes true as the second argument.
        mPresenter.loadList(true, true, teacherId);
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
        // Ending any load also stops the pull header and the load-more footer, so neither stays
        // spinning.
        stopRefreshing();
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
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean pulling) {

    }

    /**
     * Reloads from the first page; this also runs when the submit-article event arrives.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadList(true, false, teacherId);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadList(false, false, teacherId);
    }

    @OnClick({R.id.right_btn})
    public void addEssayClicked(View view) {
        //写文章
        AppRouter.openTeacherWriteArticle(0, false);
    }

    private void initNewEssayButton() {
        mTvRight.setText(R.string.new_essay);
        mRightBtn.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);

        List<FamousArticleListEntity> budgets = new ArrayList<>();
        adapter = new TeacherArticleAdapter(this, budgets);

        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(this);

        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build();
        mRvEssayList.addItemDecoration(decoration);
        mRvEssayList.setLayoutManager(layoutManager);
        mRvEssayList.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes adapter.getData(), the same list that showArticles fills.
                mPresenter.handleRewardClick(adapter.getData().get(position));
            }
        });
    }

    /**
     * The first page replaces the list and later pages append: 10 items followed by a 10-item page
     * give 20 rows, and a refresh returning 5 leaves 5. A null list only clears the rows on the
     * first page; the empty view is toggled separately through showEmpty and hideEmpty.
     */
    @Override
    public void showArticles(List<FamousArticleListEntity> articles, boolean isFirstPage) {
        if (isFirstPage) {
            adapter.getData().clear();
        }

        if (articles != null) {
            adapter.getData().addAll(articles);
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void showRewardDialog(WalletMessage walletMessage, boolean canPay, final FamousArticleListEntity article) {
        // canPay picks the dialog; walletMessage is read only in the insufficient-balance branch,
        // where the balance is shown against the article's reward price.
        if (canPay) {
            PaymentDialogs.showPayConfirmDialog(this, article.getRewardMoney(), new PaymentDialogs.PayConfirmListener() {
                @Override
                public void onPayConfirmed(View payment) {
                    // Concatenation turns the article id into the string that rewardArticle takes.
                    mPresenter.rewardArticle("" + article.getArticleId(), article.getRewardMoney(), article);
                }
            });

        } else {
            PaymentDialogs.showInsufficientCoinDialog(this, walletMessage.getMoney(), article.getRewardMoney());
        }
    }

    @Override
    public void openArticleDetail(FamousArticleListEntity article) {
        AppRouter.openTeacherEssayDetail(article.getArticleId());
    }

    @Override
    public void viewArticleDetail(FamousArticleListEntity article) {
        AppRouter.openTeacherEssayDetail(article.getArticleId());
    }

    @Override
    public void showWalletError(String msg) {
        // Falls back to a fixed message when the presenter passes null or empty text.
        showMessage(TextUtils.isEmpty(msg) ? "获取钱包信息失败" : msg);
    }

    @Override
    public void onRewardPaid(boolean success, String msg, FamousArticleListEntity article) {
        if (success) {
            // Marks the passed entity as rewarded before opening its detail.
            article.setIsReward(1);
            AppRouter.openTeacherEssayDetail(article.getArticleId());
        } else {
            // Uses the same null-or-empty fallback as showWalletError, with payment-failure text.
            showMessage(TextUtils.isEmpty(msg) ? "文币支付失败" : msg);
        }
    }

    /**
     * Any string posted on the event bus with exactly this tag triggers a first-page reload; the
     * payload itself is ignored.
     */
    @Subscriber(tag = "teacehr_submit_article")
    public void updateArticleList(String articleJson) {
        onRefresh();
    }

}
