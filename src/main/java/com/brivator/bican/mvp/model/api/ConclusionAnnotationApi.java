/*
 * Declares Retrofit endpoints used while reviewing an article: conclusion labels, annotation lists
 * with their save, modify and remove calls, invite completion and status changes, and three
 * separate conclusion-saving paths (conclusion/save, conclusion/saveConclusion and
 * conclusion/version4/saveConclusion). Every method is a form-encoded POST returning an RxJava
 * Observable. The paths annotation/userList and annotation/list are each declared twice. One
 * method is typed with BaseJson and the other with a cache entity class, so the same request is
 * parsed into whichever shape the chosen method names.
 */
package com.brivator.bican.mvp.model.api;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.CompositionNoteListEntity;
import com.brivator.bican.mvp.model.entity.annotation.AddAnnotationResult;
import com.brivator.bican.mvp.model.entity.annotation.AnnotationUserListEntity;
import com.brivator.bican.mvp.model.entity.cache.AnnotationUserListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.CompositionNoteListCacheEntity;
import com.brivator.bican.mvp.model.entity.review.ReviewConclusionLableListEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConclusionAnnotationApi {

    /**
     * 获取结论标签列表
     *
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("conclusion/getLabelList")
    Observable<BaseJson<List<ReviewConclusionLableListEntity>>> getConclusionLabelList(@Field("type") int type);

    /**
     * 已评文章的联系人列表
     */
    @FormUrlEncoded
    @POST("annotation/userList")
    Observable<BaseJson<List<AnnotationUserListEntity>>> getAnnotationUserList(@Field("articleId") String articleId);

    /**
     * 完成邀请
     */
    @FormUrlEncoded
    @POST("invite/complete")
    Observable<BaseJson> completeInvite(@Field("inviteId") String inviteId, @Field("articleId") String articleId);

    /**
     * 批注笔记列表
     */
    @FormUrlEncoded
    @POST("annotation/list")
    Observable<BaseJson<BasePage<CompositionNoteListEntity>>> getAnnotationList(@FieldMap HashMap<String, String> params);

    /**
     * 已评文章的联系人列表（缓存）
     */
    @FormUrlEncoded
    @POST("annotation/userList")
    Observable<AnnotationUserListCacheEntity> getCachedAnnotationUserList(@Field("articleId") String articleId);

    /**
     * 批注笔记列表（缓存）
     */
    @FormUrlEncoded
    @POST("annotation/list")
    Observable<CompositionNoteListCacheEntity> getCachedAnnotationList(@FieldMap HashMap<String, String> params);

    /**
     * 修改邀请状态
     */
    @FormUrlEncoded
    @POST("invite/modifyStatus")
    Observable<BaseJson> modifyInviteStatus(@Field("articleIds") String articleIds);

    //保存评.结论
    @FormUrlEncoded
    @POST("conclusion/save")
    Observable<BaseJson> saveConclusion(@FieldMap HashMap<String, String> map);

    //删除批注
    @FormUrlEncoded
    @POST("annotation/remove")
    Observable<BaseJson> removeAnnotation(@Field("annotationId") String annotationId);

    //保存批注.划线
    @FormUrlEncoded
    @POST("annotation/save")
    Observable<BaseJson<AddAnnotationResult>> saveAnnotation(@FieldMap HashMap<String, String> map);

    //修改批注.划线
    @FormUrlEncoded
    @POST("annotation/modify")
    Observable<BaseJson> modifyAnnotation(@FieldMap HashMap<String, String> map);

    //保存结论评语
    @FormUrlEncoded
    @POST("conclusion/saveConclusion")
    Observable<BaseJson> saveConclusionDetail(@FieldMap HashMap<String, String> map);

    /**
     * 结论评语 version4
     */
    @FormUrlEncoded
    @POST("conclusion/version4/saveConclusion")
    Observable<BaseJson> saveConclusionV4(@FieldMap HashMap<String, String> map);
}
