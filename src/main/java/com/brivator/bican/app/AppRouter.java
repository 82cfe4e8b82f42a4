/*
 * Central navigation helper for the app. Each route constant is an ARouter path string, and each
 * static method builds a postcard for one path and attaches extras under fixed keys. The open
 * methods start the target page, and the get...Fragment methods return the fragment instance
 * ARouter creates for a fragment route. Many open methods first call ensureLoggedIn, which checks
 * UserSession and opens the account login page instead when nobody is signed in. The static
 * pendingLoginRedirect field carries a path across a sign-in: the two ...ForResult login openers
 * store it, and openPendingPage reads, clears and follows it. The short methods at the end only
 * forward to earlier ones under other names.
 */
package com.brivator.bican.app;

import android.app.Activity;
import android.os.Parcelable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.ResearchReviewListEntity;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorArticleColumnListEntity;
import com.jaeger.library.entity.NoteInfo;
import com.brivator.bican.mvp.model.entity.class_manage.TClassEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherAuthInfoEntity;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionConclusion;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.SearchEssayResultFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The methods and fields are static, so callers use the class name directly, and
 * pendingLoginRedirect is the only mutable state. Each path string must equal the path registered
 * on its target page, or ARouter finds no route for it.
 */
public class AppRouter {

    //引导页
    public static final String GUIDE_ACTIVITY_ROUTE = "/guide/guide_activity";

    //写作
    public static final String SEARCH_TOPIC_ROUTE = "/write/searchTopic";
    /**
     * By default ARouter treats the first path segment as the group, so this route and the other
     * /write paths are loaded together as one group.
     */
    public static final String WRITE_REVIEW_ROUTE = "/write/review";
    /**
     * Opened by openSearchReviewer, which passes the current reviewer list and the search
     * conditions as parcelables.
     */
    public static final String SEARCH_REVIEWER_ROUTE = "/write/searchReviewer";

    //邀请
    public static final String FIND_TEACHER_ROUTE = "/invite/findTeacher";
    public static final String FIND_STUDENT_ROUTE = "/invite/findStudent";
    public static final String SEARCH_CONDITION_ROUTE = "/invite/searchCondition";

    //赠送礼物
    public static final String DOTE_GIFT_ROUTE = "/gift/doteGift";


    //我的钱包
    public static final String MINE_WALLET_ROUTE = "/mine/myWallet";

    //兑换文币
    public static final String CONVERT_WENBI_ROUTE = "/myWallet/convertWenbi";

    //充值
    public static final String RECHARGE_ROUTE = "/myWallet/recharge";

    //支付方式
    public static final String PAY_MODE_ROUTE = "/myWallet/payMode";

    //设置
    public static final String ABOUT_ROUTE = "/setting/about";
    /**
     * openFeedBack navigates here with the int extras type and feedMemberId.
     */
    public static final String FEEDBACK_ROUTE = "/setting/feedBack";
    /**
     * Placed in the /login group although the other settings pages use /setting. openUserProtocol
     * and its alias openProtocol navigate here with a flag extra.
     */
    public static final String USER_PROTOCOL_ROUTE = "/login/UserProtocolActivity";


    //我的
    public static final String STUDENT_PERSON_ROUTE = "/mine/sperson";
    /**
     * getPersonFragment picks this path only when the signed-in user's roleType is 2. Every other
     * case, including no stored user, gets STUDENT_PERSON_ROUTE.
     */
    public static final String TEACHER_PERSON_ROUTE = "/mine/tperson";

    //任务列表
    public static final String TEACHER_TASK_ROUTE = "/task/t_task";
    /**
     * Counterpart of TEACHER_TASK_ROUTE. getTaskFragment uses this path for any role other than 2
     * and when no user is stored.
     */
    public static final String STUDENT_TASK_ROUTE = "/task/s_task";

    //设置
    public static final String MINE_SETTING_ROUTE = "/mine/setting";

    //我的收藏
    public static final String COLLECTION_ROUTE = "/mine/collection";

    //评阅列表
    public static final String REVIEW_LIST_ROUTE = "/mine/review_list";
    /**
     * Sits in the /review group while REVIEW_LIST_ROUTE above uses /mine. getReviewingListFragment
     * resolves it to a fragment with a student_type extra.
     */
    public static final String REVIEWING_LIST_ROUTE = "/review/reviewing_list";

    //我评阅的
    public static final String MINE_REVIEWED_LIST_ROUTE = "/review/mine_reviewed_list";

    //评阅我的
    public static final String REVIEW_MINE_LIST_ROUTE = "/review/review_mine_list";

    //标为评阅
    public static final String MARK_FOR_REVIEW_ROUTE = "/review/mark_for_review";

    //主页面展示
    public static final String MAIN_ROUTE = "/main/MainActivity";

    //学生班级信息
    public static final String STUDENT_CLASS_INFO_ROUTE = "/class/s_class_info";

    //学生修改班级
    public static final String STUDENT_CHANGE_CLASS_ROUTE = "/class/s_change_class";

    //公告详情
    public static final String BULLETIN_DETAIL_ROUTE = "/message/bulletin_detail";

    //用户注册
    public static final String REGISTER_ROUTE = "/account/register";

    //用户登录
    public static final String ACCOUNT_LOGIN_ROUTE = "/account/login";

    //忘记密码验证码
    public static final String VERIFY_CODE_ROUTE = "/account/code";

    //忘记密码
    public static final String RESET_PASS_ROUTE = "/account/resetpass";

    /**
     * Opened by openFollowSearchUser with no extras and no sign-in check.
     */
    public final static String FOLLOW_SEARCH_USER_ROUTE = "/mine/routing_follow_search_user";
    /**
     * openNoticeDetailList passes the page title under title_str, together with message_type.
     */
    public final static String NOTICE_DETAIL_LIST_ROUTE = "/mine/routing_notice_detail_list";
    /**
     * openTeacherReceiveInvite opens this without ensureLoggedIn, unlike the receive-invite pages
     * opened further down.
     */
    public final static String TEACHER_RECEIVE_INVITE_ROUTE = "/mine/routing_teacher_receive_invite";


    //热门读物学生页面
    public static final String HOT_TOPIC_DETAIL_ROUTE = "/hotread/hot_topic_detail";

    //搜索名篇页面
    public static final String SEARCH_ESSAY_ROUTE = "/beautifulessay/search_essay";

    //搜索名篇结果页面
    public static final String SEARCH_RESULT_ROUTE = "/beautifulessay/search_result";

    //名篇详情页面
    public static final String BEAUTIFUL_ESSAY_DETAIL_ROUTE = "/beautifulessay/beautiful_essay_detail";

    //预阅名篇
    public final static String REVIEW_BEAUTIFUL_ESSAY_ROUTE = "/beautifulessay/review_beautiful_essay";

    //老师自定义任务
    public static final String SELF_DEFINE_TASK_ROUTE = "/task/self_define_task";

    //写作任务Fragment容器
    public static final String WRITE_TASK_CONTAINER_ROUTE = "/task/fragment_write_task_container";

    //班级任务列表Fragment
    public static final String CLASS_TASKLIST_ROUTE = "/task/fragment_class_tasklist";

    //班级阅读Fragment
    public static final String CLASS_READ_FRAGMENT_ROUTE = "/task/fragment_class_read_fragment";

    //阅读任务列表
    public static final String STUDENT_READ_TASK_LIST_ROUTE = "/task/routing_student_read_task_list";

    //评阅页面批注列表
    public static final String COMPOSITION_NOTE_LIST_FRAGMENT_ROUTE = "/composition/fragment_composition_note_list";

    //名师专题首页
    public static final String FAMOUS_TEACHER_INDEX_ROUTE = "/famous/famous_teacher_index_page";

    //名师列表
    public static final String FAMOUS_TEACHER_LIST_ROUTE = "/famous/famous_teacher_list";

    //老师的名师首页
    public static final String TEACHER_FAMOUS_INDEX_ROUTE = "/famous/teacher_famous_teacher_index_page";

