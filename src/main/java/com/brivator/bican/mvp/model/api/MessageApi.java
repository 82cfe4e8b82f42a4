package com.brivator.bican.mvp.model.api;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.NoticePage;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <p>
 * 描述：消息接口类
 * <p>
 */
public interface MessageApi {

    /**
     * 获取消息中心信息的数量
     */
    @POST("message/messageCount")
    Observable<BaseJson<MessageCountEntity>> getMessageCount();
    
    /**
     * 获取消息中心信息的数量
     */
    @POST("message/version3/messageCount")
    Observable<BaseJson<MessageCountEntity>> getMessageCountV3();
    
    /**
     * 获取消息中心信息的数量
     */
    @POST("message/version4/messageCount")
    Observable<BaseJson<MessageCountEntity>> getMessageCountV4();
    
    /**
     * 全部已读
     */
    @FormUrlEncoded
    @POST("message/markReadAll")
    Observable<BaseJson> markReadAll(@Field("type") String type);

    /**
     * 按类型获取消息列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("message/messagelistByCategory")
    Observable<BaseJson<NoticePage>> getMessageListByCategory(@FieldMap HashMap<String,String> params);
}
