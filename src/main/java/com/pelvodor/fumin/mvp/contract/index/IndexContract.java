/*
 * Contract for an index screen that fetches two sources separately: a banner list and one
 * aggregate data entity. Both arrive as Observables of BaseJson. The view takes a list of
 * BaseListEntity rather than the IndexAllDataEntity the model returns, so that entity must be
 * turned into list items before it is shown.
 */
package com.pelvodor.fumin.mvp.contract.index;

import com.pelvodor.fumin.mvp.entity.PelvoDorIndexBannerSimpleInfo;
import com.pelvodor.fumin.mvp.entity.IndexAllDataEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BaseListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

public interface IndexContract {

    interface View2 extends BaseListView {
        void showIndexBanners(List<PelvoDorIndexBannerSimpleInfo> banners);
        void showIndexList(List<BaseListEntity> indexList);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<PelvoDorIndexBannerSimpleInfo>>> loadIndexBanners();
        Observable<BaseJson<IndexAllDataEntity>> loadIndexAllData();
    }
}