    //名师详情
    public static final String FAMOUS_TEACHER_DETAIL_ROUTE = "/famous/famous_teacher_detail";

    //老师开通权限
    public static final String FAMOUS_TEACHER_DO_AUTH_ROUTE = "/famous/famous_teacher_do_auth";

    //老师班级信息
    public static final String TEACHER_CLASS_INFO_ROUTE = "/class/t_class_info";

    //班级详情
    public static final String CLASS_DETAIL_ROUTE = "/class/class_detail";

    //添加班级
    public static final String ADD_CLASS_ROUTE = "/class/t_add_class";

    //申诉班级
    public static final String APPEAL_CLASS_ROUTE = "/class/t_appeal_class";

    //收评邀请
    public static final String RECEIVE_REVIEW_INVITE_ROUTE = "/mine/receive_review_invite";

    //所有收评邀请
    public static final String ALL_RECEIVE_REVIEW_INVITE_ROUTE = "/mine/all_receive_review_invite";

    //发出的收评邀请
    public static final String SEND_REVIEW_INVITE_ROUTE = "/mine/send_review_invite";

    //荐人荐文列表
    public static final String RECOMMEND_LIST_ROUTE = "/recommend/t_recommend_list";

    //选择荐文范围
    public static final String SELECT_RECOMMEND_RANGE_ROUTE = "/recommend/t_select_recommend_range";

    //选择学生
    public static final String SELECT_STUDENT_ROUTE = "/recommend/t_select_student";

    //选择荐文
    public static final String SELECT_RECOMMEND_ARTICLE_ROUTE = "/recommend/t_select_recommend_article";

    //选择作文
    public static final String SELECT_MINE_REVIEW_ARTICLE_ROUTE = "/recommend/t_select_mine_review_articlew";

    //我的关注
    public static final String FOCUS_ROUTE = "/mine/focus";

    //关注列表
    public static final String FOCUS_LIST_ROUTE = "/mine/focus_list";

    //草稿箱
    public static final String DRAFT_ROUTE = "/mine/draft";

    //作文集
    public static final String ANTHOLOGY_ROUTE = "/mine/Anthology";

    //作文集
    public static final String SOMEONE_ANTHOLOGY_ROUTE = "/user/someone_anthology_activity";

    //账户安全
    public static final String ACCOUNT_ROUTE = "/mine/account";

    //我的手机
    public static final String PHONE_INFO_ROUTE = "/mine/phone_info";

    //修改手机号
    public static final String EDIT_PHONE_ROUTE = "/mine/edit_phone";

    //个人资料
    public static final String PERSON_INFO_ROUTE = "/mine/person_info";

    //修改笔名
    public static final String EDIT_PEN_NAME_ROUTE = "/mine/edit_pen_name";

    //个人登录
    public static final String MINE_LOGIN_ROUTE = "/mine/login";

    //选择角色
    public static final String SELECT_ROLE_ROUTE = "/mine/select_role";

    //认证信息
    public static final String AUTH_INFO_ROUTE = "/mine/auth_info";

    //选择班级页面
    public static final String SELECT_CLASS_ROUTE = "/mine/select_class";

    //搜索作文/作者
    public static final String SEARCH_COMPOSITION_USER_ROUTE = "/found/SearchCompositionAndUserActivity";

    /**
     * openPelvodorPayment sends the order number under orderId and the amount as a String under
     * orderMoney, not as a double as PAY_MODE_ROUTE does.
     */
    public static final String PELVODOR_PAYMENT_ROUTE = "/pelvodor/pelvodor_payment";
    /**
     * openPaySuccessTip passes only the order number, under orderId.
     */
    public static final String PELVODOR_PAY_SUCCESS_TIP_ROUTE = "/pelvodor/pelvodor_pay_success_tip";

    //订单退款
    public static final String PELVODOR_ORDER_REFUND_ROUTE = "/pelvodor/pelvodor_order_refund";
    /**
     * Opened by openCollectPage, or its alias toCollect, with no extras and no sign-in check.
     */
    public static final String PELVODOR_COLLECT_PAGE_ROUTE = "/pelvodor/pelvodor_collect_page";
    public static final String PELVODOR_PRODUCT_REVIEW_PAGE_ROUTE = "/pelvodor/pelvodor_product_review_page";
    /**
     * Unlike the list pages around it, this page receives a parcelable: the review entity under
     * reviewInfo.
     */
    public static final String PELVODOR_REVIEW_DETAIL_ROUTE = "/pelvodor/pelvodor_review_detail";
    /**
     * openHonorList targets this list, but the toHonor alias goes to PELVODOR_MINE_HONOR_ROUTE
     * instead.
     */
    public static final String PELVODOR_HONOR_LIST_ROUTE = "/pelvodor/pelvodor_honor_list";
    public static final String PELVODOR_ALBUM_LIST_ROUTE = "/pelvodor/pelvodor_album_list";
    public static final String PELVODOR_VIEW_HISTORY_ROUTE = "/pelvodor/pelvodor_product_view_history_list";
    public static final String PELVODOR_MINE_ARTICLE_LIST_ROUTE = "/pelvodor/pelvodor_mine_article_list";
    /**
     * openArticleColumnDetail hands the whole column entity over as the columnInfo parcelable.
     */
    public static final String PELVODOR_COLUMN_DETAIL_ROUTE = "/pelvodor/pelvodor_arrticle_column_detail";
    /**
     * Uses the /pk group, unlike the pelvodor paths around it. openTongtiPkContainer opens it with
     * no extras.
     */
    public static final String TONGTI_PK_ROUTE = "/pk/bican_tongti_pk_container";
    public static final String PELVODOR_MINE_HONOR_ROUTE = "/pelvodor/pelvodor_mine_honor_page";
    public static final String PELVODOR_ALL_ARTICLE_LIST_ROUTE = "/pelvodor/pelvodor_all_article_list";
    /**
     * openViewFamousTeacherAuthInfo passes the boolean fromDoAuthPage, and
     * goViewFamousTeacherAuthInfo forwards to it.
     */
    public static final String VIEW_FAMOUS_AUTH_INFO_ROUTE = "/famous/view_famous_teacher_auth_info";
    /**
     * Reached through openFamousUrlManage or its alias goFamousTeacherUrlManage.
     */
    public final static String FAMOUS_URL_MANAGE_ROUTE = "/famous/famous_url_manage";
    public static final String WEIBO_UID_ROUTE = "/famous/get_weibo_uid";
    /**
     * openTeacherWriteArticle passes articleId together with an isDraft flag, and
     * goSubmitFamousArticle forwards to it unchanged.
     */
    public static final String TEACHER_WRITE_ARTICLE_ROUTE = "/famous/teacher_write_article";
    /**
     * Placed in the /mine group although the essay detail paths below use /essay.
     * openTeacherEssayList sends the teacher id as an int.
     */
    public static final String TEACHER_ESSAY_LIST_ROUTE = "/mine/routing_teacher_essay_list";
    public static final String TEACHER_ESSAY_DETAIL_ROUTE = "/essay/routing_teacher_essay_detail";
    /**
     * getTeacherEssayFragment resolves this into a fragment, while TEACHER_ESSAY_DETAIL_ROUTE
     * above is started as a page. Both take articleId.
     */
    public static final String TEACHER_ESSAY_FRAGMENT_ROUTE = "/essay/fragment_teacher_essay_deatil";
    public static final String TEACHER_ARTICLE_DRAFT_LIST_ROUTE = "/famous/teacher_article_draft_list";

    //主页私信
    public static final String PRIVATE_MESSAGE_ROUTE = "/message/private_message";
    /**
     * Fragment form of the private message screen. The member id travels under memberId here, but
     * under id for PRIVATE_MESSAGE_ROUTE.
     */
    public static final String PRIVATE_MESSAGE_FRAGMENT_ROUTE = "/message/private_message_fragment";
    public static final String PRIVATE_MESSAGE_USER_LIST_ROUTE = "/message/private_message_user_list";
    /**
     * getPrivateMessageFollowList resolves this to a fragment and passes follow_type.
     */
    public static final String PRIVATE_MESSAGE_FOLLOW_LIST_ROUTE = "/message/private_message_user_list_with_follow";


