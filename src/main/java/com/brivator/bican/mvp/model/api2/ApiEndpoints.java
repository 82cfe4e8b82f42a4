/*
 * Holds the string constants for the app's networking: result codes, relative endpoint paths
 * grouped by feature, and the base addresses those paths follow. Being an interface, every field
 * is implicitly public static final, so each value is a compile-time constant that the compiler
 * inlines into callers, and a changed value only takes effect in recompiled code. Relative paths
 * carry no leading slash, while the bases ending in api/ keep a trailing slash. Joining
 * BASE_URL_DOMAIN with ARTICLE_LIST therefore yields the domain's main_interface/api/article/list.
 * Several paths and bases appear twice under different names; they are separate fields, so editing
 * one leaves its twin unchanged.
 */
package com.brivator.bican.mvp.model.api2;

/**
 * 接口地址类
 */
public interface ApiEndpoints {





    /**
     * 渠道代码key
     */
    interface AppDomainKeys{
         /**
          * Fields of a nested interface are also implicitly static constants, reached as
          * ApiEndpoints.AppDomainKeys.APP_DOMAIN_KEY.
          */
         String APP_DOMAIN_KEY = "app_domain";//渠道key
         String PELVODOR_KEY = "pelvodor";//渠道代码
         /**
          * Unlike PELVODOR_KEY, this code has no combined key alongside it.
          */
         String BICAN_KEY = "bican";//渠道代码
         /**
          * The text equals APP_DOMAIN_KEY, a colon, then PELVODOR_KEY, but it is written as its
          * own literal. It does not follow later changes to either part and has to be edited
          * separately to stay in step.
          */
         String APP_DOMAIN_PELVODOR_KEY = "app_domain:pelvodor";//渠道key
    }





    /**
     * 结果代码
     */
    //结果代码：正常返回
    String RSULTCODE0 = "000000";
    /**
     * Result codes are six-digit strings, not numbers, so a code is matched with equals on the
     * text. As strings they also keep leading zeros: RSULTCODE0 stays "000000" instead of
     * collapsing to 0.
     */
    String RE_LOGIN_RSULT_CODE_100003 = "100003";
    String RE_LOGIN_RSULT_CODE_100001 = "100001";
    /**
     * The three RE_LOGIN codes are separate values, so testing for the group means checking each
     * of 100001, 100002 and 100003.
     */
    String RE_LOGIN_RSULT_CODE_100002 = "100002";
    String RSULTCODE300001 = "300001";
    String RESULT_CODE_200005 = "200005";
    //返回的成功的信息
    String SUCCESS_DATA = "请求成功";


    /**
     * 公共====================================================================
     */

    //发送验证码
    String USER_SEND_AUTH_CODE = "user/sendAuthCode";


    //登录
    String USER_LOGIN = "user/login";



    /*-----------------------------------------------基础接口分割线---------------------------------------------*/
    //基地址的ip和域名
    String BASE_IP = "203.0.113.10";
    /**
     * These are bare hosts with no scheme or path. The full bases further down repeat these hosts
     * inside their own literals instead of building on these fields, so a host change has to be
     * repeated in each of them.
     */
    String BASE_DOMAIN = "www.app-service.example";

    //上传设备信息
    String USER_DEVICES_INFO = "user/devicesInfo";

    //公告
    String BULLETIN_LIST = "bulletin/list";
    /**
     * Bulletin actions share the bulletin/ prefix. The read-marking paths later in the file put
     * version4 after the module instead.
     */
    String BULLETIN_GET = "bulletin/get";
    String BULLETIN_REMOVE = "bulletin/remove";

    //消息
    String MESSAGE_LIST = "message/list";
    /**
     * This path differs from MESSAGE_LIST only in its last segment. It is also the provider key of
     * ArticleCacheProviders.getMessageList.
     */
    String MESSAGE_MESSAGE_LIST = "message/messagelist";
    String MESSAGE_REMOVE = "message/remove";
    String MESSAGE_MODIFY_READ_STATUS = "message/modifyReadStatus";

    //文章类型
    String ARTICLE_TYPE_LIST = "articleType/list";
    /**
     * This is the same text as the articleType/get provider key in ArticleCacheProviders.
     */
    String ARTICLE_TYPE_GET = "articleType/get";

