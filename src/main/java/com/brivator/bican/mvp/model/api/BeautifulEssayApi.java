/*
 * Declares the Retrofit endpoints for the essay feature under the "beautiful/" path: listing and
 * detail, collecting, comments and replies, annotations, conclusions, and marking an appraisal
 * complete. Every method is a form-encoded POST that returns an RxJava Observable. With Retrofit's
 * RxJava adapter, the request is sent only when that Observable is subscribed. The response is
 * deserialized into BaseJson, and BasePage wraps the paged lists. The methods share no state, and
 * the interface enforces no order of calls.
 */
package com.brivator.bican.mvp.model.api;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.annotation.AddAnnotationResult;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayCollectListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayDetailEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayNoteListEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BeautifulEssayApi {

    /**
     * 美文收藏列表
     */
    @FormUrlEncoded
    @POST("beautiful/collectionList")
    Observable<BaseJson<BasePage<BeautifulEssayCollectListEntity>>> getCollectionList(@Field("pageStart") int pageStart, @Field("pageRows") int pageRows);

    /**
     * 删除美文评论
     */
    @FormUrlEncoded
    @POST("beautiful/remove")
    Observable<BaseJson> removeComment(@Field("commentId") String commentId);

    /**
     * 评论美文
     */
    @FormUrlEncoded
    @POST("beautiful/addComment")
    Observable<BaseJson<Integer>> addComment(@Field("beautifulAticleId") String beautifulAticleId, @Field("content") String content);

    /**
     * 回复美文评论
     */
    @FormUrlEncoded
    @POST("beautiful/replyComment")
    Observable<BaseJson<Integer>> replyComment(@Field("beautifulAticleId") String beautifulAticleId, @Field("content") String content, @Field("commentId") String commentId);

    /**
     * 美文列表
     */
    @FormUrlEncoded
    @POST("beautiful/getBeautifulArticleList")
    Observable<BaseJson<BasePage<BeautifulEssayListEntity>>> getBeautifulArticleList(@FieldMap HashMap<String, String> params);

    /**
     * 删除美文批注
     */
    @FormUrlEncoded
    @POST("beautiful/removeAnnotation")
    Observable<BaseJson> removeBeautifulAnnotation(@Field("annotationId") String annotationId);

    /**
     * 收藏美文
     */
    @FormUrlEncoded
    @POST("beautiful/collect")
    Observable<BaseJson> collectArticle(@Field("beautifulAticleId") String beautifulAticleId, @Field("collectFlag") String collectFlag);

    /**
     * 获取美文详情
     */
    @FormUrlEncoded
    @POST("beautiful/get")
    Observable<BaseJson<BeautifulEssayDetailEntity>> getBeautifulArticle(@FieldMap HashMap<String, String> params);

    /**
     * 完成文章评阅
     */
    @FormUrlEncoded
    @POST("beautiful/completeAppraise")
    Observable<BaseJson> completeAppraise(@Field("beautifulAticleId") String beautifulAticleId);

    /**
     * 美文评论列表
     */
    @FormUrlEncoded
    @POST("beautiful/getCommentList")
    Observable<BaseJson<BasePage<BeautifulEssayCommentListEntity>>> getCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 保存美文结论
     */
    @FormUrlEncoded
    @POST("beautiful/saveConclusion")
    Observable<BaseJson> saveBeautifulConclusion(@FieldMap HashMap<String, String> params);

    /**
     * 修改美文结论
     */
    @FormUrlEncoded
    @POST("beautiful/modifyConclusion")
    Observable<BaseJson> modifyBeautifulConclusion(@FieldMap HashMap<String, String> params);

    /**
     * 保存美文批注
     */
    @FormUrlEncoded
    @POST("beautiful/saveAnnotation")
    Observable<BaseJson<AddAnnotationResult>> saveBeautifulAnnotation(@FieldMap HashMap<String, String> params);

    /**
     * 修改美文批注
     */
    @FormUrlEncoded
    @POST("beautiful/modifyAnnotation")
    Observable<BaseJson> modifyBeautifulAnnotation(@FieldMap HashMap<String, String> params);

    /**
     * 美文批注列表
     */
    @FormUrlEncoded
    @POST("beautiful/annotationList")
    Observable<BaseJson<BasePage<BeautifulEssayNoteListEntity>>> getBeautifulAnnotationList(@FieldMap HashMap<String, String> params);
}