    /**
     * openInviteFamousTeacherReview and its alias openInviteTeacher pass the invited member's id
     * as inviteMemberId.
     */
    public static final String INVITE_FAMOUS_REVIEW_ROUTE = "/famous/invite_famous_teacher_review";

    //自由作文与命题作文
    public static final String FREE_WRITE_NAME_COMPOSITION_ROUTE = "/composition/free_write_and_name_composition";

    //单词本
    public final static String WORD_COLLECTION_LIST_ROUTE = "/wordcollection/routing_word_collection_list";
    /**
     * Fragment counterpart of WORD_COLLECTION_LIST_ROUTE, created by getWordCollectionFragment
     * with a wordType extra and no sign-in check.
     */
    public static final String WORD_COLLECTION_FRAGMENT_ROUTE = "/wordcollection/fragment_word_collection_list";

    /**
     * openReviewRecommendTip sends both the article id and its title.
     */
    public final static String REVIEW_RECOMMEND_TIP_ROUTE = "/review/routing_review_recommand_tip";

    /**
     * openWebView passes the url and imageUrl strings on unchanged.
     */
    public final static String WEB_VIEW_ROUTE = "/common/bican_web_view";


    //登录成功后要跳转的路径
    public static String pendingLoginRedirect = "";
    /**
     * Opened by openPelvodorMain with no extras.
     */
    public static final String PELVODOR_MAIN_ROUTE = "/pelvodor/main_page";
    public static final String PELVODOR_ACTIVITY_DETAIL_ROUTE = "/pelvodor/activity_detail";
    public static final String ORDER_LIST_ROUTE = "/pelvodor/order_list";
    /**
     * The order list page and this fragment both receive the filter under the same key, orderType.
     */
    public static final String ORDER_LIST_FRAGMENT_ROUTE = "/pelvodor/order_list_fragment";
    /**
     * openOrderDetail passes the order id as a String under orderId.
     */
    public static final String ORDER_DETAIL_ROUTE = "/pelvodor/order_detail_page";

    public static final String PELVODOR_FAMOUS_TEACHER_LIST_ROUTE = "/pelvodor/pelvodor_famous_teacher_list";
    /**
     * openGenerateOrder sends the registration id plus two parcelables, productUserInfo and
     * installmentInfo.
     */
    public static final String PELVODOR_GENERATE_ORDER_ROUTE = "/pelvodor/pelvodor_generate_order";


    //自由写作
    public static final String FREE_WRITE_ROUTE = "/found/FreeWriteActivity";

    //命名作文
    public static final String NAMED_COMPOSITION_ROUTE = "/found/NamedCompositionActivity";

    //进士榜
    public static final String JINSHI_LIST_ROUTE = "/found/JinshiListActivity";

    //热门读物
    public static final String HOT_READ_ROUTE = "/found/HotReadActivity";

    //广告详情
    public static final String BANNER_DETAIL_ROUTE = "/found/BannerDetailActivity";

    //自由写作筛选
    public static final String FREE_WRITE_FILTER_ROUTE = "/free/FreeWriteFilterActivity";

    //命名作文列表
    public static final String NAMED_COMPOSITION_LIST_ROUTE = "/name/NamedCompositionListActivity";

    //命名详情
    public static final String NAMED_DETAIL_ROUTE = "/name/NamedDetailActivity";

    //修改作者名称(笔名)
    public static final String UPDATE_NAME_ROUTE = "/name/UpdateNameActivity";

    //作文详情
    public static final String COMPOSITION_DETAIL_ROUTE = "/composition/CompositionDetailActivity";

    //添加批注
    public static final String ADD_REVIEW_COMMENT_ROUTE = "/review/AddReviewCommentActivity";

    //评阅
    public static final String REVIEW_COMPOSITION_ROUTE = "/review/ReviewCompositionActivity";

    //总评
    public static final String REVIEW_GENERAL_COMMENT_ROUTE = "/review/ReviewGeneralCommentActivity";

    //历史任务列表
    public static final String TEACHER_HISTORY_TASK_ROUTE = "/task/TeacherHistoryTaskListActivity";

    //布置班级任务
    public static final String TEACHER_CLASS_TASK_ROUTE = "/task/TeacherClassTaskActivity";

    //写作任务
    public static final String STUDENT_INVITE_LIST_ROUTE = "/task/StudentInviteListActivity";

    //批注列表
    public static final String COMPOSITION_NOTE_LIST_ROUTE = "/composition/CompositionNoteListActivity";

    //评阅任务标记点评列表
    public static final String COMPOSITION_COMMENT_LIST_ROUTE = "/composition/CompositionCommentListActivity";

    //查看用户信息
    public static final String VIEW_USER_INFO_ROUTE = "/user/ViewUserInfoActivity";

    //写作首页
    public static final String WRITE_HOME_ROUTE = "/write/home";
    //自由选题
    public static final String FREE_CHOICE_ROUTE = "/write/freeChoice";
    //自拟题目
    public static final String SELF_THEME_ROUTE = "/write/selfTheme";
    //写作详情
    public static final String TOPIC_DETAIL_ROUTE = "/write/topicDetail";
    //写作中
    public static final String WRITING_ROUTE = "/write/writing";


    /**
     * Reads the article count from info before navigating, so info must not be null. The count
     * goes out in its own int extra as well as with the whole parcelable.
     */
    public static void openNamedCompositionList(TopicWrite info) {

        ARouter.getInstance().build(NAMED_COMPOSITION_LIST_ROUTE)
                .withParcelable("name_info", info)
                .withInt("name_article_count", info.getArticleCount())
                .navigation();
    }

    /**
     * Opens the combined composition and author search with no extras and no sign-in check.
     */
    public static void openSearchCompositionAndUser() {

        ARouter.getInstance().build(SEARCH_COMPOSITION_USER_ROUTE)
                .navigation();
    }

    /**
     * All four values go out as Strings, dates included, so the page receives them in whatever
     * format the caller used.
     */
    public static void openStudentInviteList(String id, String studentName, String startDate, String endDate) {
        ARouter.getInstance().build(STUDENT_INVITE_LIST_ROUTE)
                .withString("task_student_id", id)
                .withString("task_student_name", studentName)
                .withString("start_date", startDate)
                .withString("end_date", endDate)
                .navigation();
    }

    /**
     * Sends an empty commentId so the detail page gets the same three keys as from
     * openCompositionDetailWithComment. articleStatus travels under page_type.
     */
    public static void openCompositionDetail(final int articleId, final int articleStatus) {
        ARouter.getInstance().build(COMPOSITION_DETAIL_ROUTE)
                .withInt("id", articleId)
                .withString("commentId", "")
                .withInt("page_type", articleStatus)
                .navigation();
    }

    /**
     * Builds the same postcard as openCompositionDetail, except that commentId carries the
     * caller's value.
     */
    public static void openCompositionDetailWithComment(final int articleId,final String commentId,final int articleStatus) {
        ARouter.getInstance().build(COMPOSITION_DETAIL_ROUTE)
                .withInt("id", articleId)
                .withString("commentId", commentId)
                .withInt("page_type", articleStatus)
                .navigation();
    }

    /**
     * Gated by ensureLoggedIn: when nobody is signed in, the account login page opens instead and
     * userId is not stored anywhere.
     */
    public static void openViewUserInfo(String userId) {

        if (ensureLoggedIn()) {
            ARouter.getInstance().build(VIEW_USER_INFO_ROUTE)
                    .withString("user_id", userId)
                    .navigation();
        }

    }

    /**
     * 打开充值页面
     *
     * @param myCoin 当前余额，用于页面展示
     */
    public static void openRecharge(double myCoin) {
        // The balance goes out as a double under myCoin, and goRecharge forwards here.
        ARouter.getInstance().build(RECHARGE_ROUTE)
                .withDouble("myCoin", myCoin)
                .navigation();
    }

