/*
 * Shows the user's collected teacher articles in a list with pull-to-refresh, load-more, tap to
 * open and long-press to remove from the collection. Dagger injects a
 * FamousArticleSubListPresenter in setupFragmentComponent. initData builds the adapter and then
 * asks the presenter for the first page. The presenter answers through showList,
 * showEmpty/hideEmpty, setNoMore2, hideLoading and onDeleteResult. The adapter's data list is the
 * state that the view callbacks and the click handlers share, so positions from clicks index
 * straight into it.
 */
package com.brivator.bican.mvp.ui.fragment.famous.article;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.injection.article.DaggerTeacherArticleListCollectComponent;
import com.brivator.bican.di.module.main.FourthModule;
import com.brivator.bican.mvp.famous.article.ArticleCommentContract;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleSubListPresenter;
import com.brivator.bican.mvp.ui.adapter.famous.TeacherArticleAdapter;

import framework.dialog.CommonDialogs;
import framework.listener.ItemClickListener;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的收藏 老师列表
 */
public class TeacherArticleListCollectFragment extends BaseFragment<FamousArticleSubListPresenter> implements ArticleCommentContract.View2, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {
    @BindView(R.id.teacher_article_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.teacher_article_refreshLayout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    /**
     * Created in initRecyclerView. showList, onDeleteResult and the click listeners all read and
     * change adapter.getDatas(), so initRecyclerView must run before the first presenter load.
     */
    private TeacherArticleAdapter adapter;

    public static TeacherArticleListCollectFragment newInstance() {
        TeacherArticleListCollectFragment fragment = new TeacherArticleListCollectFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // FourthModule is built with this fragment, and inject(this) fills mPresenter, which
        // initData relies on being set.
        DaggerTeacherArticleListCollectComponent.builder()
                .initialize(appComponent)
                .fourthModule(new FourthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_article_list_collect, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        // The first load passes true for both flags. A pull-to-refresh keeps the first flag true
        // but passes false for the second, and load-more passes false for both.
        mPresenter.loadList(true, true);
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
        // Stops both the refresh and load-more indicators whenever hideLoading() runs, whatever the
        // request's outcome.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getContext(), message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);

        // The adapter starts empty; rows appear only once showList adds them.
        List<FamousArticleListEntity> list = new ArrayList<>();
        adapter = new TeacherArticleAdapter(getContext(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        RecyclerView.ItemDecoration itemDecoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build();

        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder vh, int position) {
                // position indexes adapter.getDatas() directly, so that list must match what the
                // RecyclerView shows at click time.
                AppRouter.openTeacherEssayDetail(adapter.getDatas().get(position).getArticleId());
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder vh, int position) {
                CommonDialogs.showTipDialogDefault(getContext(), getString(R.string.confirm_delete_tip),
                        "", new CommonDialogs.ConfirmClickListener() {
                            @Override
                            public void onConfirmClicked(View v) {
                                // position is the one captured at the long press and is handed
                                // back later in onDeleteResult; the article id is turned into a
                                // String by concatenation.
                                mPresenter.updateStatus(adapter.getDatas().get(position).getArticleId() + "", position);
                            }
                        });
                // Returns true to report the long press as handled.
                return true;
            }
        });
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
        // Clears both the pull-down refresh state and the load-more state; hideLoading calls this
        // after every request.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadList(true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadList(false, false);
    }


    @Override
    public void showList(List<FamousArticleListEntity> list, boolean isRefresh) {
        // On refresh the old rows are dropped first, so a refresh that returns null leaves the
        // list empty. On load-more a null list changes nothing, yet the whole list is still
        // redrawn.
        if (isRefresh) {
            adapter.getDatas().clear();
        }
        if (list != null) {
            adapter.getDatas().addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteResult(int position, boolean isOk, String errorStr) {
        if (isOk) {
            //超过一页时直接移除，否则重新加载
            if (adapter.getDatas().size() > mPresenter.getPageSize()) {
                adapter.getDatas().remove(position);
                adapter.notifyItemRemoved(position);
                // Rebinds every row from position to the end, because each of them moved up by one
                // place.
                adapter.notifyItemRangeChanged(position, adapter.getDatas().size() - position);
            } else {
                onRefresh();
            }
        } else {
            // An empty or null server error falls back to a fixed failure message.
            showMessage(TextUtils.isEmpty(errorStr) ? "取消收藏失败" : errorStr);
        }
    }
}