    //命题
    String PROPOSITION_LIST = "proposition/list";
    /**
     * This value is also the provider key of getPropositionListByActivity in
     * ArticleCacheProviders.
     */
    String PROPOSITION_LIST_BY_ACTIVITY = "proposition/listByActivity";
    String PROPOSITION_GET = "proposition/get";
    String PROPOSITION_SAVE = "proposition/save";
    String PROPOSITION_QUERY_MENU = "proposition/queryMenu";

    //文章
    String ARTICLE_LIST = "article/list";
    String ARTICLE_LIST_BY_PROPOSITION = "article/listByProposition";
    /**
     * This holds the same path as ARTICLE_RECOMMEND_LIST further down, so both names reach one
     * endpoint.
     */
    String ARTICLE_RECOMMEND_LIST_1 = "article/recommendList";
    String ARTICLE_GET = "article/get";
    /**
     * This is the versioned form of ARTICLE_GET, with the version segment between module and
     * action. Both strings serve as separate cache keys in ArticleCacheProviders.
     */
    String ARTICLE_V4_GET = "article/version4/get";
    /**
     * This is the provider key shared by both comment-list methods in ArticleCacheProviders.
     */
    String ARTICLE_COMMENT_LIST = "article/commentList";
    String ARTICLE_PRAISE = "article/praise";
    String ARTICLE_COLLECT = "article/collect";
    String ARTICLE_DELETE = "article/delete";
    /**
     * This is the same value as ARTICLE_RECOMMEND_2.
     */
    String ARTICLE_RECOMMEND = "article/recommend";
    String ARTICLE_COLLECTION_LIST = "article/collectionList";
    /**
     * This is identical to ARTICLE_COLLECT.
     */
    String ARTICLE_COLLECT_2 = "article/collect";
    String ARTICLE_MY_LIST = "article/myArticleList";
    String ARTICLE_SAVE = "article/save";

    //评论
    String COMMENT_ADD = "comment/addComment";
    String COMMENT_REPLY = "comment/replyComment";
    String COMMENT_REMOVE = "comment/remove";

    //评语和批注
    String CONCLUSION_DO_GRADE_1 = "conclusion/doGrade";
    String CONCLUSION_SAVE = "conclusion/save";
    /**
     * Both annotation list paths double as provider keys in ArticleCacheProviders.
     */
    String ANNOTATION_USER_LIST = "annotation/userList";
    String ANNOTATION_LIST = "annotation/list";
    String ANNOTATION_SAVE = "annotation/save";
    String ANNOTATION_REMOVE = "annotation/remove";
    String ANNOTATION_MODIFY = "annotation/modify";

    //任务
    String TASK_DESCRIPTION = "task/getTaskDescription";
    /**
     * The student and teacher task lists are provider keys in ArticleCacheProviders.
     * TASK_CLASS_LIST is not one of them.
     */
    String TASK_STUDENT_LIST = "task/studentList";
    String TASK_TEACHER_LIST = "task/teacherList";
    String TASK_CLASS_LIST = "task/classList";

    //邀请
    String INVITE_MY_LIST = "invite/myInviteList";
    /**
     * The version3 segment comes after invite/, whereas the teacherArticle paths start with
     * version3.
     */
    String INVITE_V3_MY_LIST = "invite/version3/myInviteList";
    String INVITE_REVOCATION = "invite/revocation";
    String INVITE_ME_LIST = "invite/inviteMeList";
    String INVITE_HANDLE = "invite/handleInvite";
    String INVITE_MODIFY_STATUS = "invite/modifyStatus";
    String INVITE_COMPLETE = "invite/complete";
    String INVITE_CHECK = "invite/check";

