/*
 * Declares most of the app's other Retrofit endpoints: login and account data, messages and
 * bulletins, classes and schools, file upload and download, writing categories and topics,
 * articles, invites, collections, banners, payments, gifts, feedback, app updates and splash
 * pictures. Each method returns an RxJava Observable that issues its request on subscription. Only
 * downloadFile uses GET; all others are POST. Parameters travel in the URL query string (@Query,
 * @QueryMap), in a form-encoded body (@Field, @FieldMap with @FormUrlEncoded), or as a raw body
 * (@Body in uploadFile). Paths such as user/get, message/messagelist and sys/getBannerList are
 * declared more than once with different result types.
 */
package com.brivator.bican.mvp.model.api;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.GradeEntity;
import com.brivator.bican.mvp.model.entity.NoticePage;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.model.entity.SchoolEntity;
import com.brivator.bican.mvp.model.entity.UpDateAppEntity;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;
import com.brivator.bican.mvp.model.entity.annotation.WordCollectionListEntity;
import com.brivator.bican.mvp.model.entity.banner.BannerDetailInfo;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.cache.BannerDetailInfoCache;
import com.brivator.bican.mvp.model.entity.cache.BannerListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.BulletinCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.FreeWriteCategoryCache;
import com.brivator.bican.mvp.model.entity.cache.FreeWriteCategoryDetailCache;
import com.brivator.bican.mvp.model.entity.cache.NoticePageCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.TopicWriteCache;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;
import com.brivator.bican.mvp.model.entity.mine.CollectionEntity;
import com.brivator.bican.mvp.model.entity.mine.FocusEntity;
import com.brivator.bican.mvp.model.entity.mine.RechargeOrder;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;
import com.brivator.bican.mvp.model.entity.mine.UserBaseInfo;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.model.entity.mine.WxPayData;
import com.brivator.bican.mvp.model.entity.notice.IndexNoticeEntity;
import com.brivator.bican.mvp.model.entity.recommend.RecommandCountEntity;
import com.brivator.bican.mvp.model.entity.recommend.RecommendArticleEntity;
import com.brivator.bican.mvp.model.entity.recommend.RecommendedArticleEntity;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;
import com.brivator.bican.mvp.model.entity.splash.SplashPictureEntity;
import com.brivator.bican.mvp.model.entity.user.UserAreaEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.user.UserRelationShip;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategoryDetail;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;
import com.brivator.bican.mvp.model.entity.wirte.SearchTopicEntity;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.model.invite.InviteFlagEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MainApi {

    //待读列表
    @POST("invite/handling")
    Observable<BaseJson<BasePage<ReviewEntity>>> getHandlingInvites();

    //待读列表
    @POST("invite/version3/inviteMe")
    Observable<BaseJson<BasePage<ReviewEntity>>> getInviteMeV3(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows);

    //待读列表
    @FormUrlEncoded
    @POST("invite/version3/handlingByType")
    Observable<BaseJson<BasePage<ReviewEntity>>> getHandlingInvitesByType(@FieldMap HashMap<String, String> map);

    //已读列表
    @POST("invite/version3/myInvited")
    Observable<BaseJson<BasePage<ReviewEntity>>> getMyInvitedV3(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows);

    //查询用户基本信息
    @POST("user/get")
    Observable<BaseJson<UserMessage>> getUserMessage();

    //查询用户基本信息
    @POST("user/get")
    Observable<BaseJson<UserBaseInfo>> getUserBaseInfo();

    //获取消息列表
    @POST("message/messagelist")
    Observable<BaseJson<NoticePage>> getMessageList(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows);

    //消息列表（缓存）
    @POST("message/messagelist")
    Observable<NoticePageCacheEntity> getMessageListCache(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows);

    //消息列表（缓存，表单参数）
    @FormUrlEncoded
    @POST("message/messagelist")
    Observable<NoticePageCacheEntity> getMessageListCacheByParams(@FieldMap HashMap<String, String> map);

    //修改消息已读状态
    @POST("message/modifyReadStatus")
    Observable<BaseJson> modifyReadStatus(@Query("idList") String ids);

    //删除消息
    @POST("message/remove")
    Observable<BaseJson> removeMessage(@Query("messageId") int id);

    //公告详情
    @POST("bulletin/get")
    Observable<BaseJson<BulletinEntity>> getBulletin(@Query("bulletinId") int bulletinId);

    //公告列表
    @POST("bulletin/list")
    Observable<BaseJson<BasePage<BulletinEntity>>> getBulletinList(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows);

    //公告列表（缓存）
    @POST("bulletin/list")
    Observable<BulletinCacheEntity> getBulletinListCache(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows);

    //删除公告
    @POST("bulletin/remove")
    Observable<BaseJson> removeBulletin(@Query("bulletinId") int bulletinId);

    //根据班级ID查询学生列表
    @POST("user/getByClass")
    Observable<BaseJson<BasePage<StudentEntity>>> getStudentsByClass(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows, @Query("classId") int classId);

    //更换班级
    @POST("user/changeClass")
    Observable<BaseJson> changeClass(@Query("classIds") String classIds, @Query("roleType") int roleType);

    //重新绑定手机号
    @POST("user/reBindTel")
    Observable<BaseJson<String>> reBindTel(@Query("tel") String tel, @Query("authCode") String authCode);

    //登录
    @POST("user/login")
    Observable<BaseJson<UserMessage>> login(@Query("tel") String tel, @Query("authCode") String authCode);

    //登录验证码
    @POST("user/sendAuthCode")
    Observable<BaseJson<String>> sendAuthCode(@Query("tel") String tel, @Query("isReBind") int isReBind);

    //省市区关系列表
    @POST("sys/provinceAndCity")
    Observable<BaseJson<List<ProvinceEntity>>> getProvinceAndCity();

    //注册基本信息
    @FormUrlEncoded
    @POST("user/completeBaseInfo")
    Observable<BaseJson<UserMessage>> completeBaseInfo(@FieldMap Map<String, String> map);

    //校验用户昵称
    @FormUrlEncoded
    @POST("user/checkUserNickName")
    Observable<BaseJson<Boolean>> checkUserNickName(@Field("nickname") String nickname);

    //注册根据城区ID获取学校列表
    @FormUrlEncoded
    @POST("sys/getSchoolByCity")
    Observable<BaseJson<List<SchoolEntity>>> getSchoolByCity(@FieldMap Map<String, String> map);

    //根据学校获取年级列表
    @POST("class/getClassBySchoold")
    Observable<BaseJson<List<GradeEntity>>> getGradeListBySchool(@Query("schoolId") int schoolId);

    //上传设备信息
    @FormUrlEncoded
    @POST("user/devicesInfo")
    Observable<BaseJson> uploadDevicesInfo(@FieldMap Map<String, String> map);

    //获取老师班级
    @POST("class/getClassByTeacher")
    Observable<BaseJson<List<ClassEntity>>> getClassByTeacher();

    //完成班级信息
    @POST("user/completeClassInfo")
    Observable<BaseJson<UserMessage>> completeClassInfo(@Query("classIds") String classIds);

    //申诉班级
    @POST("class/doAppeal")
    Observable<BaseJson> appealClass(@Query("tel") String tel, @Query("classIds") String classIds);

    //上传文件
    @POST("file/upload")
    Observable<BaseJson<UpLoadFileEntity>> uploadFile(@Body RequestBody file);

    //获取文章类型详情
    @FormUrlEncoded
    @POST("articleType/get")
    Observable<BaseJson<FreeWriteCategoryDetail>> getArticleType(@Field("typeId") String articleType);

    /**
     * 获取自由写作分类（缓存）
     */
    @POST("articleType/list")
    Observable<FreeWriteCategoryCache> getFreeWriteCategoryCache();

    /**
     * 获取自由写作分类详情（缓存）
     */
    @FormUrlEncoded
    @POST("articleType/get")
    Observable<FreeWriteCategoryDetailCache> getFreeWriteCategoryDetailCache(@Field("typeId") String categoryId);

    /**
     * 获取命题写作列表（缓存）
     */
    @POST("proposition/listByActivity")
    Observable<TopicWriteCache> getTopicWriteCache();

    /**
     * 获取命题详情
     */
    @POST("proposition/get")
    Observable<BaseJson<TopicDetail>> getTopicDetail(@Query("typeId") String typeId);

    /**
     * 文章类型列表
     */
    @FormUrlEncoded
    @POST("articleType/list")
    Observable<BaseJson<List<FreeWriteCategory>>> getFreeWriteCategory(@FieldMap Map<String, String> map);

    /**
     * getArticleTypeList posts to articleType/list with the same kind of form map and the same
     * List<FreeWriteCategory> result as getFreeWriteCategory above, so both build the same request
     * from the same map. The same path is also declared without a form body as
     * getFreeWriteCategoryCache, which parses into a cache entity type instead.
     */
    @FormUrlEncoded
    @POST("articleType/list")
    Observable<BaseJson<List<FreeWriteCategory>>> getArticleTypeList(@FieldMap Map<String, String> map);

    /**
     * 首页学生消息通知
     */
    @POST("article/version4/getBulletinMessage")
    Observable<BaseJson<List<IndexNoticeEntity>>> getBulletinMessages();

    /**
     * 首页学生消息通知标为已读
     */
    @POST("bulletin/version4/markRead")
    Observable<BaseJson> markBulletinsRead();

    /**
     * 广告列表
     */
    @POST("sys/getBannerList")
    Observable<BaseJson<List<BannerSimpleInfo>>> getBannerList();

    /**
     * 广告列表（缓存）
     */
    @POST("sys/getBannerList")
    Observable<BannerListCacheEntity> getBannerListCache();

    /**
     * 退出班级
     */
    @POST("user/quitClass")
    Observable<BaseJson> quitClass(@Query("classId") int classId, @Query("roleType") int roleType);

    /**
     * 移除班级学生
     */
    @POST("class/removeStudent")
    Observable<BaseJson> removeStudent(@Query("classId") int classId, @Query("studentId") int studentId);

    /**
     * 公开文章列表
     */
    @POST("article/pubList")
    Observable<BaseJson<BasePage<RecommendArticleEntity>>> getPubArticleList(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows, @Query("studentId") int studentId);

    /**
     * 我的文章列表
     */
    @POST("article/myArticleList")
    Observable<BaseJson<BasePage<ArticleSummaryEntity>>> getMyArticleList(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows, @Query("status") int status);

    /**
     * 收藏文章列表
     */
    @POST("article/collectionList")
    Observable<BaseJson<BasePage<CollectionEntity>>> getCollectionList(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows);

    //自由写作、命题写作、手机创作保存文章
    @FormUrlEncoded
    @POST("article/save")
    Observable<BaseJson<SaveArticalResult>> saveArticle(@FieldMap(encoded = true) Map<String, String> map);

    /**
     * 推荐文章
     */
    @POST("article/recommend")
    Observable<BaseJson> recommendArticle(@Query("articleId") int articleId);

    /**
     * 收藏或取消收藏文章
     */
    @POST("article/collect")
    Observable<BaseJson> collectArticleStatus(@Query("articleId") int articleId, @Query("collectFlag") int collectFlag);

    /**
     * 保存邀请
     */
    @POST("invite/save")
    Observable<BaseJson> saveInvite(@QueryMap Map<String, String> map);

    //我的邀请列表
    @POST("invite/version3/myInviteList")
    Observable<BaseJson<BasePage<ReviewInviteEntity>>> getMyInviteListV3(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows, @Query("status") int status);

    //我的邀请列表
    @POST("invite/myInviteList")
    Observable<BaseJson<BasePage<ReviewInviteEntity>>> getMyInviteList(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows, @Query("status") int status);

    //邀请我的列表
    @POST("invite/inviteMeList")
    Observable<BaseJson<BasePage<ReviewInviteEntity>>> getInviteMeList(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows, @Query("status") int status);

    //按类型获取邀请我的列表
    @FormUrlEncoded
    @POST("invite/inviteMeListByType")
    Observable<BaseJson<BasePage<ReviewInviteEntity>>> getInviteMeListByType(@FieldMap HashMap<String, String> map);

    //按类型获取邀请我的列表
    @FormUrlEncoded
    @POST("invite/version3/inviteMeListByType")
    Observable<BaseJson<BasePage<ReviewInviteEntity>>> getInviteMeListByTypeV3(@FieldMap HashMap<String, String> map);

    //按ID接受邀请
    @FormUrlEncoded
    @POST("invite/receiveByIds")
    Observable<BaseJson> receiveInvites(@Field("invitedIds") String invitedIds, @Field("type") int type);

    //撤销邀请
    @POST("invite/revocation")
    Observable<BaseJson> revokeInvite(@Query("inviteId") int inviteId);

    /**
     * 验证是否具有邀请权限
     */
    @POST("invite/check")
    Observable<BaseJson<InviteFlagEntity>> checkInvite(@Query("articleId") int articleId, @Query("invitedUserId") int invitedUserId, @Query("roleType") int roleType);

    /**
     * 标记邀请状态
     */
    @POST("invite/handleInvite")
    Observable<BaseJson> handleInvite(@Query("inviteId") int inviteId, @Query("status") int status);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("user/modify")
    Observable<BaseJson> modifyUser(@FieldMap Map<String, String> map);

    /**
     * 新增合集仓库
     */
    @FormUrlEncoded
    @POST("version4/collectionStatements/insert")
    Observable<BaseJson> insertCollectionStatement(@FieldMap HashMap<String, String> map);

    /**
     * 合集仓库列表
     */
    @FormUrlEncoded
    @POST("version4/collectionStatements/selectList")
    Observable<BaseJson<BasePage<WordCollectionListEntity>>> selectCollectionStatements(@FieldMap HashMap<String, String> map);

    /**
     * 根据ID查询横幅信息
     */
    @FormUrlEncoded
    @POST("sys/getBannerById")
    Observable<BaseJson<BannerDetailInfo>> getBannerById(@Field("bannerId") String bannerId);

    /**
     * 根据ID查询横幅信息（缓存）
     */
    @FormUrlEncoded
    @POST("sys/getBannerById")
    Observable<BannerDetailInfoCache> getBannerDetailCache(@Field("bannerId") String bannerId);

    /**
     * 获取推荐文章列表
     */
    @POST("article/recommendList")
    Observable<BaseJson<BasePage<RecommendedArticleEntity>>> getRecommendedArticles(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows);

    /**
     * 清空邀请记录
     */
    @POST("user/clearInviteRecord")
    Observable<BaseJson> clearInviteRecord();

    /**
     * 用户列表
     */
    @FormUrlEncoded
    @POST("user/list")
    Observable<BaseJson<BasePage<InvitedReport>>> getUserList(@FieldMap Map<String, String> map);

    /**
     * 邀请记录
     */
    @FormUrlEncoded
    @POST("user/inviteRecord")
    Observable<BaseJson<BasePage<InvitedReport>>> getInviteRecords(@FieldMap Map<String, String> map);

    /**
     * 获取文章被谁邀请评论
     */
    @POST("user/articleInviteUser")
    Observable<BaseJson<List<InvitedReport>>> getArticleInviteUsers(@Query("articleId") int articleId);

    /**
     * 关注用户列表
     */
    @POST("user/attentionUser")
    Observable<BaseJson<BasePage<FocusEntity>>> getAttentionUserList(@Query("pageStart") int pageStart, @Query("pageRows") int pageRows, @Query("roleType") int roleType);

    @POST("user/attentionUser")
    @FormUrlEncoded
    Observable<BaseJson<BasePage<InvitedReport>>> getAttentionUsers(@FieldMap Map<String, String> map);

    /**
     * 命题写作列表
     */
    @FormUrlEncoded
    @POST("proposition/listByActivity")
    Observable<BaseJson<BasePage<TopicWrite>>> getTopicWriteList(@FieldMap Map<String, String> map);

    /**
     * 查询订单支付状态
     */
    @POST
    @FormUrlEncoded
    Observable<BaseJson<String>> getPayStatus(@Url String url, @Field("orderId") String orderId);

    /**
     * 按指定地址获取微信支付数据
     */
    @POST
    @FormUrlEncoded
    Observable<BaseJson<WxPayData>> getWxPayData(@Url String url, @Field("orderId") String orderId);

    /**
     * 按指定地址提交订单
     */
    @POST
    @FormUrlEncoded
    Observable<BaseJson> postOrder(@Url String url, @Field("orderId") String orderId);

    /**
     * 结论评分
     */
    @FormUrlEncoded
    @POST("conclusion/doGrade")
    Observable<BaseJson> doGrade(@FieldMap Map<String, String> map);

    /**
     * 搜索命题
     */
    @POST("proposition/queryMenu")
    @FormUrlEncoded
    Observable<BaseJson<List<SearchTopicEntity>>> searchTopic(@Field(value = "keyWords", encoded = true) String keyWords);

    /**
     * 删除合集仓库
     */
    @POST("version4/collectionStatements/deltetList")
    @FormUrlEncoded
    Observable<BaseJson> deleteCollectionStatements(@Field("collectionStatementsIdStr") String collectionStatementsIdStr);

    /**
     * 新增邀请记录 version4
     */
    @POST("invite/version4/save")
    Observable<BaseJson> saveInviteV4(@QueryMap Map<String, String> map);

    /**
     * 批量标记公告已读
     */
    @POST("bulletin/version4/batchRead")
    @FormUrlEncoded
    public Observable<BaseJson> batchReadBulletins(@Field("ids") String ids);

    /**
     * 获取推荐数量
     */
    @POST("article/getRecommendCount")
    Observable<BaseJson<Integer>> getRecommendCount();

    /**
     * 获取推荐数量更新
     */
    @POST("article/getRecommendCountUpdate")
    Observable<BaseJson<RecommandCountEntity>> getRecommendCountUpdate();

    /**
     * 下载文件
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 检查应用更新
     */
    @FormUrlEncoded
    @POST("apk/update")
    Observable<BaseJson<UpDateAppEntity>> checkAppUpdate(@Field("appNumber") String appNumber, @Field("appSystem") String appSystem);

    /**
     * 按类型提交反馈
     */
    @FormUrlEncoded
    @POST("user/version3/feedbackByType")
    Observable<BaseJson> submitFeedbackByType(@FieldMap HashMap<String, String> map);

    /**
     * 意见反馈
     *
     * @param contact 联系方式
     * @param content 反馈内容
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<BaseJson> submitFeedback(@Field("contact") String contact, @Field(value = "content", encoded = true) String content);

    /**
     * 获取用户资产信息
     */
    @POST("user/propertyInfo")
    Observable<BaseJson<WalletMessage>> getPropertyInfo();

    /**
     * 礼物列表
     */
    @POST("gift/giftList")
    Observable<BaseJson<List<Gift>>> getGiftList();

    /**
     * 创建本地订单
     */
    @POST("pay/createLocalOrder")
    Observable<BaseJson<RechargeOrder>> createLocalOrder(@Query("totalAmount") int totalAmount);

    /**
     * 创建支付宝支付订单
     */
    @POST("pay/createAlipayOrder")
    Observable<BaseJson<String>> createAlipayOrder(@Query("orderId") String orderNo);

    /**
     * 创建微信支付订单
     */
    @POST("pay/createWxPayOrder")
    Observable<BaseJson<WxPayData>> createWxPayOrder(@Query("orderId") String orderNo);

    /**
     * 确认支付成功
     */
    @POST("pay/successPay")
    Observable<BaseJson> confirmPaySuccess(@Query("orderId") String orderNo);

    /** The same three pay requests to the pay service at url (GlobalConfiguration.PAY_BASE). */
    @POST
    Observable<BaseJson<String>> createAlipayOrderByUrl(@Url String url, @Query("orderId") String orderNo);

    @POST
    Observable<BaseJson<WxPayData>> createWxPayOrderByUrl(@Url String url, @Query("orderId") String orderNo);

    /**
     * confirmPaySuccessByUrl follows the same pattern: the caller's URL, with orderId in its query
     * string. Like confirmPaySuccess, it deserializes into raw BaseJson, so no typed payload comes
     * back from this call.
     */
    @POST
    Observable<BaseJson> confirmPaySuccessByUrl(@Url String url, @Query("orderId") String orderNo);

    /**
     * 启动页图片列表
     */
    @FormUrlEncoded
    @POST("version4/adminsys/guidePicture/list")
    Observable<BaseJson<List<SplashPictureEntity>>> getSplashPictureList(@Field("type") String type, @Field("status") String status);

    /**
     * 礼物兑换金额
     */
    @POST("user/giftToMoney")
    Observable<BaseJson> giftToMoney(@Query("amount") int amount, @Query("flowerList") String flowerList);

    /**
     * 退出登录
     */
    @POST("user/logOut")
    Observable<BaseJson> logOut();

    /**
     * 获取用户地区信息
     */
    @POST("user/getUserAreaInfo")
    Observable<BaseJson<UserAreaEntity>> getUserAreaInfo();

    /**
     * 查询用户关系
     */
    @POST("user/checkRelation")
    @FormUrlEncoded
    Observable<BaseJson<UserRelationShip>> checkRelation(@Field("articleId") String articleId);
}
