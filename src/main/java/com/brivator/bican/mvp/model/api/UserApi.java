/*
 * User search, profile, follow, registration and login requests, declared as a Retrofit interface
 * whose implementation Retrofit generates at runtime. Every method posts a form-encoded body,
 * built either from single @Field arguments or from a caller-filled HashMap passed through
 * @FieldMap, and returns an RxJava Observable of the parsed BaseJson envelope. With Retrofit's
 * RxJava adapter, a request is sent only when the Observable is subscribed to, so callers pick
 * threads and handle errors there.
 */
package com.brivator.bican.mvp.model.api;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.search.SearchHistoryListEntity;
import com.brivator.bican.mvp.model.entity.search.UserInfoListEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.user.ViewUserMessage;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {

    /**
     * 获取查询历史关键字
     */
    @FormUrlEncoded
    @POST("user/getHistoryKeyWords")
    Observable<BaseJson<List<SearchHistoryListEntity>>> getSearchHistoryKeyWords(@Field("type") int type);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("user/getByUseId")
    Observable<BaseJson<ViewUserMessage>> getUserById(@Field("clickUserId") String clickUserId);

    /**
     * 关注/取消关注用户
     */
    @FormUrlEncoded
    @POST("user/attentionChange")
    Observable<BaseJson> changeAttention(@Field("attentionUserId") String attentionUserId,
                                         @Field("status") String status);

    /**
     * 查询用户列表
     * @param params 查询参数
     */
    @FormUrlEncoded
    @POST("user/list")
    Observable<BaseJson<BasePage<UserInfoListEntity>>> getUserList(@FieldMap HashMap<String,String> params);
    
    /**
     * 删除用户历史搜索
     */
    @FormUrlEncoded
    @POST("user/deleteHistory")
    Observable<BaseJson> deleteHistory(@Field("ids") String ids);
    
    /**
     * 注册接口
     * @param params 注册参数
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseJson<UserMessage>> registerUser(@FieldMap HashMap<String,String> params);
    
    /**
     * 验证码检查
     * @param params 验证参数
     */
    @FormUrlEncoded
    @POST("user/checkAuthCode")
    Observable<BaseJson> checkAuthCode(@FieldMap HashMap<String,String> params);
    
    /**
     * 密码找回
     * @param params 找回参数
     */
    @FormUrlEncoded
    @POST("user/findPwd")
    Observable<BaseJson> findPassword(@FieldMap HashMap<String,String> params);
    
    /**
     * 使用密码登录
     * @param params 登录参数
     */
    @FormUrlEncoded
    @POST("user/loginByPwd")
    Observable<BaseJson<UserMessage>> loginByPassword(@FieldMap HashMap<String,String> params);
    
}
