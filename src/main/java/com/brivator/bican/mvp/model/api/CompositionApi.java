package com.brivator.bican.mvp.model.api;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.cache.CompositionCommentListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.CompositionDetailInfoCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.CompositionListCacheEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <p>
 * 描述：作文相关处理的接口类
 * <p>
 */
public interface CompositionApi {

    /**
     * 获取作文详情
     */
    @FormUrlEncoded
    @POST("article/get")
    Observable<BaseJson<CompositionDetailInfo>> getArticle(@Field("articleId") String articleId,
                                                                             @Field("isAll") String isAll,
                                                                             @Field("isComment") String isComment);

    /**
     * 获取作文列表数据
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("article/list")
    Observable<BaseJson<BasePage<FoundCompositonListEntity>>> getArticleList(@FieldMap HashMap<String,String> params);

    /**
     * 删除文章
     */
    @FormUrlEncoded
    @POST("article/delete")
    Observable<BaseJson> deleteArticle(@Field("articleId") String articleId);

    /**
     * 点赞/取消点赞
     * @param status 点赞标识
     */
    @FormUrlEncoded
    @POST("article/praise")
    Observable<BaseJson> praiseArticle(@Field("articleId") String articleId,
                                       @Field("praiseFlag") int status);

    /**
     * 推荐文章
     */
    @FormUrlEncoded
    @POST("article/recommend")
    Observable<BaseJson> recommendArticle(@Field("articleId") String articleId);

    /**
     * 收藏文章
     * @param status 收藏标识
     */
    @FormUrlEncoded
    @POST("article/collect")
    Observable<BaseJson> collectArticle(@Field("articleId") String articleId,
                                        @Field("collectFlag") int status);

    /**
     * 获取作文评论列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("article/commentList")
    Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getCommentList(@FieldMap HashMap<String,String> params);

    /**
     * 添加作文评论
     * @return 新插入的评论的id
     */
    @FormUrlEncoded
    @POST("comment/addComment")
    Observable<BaseJson<Integer>> addComment(@Field("articleId") String articleId,
                                             @Field("content") String content);

    /**
     * 回复作文评论
     */
    @FormUrlEncoded
    @POST("comment/replyComment")
    Observable<BaseJson<Integer>> replyComment(@Field("articleId") String articleId,
                                               @Field("content") String content,
                                               @Field("commentId") String commentId);

    /**
     * 删除作文评论
     */
    @FormUrlEncoded
    @POST("comment/remove")
    Observable<BaseJson> removeComment(@Field("commentId") String commentId);

    /**
     * 对文章结论进行评价
     * @param conclusionId 文章结论id
     * @param grade 评价
     */
    @FormUrlEncoded
    @POST("conclusion/doGrade")
    Observable<BaseJson> gradeConclusion(@Field("conclusionId") String conclusionId,
                                         @Field("grade") String grade);

    /** 获取作文详情（缓存） */
    @FormUrlEncoded
    @POST("article/get")
    Observable<CompositionDetailInfoCacheEntity> getArticleCache(@Field("articleId") String articleId,
                                                   @Field("isAll") String isAll,
                                                   @Field("isComment") String isComment);

    /** 获取作文列表（缓存） */
    @FormUrlEncoded
    @POST("article/list")
    Observable<CompositionListCacheEntity> getArticleListCache(@FieldMap HashMap<String,String> params);

    /** 获取作文评论列表（缓存） */
    @FormUrlEncoded
    @POST("article/commentList")
    Observable<CompositionCommentListCacheEntity> getCommentListCache(@FieldMap HashMap<String,String> params);

    /**
     * 根据系统获取推荐文章
     */
    @FormUrlEncoded
    @POST("article/version2/optimize/getRecommendListBySystem")
    Observable<BaseJson<List<FoundCompositonListEntity>>> getRecommendListBySystem(@Field("articleId") String articleId);
    
    
    /**
     * 获取作文详情
     */
    @FormUrlEncoded
    @POST("article/version4/get")
    Observable<BaseJson<CompositionDetailInfo>> getArticleV4(@Field("articleId") String articleId,
                                                               @Field("isAll") String isAll,
                                                               @Field("isComment") String isComment);
    
    /** 获取作文详情（缓存） */
    @FormUrlEncoded
    @POST("article/version4/get")
    Observable<CompositionDetailInfoCacheEntity> getArticleV4Cache(@Field("articleId") String articleId,
                                                                 @Field("isAll") String isAll,
                                                                 @Field("isComment") String isComment);
    
    /**
     * 保存用户选择的proposition
     */
    @FormUrlEncoded
    @POST("proposition/save")
    Observable<BaseJson> saveProposition(@FieldMap HashMap<String,String> params);
    
    /**
     * 根据proposition获取作文列表数据
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("article/listByProposition")
    Observable<BaseJson<BasePage<FoundCompositonListEntity>>> getArticleListByProposition(@FieldMap HashMap<String,String> params);
    
    /**
     * 删除草稿文章
     */
    @FormUrlEncoded
    @POST("article/deleteDraft")
    Observable<BaseJson> deleteDraft(@FieldMap HashMap<String,String> params);
    
}
