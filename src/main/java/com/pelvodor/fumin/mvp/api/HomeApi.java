/*
 * Declares the Retrofit calls behind the home screen: a banner list, a banner's detail, a paged
 * album list, a flag for whether the studies entry is shown, the studies index data and a paged
 * honor list. Each result comes back wrapped in BaseJson. The paged calls take their query as a
 * field map built by the caller.
 */
package com.pelvodor.fumin.mvp.api;

import com.pelvodor.fumin.mvp.entity.PelvoDorEntryShowEntity;
import com.pelvodor.fumin.mvp.entity.PelvoDorIndexBannerSimpleInfo;
import com.pelvodor.fumin.mvp.entity.IndexAllDataEntity;
import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.pelvodor.fumin.mvp.entity.album.PelvoDorAlbumListEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.banner.BannerDetailInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Each call carries the app_domain:pelvodor header. The three calls with no arguments are not
 * marked form-encoded, because Retrofit rejects a form-encoded method that declares no field, so
 * they post without form fields. In the map-based calls each map entry becomes one form field, and
 * Retrofit throws on a null key or value.
 */
public interface HomeApi {

    //----------------------------------------首页Banner------------------------------------------

    //Banner列表
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/index/bannerList")
    Observable<BaseJson<List<PelvoDorIndexBannerSimpleInfo>>> getBannerList();

    //Banner详情
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/index/bannerDetail")
    @FormUrlEncoded
    Observable<BaseJson<BannerDetailInfo>> getBannerDetail(@Field("bannerId")String id);

    //专辑列表
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/album/list")
    @FormUrlEncoded
    Observable<BaseJson<BasePage<PelvoDorAlbumListEntity>>> getAlbumList(@FieldMap HashMap<String, String> params);

    //是否显示研学入口
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/index/isShowStudies")
    Observable<BaseJson<PelvoDorEntryShowEntity>> isShowStudies();

    //研学首页信息
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/index/studiesIndexInfo")
    Observable<BaseJson<IndexAllDataEntity>> getStudiesIndexInfo();


    //荣誉列表
    @Headers("app_domain:pelvodor")
    @FormUrlEncoded
    @POST("pelvodor/honor/list")
    Observable<BaseJson<BasePage<ResearchHonorListEntity>>> getHonorList(@FieldMap HashMap<String, String> params);

}