    //用户
    String USER_ATTENTION_USER = "user/attentionUser";
    String USER_INVITE_RECORD = "user/inviteRecord";
    String USER_CLEAR_INVITE_RECORD = "user/clearInviteRecord";
    /**
     * This repeats USER_ATTENTION_USER.
     */
    String USER_ATTENTION_USER_2 = "user/attentionUser";
    String USER_MODIFY = "user/modify";
    String USER_REBIND_TEL = "user/reBindTel";
    String USER_QUIT_CLASS = "user/quitClass";
    String USER_CHANGE_CLASS = "user/changeClass";
    /**
     * The same path appears again as USER_GET_2.
     */
    String USER_GET = "user/get";
    String USER_BY_CLASS = "user/getByClass";
    String USER_HISTORY_KEY_WORDS = "user/getHistoryKeyWords";
    String USER_DELETE_HISTORY = "user/deleteHistory";
    String USER_LIST = "user/list";
    String USER_CHECK_NICK_NAME = "user/checkUserNickName";
    String USER_COMPLETE_BASE_INFO = "user/completeBaseInfo";
    String USER_COMPLETE_CLASS_INFO = "user/completeClassInfo";
    String USER_ATTENTION_CHANGE = "user/attentionChange";
    String USER_BY_USER_ID = "user/getByUseId";
    String USER_CHECK_RELATION = "user/checkRelation";
    String USER_ARTICLE_INVITE_USER = "user/articleInviteUser";

    //班级
    String CLASS_BY_TEACHER = "class/getClassByTeacher";
    String CLASS_DO_APPEAL = "class/doAppeal";
    String CLASS_REMOVE_STUDENT = "class/removeStudent";
    String CLASS_BY_SCHOOL = "class/getClassBySchoold";

    //礼物
    String GIFT_LIST = "gift/giftList";

    //系统
    String SYS_PROVINCE_AND_CITY = "sys/provinceAndCity";
    String SYS_SCHOOL_BY_CITY = "sys/getSchoolByCity";
    /**
     * The banner list and banner-by-id paths are also the provider keys of getBannerList and
     * getBannerById.
     */
    String SYS_BANNER_LIST = "sys/getBannerList";
    String SYS_BANNER_BY_ID = "sys/getBannerById";

    //文件上传
    String FILE_UPLOAD = "file/upload";

    //版本更新
    String APK_UPDATE = "apk/update";



    /**
     *接口
     */
    //基地址的ip==============================================================================
    String IP_INTERFACE_BASE = "https://203.0.113.10/main_interface";//接口服务地址
    /**
     * This is the interface base on the IP host with no trailing slash. BASE_URL_IP is this value
     * followed by /api/.
     */
    String IP_WEB_BASE = "https://203.0.113.10/main_web";//web 服务地址
    /**
     * This is identical to IP_INTERFACE_BASE.
     */
    String IP_INTERFACE_BASE_2 = "https://203.0.113.10/main_interface";//接口服务地址


    //基地址的域名
    String DOMAIN_INTERFACE_BASE = "https://www.app-service.example/main_interface";//接口服务地址
    /**
     * These are the domain counterparts of the IP bases. BASE_URL_DOMAIN is DOMAIN_INTERFACE_BASE
     * followed by /api/, while the web and pc bases have no api form anywhere in this interface.
     */
    String DOMAIN_WEB_BASE = "https://www.app-service.example/main_web";//web 服务地址
    /**
     * The pc base exists only for the domain; the IP group has no matching field.
     */
    String DOMAIN_PC_BASE = "https://www.app-service.example/main_pc";//Pc 服务地址


    //二级域名
    String DOMAIN_INTERFACE_BASE_2 = "https://www.app-service.example/main_interface";//接口服务地址
    /**
     * Each value in this second-level group equals its unsuffixed twin above, character for
     * character.
     */
    String DOMAIN_WEB_BASE_2 = "https://www.app-service.example/main_web";//web 服务地址
    String DOMAIN_PC_BASE_2 = "https://www.app-service.example/main_pc";//Pc 服务地址







    /*-----------------------------------------------公共分割线---------------------------------------------*/

    //验证验证码
    String USER_CHECK_AUTH_CODE = "user/checkAuthCode";




    /*-----------------------------------------------登录注册分割线---------------------------------------------*/

    //注册
    String RE_REGISTER_URL = "user/register";

    //登录
    String ME_LOGIN = "user/loginByPwd";


    //修改密码（找回密码）
    String FIND_PWD_PASSWORD = "user/findPwd";











    /*-----------------------------------------------活动分享分割线---------------------------------------------*/

    //删除草稿
    String ARTICLE_DELETE_DRAFT = "article/deleteDraft";






