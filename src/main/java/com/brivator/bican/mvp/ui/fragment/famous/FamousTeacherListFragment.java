/*
 * Shows a list of teachers that supports pull-to-refresh and load-more, ordered by sortType and
 * narrowed by a shared region filter. Dagger supplies the presenter. initData builds the list and
 * asks for the first page, and refresh, load-more and search events all call loadTeachers with the
 * same filter object. The presenter answers through showTeachers, showEmpty/hideEmpty, setNoMore2
 * and hideLoading, and hideLoading also stops both refresh indicators.
 */
package com.brivator.bican.mvp.ui.fragment.famous;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.component.famous.FamousTeacherListComponent;
import com.brivator.bican.di.list.DetailModule;
import com.brivator.bican.mvp.famous.FamousTeacherContract;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherListEntity;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;
import com.brivator.bican.mvp.presenter.famous.FamousTeacherPresenter;
import com.brivator.bican.mvp.ui.adapter.famous.FamousTeacherAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@Route(path = "/famous/famous_teacher_list")
public class FamousTeacherListFragment extends BaseFragment<FamousTeacherPresenter> implements FamousTeacherContract.View2
        , MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener{

    public static final String SORT_TYPE_KEY = "famous_teacher_sort_type";
    public static final int SORT_TYPE_0 = 0;
    public static final int SORT_TYPE_1 = 1;
    public static final int SORT_TYPE_2 = 2;
    public static final int SORT_TYPE_3 = 3;
    public static final int SORT_TYPE_4 = 4;

    /**
     * Filled by the ARouter injector from the famous_teacher_sort_type argument and passed
     * unchanged to every loadTeachers call.
     */
    @Autowired(name = SORT_TYPE_KEY)
    int sortType;

    @BindView(R.id.rv_famouse_teacher_list)
    RecyclerView mRvFamouseTeacherList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    private FamousTeacherAdapter adapter;

    public static FamousTeacherListFragment newInstance() {
        FamousTeacherListFragment fragment = new FamousTeacherListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the DetailModule's view; inject sets
        // mPresenter, which initData and the refresh callbacks rely on.
        FamousTeacherListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new DetailModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_famous_teacher_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The listeners and adapter must exist before the first load so that showTeachers has an
        // adapter to fill.
        initRecyclerView();
        // Only this call passes true as the fourth argument; the third is true here and in
        // onRefresh, and false in onLoadMore.
        mPresenter.loadTeachers(filterEntity, sortType,true, true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        if(mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if(mLoadingView != null)
            mLoadingView.hide();
        // Ending a load also ends the pull-down and load-more spinners, so a finished request
        // leaves the layout idle.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(),message,Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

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
    public void onPullStateChanged(boolean up) {

    }

    @Override
    public void onRefresh() {
        // Passes true as the third argument, like the first load, but false as the fourth;
        // searchFamousTeacher also ends up here.
        mPresenter.loadTeachers(filterEntity, sortType,true, false);
    }

    @Override
    public void onLoadMore() {
        // The only caller passing false as the third argument, asking for further results with the
        // same filter and sort.
        mPresenter.loadTeachers(filterEntity, sortType,false, false);
    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        // The adapter starts with an empty list that showTeachers later clears and refills through
        // getDatas.
        List<FamousTeacherListEntity> data = new ArrayList<>();
        adapter = new FamousTeacherAdapter(getContext(), data);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRvFamouseTeacherList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.margin_28dp, R.dimen.margin_28dp)
                .colorResId(R.color.color_e3e3e3).sizeResId(R.dimen.divider_height_1dp).build());
        mRvFamouseTeacherList.setItemAnimator(new DefaultItemAnimator());
        mRvFamouseTeacherList.setLayoutManager(manager);
        mRvFamouseTeacherList.setAdapter(adapter);
    }

    @Override
    public void showTeachers(List<FamousTeacherListEntity> teachers, boolean refresh) {
        // When refresh is true the old rows are dropped first; otherwise new rows are appended,
        // e.g. 10 shown plus 10 loaded gives 20.
        if (refresh) {
            adapter.getDatas().clear();
        }
        // A null list still reaches notifyDataSetChanged, so a refresh with null leaves the list
        // empty.
        if (teachers != null) {
            adapter.getDatas().addAll(teachers);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Created at construction and never replaced; searchFamousTeacher changes it in place, so
     * every later load uses the latest region.
     */
    private UserFilterEntity filterEntity = new UserFilterEntity();

    @Subscriber(tag = "search_famous_teacher")
    public void searchFamousTeacher(UserFilterEntity filter) {
        filterEntity.setProviceId(filter.getProviceId());
        filterEntity.setCityId(filter.getCityId());
        filterEntity.setSchoolId(filter.getSchoolId());
        onRefresh();
    }

}
