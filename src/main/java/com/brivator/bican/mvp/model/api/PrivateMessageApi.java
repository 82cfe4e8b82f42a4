package com.brivator.bican.mvp.model.api;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.privatemessage.AddPrivateMessageResultEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageDetailListEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageUserListEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <p>
 * 描述：私信接口
 * <p>
 */
public interface PrivateMessageApi {
    /**
     * 获取聊天消息列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/getChatMessageList")
    Observable<BaseJson<BasePage<PrivateMessageDetailListEntity>>> getChatMessageList(@FieldMap HashMap<String,String> params);
    
    /**
     * 根据用户获取聊天列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/getChatMessageListByUserId")
    Observable<BaseJson<BasePage<PrivateMessageUserListEntity>>> getChatMessageListByUserId(@FieldMap HashMap<String,String> params);
    
    
    /**
     * 消息列表的删除
     * @param sendMemberId 成员id
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/deleteChatMember")
    Observable<BaseJson> deleteChatMember(@Field("sendMemberId") String sendMemberId);
    
    /**
     * 一对一聊天中删除某一条消息
     * @param messageId 消息id
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/deleteChatMessage")
    Observable<BaseJson> deleteChatMessage(@Field("messageId") String messageId);
    
    /**
     * 添加聊天消息
     * @param params 消息请求参数
     */
    @FormUrlEncoded
    @POST("version3/teacherArticle/addChatMessage")
    Observable<BaseJson<AddPrivateMessageResultEntity>> addChatMessage(@FieldMap HashMap<String,String> params);
    
}