    /*-----------------------------------------------消息分割线---------------------------------------------*/

    //查询消息完整列表
    String MESSAGE_LIST_BY_CATEGORY = "message/messagelistByCategory";

    //查询未读消息数量
    String MESSAGE_COUNT = "message/messageCount";
    /**
     * There are three message-count paths, unversioned, version3 and version4, each with the
     * version after message/.
     */
    String MESSAGE_V3_COUNT = "message/version3/messageCount";
    /**
     * This is the version4 variant, placed after message/ in the same way as the version3 one.
     */
    String MESSAGE_V4_COUNT = "message/version4/messageCount";

    //消息全部标记为已读
    String MESSAGE_MARK_READ_ALL = "message/markReadAll";

    //查询我收到的邀请列表
    String INVITE_ME_LIST_BY_TYPE = "invite/inviteMeListByType";
    /**
     * This is the version3 form of INVITE_ME_LIST_BY_TYPE, with the version after invite/.
     */
    String INVITE_V3_ME_LIST_BY_TYPE = "invite/version3/inviteMeListByType";

    //查询同一次邀请批量接受的所有作者信息
    String INVITE_RECEIVE_BY_IDS = "invite/receiveByIds";



    /*-----------------------------------------------精彩分享分割线---------------------------------------------*/
    //获取阅读文章列表
    String HOT_READ_ARTICLE_LIST = "hot/getReadArticleList";

    //活动详情
    String HOT_GET = "hot/get";

    //获取活动评论列表
    String HOT_COMMENT_LIST =  "hot/getCommentList";

    //活动评论
    String HOT_ADD_COMMENT = "hot/addComment";

    //回复活动评论
    String HOT_REPLY_COMMENT = "hot/replyComment";

    //活动删除
    String HOT_REMOVE = "hot/remove";

    //活动收藏或取消收藏
    String HOT_COLLECT = "hot/collect";

    //获取收藏活动列表
    String HOT_COLLECTION_LIST = "hot/collectionList";





    /*-----------------------------------------------老版本分割线---------------------------------------------*/
    //美文精华列表
    String BEAUTIFUL_ARTICLE_LIST = "beautiful/getBeautifulArticleList";

    //处理中的邀请
    String INVITE_HANDLING = "invite/handling";

    //按类型获取处理中的邀请列表
    String INVITE_HANDLING_BY_TYPE =  "invite/handlingByType";
    /**
     * This is the version3 variant of INVITE_HANDLING_BY_TYPE, in the same position as the other
     * invite versions.
     */
    String INVITE_V3_HANDLING_BY_TYPE = "invite/version3/handlingByType";

    //查询我收到的邀请
    String INVITE_ME =  "invite/inviteMe";
    /**
     * This is the version3 form of INVITE_ME.
     */
    String INVITE_V3_ME = "invite/version3/inviteMe";

    //查询我发出的邀请
    String INVITE_MY_INVITED =  "invite/myInvited";
    /**
     * This is the version3 form of INVITE_MY_INVITED.
     */
    String INVITE_V3_MY_INVITED = "invite/version3/myInvited";

    //评改报告生成
    String CONCLUSION_DO_GRADE = "conclusion/doGrade";



    //最新文章列表
    String ARTICLE_RECOMMEND_LIST =   "article/recommendList";

    /**
     * This path sits beside ARTICLE_PUB_LIST_BY_WEEKS, which narrows the same list by a number of
     * weeks.
     */
    String ARTICLE_PUB_LIST = "article/pubList";
    //获取最近几周内的数据
    String ARTICLE_PUB_LIST_BY_WEEKS = "article/pubListByWeeks";
    //文章推荐
    String ARTICLE_RECOMMEND_2 = "article/recommend";






    /*-----------------------------------------------用户信息分割线---------------------------------------------*/

    //查询积分
    String USER_PROPERTY_INFO = "user/propertyInfo";

    //积分转现金
    String USER_GIFT_TO_MONEY = "user/giftToMoney";


    //查询用户详情
    String USER_GET_2 = "user/get";

    //意见反馈
    String USER_FEEDBACK = "user/feedback";

    //查询地区信息
    String USER_AREA_INFO = "user/getUserAreaInfo";



















