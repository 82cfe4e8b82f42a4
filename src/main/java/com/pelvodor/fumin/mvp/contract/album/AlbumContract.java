/*
 * Contract for a paged album list. The model turns a string parameter map into an Observable of
 * BaseJson wrapping a BasePage of albums, and the view receives a plain list plus a boolean.
 */
package com.pelvodor.fumin.mvp.contract.album;

import com.pelvodor.fumin.mvp.entity.album.PelvoDorAlbumListEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface AlbumContract {

    interface View2 extends BaseListView {
        void showAlbums(List<PelvoDorAlbumListEntity> albums, boolean loadMore);
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<PelvoDorAlbumListEntity>>> loadAlbumList(HashMap<String, String> params);
    }
}
