/*
 * Hosts the product collection fragment in a container layout and acts as the view for a product
 * presenter. Dagger injects the presenter, initView names the layout, and initData sets the title
 * and adds the fragment. The loading, message and launch methods pass through to the shared
 * loading view, a bottom toast and the ArmsUtils starter, and killMyself finishes the activity.
 */
package com.pelvodor.fumin.mvp.ui.activity.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.collect.DaggerPelvoDorCollectActivityComponent;
import com.pelvodor.fumin.di.module.collect.PelvoDorCollectActivityModule;
import com.pelvodor.fumin.mvp.contract.productcollect.CollectBaseContract;
import com.pelvodor.fumin.mvp.presenter.product.ProductPresenter;
import com.pelvodor.fumin.mvp.ui.fragment.product.ProductCollectFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;

import framework.toast.ToastUtils;

@Route(path = "/pelvodor/pelvodor_collect_page")
public class PelvoDorCollectActivity extends BaseActivity<ProductPresenter> implements CollectBaseContract.View2{

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPelvoDorCollectActivityComponent
                .builder()
                .appComponent(appComponent)
                .pelvoDorCollectActivityModule(new PelvoDorCollectActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_collect;
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.collection_label);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier fragment and adding it again would stack a second copy in
        // the container.
        if (savedInstanceState == null) {
            addFragment();
        }
    }

    @Override
    public void showLoading() {
        // Both this call and the one in hideLoading() are skipped while mLoadingView is null.
        if(mLoadingView != null) mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if(mLoadingView != null) mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is built; launchActivity checks its intent
        // the same way.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void addFragment(){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ProductCollectFragment fragment = ProductCollectFragment.newInstance();
        // The fragment is added, not replaced. commit() only schedules the transaction, so the
        // fragment is not attached yet when addFragment() returns.
        ft.add(R.id.fl_fragment_container, fragment);
        // show() makes the newly added fragment visible within the same transaction.
        ft.show(fragment);
        ft.commit();
    }
}