    /*-----------------------------------------------活动分享分割线---------------------------------------------*/

    //创建活动
    String INVITE_SAVE = "invite/save";
    //创建活动V4
    String INVITE_V4_SAVE = "invite/version4/save";

    //查询推荐数量
    String ARTICLE_RECOMMEND_COUNT = "article/getRecommendCount";

    //查询更新后的推荐数量
     String ARTICLE_RECOMMEND_COUNT_UPDATE =  "article/getRecommendCountUpdate";





    /*-----------------------------------------------支付分割线---------------------------------------------*/

    //创建本地订单
    String PAY_CREATE_LOCAL_ORDER = "pay/createLocalOrder";


    //创建阿里支付订单
    String PAY_CREATE_ALIPAY_ORDER = "pay/createAlipayOrder";

    //创建微支付订单
    String PAY_CREATE_WX_ORDER = "pay/createWxPayOrder";

    //支付成功
    String PAY_SUCCESS = "pay/successPay";





    /*-----------------------------------------------我的分割线---------------------------------------------*/
    //注销登录
    String USER_LOG_OUT = "user/logOut";





    /*-----------------------------------------------老版本的逻辑分割线----------------------------------------------*/
    //基地址的ip==============================================================================
    String BASE_URL_IP = "https://203.0.113.10/main_interface/api/";//接口服务地址




    //获取周精彩文章
    String TASK_BEAUTIFUL_LIST_BY_WEEKS = "task/beautifulListByWeeks";

    //获取老师评价标签
    String CONCLUSION_LABEL_LIST = "conclusion/getLabelList";

    //保存评语和标签
    String CONCLUSION_SAVE_CONCLUSION = "conclusion/saveConclusion";

    //保存教学评价
    String CONCLUSION_V4_SAVE = "conclusion/version4/saveConclusion";








    /*-----------------------------------------------作文批改分割线---------------------------------------------*/
    //根据系统批改获取推荐文章列表信息
    String ARTICLE_RECOMMEND_LIST_BY_SYSTEM = "article/version2/optimize/getRecommendListBySystem";







    /*-----------------------------------------------作文导师分割线---------------------------------------------*/

    //搜索老师列表查询（用于搜索筛选）
    String TEACHER_ARTICLE_TEACHER_LIST = "version3/teacherArticle/getTeacherList";

    //查询老师详情信息
    String TEACHER_ARTICLE_TEACHER_DETAIL = "version3/teacherArticle/getTeacherDetail";


    //认证小老师信息
    String TEACHER_ARTICLE_CERTIFICATE_TEACHER_INFO = "version3/teacherArticle/certifcateTeacherInfo";


    //获取小老师认证信息
    String TEACHER_ARTICLE_CERTIFICATE_INFO = "version3/teacherArticle/getCertifcateInfo";


    //修改小老师认证信息
    String TEACHER_ARTICLE_UPDATE_CERTIFICATE_INFO = "version3/teacherArticle/updateCertifcateInfo";


    // 获取认证状态
    String TEACHER_ARTICLE_CERTIFICATE_STATUS = "version3/teacherArticle/getCertifcateStatus";


     //获取联系人列表
    String TEACHER_ARTICLE_LINK_LIST =  "version3/teacherArticle/getTeacherLinkList";


    //添加或更新老师联系人
     String TEACHER_ARTICLE_ADD_OR_UPDATE_LINK = "version3/teacherArticle/addOrUpdateLink";


    //发布作文
   String TEACHER_ARTICLE_SAVE = "version3/teacherArticle/saveArticle";

    //获取用户自己发布作文列表
    String TEACHER_ARTICLE_LIST_BY_SELF = "version3/teacherArticle/getArticleListBySelf";

    //获取老师作文详情
    String TEACHER_ARTICLE_GET = "version3/teacherArticle/get";

    //删除作文包括草稿
    String TEACHER_ARTICLE_DELETE= "version3/teacherArticle/deleteArticle";



    //查询作文列表
    String TEACHER_ARTICLE_LIST = "version3/teacherArticle/getArticleList";


   //获取文章评论列表
    String TEACHER_ARTICLE_COMMENT_LIST = "version3/teacherArticle/getCommentList";


