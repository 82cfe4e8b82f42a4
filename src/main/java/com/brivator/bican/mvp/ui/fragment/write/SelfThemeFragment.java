/*
 * Shows a paged vertical list of topics from TopicWritePresenter, with pull-to-refresh and
 * load-more. The fragment owns the topics list and the TopicListAdapter built over it.
 * showTopicList either replaces or extends that list and then notifies the adapter. A tap reads
 * the topic at the clicked position from the same list. It then either posts a "CUT_WRITE_TOPIC"
 * event and closes screens, when the "isCutTopic" argument was true, or opens the topic detail.
 * Empty state, no-more state and the loading indicators are driven through the View2 callbacks.
 */
package com.brivator.bican.mvp.ui.fragment.write;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di.component2.SelfThemeComponent;
import com.brivator.bican.di.module.main2.ScoreViewModule;
import com.brivator.bican.mvp.contract.freewrite.TopicListContract;
import com.brivator.bican.mvp.presenter.article.TopicWritePresenter;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.ui.activity.write.TopicDetailActivity;
import com.brivator.bican.mvp.ui.adapter.r.TopicListAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Registered under the ARouter path "/write/selfTheme"; cut mode depends on the "isCutTopic"
 * argument being set by the caller.
 */
@Route(path = "/write/selfTheme")
public class SelfThemeFragment extends BaseFragment<TopicWritePresenter> implements TopicListContract.View2
        , MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnPullRefreshListener {

    /**
     * The bound views are set by SelfThemeFragment_ViewBinding and nulled on unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.myRefreshLayout)
    MyRefreshLayout myRefreshLayout;
    /**
     * The click handler indexes this list with the adapter position, so it must stay in step with
     * what the adapter shows.
     */
    private List<TopicWrite> topics = new ArrayList<>();
    private TopicListAdapter adapter;
    /**
     * 是否是剪切类型的选择
     */
    boolean cutTopic;
    @BindView(R.id.layout_none)
    View layoutNnone1;


    /**
     * Creates the fragment without arguments, so cutTopic reads false.
     */
    public static SelfThemeFragment newInstance() {
        return new SelfThemeFragment();
    }

    /**
     * Injects mPresenter through a component built with a ScoreViewModule wrapping this fragment;
     * initData relies on it being set.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        SelfThemeComponent
                .builder()
                .initialize(appComponent)
                .scoreViewModule(new ScoreViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        //inflate the layout used by this fragment
        return inflater.inflate(R.layout.fragment_self_theme, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        //>> 获取参数
        cutTopic = getArguments() != null && getArguments().getBoolean("isCutTopic", false);
        // The footer and both listeners are enabled because this list pages, unlike the category
        // grid.
        myRefreshLayout.showFooter(true);
        myRefreshLayout.showRefreshHeader(true);
        myRefreshLayout.setMyOnRefreshListener(this);
        myRefreshLayout.setMyOnLoadMoreListener(this);

        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        adapter = new TopicListAdapter(topics);
        // The adapter is attached before the first load, so results delivered through
        // showTopicList land in a displayed adapter.
        recyclerView.setAdapter(adapter);

        // The three requests differ only in their flags: first load (true, true), pull-to-refresh
        // (true, false), load-more (false, false).
        mPresenter.loadTopicList(true, true);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

                // A position outside topics throws IndexOutOfBoundsException.
                TopicWrite topicWrite = topics.get(position);
                if (cutTopic) {
                    // Sends "typeId;title;2", for example typeId 12 and title "Rain" give
                    // "12;Rain;2"; the "2" marks a topic pick, where the category grid sends "1".
                    EventBus.getDefault().post(topicWrite.getTypeId() + ";" + topicWrite.getTitle() + ";"
                            + "2", "CUT_WRITE_TOPIC");
                    ((BCApplication) getContext().getApplicationContext()).getAppComponent()
                            .appManager().killActivity(TopicDetailActivity.class);
                    getActivity().finish();
                } else {
                    AppRouter.openTopicDetail(topicWrite.getTypeId(), false);
                }
            }
        });

    }

    @Override
    public void setData(Object data) {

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
        // Clears both the refresh and load-more indicators, not just the loading view.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);

        ToastUtils.showBottomToast(getActivity(), message, Toast.LENGTH_SHORT);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void hideEmpty() {
        // Only the empty layout is toggled; the RecyclerView stays visible in both states.
        layoutNnone1.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        layoutNnone1.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTopicList(List<TopicWrite> topicList, boolean isRefresh) {
        if (isRefresh) {
            topics.clear();
        }
        if (topicList != null) {
            topics.addAll(topicList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMore2(boolean noMore) {
        // Passes the presenter's end-of-data flag to the refresh layout.
        myRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        myRefreshLayout.setRefreshing(false);
        myRefreshLayout.setLoadMore(false);

    }

    /**
     * Pull state changes are ignored; only the refresh and load-more events trigger loads.
     */
    @Override
    public void onPullStateChanged(boolean isPull) {

    }

    @Override
    public void onRefresh() {
        mPresenter.loadTopicList(true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadTopicList(false, false);
    }


    @Override
    public void onDestroy() {
        // Unlike ChoiceWriteThemeFragment, mLoadingView.hide() is not called here.
        DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
    }

}
