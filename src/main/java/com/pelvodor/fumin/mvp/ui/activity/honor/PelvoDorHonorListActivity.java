/*
 * Shows a paged list of research honor entries with pull-to-refresh and load-more, on a screen
 * reached through its route path. setupActivityComponent builds a HonorListComponent and injects
 * this activity, which fills in the presenter that later methods call. initData, onRefresh and
 * onLoadMore each ask the presenter to load. Results come back through showResearchHonors and go
 * into the base list's updateData.
 */
package com.pelvodor.fumin.mvp.ui.activity.honor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.researchhonor.HonorListComponent;
import com.pelvodor.fumin.di.module.researchhonor.HonorListModule;
import com.pelvodor.fumin.mvp.contract.researchhonor.ResearchHonorContract;
import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.pelvodor.fumin.mvp.presenter2.researchhonor.ResearchHonorListPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.honor.ResearchHonorListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListActivity;

import java.util.List;

@Route(path = "/pelvodor/pelvodor_honor_list")
public class PelvoDorHonorListActivity extends BaseListActivity<ResearchHonorListPresenter, ResearchHonorListEntity>
        implements ResearchHonorContract.View2 {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        HonorListComponent.builder()
                .appComponent(appComponent)
                .honorListModule(new HonorListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected MultiItemTypeAdapter<ResearchHonorListEntity> createAdapter(List<ResearchHonorListEntity> data) {
        return new ResearchHonorListAdapter(this, data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTitle(R.string.pelvodor_honor_wall);

        // The initial load and a refresh differ only in the second argument, and all three loads
        // pass -1 as the last argument.
        mPresenter.loadResearchHonors(true, true, -1);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadResearchHonors(true, false, -1);
    }

    @Override
    public void onLoadMore() {
        // The first argument is false only here, on the load-more path. The isRefresh flag that
        // comes back to showResearchHonors is passed unchanged to updateData.
        mPresenter.loadResearchHonors(false, false, -1);
    }

    @Override
    public void showResearchHonors(
            List<ResearchHonorListEntity> entities, boolean isRefresh) {
        updateData(entities, isRefresh);
    }

    @Override
    protected void addItemDivider() {
        // Items are separated by a horizontal divider whose color and thickness come from
        // resources.
        mRvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.color_f8f8f8)
                .sizeResId(R.dimen.dimen_7dp)
                .build());
    }
}
