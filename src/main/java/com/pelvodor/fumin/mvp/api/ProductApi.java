/*
 * Declares the Retrofit calls for products: product detail, the collect toggle, paged lists of
 * teachers, products, collections, reviews and viewed items, review detail, and reading and
 * submitting pre-registration data. Single-item calls take one id as a named form field. The list
 * calls and the pre-registration submit take a map built by the caller, and each entry becomes one
 * form field. TeacherListPresenter is one caller: it gets this interface from the repository
 * manager and uses getTeacherList.
 */
package com.pelvodor.fumin.mvp.api;

import com.pelvodor.fumin.mvp.entity.ActivityDetailEntity;
import com.pelvodor.fumin.mvp.entity.ResearchReviewListEntity;
import com.pelvodor.fumin.mvp.entity.ResearchTeacherListEntity;
import com.pelvodor.fumin.mvp.entity.order.OrderPreRegistrationInfo;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductCollectListEntity;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductListEntity;
import com.pelvodor.fumin.mvp.entity.product.ProductReviewDetailEntity;
import com.pelvodor.fumin.mvp.entity.product.ProductSignUpRegistrationEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every method adds the app_domain:pelvodor header and posts form-encoded. The two
 * pre-registration paths are the only ones here without the pelvodor/ prefix, and
 * getPreRegistration sends its parameter named activityId as the registrationId field.
 * addOrCancelCollection sends isCollect as a string, and the server decides which values it
 * accepts. getProductList and getLookList decode into the same entity type.
 */
public interface ProductApi {
        //产品详情
        @Headers("app_domain:pelvodor")
        @POST("pelvodor/product/detail")
        @FormUrlEncoded
        Observable<BaseJson<ActivityDetailEntity>> getProductDetail(@Field("productId") String productId);

        //收藏/取消收藏
        @Headers("app_domain:pelvodor")
        @POST("pelvodor/product/addOrCancelCollection")
        @FormUrlEncoded
        Observable<BaseJson> addOrCancelCollection(@Field("productId") String productId, @Field("isCollect") String isCollect);

        //教师列表
        @Headers("app_domain:pelvodor")
        @POST("pelvodor/product/teacherList")
        @FormUrlEncoded
        Observable<BaseJson<BasePage<ResearchTeacherListEntity>>> getTeacherList(@FieldMap HashMap<String, String> map);

        //预下单信息
        @Headers("app_domain:pelvodor")
        @POST("preRegistration/version2/getPreRegistration")
        @FormUrlEncoded
        Observable<BaseJson<OrderPreRegistrationInfo>> getPreRegistration(@Field("registrationId") String activityId);

        //提交预下单信息
        @Headers("app_domain:pelvodor")
        @POST("preRegistration/version2/addPreRegistration")
        @FormUrlEncoded
        Observable<BaseJson<ProductSignUpRegistrationEntity>> addPreRegistration(@FieldMap HashMap<String, String> map);

        //评测详情
        @Headers("app_domain:pelvodor")
        @POST("pelvodor/product/reviewDetail")
        @FormUrlEncoded
        Observable<BaseJson<ProductReviewDetailEntity>> getReviewDetail(@Field("reviewId") String reviewId);

        //产品列表
        @Headers("app_domain:pelvodor")
        @POST("pelvodor/product/list")
        @FormUrlEncoded
        Observable<BaseJson<BasePage<PelvoDorProductListEntity>>> getProductList(@FieldMap HashMap<String, String> map);

        //收藏列表
        @Headers("app_domain:pelvodor")
        @POST("pelvodor/product/collectionList")
        @FormUrlEncoded
        Observable<BaseJson<BasePage<PelvoDorProductCollectListEntity>>> getCollectionList(@FieldMap HashMap<String, String> map);

        //评测列表
        @Headers("app_domain:pelvodor")
        @POST("pelvodor/product/reviewList")
        @FormUrlEncoded
        Observable<BaseJson<BasePage<ResearchReviewListEntity>>> getReviewList(@FieldMap HashMap<String, String> map);

        //看过列表
        @Headers("app_domain:pelvodor")
        @POST("pelvodor/product/lookList")
        @FormUrlEncoded
        Observable<BaseJson<BasePage<PelvoDorProductListEntity>>> getLookList(@FieldMap HashMap<String, String> map);
}
