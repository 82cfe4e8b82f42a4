/*
 * Declares the found page contract. The model requests a paged composition list from a parameter
 * map, the banner list, an entry object and the notice list, each as an Observable of a BaseJson
 * wrapper. The view, a BaseListView, shows each of these, and showFoundList takes an isNew flag
 * beside the data.
 */
package com.brivator.bican.mvp.found;

import com.pelvodor.fumin.mvp.entity.PelvoDorEntryShowEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.notice.IndexNoticeEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface FoundContract {
    interface FoundContractView extends BaseListView {
        void showBannerList(List<BannerSimpleInfo> list);

        /**
         * Takes the entity from com.pelvodor, the same type that requestPelvoDorEntry wraps, so
         * the model's result can be handed over as it is.
         */
        void showPelvoDorEntry(PelvoDorEntryShowEntity pelvoDorEntryShowEntity);

        void showFoundList(List<FoundCompositonListEntity> data, boolean isNew);

        void showNoticeList(List<IndexNoticeEntity> list);
    }

    interface FoundContractModel extends IModel {
        Observable<BaseJson<BasePage<FoundCompositonListEntity>>> requestFoundList(HashMap<String, String> params);

        Observable<BaseJson<List<BannerSimpleInfo>>> requestBannerList();

        /**
         * The entry type comes from the com.pelvodor package, not from this app's entity package.
         */
        Observable<BaseJson<PelvoDorEntryShowEntity>> requestPelvoDorEntry();

        Observable<BaseJson<List<IndexNoticeEntity>>> requestNoticeList();
    }
}