    //删除评论
    String TEACHER_ARTICLE_REMOVE_COMMENT = "version3/teacherArticle/removeComment";

    //评论作文
    String TEACHER_ARTICLE_ADD_COMMENT = "version3/teacherArticle/addComment";


    //回复评论
    String TEACHER_ARTICLE_REPLY_COMMENT = "version3/teacherArticle/replyComment";


    //点赞
    String TEACHER_ARTICLE_PRAISE = "version3/teacherArticle/praise";


    //收藏
    String TEACHER_ARTICLE_COLLECT = "version3/teacherArticle/collect";


    //赏金查看老师文章
    String TEACHER_ARTICLE_OFFER_REWARD = "version3/teacherArticle/offerReward";



    //获取作文收藏列表
    String TEACHER_ARTICLE_COLLECTION_LIST = "version3/teacherArticle/collectionList";











    /*-----------------------------------------------美文精华分割线---------------------------------------------*/

    //美文精华详情
    String BEAUTIFUL_GET = "beautiful/get";

    //获取美文精华评论列表
    String BEAUTIFUL_COMMENT_LIST = "beautiful/getCommentList";

    //美文精华评论
    String BEAUTIFUL_ADD_COMMENT = "beautiful/addComment";

    //回复美文精华评论
    String BEAUTIFUL_REPLY_COMMENT = "beautiful/replyComment";

    //美文精华删除
    String BEAUTIFUL_REMOVE = "beautiful/remove";

    //美文精华收藏或取消收藏
    String BEAUTIFUL_COLLECT = "beautiful/collect";

    //保存美文精华评语和标签
    String BEAUTIFUL_SAVE_CONCLUSION = "beautiful/saveConclusion";

    //修改美文精华评语和标签
    String BEAUTIFUL_MODIFY_CONCLUSION = "beautiful/modifyConclusion";

    //保存美文精华批注
    String BEAUTIFUL_SAVE_ANNOTATION = "beautiful/saveAnnotation";

    //移除美文精华批注
    String BEAUTIFUL_REMOVE_ANNOTATION = "beautiful/removeAnnotation";

    //修改美文精华批注
    String BEAUTIFUL_MODIFY_ANNOTATION = "beautiful/modifyAnnotation";


    //美文精华评改完成
    String BEAUTIFUL_COMPLETE_APPRAISE = "beautiful/completeAppraise";

    //批注详情列表
    String BEAUTIFUL_ANNOTATION_LIST = "beautiful/annotationList";


    //获取收藏美文精华列表
    String BEAUTIFUL_COLLECTION_LIST = "beautiful/collectionList";




    /*-----------------------------------------------笔耕分割线---------------------------------------------*/

    //班级信息列表
    String ARRAY_CLASS_LIST = "array/classList";

    //创建自由写邀请
    String ARRAY_ADD_WRITE_TASK = "array/addWriteTask";

    //查询美文精华文章列表
    String ARRAY_BEAUTIFUL_ARTICLE_LIST = "array/beautifulArticleList";

    //创建美文精华邀请
    String ARRAY_ADD_READ_TASK =  "array/addReadTask";

    //获取自由写批改页作文信息
    String TASK_WRITE_DESCRIPTION = "task/getWriteDescription";

    //获取精华分享页作文信息
    String TASK_READ_DESCRIPTION = "task/getReadDescription";

    //学生自由写任务列表
    String TASK_STUDENT_LIST_BY_WRITE = "task/studentListByWrite";

    //学生美文精华活动列表
    String TASK_STUDENT_LIST_BY_READ = "task/studentListByRead";

    //老师自由写任务列表
    String TASK_TEACHER_LIST_BY_WRITE = "task/teacherListByWrite";

    //老师美文精华活动列表
    String TASK_TEACHER_LIST_BY_READ = "task/teacherListByRead";

    //学生班级自由写列表
    String TASK_CLASS_LIST_BY_WRITE = "task/classListByWrite";

    //学生班级美文精华列表
    String TASK_CLASS_LIST_BY_READ = "task/classListByRead";







  /*-----------------------------------------------旅游部分的内容分割线---------------------------------------------*/
    //旅游支付v2 创建支付宝订单
    String PELVODOR_PAY_V2_CREATE_ALIPAY_ORDER = "duoyin/pay/version2/createAlipayOrder";

