package com.pelvodor.fumin.mvp.ui.activity.album;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.album.DaggerPelvoDorAlbumListActivityComponent;
import com.pelvodor.fumin.di.module.album.PelvoDorAlbumListActivityModule;
import com.pelvodor.fumin.mvp.contract.album.AlbumContract;
import com.pelvodor.fumin.mvp.entity.album.PelvoDorAlbumListEntity;
import com.pelvodor.fumin.mvp.presenter.album.AlbumListPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.album.AlbumListAdapter;
import com.jess.arms.a.a.a_2;
import com.brivator.bican.R;
import com.zhy.a.a.b_2;

import framework.base.BaseListActivity;

import java.util.List;

/**
 * 多印相册列表界面
 */
@Route(path = "/pelvodor/pelvodor_album_list")
public class PelvoDorAlbumListActivity extends BaseListActivity<AlbumListPresenter, PelvoDorAlbumListEntity> implements AlbumContract.View2{
    @Override
    public void a(a_2 appComponent) {
        DaggerPelvoDorAlbumListActivityComponent
                .builder()
                .appComponent(appComponent)
                .pelvoDorAlbumListActivityModule(new PelvoDorAlbumListActivityModule(this))
                .build()
                .inject(this);
    }
    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        setTitle(R.string.pelvodor_album);
        // Setup is the only call that passes true as the second flag; refresh and load-more pass
        // false.
        g_3.loadAlbums(true, true);
    }

    @Override
    protected b_2<PelvoDorAlbumListEntity> createAdapter(List<PelvoDorAlbumListEntity> items) {
        return new AlbumListAdapter(this, items);
    }

    @Override
    public void onRefresh() {
        // Refresh passes true as the first flag and load-more passes false; results for both come
        // back through showAlbums.
        g_3.loadAlbums(true, false);
    }

    @Override
    public void onLoadMore() {
        g_3.loadAlbums(false, false);
    }

    @Override
    public void showAlbums(List<PelvoDorAlbumListEntity> list, boolean noMore) {
        // Every load result lands here, and the noMore flag is handed on unchanged.
        updateData(list, noMore);
    }
}