    /**
     * 打开反馈页面
     * @param type
     */
    public static void openFeedBack(int type, int mFeedMemberId) {
        // The parameter mFeedMemberId is sent under the key feedMemberId.
        ARouter.getInstance().build(FEEDBACK_ROUTE)
                .withInt("type", type)
                .withInt("feedMemberId", mFeedMemberId)
                .navigation();
    }

    /**
     * 打开写作首页
     */
    public static void openWriteHome(Activity activity, int requestCode, boolean isCutTopic) {
        // navigation(activity, requestCode) starts the page for a result, so its outcome arrives
        // in activity.onActivityResult under the same requestCode.
        ARouter.getInstance().build(WRITE_HOME_ROUTE)
                .withBoolean("isCutTopic", isCutTopic)
                .navigation(activity, requestCode);
    }

    /**
     * The page type is stored under the key flag, not pageType.
     */
    public static void openUserProtocol(int pageType) {
        ARouter.getInstance().build(USER_PROTOCOL_ROUTE)
                .withInt("flag", pageType)
                .navigation();
    }

    /**
     * Role 2 selects the teacher fragment. Any other role, or a missing user, selects the student
     * fragment, so a roleType of 1 or a signed-out state both resolve STUDENT_PERSON_ROUTE.
     */
    public static com.jess.arms.base.BaseFragment getPersonFragment() {

        // UserSession.getUser() can yield null here, and the else branch below covers that case.
        UserMessage user = UserSession.getUser();
        com.jess.arms.base.BaseFragment fragment = null;
        if (user != null) {
            if (user.getRoleType() == 2) {
                //老师
                fragment = (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(TEACHER_PERSON_ROUTE).navigation();
            } else {
                //其他都是学生
                fragment = (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(STUDENT_PERSON_ROUTE).navigation();
            }
        } else {
            fragment = (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(STUDENT_PERSON_ROUTE).navigation();
        }


        return fragment;
    }

    /**
     * Follows the same role rule as getPersonFragment: roleType 2 gets TEACHER_TASK_ROUTE, and
     * everything else, including no user, gets STUDENT_TASK_ROUTE.
     */
    public static com.jess.arms.base.BaseFragment getTaskFragment() {
        UserMessage user = UserSession.getUser();
        com.jess.arms.base.BaseFragment fragment = null;
        if (user != null) {
            if (user.getRoleType() == 2) {
                //老师
                fragment = (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(TEACHER_TASK_ROUTE).navigation();
            } else {
                //其他都是学生
                fragment = (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(STUDENT_TASK_ROUTE).navigation();
            }
        } else {
            fragment = (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(STUDENT_TASK_ROUTE).navigation();
        }


        return fragment;
    }

    /**
     * Opens settings without ensureLoggedIn, unlike the wallet and collection pages below.
     */
    public static void openSetting() {
        ARouter.getInstance().build(MINE_SETTING_ROUTE).navigation();
    }

    /**
     * When ensureLoggedIn fails, the method returns after the login page opens and stores no path
     * in pendingLoginRedirect.
     */
    public static void openMyWallet() {

        if (ensureLoggedIn()) {
            ARouter.getInstance().build(MINE_WALLET_ROUTE)
                    .navigation();
        }

    }

    public static void openCollection() {

        if (ensureLoggedIn()) {
            ARouter.getInstance().build(COLLECTION_ROUTE).navigation();
        }


    }

    public static void openReviewList() {

        if (ensureLoggedIn()) {
            ARouter.getInstance().build(REVIEW_LIST_ROUTE).navigation();
        }

    }

    /**
     * Resolves the reviewing-list fragment with the student_type extra. The fragment getters make
     * no sign-in check.
     */
    public static com.jess.arms.base.BaseFragment getReviewingListFragment(int studentType) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(REVIEWING_LIST_ROUTE)
                .withInt("student_type", studentType)
                .navigation();
    }

    /**
     * navigation() returns Object, so the result is cast to BaseFragment, and no extras are sent.
     */
    public static com.jess.arms.base.BaseFragment getMineReviewedListFragment() {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(MINE_REVIEWED_LIST_ROUTE)
                .navigation();
    }

    public static com.jess.arms.base.BaseFragment getReviewMineListFragment() {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(REVIEW_MINE_LIST_ROUTE).navigation();
    }

    /**
     * All six values go out as separate extras rather than one parcelable, so each key must match
     * what the mark-for-review page reads.
     */
    public static void openMarkForReview(
            int conclusionId,
            String basicLevel,
            String developmentLevel,
            String nickName,
            int grade,
            String title) {

        if (ensureLoggedIn()) {
            ARouter.getInstance().build(MARK_FOR_REVIEW_ROUTE)
                    .withInt("conclusionId", conclusionId)
                    .withString("basicLevel", basicLevel)
                    .withString("developmentLevel", developmentLevel)
                    .withString("nickName", nickName)
                    .withInt("grade", grade)
                    .withString("title", title)
                    .navigation();
        }
    }

    /**
     * Teacher-side class info. openStudentClassInfo is the student counterpart, behind the same
     * sign-in gate.
     */
    public static void openTeacherClassInfo() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(TEACHER_CLASS_INFO_ROUTE)
                    .navigation();

        }


    }


    /**
     * The class entity travels whole as a parcelable under tClassEntity.
     */
    public static void openClassDetail(TClassEntity tClassEntity) {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(CLASS_DETAIL_ROUTE)
                    .withParcelable("tClassEntity", tClassEntity)
                    .navigation();

        }
    }

    /**
     * 添加班级
     */
    public static void openAddClass() {
        if (ensureLoggedIn()) {
            ARouter.getInstance()
                    .build(ADD_CLASS_ROUTE)
                    .navigation();
        }
    }

    /**
     * 申诉班级
     */
    public static void openAppealClass() {
        if (ensureLoggedIn()) {
            ARouter.getInstance()
                    .build(APPEAL_CLASS_ROUTE)
                    .navigation();
        }
    }


    public static void openReceiveReviewInvite() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(RECEIVE_REVIEW_INVITE_ROUTE)
                    .navigation();
        }

    }

