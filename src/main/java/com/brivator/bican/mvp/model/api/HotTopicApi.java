package com.brivator.bican.mvp.model.api;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCollectListEntity;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicDetailEntity;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicListEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <p>
 * 描述：周边热文接口类
 * <p>
 */
public interface HotTopicApi {

    /**
     * 获取周边热文的相关信息
     */
    @FormUrlEncoded
    @POST("hot/get")
    Observable<BaseJson<HotTopicDetailEntity>> getHotTopic(@Field("readAticleId") String readArticleId);

    /**
     * 周边热文评论列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("hot/getCommentList")
    Observable<BaseJson<BasePage<HotTopicCommentListEntity>>> getCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 添加周边热文评论
     * @return 新插入的评论的id
     */
    @FormUrlEncoded
    @POST("hot/addComment")
    Observable<BaseJson<Integer>> addComment(@Field("readArticleId") String readArticleId,
                                             @Field("content") String content);

    /**
     * 回复周边热文评论
     */
    @FormUrlEncoded
    @POST("hot/replyComment")
    Observable<BaseJson<Integer>> replyComment(@Field("readArticleId") String readArticleId,
                                               @Field("content") String content,
                                               @Field("commentId") String commentId);

    /**
     * 获取周边热文列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("hot/getReadArticleList")
    Observable<BaseJson<BasePage<HotTopicListEntity>>> getReadArticleList(@FieldMap HashMap<String, String> params);

    /**
     * 删除周边热文评论
     */
    @FormUrlEncoded
    @POST("hot/remove")
    Observable<BaseJson> removeComment(@Field("commentId") String commentId);

    /**
     * 用户收藏周边热文
     * @param collectFlag 收藏标识
     */
    @FormUrlEncoded
    @POST("hot/collect")
    Observable<BaseJson> collectArticle(@Field("readArticleId") String readArticleId,
                                        @Field("collectFlag") String collectFlag);

    /**
     * 获取用户收藏的周边热文列表
     */
    @FormUrlEncoded
    @POST("hot/collectionList")
    Observable<BaseJson<BasePage<HotTopicCollectListEntity>>> getCollectionList(@Field("pageStart") int pageStart,
                                                                                @Field("pageRows") int pageRows);
}
