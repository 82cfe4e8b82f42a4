/*
 * Drives the Found tab of the main screen and the screens reached from it under Robolectric. Each
 * test seeds data by posting to the backend through AppRun, then checks the texts, toasts, dialogs
 * and started intents the screens show. Static helpers register users, each with a fresh phone
 * number from a shared counter, save essays, put a user into UserSession, and collect a screen's
 * texts once it has settled. Robolectric does not launch the activity a tap starts, so tests take
 * the started intent from AppRun.waitForStart and build the next screen from it themselves. After
 * UI actions, several tests read backend state back to confirm that the server saw the change.
 */
package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.ui.activity.MainActivity;
import com.brivator.bican.mvp.ui.activity.ViewUserInfoActivity;
import com.brivator.bican.mvp.ui.activity.anthology.StudentAnthologyActivity;
import com.brivator.bican.mvp.ui.activity.found.BannerDetailActivity;
import com.brivator.bican.mvp.ui.activity.recommend.TRecommendListActivity;
import com.brivator.bican.mvp.ui.activity.recommend.TSelectRecommedArticleActivity;
import com.brivator.bican.mvp.ui.activity.name_composition.NamedCompositionListActivity;
import com.brivator.bican.mvp.ui.activity.name_composition.UpdateNameActivity;
import com.brivator.bican.mvp.ui.activity.pk.TongTiPKContainerActivity;
import com.brivator.bican.mvp.ui.activity.search.SearchCompositionAndUserActivity;
import com.brivator.bican.mvp.ui.activity.wordcollection.WordCollectionActivity;
import com.brivator.bican.mvp.ui.activity.write.WriteHomeActivity;
import com.brivator.bican.mvp.ui.fragment.found.FoundFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The Found tab (MainActivity's first tab) and the screens it leads to, against the backend
 * stand-in: banners, bulletins and the essay list, search, named topics, a user's page and the
 * kept sentences.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundJobsTest {
    /**
     * Seeds the phone counter from the clock so numbers differ between runs. The cast applies to
     * the remainder before the multiply, so the start is at most 999999 * 10 = 9999990 and still
     * fits eight digits. For a clock ending in 123456 it starts at 1234560, and the first user()
     * call pre-increments it to 1234561. The field is static, so every test in one JVM shares the
     * sequence and no two registrations reuse a number.
     */
    private static int phone = (int) (System.currentTimeMillis() % 1000000) * 10;

    /**
     * Runs before every test so that a user signed in by an earlier test never leaks into the next
     * one's screens.
     */
    @Before
    public void signOut() {
        UserSession.clearUser();
    }

    /** Registers a user through the backend with a role and pen name and returns their JSON (with token). */
    static JsonObject user(int role, String nick) throws Exception {
        // Builds an eleven-digit number from the counter. For a counter of 1234561, "%08d" pads it
        // to "01234561", giving "13901234561".
        String tel = "139" + String.format("%08d", ++phone);
        // Requests a code first because registration takes the auth code, which is read back from
        // the backend for this number on the next line.
        AppRun.post("user/sendAuthCode", "tel", tel);
        JsonObject u = data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode",
                AppRun.backend().lastAuthCode(tel)));
        // The token from registration is needed to complete the profile. The completed profile's
        // data is what gets returned, so later helpers read "token" and "userId" from it.
        String token = u.get("token").getAsString();
        return data(AppRun.post("user/completeBaseInfo", "token", token, "roleType", "" + role, "nickName", nick));
    }

    /**
     * Fails the test on any status other than "000000", with the raw reply as the message so the
     * server's answer appears in the failure.
     */
    static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        // Gives an empty object when "data" is not a JSON object, such as a JSON null or an array,
        // so callers that only post for the side effect can still wrap the call.
        return o.get("data").isJsonObject() ? o.get("data").getAsJsonObject() : new JsonObject();
    }

    /** An essay submitted by the user (status 1), as the writing screen saves it. */
    static int essay(JsonObject author, String title, String content, String typeId) throws Exception {
        // Reads back the "articleId" field of the save reply so tests can refer to the essay
        // later, for example to read it or recommend it. Essays saved through this helper show
        // "同题PK" as their type in the Found list.
        return data(AppRun.post("article/save", "token", author.get("token").getAsString(), "articleId", "0",
                "bigTypeId", "2", "typeId", typeId, "title", title, "summary", content, "content", content,
                "status", "1")).get("articleId").getAsInt();
    }

    /**
     * Deserialises the backend's user JSON into the app's UserMessage. The session then holds the
     * same user whose token the test posts with.
     */
    static void signIn(JsonObject user) {
        UserSession.setUser(new Gson().fromJson(user, UserMessage.class));
    }

    /**
     * Every screen check goes through here. The returned list is what tests search with contains
     * and indexOf, so order in the list reflects order on screen.
     */
    static List<String> settled(Activity activity) throws Exception {
        AppRun.settle(1500);
        AppRun.print(activity);
        return AppRun.texts(activity);
    }

    /** Shows a fragment in a plain host screen, as a tab of the main screen shows it. */
    static Activity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Starts the main screen, whose first tab is the Found tab. */
    static MainActivity mainScreen() {
        // setup() takes the activity through create, start and resume, so its first tab and that
        // tab's requests are already under way when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Searches the fragments attached to the main screen's manager. It throws instead of returning
     * null, so a missing tab fails the test at this point.
     */
    static FoundFragment foundTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FoundFragment) {
                return (FoundFragment) f;
            }
        }
        throw new AssertionError("no Found tab");
    }

    /**
     * Gives the view an exact 1080-pixel width and up to 4000 pixels of height, then lays it out
     * at its measured height. This lets a RecyclerView bind its rows before a test looks them up
     * by text.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    // ---- the Found tab ----

    @Test
    public void foundTabShowsBannerBulletinAndNewestEssays() throws Exception {
        AppRun.backend();
        AppRun.post("_debug/seed/banner", "picture", "b1.png", "type", "0", "title", "春季征文", "content", "<p>投稿</p>");
        AppRun.post("_debug/seed/bulletin", "content", "<b>系统维护通知</b>");
        // These tests register students with role 1 and teachers with role 2.
        JsonObject author = user(1, "小溪");
        essay(author, "秋天的落叶", "落叶纷纷", "5");
        essay(author, "冬日暖阳", "阳光正好", "5");

        MainActivity main = mainScreen();
        List<String> texts = settled(main);
        // Passes the whole text list as the failure message, so a missing title shows what was on
        // screen instead.
        assertTrue(texts.toString(), texts.contains("冬日暖阳"));
        assertTrue(texts.contains("秋天的落叶"));
        assertTrue(texts.contains("系统维护通知"));
        // Finds the list row holding the title, so the type is read from that essay's own row and
        // not from another.
        View row = AppRun.row(main.getWindow().getDecorView(), "冬日暖阳");
        assertEquals("同题PK", ((TextView) row.findViewById(R.id.tv_composition_type)).getText().toString());
        // newest first
        assertTrue(texts.indexOf("冬日暖阳") < texts.indexOf("秋天的落叶"));
        AppRun.tap(row);
        // Builds the detail screen from the intent the row tap started, since Robolectric records
        // the start but does not open the screen.
        Activity page = Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.CompositionDetailActivity.class,
                AppRun.waitForStart(3000)).setup().get();
        settled(page);
        // Finds the share button by its drawable, because the check is that tapping this icon
        // leaves a dialog showing.
        AppRun.tap(AppRun.icon(page.getWindow().getDecorView(), R.drawable.fenxiang1));
        assertTrue("the share icon opens sharing", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void foundTabLoadsMorePagesAndSortsByMostRead() throws Exception {
        AppRun.backend();
        JsonObject author = user(1, "晨星");
        // Keeps the first essay's id so it can be read several times below. Twelve essays are
        // saved in all, 星01 to 星12.
        int first = essay(author, "星01", "内容", "6");
        for (int i = 2; i <= 12; i++) {
            essay(author, String.format("星%02d", i), "内容", "6");
        }
        // Three full reads of the oldest essay raise its read count above the others, so the hot
        // sort below must move it from last place to first.
        for (int i = 0; i < 3; i++) {
            AppRun.post("article/version4/get", "articleId", "" + first, "isAll", "1", "isComment", "0");
        }
        MainActivity main = mainScreen();
        List<String> texts = settled(main);
        FoundFragment found = foundTab(main);
        assertTrue(texts.toString(), texts.contains("星12"));
        // Newest first with ten per page means page 1 runs from 星12 down to 星03, leaving 星02 and
        // 星01 for page 2.
        assertFalse("page 1 holds 10 essays", texts.contains("星02"));

        // Calls the tab's load-more directly instead of scrolling, so the second page is requested
        // at once.
        found.onLoadMore();
        texts = settled(main);
        assertTrue(texts.toString(), texts.contains("星02") && texts.contains("星01"));

        // One tap on the sort label switches the list to the most-read order. The label's text
        // then reads "Hot sort".
        main.findViewById(R.id.tv_sort).performClick();
        texts = settled(main);
        assertEquals("Hot sort", ((android.widget.TextView) main.findViewById(R.id.tv_sort)).getText().toString());
        assertTrue("the most read essay leads", texts.indexOf("星01") < texts.indexOf("星12"));
    }

    @Test
    public void bannerOpensItsPage() throws Exception {
        AppRun.backend();
        // Keeps the id the seed returns, to check that the tapped banner passes that same id on.
        String id = data(AppRun.post("_debug/seed/banner", "picture", "b2.png", "type", "0", "title", "读书月活动",
                "content", "<p>欢迎参加</p>", "createDate", "2026-04-01")).get("bannerId").getAsString();
        MainActivity main = mainScreen();
        settled(main);
        // The banner view's first child is the pager that holds one child view per page; the test
        // taps the last of these.
        android.view.ViewGroup pager = (android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.vp_banner)).getChildAt(0);
        int last = pager.getChildCount() - 1;
        pager.getChildAt(last).performClick();
        Intent next = AppRun.waitForStart(3000);
        assertEquals(id, next.getStringExtra("banner_tag"));
        Activity page = Robolectric.buildActivity(BannerDetailActivity.class, next).setup().get();
        List<String> texts = settled(page);
        assertTrue(texts.toString(), texts.contains("读书月活动"));

        // a banner that is gone: the page stays empty and the server's message is shown
        next.putExtra("banner_tag", "9999");
        page = Robolectric.buildActivity(BannerDetailActivity.class, next).setup().get();
        assertFalse(settled(page).contains("读书月活动"));
        assertEquals("该内容不存在", ShadowToast.getTextOfLatestToast());
    }

    // ---- search ----

    private static SearchCompositionAndUserActivity search(String keyword) throws Exception {
        // Lets the search screen finish its own first load before typing, so the result of the tap
        // is not mixed with it. Callers settle again after the tap.
        SearchCompositionAndUserActivity s = Robolectric.buildActivity(SearchCompositionAndUserActivity.class).setup().get();
        settled(s);
        ((EditText) s.findViewById(R.id.et_search_box)).setText(keyword);
        s.findViewById(R.id.tv_search).performClick();
        return s;
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void searchFindsEssaysAndUsersAndKeepsTheWords() throws Exception {
        AppRun.backend();
        JsonObject author = user(1, "春天里");
        essay(author, "春天的雨", "细雨", "7");
        essay(author, "春天的花", "花开", "7");
        essay(author, "夏夜", "蝉鸣", "7");
        JsonObject me = user(1, "读者甲");
        // A search posted with this user's token is stored as history, which shows how history
        // from another search stays out of sight once results are shown.
        AppRun.post("article/list", "token", me.get("token").getAsString(), "keyWords", "秋雨", "pageStart", "1", "pageRows", "10");
        signIn(me);

        SearchCompositionAndUserActivity s = search("春天");
        List<String> texts = settled(s);
        assertTrue(texts.toString(), texts.contains("春天的雨") && texts.contains("春天的花"));
        assertFalse(texts.contains("夏夜"));
        assertFalse("the history is hidden under the results", texts.contains("秋雨"));
        // An author with no school shows as the name, the separator and nothing after it, so the
        // exact text is matched with its trailing space.
        assertTrue("an author without a school", texts.contains("春天里 | "));
        ((android.support.v4.view.ViewPager) s.findViewById(R.id.vp_search_pager)).setCurrentItem(1);
        texts = settled(s);
        assertTrue(texts.toString(), texts.contains("春天里"));
        assertFalse("a student without a class", texts.contains("null · null"));

        // Reads the history from the backend with type "0" to confirm that the tap on the search
        // screen saved the typed word.
        String history = AppRun.post("user/getHistoryKeyWords", "token", me.get("token").getAsString(), "type", "0");
        assertTrue(history, history.contains("春天"));
        // The Cancel row closes the search screen itself.
        AppRun.tap(AppRun.row(s.getWindow().getDecorView(), "Cancel"));
        assertTrue(s.isFinishing());
    }

    @Test
    public void searchHistoryIsListedAndDeletedAndAnEmptyWordIsIgnored() throws Exception {
        AppRun.backend();
        JsonObject me = user(1, "读者乙");
        String token = me.get("token").getAsString();
        // Two essay searches and one model-essay search are recorded. Only type-0 history, the
        // essay searches, should be offered on this screen.
        AppRun.post("article/list", "token", token, "keyWords", "月亮", "pageStart", "1", "pageRows", "10");
        AppRun.post("article/list", "token", token, "keyWords", "星空", "pageStart", "1", "pageRows", "10");
        AppRun.post("beautiful/getBeautifulArticleList", "token", token, "keywords", "海浪", "pageStart", "1", "pageRows", "10");
        signIn(me);

        // A keyword of only spaces counts as empty, so the screen keeps showing history and never
        // opens the result section.
        SearchCompositionAndUserActivity s = search("   ");
        List<String> texts = settled(s);
        assertTrue(texts.toString(), texts.contains("星空") && texts.contains("月亮") && texts.contains(s.getString(R.string.clear_history)));
        assertFalse("a model-essay search word is not offered here", texts.contains("海浪"));
        assertEquals("an empty word does not search", View.GONE, s.findViewById(R.id.ll_search_result).getVisibility());

        RecyclerView rows = s.findViewById(R.id.rv_history_list);
        // History is listed newest first, so row 0 is 星空, searched after 月亮. Deleting it must
        // remove 星空 and keep 月亮, which the backend read below confirms.
        rows.getChildAt(0).findViewById(R.id.iv_delete_item).performClick();
        settled(s);
        String history = AppRun.post("user/getHistoryKeyWords", "token", token, "type", "0");
        assertFalse(history, history.contains("星空"));
        assertTrue(history.contains("月亮"));
    }

    // ---- named topics ----

    @Test
    public void aPhotoPickedWhileTheTopicScreenIsRecreatedIsShown() throws Exception {
        AppRun.backend();
        // A teacher is signed in because topics are created by the teacher role.
        signIn(user(2, "出题老师"));
        org.robolectric.android.controller.ActivityController<UpdateNameActivity> create =
                Robolectric.buildActivity(UpdateNameActivity.class).setup();
        ((android.view.ViewGroup) create.get().findViewById(R.id.ll_pic_container)).getChildAt(0).performClick();
        // Keeps the exact request intent. receiveResult looks up the request code by this intent,
        // and the result would otherwise not reach onActivityResult.
        Intent picker = shadowOf(create.get()).getNextStartedActivityForResult().intent;
        // After recreate, create.get() returns the new instance, so the picked photo is delivered
        // to a screen that never started the picker.
        create.recreate(); // the screen turned while the picker was open
        java.io.File photo = java.io.File.createTempFile("topic", "lake.jpg");
        // The picker's reply carries the chosen paths as a string list under "SELECTED_PHOTOS".
        // One path is enough to make the next slot appear.
        shadowOf(create.get()).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new java.util.ArrayList<>(java.util.Arrays.asList(photo.getPath()))));
        android.view.ViewGroup slots = create.get().findViewById(R.id.ll_pic_container);
        assertEquals(View.VISIBLE, slots.getChildAt(1).getVisibility());
    }

    @Test
    public void aTopicIsCreatedThenListedWithItsEssays() throws Exception {
        AppRun.backend();
        JsonObject teacher = user(2, "命题老师");
        signIn(teacher);
        UpdateNameActivity create = Robolectric.buildActivity(UpdateNameActivity.class).setup().get();
        settled(create);
        ((EditText) create.findViewById(R.id.et_name_title)).setText("我的家乡");
        ((EditText) create.findViewById(R.id.et_name_content)).setText("写一写家乡的变化");
        // The source field is still empty, so this Submit must stop at the toast that asks for the
        // source without creating anything.
        AppRun.row(create.getWindow().getDecorView(), "Submit").performClick();
        AppRun.settle(300);
        assertEquals("请输入命题来源", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.et_name_from)).setText("语文组");
        // two pictures, picked from the first photo slot
        android.view.ViewGroup slots = create.findViewById(R.id.ll_pic_container);
        // Tapping the first photo slot starts the picker for a result; the reply is delivered by
        // hand below.
        slots.getChildAt(0).performClick();
        java.util.ArrayList<String> photos = new java.util.ArrayList<>();
        for (String name : new String[]{"river.jpg", "bridge.jpg"}) {
            // createTempFile keeps the suffix at the end of the name, such as topic123river.jpg,
            // so the picture names can be found in the topic's page later.
            java.io.File f = java.io.File.createTempFile("topic", name);
            java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
            photos.add(f.getPath());
        }
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        // Two photos fill the second and third slots.
        assertEquals(View.VISIBLE, slots.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, slots.getChildAt(2).getVisibility());
        // Lets more than a second pass since the first Submit tap before tapping Submit again, as
        // the follow test also does between its two taps.
        AppRun.settle(1100);
        AppRun.row(create.getWindow().getDecorView(), "Submit").performClick();
        settled(create);
        assertEquals("上传命题成功", ShadowToast.getTextOfLatestToast());
        // The newest topic is first in the list, so element 0 is the one just created. Its
        // provider is the signed-in teacher's pen name.
        JsonObject topic = data(AppRun.post("proposition/listByActivity", "pageStart", "1", "pageRows", "10"))
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("我的家乡", topic.get("title").getAsString());
        assertEquals("命题老师", topic.get("provider").getAsString());
        // Opens the topic's detail the way the app does. This counts as the one open reported in
        // the list row later.
        AppRouter.openTopicDetail(topic.get("typeId").getAsString(), false);
        Activity detail = Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.write.TopicDetailActivity.class,
                AppRun.waitForStart(3000)).setup().get();
        settled(detail);
        // The detail page renders into a WebView, so the shown HTML is read from the last loadData
        // call and checked for both picture names.
        String shown = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadData().data;
        assertTrue(shown, shown.contains("river.jpg") && shown.contains("bridge.jpg"));

        // the title may be left empty
        UpdateNameActivity untitled = Robolectric.buildActivity(UpdateNameActivity.class).setup().get();
        ((EditText) untitled.findViewById(R.id.et_name_from)).setText("数学组");
        ((EditText) untitled.findViewById(R.id.et_name_content)).setText("写一种小动物");
        AppRun.row(untitled.getWindow().getDecorView(), "Submit").performClick();
        settled(untitled);
        assertEquals("上传命题成功", ShadowToast.getTextOfLatestToast());

        JsonObject student = user(1, "小作者");
        // Only this essay belongs to the topic. The next two share only the category number or
        // only the kind, and must stay out of the topic's list.
        essay(student, "家乡的小河", "小河弯弯", topic.get("typeId").getAsString());
        essay(student, "别的作文", "无关", "7");
        // a free-writing essay whose category has the topic's number is not the topic's
        data(AppRun.post("article/save", "token", student.get("token").getAsString(), "articleId", "0", "bigTypeId", "1",
                "typeId", topic.get("typeId").getAsString(), "title", "自由的风", "content", "风", "status", "1"));
        Activity topics = Robolectric.buildActivity(TongTiPKContainerActivity.class).setup().get();
        settled(topics);
        // Gives the topic list a size so its rows are bound before they are searched.
        layout(topics.findViewById(R.id.rv_name_list));
        // The second topic has no title, so it is found by its content.
        AppRun.row(topics.getWindow().getDecorView(), "写一种小动物");
        View row = AppRun.row(topics.getWindow().getDecorView(), "我的家乡");
        assertEquals("写一写家乡的变化", ((TextView) row.findViewById(R.id.tv_description)).getText().toString());
        // opened once (the detail above), one essay of its own
        assertEquals("Named data: 1 / 1", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());
        // Opens the topic's essay list as the topic list does, passing a TopicWrite that carries
        // the typeId together with the article count.
        TopicWrite info = new TopicWrite();
        info.setTypeId(topic.get("typeId").getAsString());
        Intent open = new Intent().putExtra("name_info", info).putExtra("name_article_count", 1);
        Activity list = Robolectric.buildActivity(NamedCompositionListActivity.class, open).setup().get();
        List<String> texts = settled(list);
        assertTrue(texts.toString(), texts.contains("家乡的小河"));
        assertFalse(texts.contains("别的作文") || texts.contains("自由的风"));

        // the student, in a class, taps Write: the topic is offered with its two pictures
        String cls = data(AppRun.post("_debug/seed/class", "className", "五班", "gradeName", "初二")).get("classId").getAsString();
        signIn(data(AppRun.post("user/completeClassInfo", "token", student.get("token").getAsString(), "classIds", cls)));
        MainActivity main = mainScreen();
        // The centre button of the main screen opens the writing home, which must offer the
        // class's topic with both of its pictures.
        AppRun.tap(main.findViewById(R.id.ll_center_img_container));
        Activity home = Robolectric.buildActivity(WriteHomeActivity.class, AppRun.waitForStart(3000)).setup().get();
        settled(home);
        View offered = AppRun.row(home.getWindow().getDecorView(), "我的家乡");
        RecyclerView pictures = offered.findViewById(R.id.recyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertTrue(pictures.getChildAt(0).findViewById(R.id.imgTopic).isShown());
    }

    // ---- a user's page ----

    @Test
    public void aUserIsFollowedAndUnfollowed() throws Exception {
        AppRun.backend();
        JsonObject other = user(1, "被关注者");
        essay(other, "我的一天", "早起", "7");
        JsonObject me = user(1, "关注者");
        signIn(me);
        // The other user's page is opened by user id, the way a tapped author opens it.
        Intent open = new Intent().putExtra("user_id", other.get("userId").getAsString());
        Activity page = Robolectric.buildActivity(ViewUserInfoActivity.class, open).setup().get();
        List<String> texts = settled(page);
        assertTrue(texts.toString(), texts.contains("被关注者"));
        assertFalse("a student without a class", texts.contains("null · null"));
        assertFalse(texts.toString(), texts.contains(page.getString(R.string.no_user)));

        page.findViewById(R.id.tv_follow_user).performClick();
        settled(page);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Checks on the backend that the follow is recorded for the signed-in user viewing the
        // other user.
        String seen = AppRun.post("user/getByUseId", "token", me.get("token").getAsString(), "clickUserId", other.get("userId").getAsString());
        assertTrue(seen, seen.contains("\"isAttention\":1"));
        // a fellow student is not the user's teacher: no link to the user's essays
        assertEquals(View.GONE, page.findViewById(R.id.ll_student_article_list).getVisibility());

        // Waits over a second before the second tap on the same button, so the second tap is taken
        // as the unfollow.
        AppRun.settle(1100);
        page.findViewById(R.id.tv_follow_user).performClick();
        settled(page);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());

        // a user that does not exist: the page shows its empty state
        Activity none = Robolectric.buildActivity(ViewUserInfoActivity.class, new Intent().putExtra("user_id", "99999")).setup().get();
        settled(none);
        assertEquals(View.VISIBLE, none.findViewById(R.id.layout_none).getVisibility());
    }

    // ---- a student's anthology ----

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTeacherOpensTheAnthologyOfAStudentOfHisClassFromTheStudentsPage() throws Exception {
        AppRun.backend();
        // Seeds a class and an essay category. Both users join the class, so the teacher is the
        // student's teacher.
        String cls = data(AppRun.post("_debug/seed/class", "className", "四班", "gradeName", "初一")).get("classId").getAsString();
        String category = data(AppRun.post("_debug/seed/articleType", "name", "写景")).get("articleTypeId").getAsString();
        JsonObject student = user(1, "班上学生"), teacher = user(2, "班主任");
        for (JsonObject u : new JsonObject[] {student, teacher}) {
            data(AppRun.post("user/completeClassInfo", "token", u.get("token").getAsString(), "classIds", cls));
        }
        // A free-writing essay in the seeded category, which the anthology shows as the kind and
        // the category joined by "|".
        String essay = data(AppRun.post("article/save", "token", student.get("token").getAsString(), "articleId", "0", "bigTypeId", "1",
                "typeId", category, "title", "湖边的早晨", "content", "湖水", "status", "1")).get("articleId").getAsString();
        // Adds a review row by the teacher directly to the store, so the essay is shown as
        // reviewed and can be recommended.
        AppRun.add("conclusion", "articleId", essay, "userId", teacher.get("userId").getAsString());
        signIn(teacher);
        Intent open = new Intent().putExtra("user_id", student.get("userId").getAsString());
        Activity page = Robolectric.buildActivity(ViewUserInfoActivity.class, open).setup().get();
        // The student's page shows the student's essay count and the link to the anthology,
        // because the viewer is that student's teacher.
        assertTrue(settled(page).contains("1篇作文"));
        page.findViewById(R.id.ll_student_article_list).performClick();
        Intent next = AppRun.waitForStart(3000);
        assertEquals(StudentAnthologyActivity.class.getName(), next.getComponent().getClassName());
        Activity anthology = Robolectric.buildActivity(StudentAnthologyActivity.class, next).setup().get();
        List<String> texts = settled(anthology);
        assertTrue(texts.toString(), texts.contains("湖边的早晨") && texts.contains("自由写|写景") && texts.contains("已评阅"));
        // Checks that the send time is shown as date and time to the minute, such as 0000-00-00
        // 00:00 in shape.
        assertTrue("sent at, to the minute", texts.stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")));
        // the reviewed essay's Recommand opens the menu, whose 推荐 recommends it once confirmed
        AppRun.post("_debug/seed/recommendLimit", "weekly", "1");
        AppRun.tap(AppRun.row(anthology.getWindow().getDecorView(), anthology.getString(R.string.recommand)));
        // The menu is a PopupWindow, so it is fetched from the application's shadow rather than
        // from the activity's views.
        View menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppRun.row(menu, "View article").isShown());
        AppRun.tap(AppRun.row(menu, "推荐"));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        settled(anthology);
        // Counts the store's recommend rows for this essay. Exactly one shows that confirming the
        // dialog saved it, and saved it once.
        assertEquals(1, AppRun.backend().store.rows("recommend", r -> r.get("articleId").getAsString().equals(essay)).size());
    }

    // ---- kept sentences ----

    @Test
    public void keptSentencesAreListedAndOneIsDeleted() throws Exception {
        AppRun.backend();
        JsonObject me = user(1, "摘抄者");
        String token = me.get("token").getAsString();
        // Both sentences are kept with collection type 0, the type the list screen and the later
        // selectList read.
        AppRun.post("version4/collectionStatements/insert", "token", token, "articleId", "1", "articleType", "0",
                "collectionType", "0", "content", "春风又绿江南岸");
        AppRun.post("version4/collectionStatements/insert", "token", token, "articleId", "1", "articleType", "0",
                "collectionType", "0", "content", "明月何时照我还");
        signIn(me);
        Activity words = Robolectric.buildActivity(WordCollectionActivity.class).setup().get();
        List<String> texts = settled(words);
        assertTrue(texts.toString(), texts.contains("春风又绿江南岸") && texts.contains("明月何时照我还"));

        RecyclerView rows = words.findViewById(R.id.recyclerView);
        // The list is newest first, so row 0 is the second sentence kept. A long press asks to
        // delete it.
        rows.getChildAt(0).performLongClick();
        // the dialog's buttons ignore a tap within 300 ms of the device's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        texts = settled(words);
        assertFalse(texts.toString(), texts.contains("明月何时照我还"));
        // Reads what is left from the backend to confirm that the deletion reached the server and
        // removed only the chosen sentence.
        String left = AppRun.post("version4/collectionStatements/selectList", "token", token, "collectionType", "0",
                "pageStart", "1", "pageRows", "10");
        assertTrue(left, left.contains("春风又绿江南岸") && !left.contains("明月何时照我还"));
    }

    @Test
    public void keptSentencesAreDeletedOneAfterAnother() throws Exception {
        AppRun.backend();
        JsonObject me = user(1, "删句者");
        String token = me.get("token").getAsString();
        for (String s : new String[] {"春风又绿江南岸", "明月何时照我还"}) {
            AppRun.post("version4/collectionStatements/insert", "token", token, "articleId", "1", "articleType", "0",
                    "collectionType", "0", "content", s);
        }
        signIn(me);
        Activity words = Robolectric.buildActivity(WordCollectionActivity.class).setup().get();
        settled(words);
        RecyclerView rows = words.findViewById(R.id.recyclerView);
        // the first row, then the row that moved up into its place
        for (int i = 0; i < 2; i++) {
            // Idles before each long press and before each confirm, so every tap falls outside the
            // dialog's ignore window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            rows.getChildAt(0).performLongClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
            settled(words);
        }
        String left = AppRun.post("version4/collectionStatements/selectList", "token", token, "collectionType", "0",
                "pageStart", "1", "pageRows", "10");
        // Both sentences must be gone. This shows that the second long press reached the row that
        // moved up rather than the deleted one.
        assertFalse(left, left.contains("春风又绿江南岸") || left.contains("明月何时照我还"));
    }

    // ---- a teacher's recommendations ----

    @Test
    public void aTeacherRecommendsAnEssayAndSeesItListed() throws Exception {
        AppRun.backend();
        // Two recommendations a week, so after one succeeds the list screen still offers a new
        // one.
        AppRun.post("_debug/seed/recommendLimit", "weekly", "2");
        JsonObject student = user(1, "被推荐者");
        essay(student, "我的老师", "老师很好", "7");
        int other = essay(student, "我的同桌", "同桌爱笑", "7");
        JsonObject teacher = user(2, "推荐老师");

        // the teacher has chosen the student (as the select-student screen opens the essay choice)
        signIn(teacher);
        // Opens the essay choice for the student the way the select-student screen does, passing a
        // class-and-name label and the student's id.
        AppRouter.openSelectRecommendArticle("三年二班\t被推荐者", student.get("userId").getAsInt());
        Activity pick = Robolectric.buildActivity(TSelectRecommedArticleActivity.class, AppRun.waitForStart(3000)).setup().get();
        settled(pick);
        // meanwhile another teacher recommends one of the two: the server's refusal is shown
        data(AppRun.post("article/recommend", "token", user(2, "别的老师").get("token").getAsString(), "articleId", "" + other));
        recommend(pick, "《我的同桌》");
        assertEquals("该作文已被推荐", ShadowToast.getTextOfLatestToast());
        recommend(pick, "《我的老师》");
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
        // Lays the list out again after the recommendation, so the row shows its updated state
        // without a recommend button.
        layout(pick.findViewById(R.id.recyclerView));
        assertEquals(View.GONE, AppRun.row(pick.findViewById(R.id.recyclerView), "《我的老师》")
                .findViewById(R.id.recommend_btn).getVisibility());

        // her list, as the Recommend entry of her Mine tab opens it
        MainActivity main = mainScreen();
        AppRun.tap(main.findViewById(R.id.rb_mine));
        // Taps the Recommend entry of the Mine tab's fragment for teachers. reach gives the row
        // that takes the tap.
        AppRun.tap(AppRun.reach(AppRun.row(TaskJobsTest.find(main, com.brivator.bican.mvp.ui.fragment.mine.TPersonalFragment.class), "Recommend")));
        Intent shown = AppRun.waitForStart(3000);
        assertEquals(TRecommendListActivity.class.getName(), shown.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(TRecommendListActivity.class, shown).setup().get();
        List<String> texts = settled(list);
        assertTrue(texts.toString(), texts.contains("《我的老师》"));
        assertTrue(texts.toString(), texts.contains("同题PK")); // a kind with no type name: its name alone
        // one of the two this week is left: "Recommend article" opens the range choice
        AppRun.tap(AppRun.row(list.getWindow().getDecorView(), "Recommend article"));
        assertEquals(com.brivator.bican.mvp.ui.activity.recommend.TSelectRecommendRangeActivity.class.getName(),
                AppRun.waitForStart(3000).getComponent().getClassName());
    }

    /** Taps the recommend button of the essay's row and confirms. */
    private static void recommend(Activity pick, String title) throws Exception {
        // Lays the list out before each lookup, because an earlier recommendation may have changed
        // the rows.
        layout(pick.findViewById(R.id.recyclerView));
        // Taps the button inside the titled row, then confirms the dialog it opens; the server's
        // reply is shown once the screen settles.
        AppRun.tap(AppRun.row(pick.findViewById(R.id.recyclerView), title).findViewById(R.id.recommend_btn));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        settled(pick);
    }
}
