/*
 * Shows album entries as a paged list on top of a shared list screen. Dagger supplies the
 * presenter, initData sets the title and asks for the first page, and the refresh and load-more
 * hooks ask again with other flag values. The presenter answers through showAlbums, which hands
 * the rows and the no-more flag to updateData. createAdapter supplies the adapter that renders
 * those rows.
 */
package com.pelvodor.fumin.mvp.ui.activity.album;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.album.DaggerPelvoDorAlbumListActivityComponent;
import com.pelvodor.fumin.di.module.album.PelvoDorAlbumListActivityModule;
import com.pelvodor.fumin.mvp.contract.album.AlbumContract;
import com.pelvodor.fumin.mvp.entity.album.PelvoDorAlbumListEntity;
import com.pelvodor.fumin.mvp.presenter.album.AlbumListPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.album.AlbumListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListActivity;

import java.util.List;

/**
 * 多印相册列表界面
 */
@Route(path = "/pelvodor/pelvodor_album_list")
public class PelvoDorAlbumListActivity extends BaseListActivity<AlbumListPresenter, PelvoDorAlbumListEntity> implements AlbumContract.View2{
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module gets this activity so the component can bind it as the view; this inject call
        // is what sets mPresenter, which initData and both load hooks use.
        DaggerPelvoDorAlbumListActivityComponent
                .builder()
                .appComponent(appComponent)
                .pelvoDorAlbumListActivityModule(new PelvoDorAlbumListActivityModule(this))
                .build()
                .inject(this);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // The base list setup runs before the first load request is made.
        super.initData(savedInstanceState);
        setTitle(R.string.pelvodor_album);
        // The first load differs from onRefresh only in its second flag.
        mPresenter.loadAlbums(true, true);
    }

    @Override
    protected MultiItemTypeAdapter<PelvoDorAlbumListEntity> createAdapter(List<PelvoDorAlbumListEntity> items) {
        return new AlbumListAdapter(this, items);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadAlbums(true, false);
    }

    @Override
    public void onLoadMore() {
        // This differs from onRefresh only in its first flag.
        mPresenter.loadAlbums(false, false);
    }

    @Override
    public void showAlbums(List<PelvoDorAlbumListEntity> list, boolean noMore) {
        // The noMore flag is passed on unchanged, so the base class decides whether further
        // load-more calls are offered.
        updateData(list, noMore);
    }
}
