/*
 * Defines both sides of an activity detail screen. The model returns RxJava Observables for the
 * detail by id, a form post, a file download and sign-up registration data, and the view receives
 * each result through a matching show method. Unlike the other views here, this one also hands
 * data back to callers through a getter.
 */
package com.pelvodor.fumin.mvp.contract.activitydetail;

import com.pelvodor.fumin.mvp.entity.ActivityDetailBannerSimpleInfo;
import com.pelvodor.fumin.mvp.entity.ActivityDetailEntity;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;
import com.pelvodor.fumin.mvp.entity.product.ProductSignUpRegistrationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Url;

public interface ActivityDetailContract {
    interface View2 extends IView {
        void showStatus(int status, boolean loadMore, String message);

        void showHint(String hint);

        void showActivityDetail(ActivityDetailEntity detailEntity);

        void showBanners(List<ActivityDetailBannerSimpleInfo> banners);

        void showSignUpRegistration(ProductSignUpRegistrationEntity registrationEntity, PelvoDorActivityProductUserInfoEntity userInfoEntity);

        PelvoDorActivityProductUserInfoEntity getActivityProductUserInfo();
    }

    interface Model extends IModel {
        Observable<BaseJson<ActivityDetailEntity>> loadActivityDetail(String id);

        Observable<BaseJson> postActivityForm(String id, String data);

        Observable<ResponseBody> downloadByUrl(@Url String fileUrl);

        /**
         * Registration parameters travel as a string map, and the view shows the result paired
         * with the user info.
         */
        Observable<BaseJson<ProductSignUpRegistrationEntity>> loadSignUpRegistration(HashMap<String, String> params);
    }
}
