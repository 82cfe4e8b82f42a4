/*
 * Shows a list of research honor entries that can be refreshed but has no load-more, using its own
 * layout and reached by route path. After MineHonorComponent injects the presenter, initData
 * starts the first load and onRefresh starts later ones. The presenter delivers each result to
 * showResearchHonorList, which always replaces the list contents.
 */
package com.pelvodor.fumin.mvp.ui.activity.honor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.researchhonor.MineHonorComponent;
import com.pelvodor.fumin.di.module.researchhonor.MineHonorModule;
import com.pelvodor.fumin.mvp.contract.researchhonor.ResearchHonorListContract;
import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.pelvodor.fumin.mvp.presenter2.researchhonor.ResearchHonorPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.honor.MyHonorListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListActivity;

import java.util.List;

@Route(path = "/pelvodor/pelvodor_mine_honor_page")
public class PelvoDorMineHonorActivity extends BaseListActivity<ResearchHonorPresenter, ResearchHonorListEntity>
        implements ResearchHonorListContract.View2 {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MineHonorComponent.builder()
                .appComponent(appComponent)
                .mineHonorModule(new MineHonorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_mine_honor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(R.string.mine_honor);

        // The first load passes true and pull-to-refresh passes false. What the flag changes is
        // decided by the presenter.
        mPresenter.loadHonorList(true);
    }

    @Override
    protected MultiItemTypeAdapter<ResearchHonorListEntity> createAdapter(
            List<ResearchHonorListEntity> data) {
        return new MyHonorListAdapter(this, data);
    }

    @Override
    protected void setupRefresh() {
        // Load-more is switched off twice, by clearing its listener and by disabling it, so the
        // empty onLoadMore is not reached from the refresh layout.
        mRefreshLayout.setMyOnLoadMoreListener(null);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void addItemDivider() {
        // 不需要分割线
    }

    /**
     * 刷新
     */
    @Override
    public void showResearchHonorList(
            List<ResearchHonorListEntity> entities) {
        // The refresh flag is fixed at true because this screen has no paging, so each delivered
        // list replaces what is shown.
        updateData(entities, true);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadHonorList(false);
    }

    @Override
    public void onLoadMore() {
        // 无加载更多
    }
}
