/*
 * Shows a paged list of the user's collected products, backed by ProductCollectListPresenter and
 * drawn with PelvoDorProductListAdapter. The first page loads right after base setup in initData,
 * while refresh and load more call the same presenter method with different flags. Results go to
 * the base class's updateData. Event-bus messages for a collect or an uncollect elsewhere trigger
 * a refresh so the list matches the new state.
 */
package com.pelvodor.fumin.mvp.ui.fragment.product;

import android.os.Bundle;

import com.pelvodor.fumin.di.component.product.ProductCollectComponent;
import com.pelvodor.fumin.di.module.product.ProductCollectModule;
import com.pelvodor.fumin.mvp.contract.productcollect.ProductCollectContract;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductCollectListEntity;
import com.pelvodor.fumin.mvp.presenter.product.ProductCollectListPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.product.PelvoDorProductListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListFragment;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 收藏商品
 */

public class ProductCollectFragment extends BaseListFragment<ProductCollectListPresenter, PelvoDorProductCollectListEntity> implements ProductCollectContract.View2 {


    public static ProductCollectFragment newInstance() {
        return new ProductCollectFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        ProductCollectComponent.builder()
                .appComponent(appComponent)
                .productCollectModule(new ProductCollectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads after super.initData, unlike OrderListFragment, which loads in lazyLoadData. A
        // true second argument is passed only here.
        mPresenter.loadProducts(true,true);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadProducts(true,false);
    }

    @Override
    public void onLoadMore() {
        // Passes false as the first argument where both refresh paths pass true.
        mPresenter.loadProducts(false,false);
    }

    @Override
    protected MultiItemTypeAdapter<PelvoDorProductCollectListEntity> createAdapter(List<PelvoDorProductCollectListEntity> mDatas) {
        // Uses the collect entity as the item type for the shared product list adapter.
        return new PelvoDorProductListAdapter<PelvoDorProductCollectListEntity>(getContext(), mDatas);
    }

    @Override
    protected void addItemDivider() {
        // Uses the same 7dp divider in color_f8f8f8 as the order list.
        mRvList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.color_f8f8f8)
                .sizeResId(R.dimen.dimen_7dp).build());
    }

    @Override
    public void showProductCollects(List<PelvoDorProductCollectListEntity> collects, boolean isFresh) {
        // Forwards the page and isFresh to the base class, which owns how the list is updated.
        updateData(collects,isFresh);
    }

    /**
     * Both this handler and the uncollect handler reload from the first page whatever the payload
     * is.
     */
    @Subscriber(tag = "pelvodor_product_collect_success")
    public void refreshDataAfterCollect(String tag){
        onRefresh();
    }

    @Subscriber(tag = "pelvodor_product_uncollect_success")
    public void refreshDataAfterUnCollect(String tag){
        onRefresh();
    }
}
