package com.brivator.bican.mvp.model.api;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.banner.BannerDetailInfo;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousAuthStatusEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousDetailEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousLinkListEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherAuthInfoEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherListEntity;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewArticleListEntity;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewResultEntity;
import com.brivator.bican.mvp.model.entity.famous.TeacherFamousArticleDetailEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <p>
 * 描述：名师接口
 * <p>
 */
public interface FamousTeacherApi {
    /**
     * 名师认证信息
     */
    @POST("version3/teacherArticle/getCertifcateInfo")
    Observable<BaseJson<FamousTeacherAuthInfoEntity>> getCertificateInfo();
    
    /**
     * 名师认证信息状态
     */
    @POST("version3/teacherArticle/getCertifcateStatus")
    Observable<BaseJson<FamousAuthStatusEntity>> getCertificateStatus();
    
    /**
     *  更改名师认证信息
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/updateCertifcateInfo")
    Observable<BaseJson> updateCertificateInfo(@FieldMap HashMap<String,String> params);
    
    /**
     * 提交名师认证信息
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/certifcateTeacherInfo")
    Observable<BaseJson> submitCertificateInfo(@FieldMap HashMap<String,String> params);
    
    /**
     * 获取老师信息
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/getTeacherDetail")
    Observable<BaseJson<FamousDetailEntity>> getTeacherDetail(@Field("teacherId") String teacherId);
    
    
    
    /**
     * 添加及改动链接
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/addOrUpdateLink")
    Observable<BaseJson> saveLink(@FieldMap HashMap<String,String> params);
    
    
    /**
     * 获取名师链接信息
     */
    @POST("version3/teacherArticle/getTeacherLinkList")
    Observable<BaseJson<List<FamousLinkListEntity>>> getTeacherLinkList();
    
    
    
    
    /**
     * 获取老师列表信息
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/getTeacherList")
    Observable<BaseJson<BasePage<FamousTeacherListEntity>>> getTeacherList(@FieldMap HashMap<String,String> params);
    
    /**
     * 获取名师文章列表信息
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/getArticleList")
    Observable<BaseJson<BasePage<FamousArticleListEntity>>> getArticleList(@FieldMap HashMap<String,String> params);
    
    
    /**
     * 获取自己名师文章列表信息
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/getArticleListBySelf")
    Observable<BaseJson<BasePage<FamousArticleListEntity>>> getArticleListBySelf(@FieldMap HashMap<String,String> params);
    
    
    /**
     * 获取名师文章
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/get")
    Observable<BaseJson<TeacherFamousArticleDetailEntity>> getArticle(@Field("articleId") String articleId);
    
    /**
     * 点赞/取消点赞
     * @param articleId  文章id
     * @param praiseFlag 点赞标识
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/praise")
    Observable<BaseJson> praiseArticle(@Field("articleId") String articleId,
                                       @Field("praiseFlag") String praiseFlag);
    
    /**
     * 收藏/取消收藏
     * @param articleId  文章id
     * @param collectFlag 收藏标识
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/collect")
    Observable<BaseJson> collectArticle(@Field("articleId") String articleId,
                                        @Field("collectFlag") String collectFlag);
    
    /**
     * 文章评论内容列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/getCommentList")
    Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getCommentList(@FieldMap HashMap<String,String> params);
    
    /**
     * 添加文章评论
     * @return 新插入的评论的id
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/addComment")
    Observable<BaseJson<Integer>> addComment(@Field("articleId") String articleId,
                                             @Field("content") String content);
    
    /**
     * 回复文章评论
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/replyComment")
    Observable<BaseJson<Integer>> replyComment(@Field("articleId") String articleId,
                                               @Field("content") String content,
                                               @Field("commentId") String commentId);
    
    
    /**
     * 删除文章评论
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/removeComment")
    Observable<BaseJson> removeComment(@Field("commentId") String commentId);
    
    
    /**
     * 发送邀评
     * @param teacherId 邀评老师的id
     * @param inviteList 邀评文章列表
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/sendInviteByMoney")
    Observable<BaseJson<InviteFamousTeacherReviewResultEntity>> sendInvite(@Field("teacherId") String teacherId,
                                                                           @Field("inviteList") String inviteList);
    
    /**
     * 打赏
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/offerReward")
    Observable<BaseJson> offerReward(@FieldMap HashMap<String,String> params);
    
    /**
     * 获取收藏列表
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/collectionList")
    Observable<BaseJson<BasePage<FamousArticleListEntity>>> getCollectionList(@FieldMap HashMap<String,String> params);
    
    /**
     * 获取用户文章列表
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/getUserArticleList")
    Observable<BaseJson<BasePage<InviteFamousTeacherReviewArticleListEntity>>> getUserArticleList(@FieldMap HashMap<String,String> params);
    
    /**
     * 获取banner列表
     * @param system 系统类型
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/getBannerList")
    Observable<BaseJson<List<BannerSimpleInfo>>> getBannerList(@Field("system") String system);
    
    /**
     * 获取banner详情
     * @param bannerId  bannerId
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/getBannerDetail")
    Observable<BaseJson<BannerDetailInfo>> getBannerDetail(@Field("bannerId") String bannerId);
    
    /**
     * 保存文章
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/saveArticle")
    Observable<BaseJson<SaveArticalResult>> saveArticle(@FieldMap HashMap<String,String> params);
    
    /**
     * 删除文章
     * @param articleIds 文章id
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/deleteArticle")
    Observable<BaseJson> deleteArticle(@Field("articleIds") String articleIds);
    
}
