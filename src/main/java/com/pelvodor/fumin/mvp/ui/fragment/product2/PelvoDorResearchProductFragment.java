/*
 * Shows a list of product entries under a toolbar that always carries the product title, with the
 * back button hidden and a spacer sized to the status bar. The first lazy load, a refresh and a
 * load-more each call the injected presenter's requestProductList, and only the pair of flags
 * differs between them. Results arrive through showProductPage, which hands them to the base
 * class's updateData without touching the adapter itself.
 */
package com.pelvodor.fumin.mvp.ui.fragment.product2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvodor.fumin.di.product.DaggerResearchProductComponent;
import com.pelvodor.fumin.di.module.product.PelvoDorResearchProductModule;
import com.pelvodor.fumin.mvp.contract.review.ProductPageContract;
import com.pelvodor.fumin.mvp.presenter.product2.ProductListPresenter2;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductListEntity;
import com.pelvodor.fumin.mvp.ui.adapter.product.PelvoDorProductListAdapter;
import com.brivator.bican.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListFragment;

import java.util.List;

public class PelvoDorResearchProductFragment extends BaseListFragment<ProductListPresenter2,PelvoDorProductListEntity> implements ProductPageContract.View2 {
    @BindView(R.id.spacing_view)
    View mSpacingView;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.back)
    ImageView mBack;

    /**
     * Takes no arguments and sets no Bundle, so every instance is built the same way and shows the
     * same list.
     */
    public static PelvoDorResearchProductFragment newInstance() {
        return new PelvoDorResearchProductFragment();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this fragment as the view passed into
        // PelvoDorResearchProductModule, then injects into this fragment. Every load call below goes
        // through mPresenter.
        DaggerResearchProductComponent.builder().initialize(appComponent).module(new PelvoDorResearchProductModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the view unattached, because the fragment manager adds it to
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_duo_yin_research_product, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mToolbarTitle.setText(R.string.pelvodor_product);
        // Here the back button is always hidden and the spacing always resized. The write fragment
        // does this only inside PelvoDorMainActivityActivity.
        adjustSpacingHeight();
    }

    @Override
    protected MultiItemTypeAdapter<PelvoDorProductListEntity> createAdapter(List<PelvoDorProductListEntity> mData) {
        return new PelvoDorProductListAdapter<PelvoDorProductListEntity>(getContext(),mData);
    }
    @Override
    protected void lazyLoadData() {
        // The first load is the only call with both flags true: (true, true) here, (true, false)
        // on refresh, (false, false) on load-more.
        mPresenter.requestProductList(true,true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestProductList(true,false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestProductList(false,false);
    }


    @Override
    public void showProductPage(List<PelvoDorProductListEntity> list, boolean isRefresh) {
        // isRefresh is passed on unchanged, so the flag the presenter reports decides how
        // updateData merges the list.
        updateData(list,isRefresh);
    }

    @OnClick(R.id.back)
    public void clickBack(View v){
        // initData always hides mBack, so this runs only if the button is made visible again;
        // finish closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    protected void addItemDivider() {
        // Each gap between rows gets a horizontal band with the dimen_7dp height and the
        // color_f8f8f8 color.
        mRvList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.color_f8f8f8).
                sizeResId(R.dimen.dimen_7dp)
                .build());
    }

    /**
     * 隐藏返回按钮，并将间隔视图高度设为状态栏高度
     */
    private void adjustSpacingHeight() {
        mBack.setVisibility(View.GONE);
        // Applies from API 19 (KitKat) up; below that the spacer keeps the height given in the
        // layout.
        if (Build.VERSION.SDK_INT >= 19) {
            // The cast needs the spacer's parent to be a LinearLayout, otherwise it throws
            // ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSpacingView.getLayoutParams();
            params.height = com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getContext());
        }
    }

}
