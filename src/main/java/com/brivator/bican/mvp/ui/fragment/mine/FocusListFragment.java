/*
 * A paged list shown under the route "/mine/focus_list", where the int type from the fragment
 * arguments is handed to the presenter's adapter. Setup wires a linear RecyclerView to the
 * presenter, enables both pull-to-refresh and load-more, and requests the first page. Later loads
 * come from the two gestures and from the "follow_user" event. The presenter updates the view
 * through stopRefreshing, showEmpty, hideEmpty and setNoMore2.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.brivator.bican.R;
import com.brivator.bican.di2.DaggerFocusListComponent;
import com.brivator.bican.di.module.mine.FocusListModule;
import com.brivator.bican.mvp.contract2.FocusListContract;
import com.brivator.bican.mvp.presenter3.FocusPresenter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/focus_list")
public class FocusListFragment extends BaseFragment<FocusPresenter> implements FocusListContract.View2, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    /**
     * FocusListFragment$$ARouter$$Autowired.inject fills this from the "type" argument. Until that
     * runs it keeps the int default of 0.
     */
    @Autowired
    int type;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;
    /**
     * 初始化 类对象
     */
    public static FocusListFragment newInstance() {
        // The fragment is created without an arguments Bundle.
        return new FocusListFragment();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this view in the module and injects mPresenter.
        // initData and the gesture callbacks use mPresenter without a null check.
        DaggerFocusListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new FocusListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_focus_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        // initAdapter receives the recycler and type before the first requestFocusList call.
        mPresenter.initAdapter(recyclerView, type);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);
        // The first load passes false, the same flag as load-more; only a pull refresh passes
        // true.
        mPresenter.requestFocusList(false);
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
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showEmpty() {
        // showEmpty only reveals the empty layout; the list itself is not hidden here.
        layoutNone.setVisibility(View.VISIBLE);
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
    public void onLoadMore() {
        mPresenter.requestFocusList(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestFocusList(true);
    }
    /**
     * Any post with the "follow_user" tag reloads the list as a pull refresh would, and the string
     * payload is ignored.
     */
    @Subscriber(tag = "follow_user")
    public void followUser(String tag){
        onRefresh();
    }
    @Override
    public void stopRefreshing() {
        // Ends both the refresh spinner and the load-more state, whichever gesture started the
        // request.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void hideEmpty() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }
}
