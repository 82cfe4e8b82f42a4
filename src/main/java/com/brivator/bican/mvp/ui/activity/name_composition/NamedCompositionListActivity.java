/*
 * Shows one named topic: its provider, source and summary at the top, and below them a filterable,
 * pull-to-refresh list of compositions written for it. The topic and its article count come in
 * through the launching intent. initData displays them and builds the list, then asks
 * FoundCompositionPresenter for the first page of compositions and for the topic detail, both of
 * which come back through the TopicDetailView callbacks. Refresh, load-more and the filter screen
 * all share one UserFilterEntity, and an event-bus subscriber replaces it when the filter changes.
 * A second subscriber copies new read, praise, collection and comment counts onto the matching
 * row.
 */
package com.brivator.bican.mvp.ui.activity.name_composition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.DaggerNamedCompositionListComponent;
import com.brivator.bican.di.module.NamedCompositionListModule;
import com.brivator.bican.mvp.contract.topic.TopicDetailContract;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.brivator.bican.mvp.presenter.post.FoundCompositionPresenter;
import com.brivator.bican.mvp.ui.adapter.found2.FoundCompositionAdapter;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;

import org.simple.eventbus.Subscriber;

@Route(path = "/name/NamedCompositionListActivity")
public class NamedCompositionListActivity extends BaseActivity<FoundCompositionPresenter> implements TopicDetailContract.TopicDetailView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_composition_list)
    RecyclerView mRvCompositionList;
    @BindView(R.id.tv_name_detail)
    TextView mTvNameDetail;
    @BindView(R.id.tv_name_from)
    TextView mTvNameFrom;
    @BindView(R.id.tv_name_source)
    TextView mTvNameSource;
    @BindView(R.id.tv_name_sumary)
    TextView mTvNameSumary;
    @BindView(R.id.tv_center_text)
    TextView mTvCenterText;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.iv_to_write)
    CardView mIvToWrite;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    /**
     * Built in initAdapterAndDivider. Both showTopicComments and the count update event change its
     * backing list in place.
     */
    private CommonAdapter<FoundCompositonListEntity> adapter;

    public static final String INFO_KEY = "name_info";
    public static final String ARTICLE_COUNT_KEY = "name_article_count";

    /**
     * initData calls topic.getTypeId() without a null check, so this screen has to be opened with
     * a TopicWrite under name_info.
     */
    @Autowired(name = INFO_KEY)
    TopicWrite topic;
    @Autowired(name = ARTICLE_COUNT_KEY)
    int articleCount;

    /**
     * Null until initData or a filter click creates a default one. The filter event replaces it,
     * and every composition request passes it along.
     */
    private UserFilterEntity filter;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNamedCompositionListComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new NamedCompositionListModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_named_composition_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initArticleCountText();
        // Teachers don't see the write button, and onViewClicked refuses them as well.
        mIvToWrite.setVisibility(UserSession.isTeacher() ? View.GONE : View.VISIBLE);
        // The header is filled from the intent's topic at once, before the detail request returns.
        showTopicInfo(topic);
        initAdapterAndDivider();
        // Only a missing filter is replaced with a default, so a filter that is already set is
        // kept.
        if (filter == null) {
            filter = new UserFilterEntity();
        }
        // The two requests are independent, so showTopicComments and showTopicDetail may arrive in
        // either order.
        mPresenter.loadCompositions(topic.getTypeId(), filter, true, true);
        mPresenter.loadTopicDetail(topic.getTypeId());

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
        // Also stops refresh and load-more, so neither spinner stays on after a request ends.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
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

    private void initAdapterAndDivider() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        List<FoundCompositonListEntity> recommentDatas = new ArrayList<>();
        // The list starts empty and is filled by showTopicComments.
        adapter = new FoundCompositionAdapter(this, R.layout.item_found, recommentDatas);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRvCompositionList.setHasFixedSize(true);
        mRvCompositionList.setItemAnimator(new DefaultItemAnimator());
        mRvCompositionList.setNestedScrollingEnabled(false);
        // A 1dp divider between rows, inset by the screen's left and right margins.
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build();
        mRvCompositionList.addItemDecoration(divider);

        mRvCompositionList.setLayoutManager(layoutManager);
        mRvCompositionList.setAdapter(adapter);
    }

    @Override
    public void showTopicComments(List<FoundCompositonListEntity> data, boolean isClean) {
        // With isClean true the old rows are dropped first. With isClean false the page is
        // appended. If isClean is true and data is null, the list ends up empty.
        if (isClean) {
            adapter.getDatas().clear();
        }
        if (data != null) {
            adapter.getDatas().addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTopicDetail(TopicDetail data) {
        // Detail text only fills the header when the intent's topic had no provider. Otherwise the
        // text shown from the intent stays. For example, a topic with an empty provider gets "@"
        // plus the detail's provider plus " 提供".
        if (TextUtils.isEmpty(topic.getProvider())) {
            mTvNameFrom.setText("@" + data.getProvider() + " 提供");
            mTvNameSource.setText(data.getSource());
            mTvNameSumary.setText(Html.fromHtml(data.getContent()));
        }
    }

    @Override
    public void showTopicDetailError(int articleCount) {
        // Uses the same rule as initArticleCountText: 8 gives "8篇作文", and 0 or a negative count
        // gives just "作文".
        if (articleCount > 0) {
            mTvCenterText.setText(articleCount + "篇作文");
        } else {
            mTvCenterText.setText("作文");
        }
    }


    /**
     * Based on the count from the intent. 3 becomes "3篇作文", and 0, which is also the value when
     * the extra is missing, leaves "作文".
     */
    private void initArticleCountText() {
        if (articleCount > 0) {
            mTvCenterText.setText(articleCount + "篇作文");
        } else {
            mTvCenterText.setText("作文");
        }
    }


    private void showTopicInfo(TopicWrite bean) {
        // The provider is always prefixed with "@" and suffixed with " 提供", even when it is empty.
        mTvNameFrom.setText("@" + bean.getProvider() + " 提供");
        mTvNameSource.setText(bean.getSource());
        // The summary is rendered as HTML only when it is non-empty. Otherwise the layout's own
        // text is kept.
        if (!TextUtils.isEmpty(bean.getSummary())) {
            mTvNameSumary.setText(Html.fromHtml(bean.getSummary()));
        }
    }

    @OnClick({R.id.tv_right_text, R.id.iv_to_write, R.id.tv_name_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_text:
                // The filter screen gets the current filter, which is created here if initData
                // hasn't made one yet.
                if (filter == null) filter = new UserFilterEntity();
                AppRouter.openFreeWriteFilter(filter, 0);

                break;
            case R.id.iv_to_write:
                // Login is checked before the teacher role, so a user who is logged out sees the
                // login message first.
                if (!AppRouter.ensureLoggedIn()) {
                    showMessage(getString(R.string.please_login));
                    return;
                }
                if (UserSession.isTeacher()) {
                    showMessage("抱歉，教师无法进行写作");
                    return;
                }
                // Opens the writer with the topic's typeId turned into a String and its title. The
                // remaining arguments are fixed for this entry point.
                AppRouter.openWriting(new WriteInfoEntity(topic.getTypeId() + "", topic.getTitle(), "", "", 0,
                        2, 0, false));
                break;
            case R.id.tv_name_detail:
                // Opens the full topic detail for this typeId, with isCutTopic set to false.
                ARouter.getInstance().build("/write/topicDetail")
                        .withString("typeId", topic.getTypeId())
                        .withBoolean("isCutTopic", false)
                        .navigation();
                break;
        }
    }

    /**
     * Receives the filter posted under this tag and keeps it for later refresh and load-more. It
     * then reloads the list from the start, as a refresh does.
     */
    @Subscriber(tag = "update_composition_list_whilte_filter")
    public void upDateCompositionListWhileAlterFilter(UserFilterEntity filter) {
        this.filter = filter;
        mPresenter.loadCompositions(topic.getTypeId(), filter, true, false);
    }

    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    /**
     * Tells the refresh layout whether further pages exist.
     */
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
    public void onPullStateChanged(boolean isPulling) {
    }

    @Override
    public void onRefresh() {
        // Refresh reuses the current filter, so a filter chosen earlier stays in effect.
        mPresenter.loadCompositions(topic.getTypeId(), filter, true, false);
    }

    @Override
    public void onLoadMore() {
        // Load-more passes false as the third argument, so the page is appended to the current
        // rows.
        mPresenter.loadCompositions(topic.getTypeId(), filter, false, false);
    }


    /**
     * Looks for the first row whose articleId matches and copies the four counts onto it, then
     * redraws only that row. A null event, or an id with no matching row, changes nothing.
     */
    @Subscriber(tag = "update_article_count")
    public void upDateArticleCount(CompositionDetailInfo articleInfo) {
        if (articleInfo == null) return;
        int articleId = articleInfo.getArticleId();
        for (FoundCompositonListEntity e : adapter.getDatas()) {
            if (e.getArticleId() == articleId) {
                e.setReadNumber(articleInfo.getReadNumber());
                e.setPraiseNumber(articleInfo.getPraiseNumber());
                e.setCollectionNumber(articleInfo.getCollectionNumber());
                e.setCommentNumber(articleInfo.getCommentNumber());
                // indexOf turns the matched entity back into its adapter position for a single-row
                // update.
                adapter.notifyItemChanged(adapter.getDatas().indexOf(e));
                break;
            }
        }
    }
}
