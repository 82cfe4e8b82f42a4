/*
 * Pairs a view that receives a list of banner summaries with a model whose getBanners request
 * yields that list wrapped in BaseJson, as an RxJava Observable.
 */
package com.brivator.bican.mvp.famous;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;

import io.reactivex.Observable;

import java.util.List;

public interface BannerContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showBanners(List<BannerSimpleInfo> banners);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<BannerSimpleInfo>>> getBanners();
    }
}
