/*
 * Declares a view that shows banners, an authentication status with a whatType code, messages and
 * errors. The model has two separate RxJava requests, one for the status and one for the banner
 * list, each wrapped in BaseJson.
 */
package com.brivator.bican.mvp.famous;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.famous.FamousAuthStatusEntity;

import io.reactivex.Observable;

import java.util.List;

public interface FamousAuthContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showBanners(List<BannerSimpleInfo> banner);

        void showAuthStatus(FamousAuthStatusEntity authStatus,int whatType);

        void showMessage(final String msg);

        void showError(String msg);
    }

    interface Model extends IModel {
        Observable<BaseJson<FamousAuthStatusEntity>> getAuthStatus();

        Observable<BaseJson<List<BannerSimpleInfo>>> getBanners();
    }
}
