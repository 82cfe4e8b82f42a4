/*
 * Declares the banner detail contract. The model fetches the same BannerDetailInfo by one of three
 * keys, a banner id, a type or a code, and the view shows whichever detail arrives.
 */
package com.brivator.bican.mvp.found;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerDetailInfo;

import io.reactivex.Observable;

public interface BannerDetailContract {
    interface BannerDetailContractModel extends IModel {
        Observable<BaseJson<BannerDetailInfo>> requestBannerDetail(String bannerId);

        Observable<BaseJson<BannerDetailInfo>> requestBannerDetailByType(String type);

        Observable<BaseJson<BannerDetailInfo>> requestBannerDetailByCode(String code);
    }

    interface BannerDetailContractView extends IView {
        void showBannerDetail(BannerDetailInfo detail);
    }
}