    //旅游 提交订单
    String PELVODOR_TOURISM_V2_COMMIT_ORDER = "duoyin/tourismOrder/version2/commitOrder";

       //旅游 添加预注册信息
    String PRE_REGISTRATION_V2_ADD = "preRegistration/version2/addPreRegistration";

    //旅游 获取订单预注册信息
    String PRE_REGISTRATION_V2_GET = "preRegistration/version2/getPreRegistration";

   //旅游 添加或取消收藏
    String PELVODOR_PRODUCT_ADD_OR_CANCEL_COLLECTION =  "pelvodor/product/addOrCancelCollection";

    //旅游 私游学是否开放
    String PELVODOR_INDEX_IS_SHOW_STUDIES = "pelvodor/index/isShowStudies";


    //旅游商品列表
    String PELVODOR_PRODUCT_LIST = "pelvodor/product/list";

    //旅游 订单列表页
    String PELVODOR_TOURISM_ORDER_LIST = "pelvodor/tourismOrder/getOrderList";

    //旅游 订单详情
    String PELVODOR_TOURISM_ORDER_DETAIL = "pelvodor/tourismOrder/getOrderDetail";

    //旅游 获取退款信息
    String PELVODOR_TOURISM_REFUND_ORDER_INFO = "pelvodor/tourismOrder/getRefundOrderInfo";


    //旅游 申请退款
    String PELVODOR_TOURISM_APPLY_REFUND = "pelvodor/tourismOrder/applyRefund";

    //旅游收藏列表
    String PELVODOR_PRODUCT_COLLECTION_LIST = "pelvodor/product/collectionList";

    //旅游 点评列表
    String PELVODOR_PRODUCT_REVIEW_LIST = "pelvodor/product/reviewList";

    //旅游 我的作品列表
    String PELVODOR_ARTICLE_LIST = "pelvodor/article/list";

    //旅游 取消订单
    String PELVODOR_TOURISM_CANCEL_ORDER = "pelvodor/tourismOrder/cancelOrder";


    //旅游 删除订单
    String PELVODOR_TOURISM_DELETE_ORDER = "pelvodor/tourismOrder/deleteOrder";


    //旅游 荣誉列表
    String PELVODOR_HONOR_LIST = "pelvodor/honor/list";



    //旅游 点评详情
    String PELVODOR_PRODUCT_REVIEW_DETAIL = "pelvodor/product/reviewDetail";


    //旅游 私游学文章列表
    String PELVODOR_ARTICLE_STUDIES_LIST = "pelvodor/articleStudies/list";


    //旅游 私游学获取成长相册列表
    String PELVODOR_ALBUM_LIST = "pelvodor/album/list";


    //旅游商品浏览列表
    String PELVODOR_PRODUCT_LOOK_LIST = "pelvodor/product/lookList";


    //旅游 判断用户是否填写私游学表单信息的接口
    String PELVODOR_ARTICLE_STUDIES_IS_WRITE = "pelvodor/articleStudies/isWriteStudies";


    //旅游 首页banner详情
    String PELVODOR_INDEX_BANNER_DETAIL =  "pelvodor/index/bannerDetail";


    /*-----------------------------------------------作文导师新增部分的内容分割线---------------------------------------------*/
    //美文精华banner列表
    String TEACHER_ARTICLE_BANNER_LIST = "version3/teacherArticle/getBannerList";


    //banner详情
    String TEACHER_ARTICLE_BANNER_DETAIL = "version3/teacherArticle/getBannerDetail";



    //私聊获取我的聊天详情
    String TEACHER_ARTICLE_CHAT_LIST_BY_USER = "version3/teacherArticle/getChatMessageListByUserId";


    //添加聊天记录
    String TEACHER_ARTICLE_ADD_CHAT_MESSAGE =  "version3/teacherArticle/addChatMessage";


    //获取讨论单元群聊详情
    String TEACHER_ARTICLE_CHAT_LIST = "version3/teacherArticle/getChatMessageList";

    //群聊获取邀请列表
    String TEACHER_ARTICLE_USER_LIST = "version3/teacherArticle/getUserArticleList";




