/*
 * Screen for picking reviewers to invite for one article, identified by the routed articleId. A
 * horizontal list shows the current selection and a vertical list shows invite history, and the
 * presenter supplies both adapters through setInvitedItem and setInvitedAdapter. The presenter
 * also loads history pages through requestReviews, called from initData, pull-to-refresh and
 * load-more, and switches between the history and empty layouts through hideEmpty and hideRefresh.
 * Search, filter and confirm actions read the presenter's selected reviewers and pass them to
 * other routed screens.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.component2.DaggerInviteReviewComponent;
import com.brivator.bican.di.module.main2.HistoryViewModule;
import com.brivator.bican.mvp.contract.freewrite.InvitedReportContract;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.presenter.article.InvitedReviewPresenter;
import com.brivator.bican.mvp.ui.adapter.invite.InvitedReviewAdapter;
import com.brivator.bican.mvp.ui.adapter.invite.SelectedReviewAdapter;

import framework.decoration.GridSpacingDecoration;
import framework.dialog.CommonDialogs;
import framework.tools.ClickUtils;
import framework.tools.StatusBarUtils;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Registered under this path; other screens open it with ARouter and pass articleId.
 */
@Route(path = "/write/review")
public class InviteReviewActivity extends com.jess.arms.base.BaseActivity<InvitedReviewPresenter> implements InvitedReportContract.View2, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerInvited)
    RecyclerView recyclerInvited;
    @BindView(R.id.recyclerInvitedHistory)
    RecyclerView recyclerInvitedHistory;
    @BindView(R.id.layoutInviteHistory)
    LinearLayout layoutInviteHistory;
    @BindView(R.id.myRefreshLayout)
    MyRefreshLayout myRefreshLayout;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.btnRefresh)
    TextView btnRefresh;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.imgPay)
    ImageView mImgPay;

    /**
     * Set from the articleId intent extra by the generated ARouter injector, and 0 if the extra is
     * absent.
     */
    @Autowired(name = "articleId")
    int articleId;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a module that gets this activity as the view, then injects the
        // presenter.
        DaggerInviteReviewComponent.builder().appComponent(appComponent).historyViewModule(new HistoryViewModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_review;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar();
        // The selection list scrolls horizontally, and the history list uses a default vertical
        // layout.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerInvited, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerInvitedHistory, new LinearLayoutManager(this));
        // A change duration of zero stops the cross-fade when an item is updated in place, for
        // example when its selected state toggles.
        recyclerInvitedHistory.getItemAnimator().setChangeDuration(0);
        recyclerInvited.getItemAnimator().setChangeDuration(0);
        // History starts hidden; it appears only when the presenter calls hideEmpty.
        layoutInviteHistory.setVisibility(View.GONE);
        tvNone.setText(R.string.no_invited_revewer);
        myRefreshLayout.showRefreshHeader(true);
        myRefreshLayout.showFooter(true);
        myRefreshLayout.setMyOnRefreshListener(this);
        myRefreshLayout.setMyOnLoadMoreListener(this);
        // Leaves scrolling to the enclosing refresh layout, so the history list does not scroll
        // separately inside it.
        recyclerInvitedHistory.setNestedScrollingEnabled(false);
        // Adds a single-column spacing decoration whose gap is 10dp converted to pixels for this
        // screen's density.
        recyclerInvitedHistory.addItemDecoration(new GridSpacingDecoration(1, 0, com.jess.arms.utils.ArmsUtils.dip2px(this, 10.0F), false));

        // Sets up the selection state before the first history request; the initial request passes
        // true for both flags, while refresh passes true,false and load-more passes false,false.
        mPresenter.initSelected();
        mPresenter.requestReviews(articleId, true, true);

    }

    private void setupToolbar() {
        StatusBarUtils.setColor(this, R.color.color_f9f9f9);
        StatusBarUtils.setLightMode(this);
        mTvRight.setVisibility(View.GONE);
        // The right toolbar slot shows a search icon instead of text, and tapping it routes to
        // search with type 0.
        mImgPay.setVisibility(View.VISIBLE);
        mImgPay.setImageResource(R.drawable.sosuo);
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, so it is checked first.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
        // Also stops the pull-to-refresh spinner; the null check covers calls made after unbind
        // has cleared the field.
        if(myRefreshLayout != null){
            myRefreshLayout.setRefreshing(false);
        }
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
    public void setInvitedAdapter(InvitedReviewAdapter adapter) {
        // The presenter owns the history adapter; this only attaches it to the vertical list.
        recyclerInvitedHistory.setAdapter(adapter);
    }

    @Override
    public void hideRefresh() {
        // Swaps history for the "no invited reviewer" placeholder, whose text initData sets.
        layoutInviteHistory.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Passes the presenter's flag straight to setNoMore on the refresh layout.
        myRefreshLayout.setNoMore(isLoading);
    }

    @Override
    public void showEmpty() {
        // Turns off load-more so the footer stops asking for more pages.
        myRefreshLayout.setLoadMore(false);
    }

    @Override
    public void setInvitedItem(SelectedReviewAdapter mAdapter) {
        // Attaches the presenter's selection adapter to the horizontal list.
        recyclerInvited.setAdapter(mAdapter);
    }

    @Override
    public void hideEmpty() {
        // The reverse of hideRefresh: it shows history and hides the placeholder.
        layoutInviteHistory.setVisibility(View.VISIBLE);
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public int getArticleId() {
        return articleId;
    }

    /**
     * 清空数据
     */
    @OnClick(R.id.tvClearHistory)
    public void onViewClicked() {
        // canClick throttles repeated taps; the history is cleared only if the user confirms the
        // dialog.
        if(ClickUtils.canClick()) {
            CommonDialogs.showConfirmDialog(this, getString(R.string.clear_invite_report), "", view -> mPresenter.clearInviteHistory());
        }
    }

    @OnClick({R.id.imgPay, R.id.layoutMyAttentionTeacher, R.id.layoutMyAttentionClassmates})
    void search(final View view) {
        // Maps the tapped view to a search type: the toolbar icon gives 0, the teacher row gives
        // 2, and the classmates row falls through to 1.
        int searchType = 1;
        if (view.getId() == R.id.imgPay) {
            searchType = 0;
        } else if (view.getId() == R.id.layoutMyAttentionTeacher) {
            searchType = 2;
        }
        // Sends the article id, the search type and the current selection, so the search screen
        // starts from the same chosen reviewers.
        AppRouter.toSearchReviewer(articleId, searchType, mPresenter.getSelectedReviews(), null);

    }

    @OnClick(R.id.layoutSearchReviwer)
    void searchCondition() {
        // Opens the filter-search route with the article id and the current selection as a
        // parcelable list.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/invite/searchCondition")
                .withInt("articleId", articleId)
                .withParcelableArrayList("reviewer", mPresenter.getSelectedReviews())
                .navigation();
    }

    @OnClick(R.id.tv_ok_btn)
    void inviteFinish(final View view) {
        // A null or empty selection shows a prompt and stops here, so the confirm screen never
        // gets an empty list.
        ArrayList<InvitedReport> commenters = mPresenter.getSelectedReviews();
        if (commenters == null || commenters.size() == 0) {
            showMessage(getString(R.string.please_select_reviewer));
            return;
        }
        // The filtering runs on an io thread and the routing happens on the main thread; the list
        // passed on is the one the presenter returned, with entries removed in place.
        Observable.just(commenters).subscribeOn(Schedulers.io()).flatMap(reviews -> {
            // keep only the reviewers that are still selectable
            for (int i = 0; i < reviews.size(); i++) {
                if (!reviews.get(i).isClickable()) {
                    // After a removal the next item shifts into index i, so i-- makes the loop
                    // check it again; for example, with [A, B not clickable, C], B is removed at
                    // i=1, i goes back to 0, then reaches 1 again and checks C, leaving [A, C].
                    reviews.remove(i);
                    i--;
                }
            }
            return Observable.just(reviews);
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(reviews -> AppRouter.toInviteConfirm(articleId, reviews));

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks for the first page again, without the initial-load flag.
        mPresenter.requestReviews(articleId, true, false);
    }

    @Override
    public void onLoadMore() {
        // Load-more asks for the next page; both flags false separates it from refresh.
        mPresenter.requestReviews(articleId, false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the loading view after destruction so it does not stay visible once the screen is
        // gone.
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation, and the screen closes only through killMyself() on confirm.
        CommonDialogs.showConfirmDialog(this, getString(R.string.cancel_invite_info), "", view -> killMyself());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds fields and click listeners once super.onCreate returns; the binding searches the
        // decor view and throws for any missing id, so the layout must already be in place.
        ButterKnife.bind(this);
    }
}
