/*
 * Shows the user's product view history on the list screen provided by BaseListActivity, with
 * PelvoDorProductListAdapter rows separated by a plain horizontal divider. setupActivityComponent
 * injects the presenter. initData, onRefresh and onLoadMore each call loadProductList, and the
 * presenter returns each batch through showProductList, which passes it and its refresh flag to
 * updateData.
 */
package com.pelvodor.fumin.mvp.ui.activity.product;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.product.ProductViewHistoryComponent;
import com.pelvodor.fumin.di.module.product.ProductViewHistoryModule;
import com.pelvodor.fumin.mvp.contract.review.ProductListContract;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductListEntity;
import com.pelvodor.fumin.mvp.presenter.product2.ProductListPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.product.PelvoDorProductListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListActivity;

import java.util.List;

@Route(path = "/pelvodor/pelvodor_product_view_history_list")
public class PelvoDorProductViewHistoryListActivity extends
        BaseListActivity<ProductListPresenter, PelvoDorProductListEntity>
        implements ProductListContract.View2 {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ProductViewHistoryComponent
                .builder()
                .appComponent(appComponent)
                .productViewHistoryModule(new ProductViewHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected MultiItemTypeAdapter<PelvoDorProductListEntity> createAdapter(List<PelvoDorProductListEntity> mList) {
        // The adapter's type argument is inferred from the return type as
        // PelvoDorProductListEntity.
        return new PelvoDorProductListAdapter<>(this, mList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base initData runs before the title is set and the first load is requested.
        super.initData(savedInstanceState);
        setTitle(R.string.pelvodor_product_history);
        // The first load passes true for both flags. onRefresh passes false only as the second
        // flag, and onLoadMore passes false for both.
        mPresenter.loadProductList(true, true);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadProductList(true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadProductList(false, false);
    }

    @Override
    public void showProductList(List<PelvoDorProductListEntity> entities, boolean isRefresh) {
        // The refresh flag from the presenter goes straight to updateData, which decides from it
        // how the batch joins the current list.
        updateData(entities, isRefresh);
    }

    @Override
    protected void addItemDivider() {
        // No margin is set, so each divider spans the full row width as a 7dp band colored
        // color_f8f8f8.
        mRvList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.color_f8f8f8)
                .sizeResId(R.dimen.dimen_7dp)
                .build());
    }

}