    /**
     * Like the other invite pages beside it, this opens only for a signed-in user and passes no
     * extras.
     */
    public static void openAllReceiveReviewInvite() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(ALL_RECEIVE_REVIEW_INVITE_ROUTE)
                    .navigation();
        }

    }

    public static void openSendReviewInvite() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(SEND_REVIEW_INVITE_ROUTE)
                    .navigation();
        }

    }

    public static void openRecommendList() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(RECOMMEND_LIST_ROUTE)
                    .navigation();
        }

    }

    public static void openSelectRecommendRange() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(SELECT_RECOMMEND_RANGE_ROUTE)
                    .navigation();
        }

    }

    /**
     * Both the class id and its name are sent, so callers must pass a matching pair.
     */
    public static void openSelectStudent(int classId, String className) {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(SELECT_STUDENT_ROUTE)
                    .withInt("classId", classId)
                    .withString("className", className)
                    .navigation();
        }

    }

    /**
     * A studentId of -1 switches to SELECT_MINE_REVIEW_ARTICLE_ROUTE, which receives only the
     * title. Any other value, 0 included, opens SELECT_RECOMMEND_ARTICLE_ROUTE with the id.
     * openInvitedReviewList forwards here.
     */
    public static void openSelectRecommendArticle(String title, int studentId) {
        if (ensureLoggedIn()) {
            if (studentId != -1) {
                ARouter.getInstance()
                        .build(SELECT_RECOMMEND_ARTICLE_ROUTE)
                        .withString("title", title)
                        .withInt("studentId", studentId)
                        .navigation();
            } else {
                // The studentId extra is left out on this path.
                ARouter.getInstance()
                        .build(SELECT_MINE_REVIEW_ARTICLE_ROUTE)
                        .withString("title", title)
                        .navigation();
            }

        }

    }

    public static void openFocus() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(FOCUS_ROUTE)
                    .navigation();
        }

    }

    /**
     * type is passed through unchanged, and the getter has no sign-in gate.
     */
    public static com.jess.arms.base.BaseFragment getFocusListFragment(int type) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(FOCUS_LIST_ROUTE)
                .withInt("type", type)
                .navigation();

    }

    public static void openDraft() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(DRAFT_ROUTE)
                    .navigation();
        }

    }

    /**
     * openAnthology and openSomeoneAnthology differ only in their route. Both send user_id and
     * both require sign-in.
     */
    public static void openAnthology(String userId) {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(ANTHOLOGY_ROUTE)
                    .withString("user_id", userId)
                    .navigation();
        }

    }

    public static void openSomeoneAnthology(String userId) {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(SOMEONE_ANTHOLOGY_ROUTE)
                    .withString("user_id", userId)
                    .navigation();
        }

    }

    public static void openAccount() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(ACCOUNT_ROUTE)
                    .navigation();
        }

    }

    public static void openPhoneInfo() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(PHONE_INFO_ROUTE)
                    .navigation();
        }

    }

    public static void openEditPhone() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(EDIT_PHONE_ROUTE)
                    .navigation();
        }

    }

    public static void openPersonInfo() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(PERSON_INFO_ROUTE)
                    .navigation();
        }

    }

    public static void openEditPenName() {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(EDIT_PEN_NAME_ROUTE)
                    .navigation();
        }

    }

    /**
     * Opens the /mine login page with no redirect stored. Compare openAccountLogin, which
     * ensureLoggedIn uses.
     */
    public static void openMineLogin() {

        ARouter.getInstance()
                .build(MINE_LOGIN_ROUTE)
                .navigation();

    }

    //保存登录成功后要跳转的路径
    public static void openLoginForResult(Activity activity, String path, int requestCode) {
        // Stored before navigating, and openPendingPage later reads and clears it. A second call
        // before then overwrites the first path; null is tolerated because openPendingPage checks
        // for it.
        pendingLoginRedirect = path;
        ARouter.getInstance()
                .build(MINE_LOGIN_ROUTE)
                .navigation(activity, requestCode);
    }

    /**
     * 检查是否已登录，未登录则打开登录页面
     * @return 是否已登录
     */
    public static boolean ensureLoggedIn() {

        // UserSession.hasUser() is the only test, and isLogin returns the same value without
        // opening anything.
        if (!UserSession.hasUser()) {
            // Opens the account login page but leaves pendingLoginRedirect as it is.
            openAccountLogin();
            return false;
        }else{
            return true;
        }

    }

    /**
     * Opens without a sign-in check. openPendingPage falls back to it when no redirect is pending.
     */
    public static void openSelectRole() {


        ARouter.getInstance()
                .build(SELECT_ROLE_ROUTE)
                .navigation();


    }

    /**
     * The role goes out under roleType. Unlike openSelectClass, this page opens without sign-in.
     */
    public static void openAuthInfo(int type) {


        ARouter.getInstance()
                .build(AUTH_INFO_ROUTE)
                .withInt("roleType", type)
                .navigation();


    }

    public static void openSelectClass(int type) {


        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(SELECT_CLASS_ROUTE)
                    .withInt("roleType", type)
                    .navigation();

        }


    }


    /**
     * typeId travels as a String under typeId, while openWriting sends its type under topicTypeId.
     */
    public static void openTopicDetail(String typeId, boolean isCutTopic) {
        ARouter.getInstance().build(TOPIC_DETAIL_ROUTE)
                .withString("typeId", typeId)
                .withBoolean("isCutTopic", isCutTopic)
                .navigation();
    }

    /**
     * Unpacks the entity into eight String, int and boolean extras instead of one parcelable.
     * writeInfoEntity must not be null, and every key must match what the writing page reads.
     */
    public static void openWriting(WriteInfoEntity writeInfoEntity) {



        ARouter.getInstance().build(WRITING_ROUTE)
                .withString("topicTypeId", writeInfoEntity.getTopicTypeId())
                .withString("topicTitle", writeInfoEntity.getTopicTitle())
                .withString("articleTitle", writeInfoEntity.getArticleTitle())
                .withString("articleContent", writeInfoEntity.getArticleContent())
                .withInt("articleId", writeInfoEntity.getArticleId())
                .withInt("bigType", writeInfoEntity.getBigType())
                .withInt("parentId", writeInfoEntity.getParentId())
                .withBoolean("isFromDraft", writeInfoEntity.isFromDraft())
                .navigation();
    }

    /**
     * Requires sign-in, and the article id is the only extra.
     */
    public static void openReview(int articleId) {
        if (ensureLoggedIn()){
            ARouter.getInstance().build(WRITE_REVIEW_ROUTE)
                    .withInt("articleId", articleId)
                    .navigation();
        }
    }

    /**
     * reviewer must be an ArrayList of parcelable InvitedReport, the type withParcelableArrayList
     * accepts. toSearchReviewer forwards here unchanged.
     */
    public static void openSearchReviewer(int articleId, int roleType, ArrayList<InvitedReport> reviewer, ConditionSearchInfo conditionSearchInfo) {
        ARouter.getInstance().build(SEARCH_REVIEWER_ROUTE)
                .withInt("articleId", articleId)
                .withInt("roleType", roleType)
                .withParcelableArrayList("reviewer", reviewer)
                .withParcelable("conditionSearchInfo", conditionSearchInfo)
                .navigation();
    }

    /**
     * Opens the gift page with the chosen reviewers. The alias toInviteConfirm sends the same
     * data.
     */
    public static void openDoteGift(int articleId, ArrayList<InvitedReport> reviewer) {
        ARouter.getInstance().build(DOTE_GIFT_ROUTE)
                .withInt("articleId", articleId)
                .withParcelableArrayList("reviewer", reviewer)
                .navigation();
    }

    /**
     * Sends the gift list under the singular key gift.
     */
    public static void openConvertWenbi(ArrayList<Gift> gifts) {
        ARouter.getInstance().build(CONVERT_WENBI_ROUTE)
                .withParcelableArrayList("gift", gifts)
                .navigation();
    }

    /**
     * Fixes studentId at 0 and delegates, so both entry points build the same set of extras.
     */
    public static void openCompositionNoteList(String articleId, int from_page, boolean mIsClassteacher) {
        openCompositionNoteListWithStudent(articleId, from_page, mIsClassteacher, 0);
    }

    /**
     * mIsClassteacher is stored under is_classteacher.
     */
    public static void openCompositionNoteListWithStudent(String articleId, int from_page, boolean mIsClassteacher, int studentId) {

        ARouter.getInstance()
                .build(COMPOSITION_NOTE_LIST_ROUTE)
                .withString("articleId", articleId)
                .withInt("from_page", from_page)
                .withBoolean("is_classteacher", mIsClassteacher)
                .withInt("student_id", studentId)
                .navigation();
    }

    /**
     * The cast needs the list to be an ArrayList at run time. Any other List implementation throws
     * ClassCastException before navigation starts.
     */
    public static void openReviewGeneralComment(List<CompositionConclusion> articleConclusionList) {
        ARouter.getInstance()
                .build(REVIEW_GENERAL_COMMENT_ROUTE)
                .withParcelableArrayList("article_conclusion_list", (ArrayList<? extends Parcelable>) articleConclusionList)
                .navigation();
    }

    /**
     * Delegates with type 0, and articleReward becomes the money extra.
     */
    public static void openPayMode(String orderId, double articleReward) {
        openPayModeWithType(orderId, articleReward, 0);
    }

    public static void openPayModeWithType(String orderId, double money, int type) {
        ARouter.getInstance()
                .build(PAY_MODE_ROUTE)
                .withString("orderId", orderId)
                .withDouble("money", money)
                .withInt("type", type)
                .navigation();
    }
    /**
     * Both ids are Strings, sent under the snake_case keys invited_id and article_id.
     */
    public static void openReviewComposition(String invitedId, String articleId) {
        ARouter.getInstance()
                .build(REVIEW_COMPOSITION_ROUTE)
                .withString("invited_id", invitedId)
                .withString("article_id", articleId)
                .navigation();
    }

    /**
     * selectedPosition goes under user_filter_type_tag, next to the filter parcelable.
     */
    public static void openFreeWriteFilter(UserFilterEntity userFilter, int selectedPosition) {
        //自由作文筛选
        ARouter.getInstance()
                .build(FREE_WRITE_FILTER_ROUTE)
                .withParcelable("user_filter_tag", userFilter)
                .withInt("user_filter_type_tag", selectedPosition)
                .navigation();
    }

    /**
     * Started for a result with the fixed request code 1002, so the calling activity must check
     * for 1002. content becomes source_text and noteInfo becomes annotation_data.
     */
    public static void openAddReviewComment(String content, NoteInfo noteInfo, Activity activity,int noteWindowId,int from_page) {
        ARouter.getInstance().build(ADD_REVIEW_COMMENT_ROUTE)
                .withString("source_text", content)
                .withInt("noteWindowId", noteWindowId)
                .withParcelable("annotation_data", noteInfo)
                .withInt("from_page", from_page)
                .navigation(activity, 1002);
    }

    /**
     * Passes the nested ClassListBean as the class_task parcelable, plus the start date, end date
     * and task type.
     */
    public static void openTeacherClassTask(TeacherTaskListEntity.ClassListBean classListBean, String startDate, String endDate, int taskType) {
        ARouter.getInstance().build(TEACHER_CLASS_TASK_ROUTE)
                .withParcelable("class_task", classListBean)
                .withString("startDate", startDate)
                .withString("endDate", endDate)
                .withInt("taskType", taskType)
                .navigation();
    }

    public static void openStudentClassInfo() {
        if (ensureLoggedIn()) {
            ARouter.getInstance().build(STUDENT_CLASS_INFO_ROUTE)
                    .navigation();
        }
    }

    /**
     * isFromWriteButton is forwarded unchanged, and openJoinClass is an alias for this method.
     */
    public static void openStudentChangeClass(boolean isFromWriteButton) {
        if (ensureLoggedIn()) {

            ARouter.getInstance()
                    .build(STUDENT_CHANGE_CLASS_ROUTE)
                    .withBoolean("isFromWriteButton", isFromWriteButton)
                    .navigation();
        }
    }


    /**
     * The message id uses the generic key id, as the composition detail page does.
     */
    public static void openBulletinDetail(int messageId) {
        if (ensureLoggedIn()) {
            ARouter.getInstance().build(BULLETIN_DETAIL_ROUTE)
                    .withInt("id", messageId)
                    .navigation();
        }
    }

    /**
     * Uses the photopicker library's PhotoPreview builder rather than ARouter. The preview opens
     * at currentItem with the delete button hidden.
     */
    public static void openPhotoPicker(Activity activity, ArrayList<String> photos, int currentItem) {
        me.iwf.photopicker.PhotoPreview.builder()
                .setPhotos(photos)
                .setCurrentItem(currentItem)
                .setShowDeleteButton(false)
                .start(activity);
    }

    /**
     * Opens registration without any session check.
     */
    public static void openRegister() {
        ARouter.getInstance()
                .build(REGISTER_ROUTE)
                .navigation();
    }

    /**
     * Target of both ensureLoggedIn and toLogin; it sets no redirect.
     */
    public static void openAccountLogin() {
        ARouter.getInstance()
                .build(ACCOUNT_LOGIN_ROUTE)
                .navigation();
    }

    /**
     * Same as openLoginForResult except that it uses ACCOUNT_LOGIN_ROUTE. Both write the shared
     * pendingLoginRedirect before navigating.
     */
    public static void openAccountLoginForResult(Activity activity, String path, int requestCode) {

        pendingLoginRedirect = path;
        ARouter.getInstance()
                .build(ACCOUNT_LOGIN_ROUTE)
                .navigation(activity, requestCode);

    }

    /**
     * Four sequential int constants, FIRST = 0 through FOURTH = 3, each one above the previous.
     */
    public interface Codes {

        int FIRST = 0;

        int SECOND = 1;

        int THIRD = 2;

        int FOURTH = 3;
    }

    /**
     * pageType is passed under the key fromPageType.
     */
    public static void openVerifyCode(int pageType) {

        ARouter.getInstance()
                .build(VERIFY_CODE_ROUTE)
                .withInt("fromPageType", pageType)
                .navigation();
    }

    /**
     * The phone number is handed over as pass_phone.
     */
    public static void openResetPassword(String phoneNum) {
        ARouter.getInstance()
                .build(RESET_PASS_ROUTE)
                .withString("pass_phone", phoneNum)
                .navigation();

    }

    public static void openFollowSearchUser() {
        ARouter.getInstance()
                .build(FOLLOW_SEARCH_USER_ROUTE)
                .navigation();
    }

    public static void openNoticeDetailList(String title, int messageType) {
        ARouter.getInstance()
                .build(NOTICE_DETAIL_LIST_ROUTE)
                .withString("title_str", title)
                .withInt("message_type", messageType)
                .navigation();
    }

    public static void openTeacherReceiveInvite() {
        ARouter.getInstance()
                .build(TEACHER_RECEIVE_INVITE_ROUTE)
                .navigation();
    }

    /**
     * Fixes type at 0. openHotTopicDetailWithType lets the caller choose it, with the same keys.
     */
    public static void openHotTopicDetail(String articleId) {
        ARouter.getInstance()
                .build(HOT_TOPIC_DETAIL_ROUTE)
                .withString("read_article_id", articleId)
                .withInt("type", 0)
                .navigation();
    }

    public static void openHotTopicDetailWithType(String articleId, int type) {
        ARouter.getInstance()
                .build(HOT_TOPIC_DETAIL_ROUTE)
                .withString("read_article_id", articleId)
                .withInt("type", type)
                .navigation();
    }

    public static void openSearchEssay() {

        ARouter.getInstance()
                .build(SEARCH_ESSAY_ROUTE)
                .navigation();

    }

    /**
     * Casts to the concrete SearchEssayResultFragment rather than BaseFragment, so the route must
     * resolve to an instance of that class.
     */
    public static SearchEssayResultFragment getSearchEssayResultFragment(){
        return (SearchEssayResultFragment)ARouter.getInstance().build(SEARCH_RESULT_ROUTE)
                .navigation();
    }

    /**
     * studentId is a String here, while other pages in this class take it as an int.
     */
    public static void openBeautifulEssayDetail(String beautifulEssayId, boolean isFromTeacherTask, String studentId) {
        ARouter.getInstance().build(BEAUTIFUL_ESSAY_DETAIL_ROUTE)
                .withString("beautifulEssayId", beautifulEssayId)
                .withBoolean("isFromTeacherTask", isFromTeacherTask)
                .withString("studentId", studentId)
                .navigation();
    }

    public static void openReviewBeautifulEssay(String beautifulEssayId) {

        ARouter.getInstance().build(REVIEW_BEAUTIFUL_ESSAY_ROUTE)
                .withString("beautifulEssayId", beautifulEssayId)
                .navigation();
    }

    public static void openSelfDefineTask() {
        ARouter.getInstance().build(SELF_DEFINE_TASK_ROUTE)
                .navigation();
    }

    /**
     * The three class fragment getters below share the class_id, startDate and endDate keys.
     * getClassTaskListFragment adds fragment_type.
     */
    public static com.jess.arms.base.BaseFragment getWriteTaskContainerFragment(String classId, String startDate, String endDate) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(WRITE_TASK_CONTAINER_ROUTE)
                .withString("class_id", classId)
                .withString("startDate", startDate)
                .withString("endDate", endDate)
                .navigation();
    }

    public static com.jess.arms.base.BaseFragment getClassTaskListFragment(int fragmentType, String classId, String startDate, String endDate) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(CLASS_TASKLIST_ROUTE)
                .withInt("fragment_type", fragmentType)
                .withString("class_id", classId)
                .withString("startDate", startDate)
                .withString("endDate", endDate)
                .navigation();
    }

    public static com.jess.arms.base.BaseFragment getClassReadFragment(String classId, String startDate, String endDate) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(CLASS_READ_FRAGMENT_ROUTE)
                .withString("class_id", classId)
                .withString("startDate", startDate)
                .withString("endDate", endDate)
                .navigation();
    }

    /**
     * All four values go out as Strings, including the student id.
     */
    public static void openStudentReadTaskList(String startDate, String endDate, String studentName, String studentId) {

        ARouter.getInstance().build(STUDENT_READ_TASK_LIST_ROUTE)
                .withString("startDate", startDate)
                .withString("endDate", endDate)
                .withString("studentName", studentName)
                .withString("studentId", studentId)
                .navigation();
    }

    /**
     * userId is stored under annotationUserId, and is_Review keeps its mixed-case key.
     */
    public static com.jess.arms.base.BaseFragment getCompositionNoteListFragment(String articleId, String userId, int fragment_type, boolean is_Review, int from_page) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(COMPOSITION_NOTE_LIST_FRAGMENT_ROUTE)
                .withString("articleId", articleId)
                .withString("annotationUserId", userId)
                .withInt("fragment_type", fragment_type)
                .withBoolean("is_Review", is_Review)
                .withInt("from_page", from_page)
                .navigation();
    }

    /**
     * index goes out under viewpage_index.
     */
    public static void openHotRead(int index) {
        ARouter.getInstance().build(HOT_READ_ROUTE)
                .withInt("viewpage_index", index)
                .navigation();
    }

    /**
     * fragment_type is sent under the key task_type.
     */
    public static void openTeacherHistoryTaskList(int fragment_type) {
        ARouter.getInstance().build(TEACHER_HISTORY_TASK_ROUTE)
                .withInt("task_type", fragment_type)
                .navigation();
    }

    public static void openFamousTeacherIndex() {
        ARouter.getInstance().build(FAMOUS_TEACHER_INDEX_ROUTE)
                .navigation();
    }

    public static com.jess.arms.base.BaseFragment getFamousTeacherListFragment(int famous_teacher_sort_type) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(FAMOUS_TEACHER_LIST_ROUTE)
                .withInt("famous_teacher_sort_type", famous_teacher_sort_type)
                .navigation();
    }

    public static void openTeacherFamousTeacherIndex() {
        ARouter.getInstance().build(TEACHER_FAMOUS_INDEX_ROUTE)
                .navigation();
    }

    /**
     * UserSession.isTeacher() chooses the teacher index page; any other result opens the general
     * famous teacher index.
     */
    public static void openFamousTeacherHome() {
        if (UserSession.isTeacher()) {
            openTeacherFamousTeacherIndex();
        } else {
            openFamousTeacherIndex();
        }
    }

    public static void openFamousTeacherDetail(String id) {
        ARouter.getInstance().build(FAMOUS_TEACHER_DETAIL_ROUTE)
                .withString("teacherId", id)
                .navigation();
    }

    /**
     * The whole auth entity goes out as the authInfo parcelable. goFamousTeacherDoAuth forwards
     * here.
     */
    public static void openFamousTeacherDoAuth(FamousTeacherAuthInfoEntity famousTeacherAuthInfoEntity) {
        ARouter.getInstance().build(FAMOUS_TEACHER_DO_AUTH_ROUTE)
                .withParcelable("authInfo", famousTeacherAuthInfoEntity)
                .navigation();
    }

    public static void openViewFamousTeacherAuthInfo(boolean isFromDoAuth) {
        ARouter.getInstance().build(VIEW_FAMOUS_AUTH_INFO_ROUTE)
                .withBoolean("fromDoAuthPage", isFromDoAuth)
                .navigation();
    }

    public static void openFamousUrlManage() {
        ARouter.getInstance().build(FAMOUS_URL_MANAGE_ROUTE)
                .navigation();
    }

    public static void openGetWeiboUid() {
        ARouter.getInstance().build(WEIBO_UID_ROUTE)
                .navigation();
    }

    public static void openTeacherWriteArticle(int articleId, boolean isDraft) {
        ARouter.getInstance().build(TEACHER_WRITE_ARTICLE_ROUTE)
                .withInt("articleId", articleId)
                .withBoolean("isDraft", isDraft)
                .navigation();
    }

    public static void openTeacherEssayList(int teacherId) {
        ARouter.getInstance().build(TEACHER_ESSAY_LIST_ROUTE)
                .withInt("teacherId", teacherId)
                .navigation();
    }

    public static void openTeacherEssayDetail(int articleId) {
        ARouter.getInstance().build(TEACHER_ESSAY_DETAIL_ROUTE)
                .withInt("articleId", articleId)
                .navigation();
    }

    public static com.jess.arms.base.BaseFragment getTeacherEssayFragment(int articleId) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(TEACHER_ESSAY_FRAGMENT_ROUTE)
                .withInt("articleId", articleId)
                .navigation();
    }

    public static void openTeacherArticleDraftList() {
        ARouter.getInstance().build(TEACHER_ARTICLE_DRAFT_LIST_ROUTE)
                .navigation();
    }

    /**
     * communicationVal is sent as banner_tag and showType as banner_type.
     */
    public static void openBanner(String communicationVal, int showType) {
        ARouter.getInstance().build(BANNER_DETAIL_ROUTE)
                .withString("banner_tag", communicationVal)
                .withInt("banner_type", showType)
                .navigation();
    }

    /**
     * memberId travels under id on this page, whereas getPrivateMessageFragment uses the key
     * memberId.
     */
    public static void openPrivateMessage(int memberId,int unReadCount) {
        ARouter.getInstance().build(PRIVATE_MESSAGE_ROUTE)
                .withInt("id", memberId)
                .withInt("unReadCount", unReadCount)
                .navigation();
    }

    public static com.jess.arms.base.BaseFragment getPrivateMessageFragment(int memberId,int unReadCount) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(PRIVATE_MESSAGE_FRAGMENT_ROUTE)
                .withInt("memberId", memberId)
                .withInt("unReadCount", unReadCount)
                .navigation();
    }

    public static void openPrivateMessageUserList() {
        ARouter.getInstance().build(PRIVATE_MESSAGE_USER_LIST_ROUTE)
                .navigation();
    }

    public static com.jess.arms.base.BaseFragment getPrivateMessageFollowList(int followType) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(PRIVATE_MESSAGE_FOLLOW_LIST_ROUTE)
                .withInt("follow_type",followType)
                .navigation();
    }

    public static void openInviteFamousTeacherReview(int inviteMemberId){
        ARouter.getInstance().build(INVITE_FAMOUS_REVIEW_ROUTE)
                .withInt("inviteMemberId",inviteMemberId)
                .navigation();
    }



    public static void openFreeWriteAndNameComposition() {
        ARouter.getInstance().build(FREE_WRITE_NAME_COMPOSITION_ROUTE)
                .navigation();
    }

    /**
     * Calls ensureLoggedIn through the class name, the same check as elsewhere. openWordCollection
     * is an alias.
     */
    public static void openWordCollectionList(){
        if (AppRouter.ensureLoggedIn()){
            ARouter.getInstance().build(WORD_COLLECTION_LIST_ROUTE)
                    .navigation();
        }

    }

    public static com.jess.arms.base.BaseFragment getWordCollectionFragment(int wordType) {

        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(WORD_COLLECTION_FRAGMENT_ROUTE)
                .withInt("wordType",wordType)
                .navigation();

    }

    public static void openReviewRecommendTip(String articleTitle, int articleId) {
        ARouter.getInstance()
                .build(REVIEW_RECOMMEND_TIP_ROUTE)
                .withInt("articleId",articleId)
                .withString("articleTitle",articleTitle)
                .navigation();
    }

    public static void openWebView(String url, String imageUrl) {
        ARouter.getInstance()
                .build(WEB_VIEW_ROUTE)
                .withString("url", url)
                .withString("imageUrl", imageUrl)
                .navigation();
    }

    public static void openPelvodorMain() {
        ARouter.getInstance()
                .build(PELVODOR_MAIN_ROUTE)
                .navigation();
    }

    /**
     * model is sent under productId.
     */
    public static void openActivityDetail(String model) {
        ARouter.getInstance()
                .build(PELVODOR_ACTIVITY_DETAIL_ROUTE)
                .withString("productId",model)
                .navigation();
    }

    /**
     * type goes under orderType, the same key the order list fragment receives.
     */
    public static void openOrderList(int type) {
        ARouter.getInstance()
                .build(ORDER_LIST_ROUTE)
                .withInt("orderType",type)
                .navigation();
    }

    public static com.jess.arms.base.BaseFragment getOrderListFragment(int orderType) {
        return (com.jess.arms.base.BaseFragment) ARouter.getInstance().build(ORDER_LIST_FRAGMENT_ROUTE)
                .withInt("orderType",orderType)
                .navigation();
    }

    public static void openOrderDetail(String orderId) {
        ARouter.getInstance().build(ORDER_DETAIL_ROUTE)
                .withString("orderId",orderId)
                .navigation();
    }

    public static void openPelvodorFamousTeacherList() {
        ARouter.getInstance()
                .build(PELVODOR_FAMOUS_TEACHER_LIST_ROUTE)
                .navigation();
    }

    public static void openGenerateOrder(String id, PelvoDorActivityProductUserInfoEntity response, ActivityInstallmentListEntity activityInstallmentListEntity) {
        ARouter.getInstance()
                .build(PELVODOR_GENERATE_ORDER_ROUTE)
                .withString("registrationId",id)
                .withParcelable("productUserInfo",response)
                .withParcelable("installmentInfo",activityInstallmentListEntity)
                .navigation();
    }

    /**
     * Both the order number and the amount are Strings here.
     */
    public static void openPelvodorPayment(String orderNum, String orderPaymentMoney) {
        ARouter.getInstance()
                .build(PELVODOR_PAYMENT_ROUTE)
                .withString("orderId",orderNum)
                .withString("orderMoney",orderPaymentMoney)
                .navigation();
    }

    public static void openPaySuccessTip(String orderNo) {
        ARouter.getInstance()
                .build(PELVODOR_PAY_SUCCESS_TIP_ROUTE)
                .withString("orderId",orderNo)
                .navigation();
    }

    public static void openOrderRefund(String orderNo) {
        ARouter.getInstance()
                .build(PELVODOR_ORDER_REFUND_ROUTE)
                .withString("orderId",orderNo)
                .navigation();
    }

    public static void openCollectPage() {
        ARouter.getInstance()
                .build(PELVODOR_COLLECT_PAGE_ROUTE)
                .navigation();
    }

    public static void openProductReviewPage() {
        ARouter.getInstance()
                .build(PELVODOR_PRODUCT_REVIEW_PAGE_ROUTE)
                .navigation();
    }

    /**
     * The review entity travels whole as the reviewInfo parcelable.
     */
    public static void openReviewDetail(ResearchReviewListEntity researchReviewListEntity) {
        ARouter.getInstance()
                .build(PELVODOR_REVIEW_DETAIL_ROUTE)
                .withParcelable("reviewInfo",researchReviewListEntity)
                .navigation();
    }

    public static void openHonorList() {
        ARouter.getInstance()
                .build(PELVODOR_HONOR_LIST_ROUTE)
                .navigation();
    }

    public static void openAlbumList() {
        ARouter.getInstance()
                .build(PELVODOR_ALBUM_LIST_ROUTE)
                .navigation();
    }

    public static void openProductViewHistoryList() {
        ARouter.getInstance()
                .build(PELVODOR_VIEW_HISTORY_ROUTE)
                .navigation();
    }

    public static void openMineArticleList() {
        ARouter.getInstance()
                .build(PELVODOR_MINE_ARTICLE_LIST_ROUTE)
                .navigation();
    }

    public static void openArticleColumnDetail(PelvoDorArticleColumnListEntity info) {
        ARouter.getInstance()
                .build(PELVODOR_COLUMN_DETAIL_ROUTE)
                .withParcelable("columnInfo",info)
                .navigation();
    }

    public static void openTongtiPkContainer() {
        ARouter.getInstance()
                .build(TONGTI_PK_ROUTE)
                .navigation();
    }

    public static void openMineHonorPage() {
        ARouter.getInstance()
                .build(PELVODOR_MINE_HONOR_ROUTE)
                .navigation();
    }

    public static void openAllArticleList() {
        ARouter.getInstance()
                .build(PELVODOR_ALL_ARTICLE_LIST_ROUTE)
                .navigation();
    }

    /**
     * True when a user is signed in. Unlike ensureLoggedIn it opens no page.
     */
    public static boolean isLogin() {
        return UserSession.hasUser();
    }

    /**
     * Opens the account login page whatever the session state, without storing a redirect.
     */
    public static void toLogin() {
        openAccountLogin();
    }

    /**
     * Opens the page the user still has to see: the one a sign-in was started for (once), or else
     * the role choice that completes the profile.
     */
    public static void openPendingPage() {
        // Copies the pending path to a local and clears the field before navigating. Each stored
        // path is followed at most once, and a repeat call goes to role selection.
        String path = pendingLoginRedirect;
        pendingLoginRedirect = "";
        // Null and empty both fall through to openSelectRole, and any non-empty string is built as
        // a route path.
        if (path != null && path.length() > 0) {
            // The stored string goes to ARouter as is, with no extras, so none of the extras the
            // original page needed are restored.
            ARouter.getInstance().build(path).navigation();
        } else {
            openSelectRole();
        }
    }

    /**
     * From here to the end, each method forwards its arguments unchanged to one open method, so
     * sign-in gates and extras are those of the target.
     */
    public static void openJoinClass(boolean isFromWriteButton) {
        openStudentChangeClass(isFromWriteButton);
    }

    public static void openAppeal() {
        openAppealClass();
    }

    public static void openWordCollection() {
        openWordCollectionList();
    }

    /**
     * Forwards to openSelectRecommendArticle, so a studentId of -1 still switches routes.
     */
    public static void openInvitedReviewList(String title, int studentId) {
        openSelectRecommendArticle(title, studentId);
    }

    public static void toSearchReviewer(int articleId, int roleType, ArrayList<InvitedReport> reviewer, ConditionSearchInfo conditionSearchInfo) {
        openSearchReviewer(articleId, roleType, reviewer, conditionSearchInfo);
    }

    public static void toInviteConfirm(int articleId, ArrayList<InvitedReport> reviewer) {
        openDoteGift(articleId, reviewer);
    }

    public static void goRecharge(double myCoin) {
        openRecharge(myCoin);
    }

    public static void openProtocol(int pageType) {
        openUserProtocol(pageType);
    }

    public static void goFamousTeacherDoAuth(FamousTeacherAuthInfoEntity famousTeacherAuthInfoEntity) {
        openFamousTeacherDoAuth(famousTeacherAuthInfoEntity);
    }

    public static void goViewFamousTeacherAuthInfo(boolean isFromDoAuth) {
        openViewFamousTeacherAuthInfo(isFromDoAuth);
    }

    public static void goSubmitFamousArticle(int articleId, boolean isDraft) {
        openTeacherWriteArticle(articleId, isDraft);
    }

    public static void goFamousTeacherUrlManage() {
        openFamousUrlManage();
    }

    public static void openInviteTeacher(int inviteMemberId) {
        openInviteFamousTeacherReview(inviteMemberId);
    }

    /**
     * Maps the refund request to openOrderRefund with the order number.
     */
    public static void openPelvodorApplyRefund(String orderNo) {
        openOrderRefund(orderNo);
    }

    public static void toOrderList(int type) {
        openOrderList(type);
    }

    public static void toAlbum() {
        openAlbumList();
    }

    /**
     * Goes to PELVODOR_MINE_HONOR_ROUTE, not PELVODOR_HONOR_LIST_ROUTE.
     */
    public static void toHonor() {
        openMineHonorPage();
    }

    public static void toArticles() {
        openMineArticleList();
    }

    public static void toCollect() {
        openCollectPage();
    }

    /**
     * Forwards to openProductViewHistoryList, which passes no extras.
     */
    public static void toReadHistory() {
        openProductViewHistoryList();
    }
}
