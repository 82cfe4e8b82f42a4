/*
 * Lists compositions found by a search and highlights the keyword in each title. Dagger injects a
 * CompositionSearchPresenter, which pushes the keyword through showSearchKeyword and result pages
 * through showFoundCompositions. Reaching the footer calls loadNextPage on that presenter. The
 * adapter's list holds every row shown, and a tap opens the composition at that position through
 * AppRouter. There is no pull-to-refresh header: only load more is enabled, and hideLoading also
 * ends the load-more state.
 */
package com.brivator.bican.mvp.ui.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.DaggerSearchCompositionComponent;
import com.brivator.bican.di.module.SearchCompositionModule;
import com.brivator.bican.mvp.search.FoundCompositionContract;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.presenter.search.CompositionSearchPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchCompositionFragment extends BaseFragment<CompositionSearchPresenter>
        implements FoundCompositionContract.FoundCompositionView, MyRefreshLayout.OnLoadMoreListener {
    @BindView(R.id.rv_search_composition)
    RecyclerView mRvSearchComposition;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;

    /**
     * Highlight colour for matched keyword text, resolved from R.color.main_yello when the view
     * binding is created.
     */
    @BindColor(R.color.main_yello)
    int YELLOW;
    @BindView(R.id.fl_search_default_view)
    FrameLayout mFlSearchDefaultView;

    /**
     * Set by showSearchKeyword and read each time a row is bound, so a new keyword appears on rows
     * as they are next bound.
     */
    private String searchKey;
    /**
     * Created in initRecyclerView. Its backing list starts empty, and only showFoundCompositions
     * adds or removes items.
     */
    private com.zhy.adapter.recyclerview.CommonAdapter<FoundCompositonListEntity> adapter;

    public SearchCompositionFragment() {
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the search component from the app component and a module bound to this fragment
        // as the view, then injects mPresenter.
        DaggerSearchCompositionComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new SearchCompositionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timber.log.Timber.d("SearchCompositionFragment onCreate");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        timber.log.Timber.d("Search Composition Fragment");
        return inflater.inflate(R.layout.fragment_search_composition, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        timber.log.Timber.d("Search Composition Fragment");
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
        // Ending loading also ends any load more in progress, so the footer spinner stops even
        // without a separate stopRefreshing call.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, 0);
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
        // Only the footer is shown: this list grows by load more and has no pull-to-refresh.
        mRefreshLayout.showRefreshHeader(false);
        mRefreshLayout.showFooter(true);

        // This list is handed to the adapter, and later code reaches it through getDatas().
        List<FoundCompositonListEntity> datas = new ArrayList<>();
        adapter = new com.zhy.adapter.recyclerview.CommonAdapter<FoundCompositonListEntity>(getContext(), R.layout.item_search_composition, datas) {

            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, FoundCompositonListEntity t, int position) {
                TextView tvTitle = (TextView) holder.getView(R.id.tv_composition_title);
                TextView tvType = (TextView) holder.getView(R.id.tv_composition_type);
                TextView tvFrom = (TextView) holder.getView(R.id.tv_from);
                //高亮显示
                String title = t.getTitle();
                // Only the first match is coloured. For the title "spring essay" and the key
                // "ess", index is 7 and end is 7 + 3 = 10, so characters 7 to 9 turn yellow. A
                // title without the key is shown plain.
                int index = title.indexOf(searchKey);
                if (index >= 0) {
                    int end = index + searchKey.length();
                    SpannableString spannableStr = new SpannableString(title);
                    ForegroundColorSpan fcs = new ForegroundColorSpan(YELLOW);
                    // SPAN_INCLUSIVE_INCLUSIVE would also extend the colour over text inserted at
                    // either edge of the match.
                    spannableStr.setSpan(fcs, index, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvTitle.setText(spannableStr);
                } else {
                    tvTitle.setText(title);
                }
                // Free compositions show both type levels joined by a middle dot, so big type A
                // and type B give "A·B". Others show only the big type.
                if (t.isFreeComposition()) {
                    tvType.setText(t.getBigTypeName() + "·" + t.getTypeName());
                } else {
                    tvType.setText(t.getBigTypeName());
                }
                tvFrom.setText(t.getNickname() + " | " + t.getSchoolName());
            }
        };

        //itemDecorator
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // A 1dp divider, inset by the left and right screen margins, separates the rows.
        mRvSearchComposition.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build());
        mRvSearchComposition.setLayoutManager(manager);
        mRvSearchComposition.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes adapter.getDatas(), so that list must always match what is
                // displayed. Every change to it ends with notifyDataSetChanged.
                AppRouter.openCompositionDetail(adapter.getDatas().get(position).getId(), 1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * When refresh is false, the current list is cleared and replaced by data. When refresh is
     * true, data is appended after the existing items. A null data with refresh false leaves an
     * empty list, and every case ends with a full redraw.
     */
    @Override
    public void showFoundCompositions(List<FoundCompositonListEntity> data, boolean refresh) {
        //刷新
        if (!refresh) {
            adapter.getDatas().clear();
        }
        //有数据显示数据
        if (data != null) {
            adapter.getDatas().addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchKeyword(String key) {
        // This only stores the key. Rows already drawn keep their old highlight until they are
        // rebound, for example by the next showFoundCompositions.
        this.searchKey = key;
    }

    @Override
    public void hideEmpty() {
        mFlSearchDefaultView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // The default view is only switched between visible and gone here and in hideEmpty.
        mFlSearchDefaultView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        // Passes the presenter's end-of-results flag to the footer.
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        // Only load more is reset, since no refresh header is shown in this list.
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onLoadMore() {
        // This fragment keeps no page number; paging is left entirely to the presenter.
        mPresenter.loadNextPage();
    }
}
