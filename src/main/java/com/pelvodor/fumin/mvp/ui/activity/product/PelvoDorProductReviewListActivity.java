/*
 * Lists product reviews on the list screen provided by BaseListActivity. Rows come from
 * ResearchReviewListAdapter, with a horizontal divider between them. setupActivityComponent
 * injects the presenter. initData, onRefresh and onLoadMore each call loadReviewList. The
 * presenter returns each batch through showResearchReviews, which passes it and its refresh flag
 * to updateData.
 */
package com.pelvodor.fumin.mvp.ui.activity.product;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.product.ProductReviewListComponent;
import com.pelvodor.fumin.di.module.product.ReviewListModule;
import com.pelvodor.fumin.mvp.contract.review.ResearchReviewListContract;
import com.pelvodor.fumin.mvp.entity.ResearchReviewListEntity;
import com.pelvodor.fumin.mvp.presenter.product2.ReviewListPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.product.ResearchReviewListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListActivity;

import java.util.List;

@Route(path = "/pelvodor/pelvodor_product_review_page")
public class PelvoDorProductReviewListActivity extends
        BaseListActivity<ReviewListPresenter, ResearchReviewListEntity>
        implements ResearchReviewListContract.View2 {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ProductReviewListComponent
                .builder()
                .appComponent(appComponent)
                .reviewListModule(new ReviewListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base initData runs before the title is set and the first load is requested.
        super.initData(savedInstanceState);
        setTitle(R.string.pelvodor_product_review);
        // The first load passes true for both flags. A refresh differs only by passing false as
        // the second flag, and loading more passes false for both.
        mPresenter.loadReviewList(true, true);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadReviewList(true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadReviewList(false, false);
    }

    @Override
    protected void addItemDivider() {
        // Each divider has an 11dp left margin, a 0dp right margin, a 1dp height and the color
        // color_e3e3e3.
        mRvList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.margin_11dp, R.dimen.margin_0dp)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build());
    }

    @Override
    protected MultiItemTypeAdapter<ResearchReviewListEntity> createAdapter(List<ResearchReviewListEntity> mList) {
        // The base class supplies the list that this adapter wraps.
        return new ResearchReviewListAdapter(this, mList);
    }

    @Override
    public void showResearchReviews(List<ResearchReviewListEntity> entities, boolean isRefresh) {
        // isRefresh is passed through unchanged, so the base class decides from it how the new
        // entries join the current list.
        updateData(entities, isRefresh);
    }
}
