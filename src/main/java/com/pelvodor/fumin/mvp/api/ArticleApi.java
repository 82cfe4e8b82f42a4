/*
 * Declares the Retrofit calls for article studies. One call checks whether a given studies id may
 * be written to, and two fetch paged lists of article columns and of articles from field maps
 * built by the caller. Each call returns a cold Observable, so the POST is sent only when
 * something subscribes.
 */
package com.pelvodor.fumin.mvp.api;

import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorArticleColumnListEntity;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorCanWriteArticleEntity;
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
 * Every call adds the fixed app_domain:pelvodor header and sends its arguments as a form-encoded
 * body.
 */
public interface ArticleApi {
    //校验是否可写文章
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/articleStudies/isWriteStudies")
    @FormUrlEncoded
    Observable<BaseJson<PelvoDorCanWriteArticleEntity>> checkWriteStudies(@Field("studiesId") String studiesId);

    //文章专栏列表
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/articleStudies/list")
    @FormUrlEncoded
    Observable<BaseJson<BasePage<PelvoDorArticleColumnListEntity>>> listArticleColumns(@FieldMap HashMap<String, String> map);

    //文章列表
    @Headers("app_domain:pelvodor")
    @POST("pelvodor/article/list")
    @FormUrlEncoded
    Observable<BaseJson<BasePage<ResearchArticleListEntity>>> listArticles(@FieldMap HashMap<String, String> map);

}