    //收藏的好文章点评申请
    String TEACHER_ARTICLE_SEND_INVITE_BY_MONEY = "version3/teacherArticle/sendInviteByMoney";


    //根据反馈类型查询反馈信息
    String USER_V3_FEEDBACK_BY_TYPE = "user/version3/feedbackByType";


    //删除聊天记录
    String TEACHER_ARTICLE_DELETE_CHAT_MESSAGE = "version3/teacherArticle/deleteChatMessage";

    //删除用户
    String TEACHER_ARTICLE_DELETE_CHAT_MEMBER = "version3/teacherArticle/deleteChatMember";


    //引导图片列表
    String ADMIN_GUIDE_PICTURE_LIST = "version4/adminsys/guidePicture/list";


    //根据文章读取消息
    String ARTICLE_BULLETIN_MESSAGE =  "article/version4/getBulletinMessage";



    //根据公告ID读取一条公告
    String BULLETIN_MARK_READ = "bulletin/version4/markRead";


    //根据公告Id读取公告
    String BULLETIN_BATCH_READ =  "bulletin/version4/batchRead";








    //添加集言
    String COLLECTION_STATEMENTS_INSERT =  "version4/collectionStatements/insert";

    //查询集言
    String COLLECTION_STATEMENTS_SELECT_LIST =  "version4/collectionStatements/selectList";

    //删除集言
    String COLLECTION_STATEMENTS_DELETE_LIST =  "version4/collectionStatements/deltetList";







    //旅游 创建微信、支付宝订单
    String PELVODOR_PAY_CREATE_WX_ORDER = "pelvodor/pay/createWxPayOrder";
    /**
     * Creating this order exists under three paths: PAY_CREATE_ALIPAY_ORDER with no module prefix,
     * this one under pelvodor/, and PELVODOR_PAY_V2_CREATE_ALIPAY_ORDER with another leading
     * segment plus version2. The Wx order and success-pay paths split the same three ways.
     */
    String PELVODOR_PAY_CREATE_ALIPAY_ORDER = "pelvodor/pay/createAlipayOrder";


    //旅游 支付成功
    String PELVODOR_PAY_SUCCESS = "pelvodor/pay/successPay";

    //旅游 首页banner列表
    String PELVODOR_INDEX_BANNER_LIST = "pelvodor/index/bannerList";


    //旅游私游学首页详情
    String PELVODOR_INDEX_STUDIES_INFO = "pelvodor/index/studiesIndexInfo";

    //旅游私游学商品详情
    String PELVODOR_PRODUCT_DETAIL = "pelvodor/product/detail";


    //旅游 导师列表
    String PELVODOR_PRODUCT_TEACHER_LIST = "pelvodor/product/teacherList";


    //旅游 支付成功 V2
    String PELVODOR_PAY_V2_SUCCESS = "duoyin/pay/version2/successPay";

    //旅游 PayV2 微信
    String PELVODOR_PAY_V2_CREATE_WX_ORDER =  "duoyin/pay/version2/createWxPayOrder";



    /*-----------------------------------------------基地址分割线---------------------------------------------*/


    //基地址的域名==============================================================================
    String BASE_URL_DOMAIN =  "https://www.app-service.example/main_interface/api/";//接口服务地址


    //旅游域名
     String PELVODOR_BASE_URL_IP = "https://203.0.113.10/tour_interface/api/";//接口服务地址
     /**
      * The tour bases use the same hosts as BASE_URL_IP and BASE_URL_DOMAIN but the tour_interface
      * path. They also end in api/ with a trailing slash, so relative paths append directly.
      */
     String PELVODOR_BASE_URL_DOMAIN =  "https://www.app-service.example/tour_interface/api/";//接口服务地址


    //备用域名
     String BASE_URL_DOMAIN_2 =  "https://www.app-service.example/main_interface/api/";//接口服务地址
     /**
      * These backup bases equal BASE_URL_DOMAIN and PELVODOR_BASE_URL_DOMAIN exactly. Pointing the
      * backups elsewhere only needs these two literals changed.
      */
     String PELVODOR_BASE_URL_DOMAIN_2 =  "https://www.app-service.example/tour_interface/api/";//接口服务地址
}
