/*
 * Runs hot reading and the famous-teacher screens end to end under Robolectric. Most tests seed
 * rows through AppRun (the _debug/seed endpoints, AppRun.add, or the app's own API paths), then
 * open a screen the way the app does: a tap on the Found page, or an AppRouter call. They wait
 * with FoundJobsTest.settled and then check both the texts on screen and the rows in the backend
 * store. Helpers make teachers in a given certification state, place them in schools, tap rows in
 * dialogs and step past the click guard. State shared between calls is the static counter in
 * unique, the UserSession cleared before each test, and ClickUtils' static last-click time.
 */
package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherActivity;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherDetailActivity;
import com.brivator.bican.mvp.ui.activity.famous.FamousTeacherDoAuthActivity;
import com.brivator.bican.mvp.ui.activity.famous.TeacherFamousActivity;
import com.brivator.bican.mvp.ui.activity.famous.ViewFamousTeacherAuthInfoActivity;
import com.brivator.bican.mvp.ui.activity.famous.help.HelpGetWeiboUIDActivity;
import com.brivator.bican.mvp.ui.activity.famous.invite.InviteFamousTeacherReviewActivity;
import com.brivator.bican.mvp.ui.activity.famous.urlmanage.FamousUrlManageActivity;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.BeautifulEssayDetailActivity;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.ReviewBeautifulEssayActivity;
import com.brivator.bican.mvp.ui.activity.review.AddReviewCommentActivity;
import com.brivator.bican.mvp.ui.activity.found.HotReadActivity;
import com.brivator.bican.mvp.ui.fragment.found.FoundFragment;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.SearchEssayResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Hot reading (the hot-topic and beautiful-essay tabs, the essay search results) and the famous teachers
 * (home, a teacher's page, applying for certification) against the backend stand-in, reached the way the
 * app reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class FamousJobsTest {
    /**
     * Counter appended by unique. It is static, so it keeps rising across every test in one JVM
     * run, and two names built at the same nanoTime remainder still get different counter
     * suffixes.
     */
    private static int seq;

    @Before
    public void freshStart() throws Exception {
        // Sends Robolectric's captured log output to standard output, so the app's own logging
        // shows in the test run.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Each test starts signed out. Tests that need a user sign one in through
        // FoundJobsTest.signIn, and openFamousFromFound reads this session to decide which home
        // screen it expects.
        UserSession.clearUser();
    }

    /**
     * Builds a title or name that other seeded rows with the same base text can't equal, so the
     * contains and indexOf checks find this test's rows. For example, unique("王") with a nanoTime
     * remainder of 4321 and the counter going to 7 gives "王43217".
     */
    private static String unique(String s) {
        return s + (System.nanoTime() % 100000) + (++seq);
    }

    /**
     * Hosts the Found fragment, taps its hot-read entry and builds HotReadActivity from the Intent
     * the app actually started. Any extras the Found page put on it therefore reach the screen as
     * they would in the app. The 300 ms settle gives the fragment's start-up work time to run
     * before the tap.
     */
    private static Activity openHotReadFromFound() throws Exception {
        Activity found = FoundJobsTest.host(new FoundFragment());
        AppRun.settle(300);
        found.findViewById(R.id.tv_hot_read).performClick();
        // The assertion below turns "no screen started within 3000 ms" into a readable failure,
        // instead of a NullPointerException on getComponent.
        Intent next = AppRun.waitForStart(3000);
        assertNotNull("hot read screen not started", next);
        assertEquals(HotReadActivity.class.getName(), next.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its first list load is
        // under way before the caller waits on it.
        return Robolectric.buildActivity(HotReadActivity.class, next).setup().get();
    }

    @Test
    public void hotReadFromFoundListsNewestTopicsFirst() throws Exception {
        AppRun.backend();
        String older = unique("校园里的银杏"), newer = unique("春天的约定");
        // Both topics have an empty picture and differ only in send date. Any order shown can
        // therefore only come from the date: the one with the later date must be listed first.
        AppRun.post("_debug/seed/read", "title", older, "picture", "", "sendDate", "2024-03-01 08:00:00");
        AppRun.post("_debug/seed/read", "title", newer, "picture", "", "sendDate", "2024-04-01 08:00:00");

        Activity hotRead = openHotReadFromFound();
        // settled waits for the screen's loading and returns its texts in screen order, so the
        // indexOf comparison below is a comparison of positions on screen.
        List<String> texts = FoundJobsTest.settled(hotRead);
        assertTrue(texts.toString(), texts.contains(newer));
        assertTrue(texts.contains(older));
        // A smaller index means higher on screen.
        assertTrue(texts.indexOf(newer) < texts.indexOf(older));
    }

    @Test
    public void essayTabListsNewestFirstAndSortsByReads() throws Exception {
        AppRun.backend();
        String popular = unique("月光下的小河"), fresh = unique("雨后的彩虹");
        // The popular essay has more reads (90 against 89) but the earlier send date, so the two
        // sorts give opposite orders. By time, fresh comes before popular; by reads, popular comes
        // before fresh. A sort that did nothing could not pass both checks.
        AppRun.post("_debug/seed/beautiful", "title", popular, "introduction", "静静流淌", "readNumber", "90",
                "sendDate", "2024-01-01 08:00:00");
        AppRun.post("_debug/seed/beautiful", "title", fresh, "introduction", "七彩的桥", "readNumber", "89",
                "sendDate", "2024-05-01 08:00:00");

        Activity hotRead = openHotReadFromFound();
        ((android.support.v4.view.ViewPager) hotRead.findViewById(R.id.id_stickynavlayout_viewpager)).setCurrentItem(1);
        // Page 1 of the pager is the essay tab. The settle after switching lets that tab's list
        // load before the texts are read.
        List<String> texts = FoundJobsTest.settled(hotRead);
        // The indexOf(fresh) >= 0 part is needed because a missing title gives -1, which would
        // otherwise pass the less-than check on its own.
        assertTrue(texts.toString(), texts.indexOf(fresh) >= 0 && texts.indexOf(fresh) < texts.indexOf(popular));

        // the sort shows its word: by time, and a tap on it sorts by reads
        AppRun.tap(AppRun.row(hotRead.getWindow().getDecorView(), hotRead.getString(R.string.time_sort)));
        // After the tap the sort word has flipped to read_count_sort, and the list reloads in read
        // order.
        texts = FoundJobsTest.settled(hotRead);
        assertTrue(texts.toString(), texts.contains(hotRead.getString(R.string.read_count_sort)));
        assertTrue(texts.toString(), texts.indexOf(popular) >= 0 && texts.indexOf(popular) < texts.indexOf(fresh));
    }

    @Test
    public void essaySearchShowsOnlyMatchesAndEmptyViewWhenNone() throws Exception {
        AppRun.backend();
        String key = unique("荷塘");
        // hit starts with key and miss doesn't contain it, so a filter on key keeps exactly one of
        // the two seeded essays.
        String hit = key + "月色", miss = unique("山间小路");
        AppRun.post("_debug/seed/beautiful", "title", hit, "introduction", "曲曲折折", "sendDate", "2024-02-01 08:00:00");
        AppRun.post("_debug/seed/beautiful", "title", miss, "introduction", "弯弯曲曲", "sendDate", "2024-02-02 08:00:00");

        // The result fragment comes from AppRouter, as the app gets it, and is hosted on its own.
        // The search word can reach it only through the EventBus post below.
        SearchEssayResultFragment result = AppRouter.getSearchEssayResultFragment();
        Activity host = FoundJobsTest.host(result);
        // The fragment already exists and is started, so a plain post, not a sticky one, reaches
        // it. The assertions rely on it searching the String it receives under this tag.
        EventBus.getDefault().post(key, "sticky_do_search_composition");
        List<String> texts = FoundJobsTest.settled(host);
        assertTrue(texts.toString(), texts.contains(hit));
        assertFalse(texts.contains(miss));
        // While results exist, the default (empty) view stays GONE.
        assertEquals(View.GONE, host.findViewById(R.id.fl_search_default_view).getVisibility());

        // A fresh unique word matches no seeded title, so the empty view must turn VISIBLE. This
        // also checks that the same fragment handles a second search after the first.
        EventBus.getDefault().post(unique("没有这篇"), "sticky_do_search_composition");
        FoundJobsTest.settled(host);
        assertEquals(View.VISIBLE, host.findViewById(R.id.fl_search_default_view).getVisibility());
    }

    // ---- famous teachers ----

    /**
     * A signed-up teacher with a first name; with a status, one who applied (status 2, under review) and whose
     * application an administrator's verdict passed (1) or rejected (0).
     */
    private static JsonObject teacher(String firstName, Integer status) throws Exception {
        String nick = unique("笔名");
        // Signs up a user with role 2 and nick as nickname. The token in the reply is what the
        // following calls authenticate with.
        JsonObject u = FoundJobsTest.user(2, nick);
        // Completing the base info sets the first name that the famous lists show. u is replaced
        // by the reply's data, so the token and userId read below come from this reply.
        u = FoundJobsTest.data(AppRun.post("user/completeBaseInfo", "token", u.get("token").getAsString(),
                "roleType", "2", "nickName", nick, "firstName", firstName));
        // Any non-null status first files a real application, which leaves the teacher under
        // review (status 2).
        if (status != null) {
            FoundJobsTest.data(AppRun.post("version3/teacherArticle/certifcateTeacherInfo", "token", u.get("token").getAsString(),
                    "introduction", firstName + "的简介"));
        }
        // For a verdict of 1 or 0, a certificate row is seeded over the application. For 2,
        // nothing more is seeded and the teacher stays under review. status is an Integer, so != 2
        // unboxes it; the null check before it keeps that from throwing.
        if (status != null && status != 2) {
            AppRun.post("_debug/seed/certificate", "memberId", u.get("userId").getAsString(), "status", "" + status,
                    "introduction", firstName + "的简介");
        }
        return u;
    }

    /** The first names in the list of the famous-teacher tab with this sort type. */
    private static List<String> listed(Activity home, int sort) {
        // Finds a tab's fragment by its sort-type argument, not by page position, so a ViewPager
        // that has also built the neighbouring pages does no harm. Bundle.getInt gives 0 when the
        // key is absent, so a fragment with arguments but no sort key counts as sort 0.
        List<String> names = new java.util.ArrayList<>();
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("famous_teacher_sort_type") == sort) {
                android.support.v7.widget.RecyclerView list = f.getView().findViewById(R.id.rv_famouse_teacher_list);
                // Names are read from the adapter's data, not from the RecyclerView's child views,
                // so rows that are off screen or not yet laid out are counted too. An adapter of
                // another type would fail here with a ClassCastException.
                for (Object t : ((com.zhy.adapter.recyclerview.CommonAdapter<?>) list.getAdapter()).getDatas()) {
                    names.add(((com.brivator.bican.mvp.model.entity.famous.FamousTeacherListEntity) t).getFirstName());
                }
            }
        }
        return names;
    }

    /** Lets the next tap through the app's double-tap guard. */
    private static void clickAgain() throws Exception {
        // ClickUtils keeps the time of the last accepted click in a private static field. Writing
        // -1000 makes the gap since that click large, so the next tap is not dropped as a double
        // tap. The field is static, which is why set takes null as its target.
        java.lang.reflect.Field last = framework.tools.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, -1000L);
    }

    private static boolean hasText(View v, String text) {
        // Only an exact match of the whole text counts, not a substring. Button and EditText
        // extend TextView, so their texts are matched too.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return true;
        }
        // Depth-first over the children. The instanceof test in the loop condition makes a leaf
        // view skip the loop and return false.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as openHotReadFromFound, for any screen: it waits up to 3000 ms for the app's
     * next start, fails unless that start targets screen, and builds screen from that very Intent
     * so its extras arrive as the app sent them.
     */
    private static <T extends Activity> T next(Class<T> screen) throws Exception {
        Intent next = AppRun.waitForStart(3000);
        assertNotNull(screen.getSimpleName() + " not started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() makes the returned activity resumed, so callers can settle it and read its views
        // straight away.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The Found page's famous-teacher entry opens one of two homes. A signed-in teacher gets
     * TeacherFamousActivity; anyone else, guest or student, gets FamousTeacherActivity. next fails
     * the test if the app opened the other one.
     */
    private static Activity openFamousFromFound() throws Exception {
        Activity found = FoundJobsTest.host(new FoundFragment());
        AppRun.settle(300);
        found.findViewById(R.id.tv_famous_teacher).performClick();
        if (UserSession.isTeacher()) {
            return next(TeacherFamousActivity.class);
        }
        return next(FamousTeacherActivity.class);
    }

    @Test
    public void famousHomeListsCertifiedTeachersAndSortsByInvitations() throws Exception {
        AppRun.backend();
        String wang = unique("王"), li = unique("李"), zhao = unique("赵");
        // wang and li are certified (1). zhao has only applied (2), so zhao must be missing from
        // every famous list.
        JsonObject wangT = teacher(wang, 1);
        JsonObject liT = teacher(li, 1);
        teacher(zhao, 2);
        // Adds one invite row naming li as the invited user and none for wang, so the invitation
        // sort must put li above wang.
        AppRun.add("invite", "invitedUserId", liT.get("userId").getAsString(), "status", "0");

        Activity home = openFamousFromFound();
        FoundJobsTest.settled(home);
        // Reads the tab whose sort argument is 2, whichever page holds it. Both certified teachers
        // are in it, and the one under review is not.
        List<String> ranked = listed(home, 2);
        assertTrue(ranked.toString(), ranked.contains(wang) && ranked.contains(li));
        assertFalse("under review is not famous yet", ranked.contains(zhao));
        ((android.support.v4.view.ViewPager) home.findViewById(R.id.id_stickynavlayout_viewpager)).setCurrentItem(1);
        FoundJobsTest.settled(home);
        // After moving to page 1, the tab with sort 1 lists by invitations. li, with one invite,
        // must come before wang, who has none.
        List<String> invited = listed(home, 1);
        assertTrue(invited.toString(), invited.indexOf(li) >= 0 && invited.indexOf(li) < invited.indexOf(wang));

        // by area, on a guest's home and then on a signed-in teacher's
        inSchool(wangT, "南京市", "金陵中学");
        // wang's school is in 南京市 and li's in 苏州市, both in 江苏省, so a city filter separates them
        // and a school filter picks out li.
        inSchool(liT, "苏州市", "平江实验学校");
        // Pass 0 filters on the guest home. Pass 1 signs in a newly certified teacher and reopens
        // the Found page, so the same steps then run on TeacherFamousActivity.
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) {
                FoundJobsTest.signIn(teacher(unique("秦"), 1));
                // The second tap on the Found entry comes right after the earlier taps in this
                // test, so the click guard is reset first.
                clickAgain();
                home = openFamousFromFound();
                FoundJobsTest.settled(home);
            }
            // The search icon opens a dialog. Its reference is taken once and reused for every
            // pick in this pass, since province and city lists open as further dialogs over it.
            AppRun.tap(AppRun.clicked(home.findViewById(R.id.img_right_search)));
            android.app.Dialog search = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // the shown values are what is tapped: the school waits for an area
            AppRun.tap(AppRun.clicked(search.findViewById(R.id.tv_school)));
            assertEquals(home.getString(R.string.please_select_area), ShadowToast.getTextOfLatestToast());
            // Each pick taps a row by the text it shows. The area field shows the "all" word at
            // first. The province and city lists are new dialogs, hence null (the latest dialog).
            // "Ok" runs the search.
            pick(search, home.getString(R.string.all));
            pick(null, "江苏省");
            pick(null, "南京市");
            pick(search, "Ok");
            FoundJobsTest.settled(home);
            // the teacher's home has one list, of sort 0
            ranked = listed(home, 2 - 2 * pass);
            // Filtering on 南京市 keeps wang and drops li.
            assertTrue(ranked.toString(), ranked.contains(wang) && !ranked.contains(li));
            AppRun.tap(AppRun.clicked(home.findViewById(R.id.img_right_search)));
            // The area field now shows the chosen area as province-city ("江苏省-南京市"), so that text
            // is what gets tapped to change it. The school field still shows the "all" word, and
            // after 苏州市 is picked it lists 苏州市's schools.
            pick(search, "江苏省-南京市");
            pick(null, "江苏省");
            pick(null, "苏州市");
            pick(search, home.getString(R.string.all));
            pick(null, "平江实验学校");
            pick(search, "Ok");
            FoundJobsTest.settled(home);
            ranked = listed(home, 2 - 2 * pass);
            // Area plus school leaves only li.
            assertTrue(ranked.toString(), ranked.contains(li) && !ranked.contains(wang));
        }
    }

    @Test
    public void famousSearchInAnotherAreaDropsTheSchoolPickedBefore() throws Exception {
        AppRun.backend();
        String sun = unique("孙"), zhou = unique("周");
        inSchool(teacher(sun, 1), "扬州市", "梅岭中学");
        inSchool(teacher(zhou, 1), "常州市", "正衡中学");
        Activity home = openFamousFromFound();
        FoundJobsTest.settled(home);
        AppRun.tap(AppRun.clicked(home.findViewById(R.id.img_right_search)));
        android.app.Dialog search = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // First 常州市 is chosen with its school 正衡中学. Only after that is the city changed.
        pick(search, home.getString(R.string.all));
        pick(null, "江苏省");
        pick(null, "常州市");
        pick(search, home.getString(R.string.all));
        pick(null, "正衡中学");
        // then another city: the school of the first one no longer applies
        pick(search, "江苏省-常州市");
        pick(null, "江苏省");
        pick(null, "扬州市");
        pick(search, "Ok");
        FoundJobsTest.settled(home);
        List<String> ranked = listed(home, 2);
        // sun, whose school is in 扬州市, is listed and zhou is not. The search ran on the new city
        // alone; had 正衡中学 stayed in the query, no teacher would match both city and school, and
        // sun would be missing.
        assertTrue(ranked.toString(), ranked.contains(sun) && !ranked.contains(zhou));
    }

    /** Puts the teacher in a class of a new school in this city of 江苏省, as completing the class info does. */
    private static void inSchool(JsonObject teacher, String city, String school) throws Exception {
        // Each call seeds a new city, school and class, taking each id from the seed reply. The
        // province id is the absolute value of "江苏省".hashCode() % 1000: the same number in 0..999
        // on every call, so all seeded cities share one province id under the name 江苏省.
        String cityId = FoundJobsTest.data(AppRun.post("_debug/seed/city", "cityName", city, "provinceId",
                "" + Math.abs("江苏省".hashCode() % 1000), "provinceName", "江苏省")).get("cityId").getAsString();
        String schoolId = FoundJobsTest.data(AppRun.post("_debug/seed/school", "schoolName", school, "cityId", cityId)).get("schoolId").getAsString();
        // The class gets a fixed name and grade. Only its school and city matter to the filters
        // and to the teacher page.
        String cls = FoundJobsTest.data(AppRun.post("_debug/seed/class", "className", "1班", "gradeName", "初一",
                "schoolId", schoolId, "schoolName", school)).get("classId").getAsString();
        // Completing the class info as the teacher links them to the class. That link is how the
        // lists and the teacher page learn the teacher's school and city.
        FoundJobsTest.data(AppRun.post("user/completeClassInfo", "token", teacher.get("token").getAsString(), "classIds", cls));
    }

    /** Four certified teachers more, so that the teacher's home lists at least four. */
    private static void fourListed() throws Exception {
        // Each one is certified (status 1), so each appears in the certified lists with a name of
        // its own.
        for (int i = 0; i < 4; i++) {
            teacher(unique("列"), 1);
        }
    }

    /** Two published articles, the teacher page's recommended ones. */
    private static void twoArticles(JsonObject teacher) throws Exception {
        // Status 1 with rewardMoney 0: published and free. Elsewhere in this file, status 0
        // articles stay out of the lists.
        for (int i = 0; i < 2; i++) {
            AppRun.add("teacherArticle", "memberId", teacher.get("userId").getAsString(), "title", unique("推荐"),
                    "introduction", "名师讲解", "status", "1", "rewardMoney", "0");
        }
    }

    /** Taps the row showing this text in the dialog (the latest one when null). */
    private static void pick(android.app.Dialog d, String text) throws Exception {
        // The first 800 ms settle lets the dialog opened by the previous tap appear. The one after
        // the tap lets the next dialog, or the search, start before the caller goes on.
        AppRun.settle(800);
        // null stands for the latest dialog. Each province or city pick opens a new dialog that
        // the caller holds no reference to.
        View root = (d != null ? d : org.robolectric.shadows.ShadowDialog.getLatestDialog()).getWindow().getDecorView();
        FoundJobsTest.layout(root);
        // Layout runs twice on the dialog's decor view before AppRun.row looks up the row to tap.
        FoundJobsTest.layout(root);
        AppRun.tap(AppRun.row(root, text));
        AppRun.settle(800);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void famousHomesShowBannersAndOneOpensATeacherPage() throws Exception {
        AppRun.backend();
        String name = unique("韩");
        JsonObject shown = teacher(name, 1);
        twoArticles(shown);
        inSchool(shown, "无锡市", "梅村中学");
        // Three banners. Type 2 points at the teacher through articleId (their user id), type 0
        // has only a picture, and type 1 has a title and HTML content. The test expects the first
        // page to open the teacher page and the last page to open the banner detail with the
        // type-1 title.
        AppRun.post("_debug/seed/famousBanner", "picture", "", "type", "2", "articleId", shown.get("userId").getAsString());
        AppRun.post("_debug/seed/famousBanner", "picture", "", "type", "0");
        AppRun.post("_debug/seed/famousBanner", "picture", "", "type", "1", "title", "名师讲堂开讲",
                "content", "<p>每周六</p>", "createDate", "2026-05-01");
        // a guest's home (FamousTeacherActivity), then a signed-in teacher's (TeacherFamousActivity)
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) {
                // Signing in a new certified teacher makes openFamousFromFound expect
                // TeacherFamousActivity on this pass.
                FoundJobsTest.signIn(teacher(unique("秦"), 1));
            }
            // Reset on both passes: the taps from this pass's first half, or from before this
            // test, could otherwise still count as recent to the click guard.
            clickAgain();
            Activity home = openFamousFromFound();
            FoundJobsTest.settled(home);
            AppRun.tap(AppRun.clicked(home.findViewById(R.id.img_right_search)));
            android.app.Dialog search = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Checks that the dialog is showing and holds tv_ok_btn, which marks it as the search
            // dialog rather than some other dialog.
            assertTrue("the search icon opens the search", search != null && search.isShowing() && search.findViewById(R.id.tv_ok_btn) != null);
            // Dismissed so it no longer covers the home. The more-menu dialog opened later is then
            // the latest one that getLatestDialog returns.
            search.dismiss();
            android.view.ViewGroup banner = home.findViewById(R.id.id_stickynavlayout_topview);
            android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) banner.getChildAt(0);
            // At least two pages, so that page 0 and the last page can be different banners.
            assertTrue(pages.getAdapter().getCount() >= 2);
            FoundJobsTest.layout(banner);
            // Passing false switches without a smooth scroll, so the page change is done before
            // the click that follows.
            pages.setCurrentItem(0, false);
            pages.getChildAt(0).performClick();
            FamousTeacherDetailActivity page = next(FamousTeacherDetailActivity.class);
            List<String> texts = FoundJobsTest.settled(page);
            // The teacher page shows their first name and the school put in place by inSchool.
            assertTrue(texts.toString(), texts.contains(name) && texts.contains("梅村中学"));
            AppRun.touch(AppRun.reach(AppRun.icon(page.getWindow().getDecorView(), R.drawable.more)));
            // The more icon is found by its drawable and touched. The dialog it opens must contain
            // a row reading 分享.
            assertTrue("the more icon offers share", hasText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享"));
            pages.setCurrentItem(pages.getAdapter().getCount() - 1, false); // swiped to the type-1 banner, tapped where it shows
            FoundJobsTest.layout(banner);
            AppRun.touch(AppRun.shownPage(pages));
            // The type-1 banner opens BannerDetailActivity, which must show the banner's title.
            texts = FoundJobsTest.settled(next(com.brivator.bican.mvp.ui.activity.found.BannerDetailActivity.class));
            assertTrue(texts.toString(), texts.contains("名师讲堂开讲"));
        }
    }

    @Test
    public void teacherPageShowsArticlesAndFollowNeedsSignIn() throws Exception {
        AppRun.backend();
        String name = unique("孙");
        JsonObject t = teacher(name, 1);
        String title = unique("如何写好开头");
        AppRun.add("teacherArticle", "memberId", t.get("userId").getAsString(), "title", title,
                "introduction", "开门见山", "status", "1", "rewardMoney", "0");
        Activity home = openFamousFromFound();
        FoundJobsTest.settled(home);
        android.support.v7.widget.RecyclerView list = home.findViewById(R.id.rv_famouse_teacher_list);
        FoundJobsTest.layout(list);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A teacher's row shows the first name followed by 老师. The loop keeps the last
            // matching child; only one row here should match.
            if (hasText(list.getChildAt(i), name + "老师")) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("teacher row", row);
        row.performClick();
        FamousTeacherDetailActivity page = next(FamousTeacherDetailActivity.class);
        List<String> texts = FoundJobsTest.settled(page);
        assertTrue(texts.toString(), texts.contains(name) && texts.contains(title) && texts.contains(name + "的简介"));
        // This teacher has no class, so the school line must be an empty string.
        assertEquals("no school: none shown", "", ((android.widget.TextView) page.findViewById(R.id.tv_teacher_school)).getText().toString());
        assertTrue(page.findViewById(R.id.tv_follow).isShown());

        // A guest's follow tap changes nothing and only toasts please_login. The 1100 ms settle
        // gives the toast time to be posted.
        page.findViewById(R.id.tv_follow).performClick();
        AppRun.settle(1100);
        assertEquals(page.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());

        // A second user signs in while the page stays open. The next follow tap must read the new
        // session without reopening the page.
        JsonObject fan = FoundJobsTest.user(1, unique("粉丝"));
        FoundJobsTest.signIn(fan);
        page.findViewById(R.id.tv_follow).performClick();
        FoundJobsTest.settled(page);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", ((android.widget.TextView) page.findViewById(R.id.tv_follow)).getText().toString());
        // Exactly one attention row links the fan to the teacher, so the follow reached the
        // backend once.
        assertTrue(AppRun.backend().store.rows("attention", a -> a.get("userId").getAsInt() == fan.get("userId").getAsInt()
                && a.get("attentionUserId").getAsInt() == t.get("userId").getAsInt()).size() == 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void teacherAppliesForCertificationAndSeesTheApplication() throws Exception {
        AppRun.backend();
        fourListed();
        // A null status means a signed-up teacher who never applied, so the home offers the
        // Teacher identify entry.
        JsonObject me = teacher(unique("周"), null);
        FoundJobsTest.signIn(me);
        Activity home = openFamousFromFound();
        FoundJobsTest.settled(home);
        // The entry is found by its shown text. reach and touch then deliver a real touch to it.
        AppRun.touch(AppRun.reach(AppRun.row(home.getWindow().getDecorView(), "Teacher identify")));
        FamousTeacherDoAuthActivity form = next(FamousTeacherDoAuthActivity.class);
        View submit = AppRun.row(form.getWindow().getDecorView(), "Submit");

        // Both fields are empty, and the toast asks for the introduction. So the introduction is
        // checked before the certificate number.
        submit.performClick();
        AppRun.settle(1100);
        assertEquals("请输入简介", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) form.findViewById(R.id.et_input_teacher_num)).setText("12345");
        ((android.widget.EditText) form.findViewById(R.id.et_input_teacher_introduce)).setText("教龄十年");
        // With the introduction filled, the 5-digit number "12345" is rejected; the 15-digit
        // number below is accepted.
        clickAgain();
        submit.performClick();
        AppRun.settle(1100);
        assertEquals("请输入正确的教师资格证编号", ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) form.findViewById(R.id.et_input_teacher_num)).setText("123456789012345");
        clickAgain();
        submit.performClick();
        // An accepted submit opens the application view, which shows the submitted introduction
        // and number.
        ViewFamousTeacherAuthInfoActivity info = next(ViewFamousTeacherAuthInfoActivity.class);
        List<String> texts = FoundJobsTest.settled(info);
        assertTrue(texts.toString(), texts.contains("教龄十年") && texts.contains("123456789012345"));
        // "Go alter" opens the form again, filled in with the application
        AppRun.tap(AppRun.row(info.getWindow().getDecorView(), "Go alter"));
        form = next(FamousTeacherDoAuthActivity.class);
        assertEquals("教龄十年", ((android.widget.EditText) form.findViewById(R.id.et_input_teacher_introduce)).getText().toString());

        // Back on the home that was opened before applying, Teacher submit now toasts that the
        // certification is under review.
        AppRun.touch(AppRun.reach(AppRun.row(home.getWindow().getDecorView(), "Teacher submit")));
        AppRun.settle(1000);
        assertEquals("您的名师认证还在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectedTeacherArticlesListedInMineAndRemovedByLongPress() throws Exception {
        AppRun.backend();
        JsonObject t = teacher(unique("吴"), 1);
        String kept = unique("作文的结尾"), dropped = unique("细节描写");
        JsonObject reader = FoundJobsTest.user(1, unique("读者"));
        String token = reader.get("token").getAsString();
        // Each article is added and then collected by the reader through the API: kept first,
        // dropped second.
        for (String title : new String[] {kept, dropped}) {
            String id = AppRun.add("teacherArticle", "memberId", t.get("userId").getAsString(),
                    "title", title, "introduction", "名师讲解", "status", "1").get("teacherArticleId").getAsString();
            // collectFlag 1 collects the article for the reader whose token is passed.
            FoundJobsTest.data(AppRun.post("version3/teacherArticle/collect", "token", token, "articleId", id, "collectFlag", "1"));
        }
        FoundJobsTest.signIn(reader);

        Activity host = FoundJobsTest.host(new com.brivator.bican.mvp.ui.fragment.mine.collect.MineArticleCollectContainerFragment());
        android.widget.RadioGroup tabs = host.findViewById(R.id.rg_switch_button);
        // Child 1 of the radio group is the teacher-article tab. Checking it switches the
        // container to that list.
        tabs.check(tabs.getChildAt(1).getId());
        FoundJobsTest.settled(host);
        android.support.v7.widget.RecyclerView list = host.findViewById(R.id.teacher_article_recyclerView);
        FoundJobsTest.layout(list);
        // The article collected last is listed first: dropped at row 0, kept at row 1.
        assertTrue(hasText(list.getChildAt(0), dropped) && hasText(list.getChildAt(1), kept));

        // A long press asks for confirmation, and btnSure confirms the removal.
        list.getChildAt(0).performLongClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        FoundJobsTest.settled(host);
        FoundJobsTest.layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(hasText(list.getChildAt(0), kept));
        // The store keeps one collect row for the reader, matching the single row left on screen.
        assertEquals(1, AppRun.backend().store.rows("articleCollect", c -> c.get("memberId").getAsInt() == reader.get("userId").getAsInt()).size());
        // the one left opens the article
        list.getChildAt(0).performClick();
        // Tapping the remaining row opens the teacher article's detail, which shows its title.
        Activity article = next(com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDetailActivity.class);
        assertTrue(FoundJobsTest.settled(article).contains(kept));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void essayFromHotReadIsReadCommentedAndCollected() throws Exception {
        AppRun.backend();
        String title = unique("春");
        // Its send date is later than any other beautiful essay seeded in this file, so it heads
        // the newest-first tab and row 0 is this essay.
        AppRun.post("_debug/seed/beautiful", "title", title, "introduction", "盼望着，盼望着", "content", "东风来了，春天的脚步近了。",
                "sendDate", "2030-01-01 08:00:00");
        JsonObject reader = FoundJobsTest.user(1, unique("读者"));
        FoundJobsTest.signIn(reader);

        Activity hotRead = openHotReadFromFound();
        ((android.support.v4.view.ViewPager) hotRead.findViewById(R.id.id_stickynavlayout_viewpager)).setCurrentItem(1);
        FoundJobsTest.settled(hotRead);
        android.support.v7.widget.RecyclerView list = hotRead.findViewById(R.id.rv_beauty_essay_list);
        FoundJobsTest.layout(list);
        assertTrue(hasText(list.getChildAt(0), title));
        // The row opens BeautifulEssayDetailActivity, which must show the essay's title.
        list.getChildAt(0).performClick();
        com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.BeautifulEssayDetailActivity essay =
                next(com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.BeautifulEssayDetailActivity.class);
        List<String> texts = FoundJobsTest.settled(essay);
        assertTrue(texts.toString(), texts.contains(title));

        // The comment tap swaps the counts bar for the comment input.
        essay.findViewById(R.id.tv_comment).performClick();
        assertFalse("the counts give way to the input", essay.findViewById(R.id.tv_collection).isShown());
        // Sending an empty comment only toasts comment_content_empty; nothing is stored.
        essay.findViewById(R.id.tv_comment_btn).performClick();
        AppRun.settle(1100);
        assertEquals(essay.getString(R.string.comment_content_empty), ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) essay.findViewById(R.id.et_comment_input)).setText("写得真美");
        essay.findViewById(R.id.tv_comment_btn).performClick();
        texts = FoundJobsTest.settled(essay);
        android.support.v7.widget.RecyclerView page = essay.findViewById(R.id.rv_composition_detail);
        FoundJobsTest.layout(page);
        // The comment shows in the page's list, and the count line reads 1.
        assertTrue(texts.toString(), hasText(page, "写得真美") && texts.contains("Comment count: 1"));
        // Exactly one stored comment carries this text and the reader's id.
        assertEquals(1, AppRun.backend().store.rows("beautifulComment", c -> c.get("content").getAsString().equals("写得真美")
                && c.get("commentMemberId").getAsInt() == reader.get("userId").getAsInt()).size());

        // Collecting writes one beautifulCollect row for the reader.
        essay.findViewById(R.id.tv_collection).performClick();
        FoundJobsTest.settled(essay);
        assertEquals(1, AppRun.backend().store.rows("beautifulCollect", c -> c.get("userId").getAsInt() == reader.get("userId").getAsInt()).size());

        // another reader comments; on the page opened again one's own row offers 删除, not a reply, and a name opens its writer
        String nick = unique("同学");
        JsonObject other = FoundJobsTest.user(1, nick);
        // The other reader comments through the API. The essay id is read back from the first
        // comment's beautifulId, since the seed call's reply isn't kept.
        FoundJobsTest.data(AppRun.post("beautiful/addComment", "token", other.get("token").getAsString(), "beautifulAticleId",
                "" + AppRun.backend().store.rows("beautifulComment", c -> c.get("content").getAsString().equals("写得真美")).get(0).get("beautifulId"),
                "content", "我也喜欢"));
        // Rebuilt from the same Intent, which loads the page again with both comments.
        essay = Robolectric.buildActivity(BeautifulEssayDetailActivity.class, essay.getIntent()).setup().get();
        texts = FoundJobsTest.settled(essay);
        assertTrue(texts.toString(), texts.contains("Comment count: 2"));
        page = essay.findViewById(R.id.rv_composition_detail);
        View mine = null, theirs = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            // Keeps the last child whose texts include each comment.
            mine = hasText(page.getChildAt(i), "写得真美") ? page.getChildAt(i) : mine;
            theirs = hasText(page.getChildAt(i), "我也喜欢") ? page.getChildAt(i) : theirs;
        }
        // The reader's own comment hides its reply action and shows the delete action instead.
        assertFalse(AppRun.row(mine, essay.getString(R.string.comment_reply)).isShown());
        // Delete asks for confirmation; btnSure confirms it, and the count goes from 2 to 1.
        AppRun.tap(AppRun.reach(AppRun.row(mine, essay.getString(R.string.delete))));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        texts = FoundJobsTest.settled(essay);
        assertTrue(texts.toString(), texts.contains("Comment count: 1") && !texts.contains("写得真美"));
        assertEquals(0, AppRun.backend().store.rows("beautifulComment", c -> c.get("content").getAsString().equals("写得真美")).size());
        AppRun.tap(AppRun.reach(AppRun.row(theirs, nick)));
        // Tapping the other reader's nickname starts a screen whose user_id extra is their user
        // id.
        assertEquals(other.get("userId").getAsString(), AppRun.waitForStart(3000).getStringExtra("user_id"));
    }

    @Test
    public void readerCommentsThenDeletesTheOlderCommentBelowIt() throws Exception {
        AppRun.backend();
        String id = FoundJobsTest.data(AppRun.post("_debug/seed/beautiful", "title", unique("秋"), "introduction", "天高云淡",
                "content", "秋天来了。", "sendDate", "2024-09-01 08:00:00")).get("beautifulId").getAsString();
        JsonObject reader = FoundJobsTest.user(1, unique("读者"));
        FoundJobsTest.signIn(reader);
        FoundJobsTest.data(AppRun.post("beautiful/addComment", "token", reader.get("token").getAsString(), "beautifulAticleId", id,
                "content", "第一条评论"));
        // Opens the essay directly through AppRouter, as a link elsewhere in the app would, and
        // next picks up the started screen.
        AppRouter.openBeautifulEssayDetail(id, false, "0");
        BeautifulEssayDetailActivity essay = next(BeautifulEssayDetailActivity.class);
        FoundJobsTest.settled(essay);
        essay.findViewById(R.id.tv_comment).performClick();
        ((android.widget.EditText) essay.findViewById(R.id.et_comment_input)).setText("第二条评论");
        essay.findViewById(R.id.tv_comment_btn).performClick();
        FoundJobsTest.settled(essay);
        android.support.v7.widget.RecyclerView page = essay.findViewById(R.id.rv_composition_detail);
        FoundJobsTest.layout(page);
        // The older comment, added through the API before the page opened, is found by its text.
        // The new comment is listed above it.
        View older = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            older = hasText(page.getChildAt(i), "第一条评论") ? page.getChildAt(i) : older;
        }
        // Deleting the lower row must remove that row's comment and leave the newer one above it
        // on screen.
        AppRun.tap(AppRun.row(older, essay.getString(R.string.delete)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        List<String> texts = FoundJobsTest.settled(essay);
        assertTrue(texts.toString(), texts.contains("第二条评论") && !texts.contains("第一条评论"));
    }

    // ---- hot topics and the essay search ----

    @Test
    public void hotTopicFromHotReadIsCommentedCollectedAndCommentDeleted() throws Exception {
        AppRun.backend();
        String title = unique("校园新闻");
        // Its send date is later than the other read seeds in this file, so it is row 0 of the hot
        // topic list. Its content is HTML.
        AppRun.post("_debug/seed/read", "title", title, "content", "<p>运动会开幕了</p>", "picture", "",
                "sendDate", "2031-01-01 08:00:00");
        JsonObject reader = FoundJobsTest.user(1, unique("读者"));
        FoundJobsTest.signIn(reader);
        int me = reader.get("userId").getAsInt();

        Activity hotRead = openHotReadFromFound();
        FoundJobsTest.settled(hotRead);
        android.support.v7.widget.RecyclerView list = hotRead.findViewById(R.id.rv_hot_topic_list);
        FoundJobsTest.layout(list);
        assertTrue(hasText(list.getChildAt(0), title));
        list.getChildAt(0).performClick();
        com.brivator.bican.mvp.ui.activity.hotread.hottopic.HotTopicDetailActivity topic =
                next(com.brivator.bican.mvp.ui.activity.hotread.hottopic.HotTopicDetailActivity.class);
        List<String> texts = FoundJobsTest.settled(topic);
        assertTrue(texts.toString(), texts.contains(title) && texts.contains("Comment count: 0"));

        topic.findViewById(R.id.tv_comment).performClick();
        assertFalse("the counts give way to the input", topic.findViewById(R.id.tv_collection).isShown());
        topic.findViewById(R.id.tv_comment_btn).performClick();
        AppRun.settle(1100);
        assertEquals(topic.getString(R.string.comment_content_empty), ShadowToast.getTextOfLatestToast());
        // Two comments are posted one after the other. Each send is settled, then given 1100 ms,
        // so its toast and list refresh finish before the next text is typed.
        for (String words : new String[] {"开幕式很精彩", "期待接力赛"}) {
            ((android.widget.EditText) topic.findViewById(R.id.et_comment_input)).setText(words);
            topic.findViewById(R.id.tv_comment_btn).performClick();
            FoundJobsTest.settled(topic);
            AppRun.settle(1100);
        }
        // settled has just run, so the texts are read directly.
        texts = AppRun.texts(topic);
        assertTrue(texts.toString(), texts.contains("Comment count: 2"));
        assertEquals(2, AppRun.backend().store.rows("readComment", c -> c.get("commentMemberId").getAsInt() == me).size());

        topic.findViewById(R.id.tv_collection).performClick();
        texts = FoundJobsTest.settled(topic);
        // The collect count reads 1, and one readCollect row exists for the reader.
        assertTrue(texts.toString(), texts.contains("Had collect count: 1"));
        assertEquals(1, AppRun.backend().store.rows("readCollect", c -> c.get("userId").getAsInt() == me).size());

        // a second visit lists the comments, newest first; its reader may delete one of theirs and reply to another's
        String nick = unique("同学");
        JsonObject other = FoundJobsTest.user(1, nick);
        // The other reader comments through the API on the same topic. Its id is taken from readId
        // on one of the reader's stored comments.
        FoundJobsTest.data(AppRun.post("hot/addComment", "token", other.get("token").getAsString(), "readArticleId",
                "" + AppRun.backend().store.rows("readComment", c -> c.get("commentMemberId").getAsInt() == me).get(0).get("readId"),
                "content", "我也去看了"));
        topic = Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.hotread.hottopic.HotTopicDetailActivity.class,
                topic.getIntent()).setup().get();
        FoundJobsTest.settled(topic);
        android.support.v7.widget.RecyclerView comments = topic.findViewById(R.id.rv_comment_list);
        FoundJobsTest.layout(comments);
        // In the rebuilt page, child 1 holds the other reader's comment, the newest of the three.
        // Children 2 and 3 hold the reader's two comments, newest first.
        assertTrue(hasText(comments.getChildAt(2), "期待接力赛") && hasText(comments.getChildAt(3), "开幕式很精彩"));
        // Deletes the reader's own newer comment.
        AppRun.tap(AppRun.row(comments.getChildAt(2), topic.getString(R.string.delete)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        texts = FoundJobsTest.settled(topic);
        // The count goes from three comments to 3 - 1 = 2.
        assertTrue(texts.toString(), texts.contains("Comment count: 2"));
        // The reader's stored comments go from 2 to 1.
        assertEquals(1, AppRun.backend().store.rows("readComment", c -> c.get("commentMemberId").getAsInt() == me).size());

        FoundJobsTest.layout(comments);
        assertTrue(hasText(comments.getChildAt(1), "我也去看了"));
        // Reply on the other reader's row sets the input's hint to the reply word followed by
        // their nickname.
        AppRun.tap(AppRun.row(comments.getChildAt(1), topic.getString(R.string.comment_reply)));
        android.widget.EditText input = topic.findViewById(R.id.et_comment_input);
        assertEquals(topic.getString(R.string.comment_reply) + nick, input.getHint().toString());
        input.setText("我们一起去吧");
        AppRun.tap(topic.findViewById(R.id.tv_comment_btn));
        FoundJobsTest.settled(topic);
        // The stored reply carries a replayComment object whose nickname is the other reader's.
        assertEquals(1, AppRun.backend().store.rows("readComment", c -> c.has("replayComment")
                && c.get("content").getAsString().equals("我们一起去吧") && c.get("commentMemberId").getAsInt() == me
                && c.getAsJsonObject("replayComment").get("nickname").getAsString().equals(nick)).size());
    }

    @Test
    public void missingHotTopicIsReportedAndGuestMayNotComment() throws Exception {
        AppRun.backend();
        // The test seeds no topic, so this id is expected to find none, and the screen shows
        // essay_not_exist in a dialog.
        AppRouter.openHotTopicDetail("987654");
        com.brivator.bican.mvp.ui.activity.hotread.hottopic.HotTopicDetailActivity topic =
                next(com.brivator.bican.mvp.ui.activity.hotread.hottopic.HotTopicDetailActivity.class);
        FoundJobsTest.settled(topic);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(hasText(d.getWindow().getDecorView(), topic.getString(R.string.essay_not_exist)));
        // a guest who taps comment is sent to sign in
        AppRun.tap(topic.findViewById(R.id.tv_comment));
        // A guest tapping comment is sent to the login screen, with a please_login toast.
        next(com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity.class);
        assertEquals(topic.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void essaySearchKeepsHistoryAndDeletesIt() throws Exception {
        AppRun.backend();
        String key = unique("秋");
        AppRun.post("_debug/seed/beautiful", "title", key + "天的落叶", "introduction", "金黄", "content", "一片片落叶。",
                "sendDate", "2024-02-01 08:00:00");
        JsonObject reader = FoundJobsTest.user(1, unique("读者"));
        FoundJobsTest.signIn(reader);
        int me = reader.get("userId").getAsInt();

        Activity hotRead = openHotReadFromFound();
        ((android.support.v4.view.ViewPager) hotRead.findViewById(R.id.id_stickynavlayout_viewpager)).setCurrentItem(1);
        FoundJobsTest.settled(hotRead);
        hotRead.findViewById(R.id.ll_search_bg).performClick();
        com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.SearchEssayActivity search =
                next(com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.SearchEssayActivity.class);
        FoundJobsTest.settled(search);
        android.widget.EditText box = search.findViewById(R.id.et_search_box);
        // Input of only spaces runs no search, and the result panel stays GONE.
        box.setText("   ");
        search.findViewById(R.id.tv_search).performClick();
        FoundJobsTest.settled(search);
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_result).getVisibility());
        box.setText(key);
        search.findViewById(R.id.tv_search).performClick();
        List<String> texts = FoundJobsTest.settled(search);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_result).getVisibility());
        assertTrue(texts.toString(), texts.contains(key + "天的落叶"));
        assertFalse("the history is hidden under the results", search.findViewById(R.id.rv_history_list).isShown());
        // One history row for the reader: the backend recorded the search word.
        assertEquals(1, AppRun.backend().store.rows("searchHistory", h -> h.get("userId").getAsInt() == me).size());
        // a result opens the essay's page
        android.support.v7.widget.RecyclerView found = search.findViewById(R.id.rv_search_essay);
        FoundJobsTest.layout(found);
        found.getChildAt(0).performClick();
        assertTrue(FoundJobsTest.settled(next(BeautifulEssayDetailActivity.class)).contains(key + "天的落叶"));

        // the next search screen offers the word again, not the essay search's words; its delete button removes it
        AppRun.post("article/list", "token", reader.get("token").getAsString(), "keyWords", "星空", "pageStart", "1", "pageRows", "10");
        search = Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.SearchEssayActivity.class,
                search.getIntent()).setup().get();
        assertTrue(FoundJobsTest.settled(search).contains(search.getString(R.string.clear_history)));
        android.support.v7.widget.RecyclerView history = search.findViewById(R.id.rv_history_list);
        FoundJobsTest.layout(history);
        assertTrue(hasText(history.getChildAt(0), key));
        // Exactly one history entry.
        assertEquals(1, history.getAdapter().getItemCount());
        // The row's own delete icon removes the entry from both the list and the store.
        history.getChildAt(0).findViewById(R.id.iv_delete_item).performClick();
        FoundJobsTest.settled(search);
        assertEquals(0, history.getAdapter().getItemCount());
        assertTrue(AppRun.backend().store.rows("searchHistory", h -> h.get("userId").getAsInt() == me
                && h.get("keyWords").getAsString().equals(key)).isEmpty());
        // Cancel finishes the search screen.
        AppRun.tap(AppRun.row(search.getWindow().getDecorView(), "Cancel"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void teacherArticleListFromTeacherPageAndOwnList() throws Exception {
        AppRun.backend();
        JsonObject t = teacher(unique("钱"), 1);
        String tid = t.get("userId").getAsString();
        String free = unique("审题三步"), paid = unique("立意的高度"), draft = unique("草稿");
        // free and paid are published, paid with a reward of 5. draft has status 0, so it must not
        // be listed.
        AppRun.add("teacherArticle", "memberId", tid, "title", free, "introduction", "免费", "status", "1", "rewardMoney", "0");
        AppRun.add("teacherArticle", "memberId", tid, "title", paid, "introduction", "打赏", "status", "1", "rewardMoney", "5");
        AppRun.add("teacherArticle", "memberId", tid, "title", draft, "introduction", "未发布", "status", "0");
        JsonObject reader = FoundJobsTest.user(1, unique("读者"));
        FoundJobsTest.signIn(reader);

        AppRouter.openFamousTeacherDetail(tid);
        FamousTeacherDetailActivity page = next(FamousTeacherDetailActivity.class);
        FoundJobsTest.settled(page);
        page.findViewById(R.id.rl_more_recommand_article).performClick();
        com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleListActivity list =
                next(com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleListActivity.class);
        List<String> texts = FoundJobsTest.settled(list);
        // paid, added after free, is listed before it, and draft is absent.
        assertTrue(texts.toString(), texts.indexOf(paid) >= 0 && texts.indexOf(paid) < texts.indexOf(free) && !texts.contains(draft));
        // On another teacher's list, the right button for adding an article is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.right_btn).getVisibility());

        // a reward of 5 coins with none in the wallet: the shortfall dialog, and nothing paid
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.rv_essay_list);
        FoundJobsTest.layout(rows);
        // Row 0 is the paid article. The reader has no coins, so tapping it shows the recharge
        // dialog.
        rows.getChildAt(0).performClick();
        FoundJobsTest.settled(list);
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(hasText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去充值"));
        // No reward row exists for the reader: nothing was paid.
        assertTrue(AppRun.backend().store.rows("reward", w -> w.get("userId").getAsInt() == reader.get("userId").getAsInt()).isEmpty());

        // the teacher's own list (teacherId 0) holds the published articles and offers a new one
        FoundJobsTest.signIn(t);
        AppRouter.openTeacherEssayList(0);
        list = next(com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleListActivity.class);
        texts = FoundJobsTest.settled(list);
        assertTrue(texts.toString(), texts.contains(paid) && texts.contains(free) && !texts.contains(draft));
        // On the teacher's own list, the right button is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.right_btn).getVisibility());
    }

    // ---- a teacher's links, inviting a famous teacher, appraising a beautiful essay ----

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void certifiedTeacherSavesLinksSeesThemAgainAndRemovesOne() throws Exception {
        AppRun.backend();
        // The four extra certified teachers are added before this teacher, as in the certification
        // test.
        fourListed();
        JsonObject me = teacher(unique("郑"), 1);
        FoundJobsTest.signIn(me);
        Activity home = openFamousFromFound();
        FoundJobsTest.settled(home);
        AppRun.touch(AppRun.reach(AppRun.row(home.getWindow().getDecorView(), "Teacher url manage")));
        FamousUrlManageActivity links = next(FamousUrlManageActivity.class);
        FoundJobsTest.settled(links);
        // With both inputs empty, the save button starts disabled.
        assertFalse("nothing to save yet", links.findViewById(R.id.right_btn).isEnabled());
        // The help screen's tip image opens the photo pager.
        links.findViewById(R.id.tv_help_get_uid).performClick();
        next(HelpGetWeiboUIDActivity.class).findViewById(R.id.iv_tip_img).performClick();
        next(me.iwf.photopicker.PhotoPagerActivity.class);

        ((android.widget.EditText) links.findViewById(R.id.et_input_weixin)).setText("wx_zheng");
        ((android.widget.EditText) links.findViewById(R.id.et_input_weibo)).setText("1234567890");
        // Saving both links toasts save_url_success and finishes the screen.
        links.findViewById(R.id.right_btn).performClick();
        FoundJobsTest.settled(links);
        assertEquals(links.getString(R.string.save_url_success), ShadowToast.getTextOfLatestToast());
        assertTrue(links.isFinishing());
        int id = me.get("userId").getAsInt();
        // Two teacherLink rows for the teacher, one for each filled field.
        assertEquals(2, AppRun.backend().store.rows("teacherLink", l -> l.get("memberId").getAsInt() == id).size());

        // on her page (WeChat installed) WeChat copies the ID and says so, Weibo opens her Weibo page
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        // Installing a package with WeChat's name makes the app treat WeChat as installed, so the
        // WeChat link copies the ID.
        wx.packageName = "com.tencent.mm";
        org.robolectric.Shadows.shadowOf(links.getPackageManager()).installPackage(wx);
        AppRouter.openFamousTeacherDetail("" + id);
        FamousTeacherDetailActivity page = next(FamousTeacherDetailActivity.class);
        FoundJobsTest.settled(page);
        // The signed-in teacher is viewing their own page, so the follow button is hidden.
        assertFalse("no follow on her own page", page.findViewById(R.id.tv_follow).isShown());
        AppRun.tap(page.findViewById(R.id.cv_weixin));
        android.content.ClipData clip = ((android.content.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // The clip's label is "weixin" and its text is the saved ID.
        assertEquals("weixin", clip.getDescription().getLabel().toString());
        assertEquals("wx_zheng", clip.getItemAt(0).getText().toString());
        assertTrue(hasText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Weixin ID copied"));
        // The Weibo link starts an ACTION_VIEW Intent whose data is the Weibo user page built from
        // the saved UID.
        AppRun.tap(page.findViewById(R.id.cv_weibo));
        Intent site = AppRun.waitForStart(1000);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://weibo.com/u/1234567890", site.getDataString());

        // Rebuilt from the same Intent, the screen loads both saved links back into its inputs.
        links = Robolectric.buildActivity(FamousUrlManageActivity.class, links.getIntent()).setup().get();
        FoundJobsTest.settled(links);
        android.widget.EditText weibo = links.findViewById(R.id.et_input_weibo);
        assertEquals("wx_zheng", ((android.widget.EditText) links.findViewById(R.id.et_input_weixin)).getText().toString());
        assertEquals("1234567890", weibo.getText().toString());
        // Blanking the Weibo field and saving removes that link; the WeChat row stays as the only
        // one.
        weibo.setText("  ");
        links.findViewById(R.id.right_btn).performClick();
        FoundJobsTest.settled(links);
        List<JsonObject> left = AppRun.backend().store.rows("teacherLink", l -> l.get("memberId").getAsInt() == id);
        assertTrue(left.toString(), left.size() == 1 && left.get(0).get("linkCode").getAsString().equals("wx_zheng"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void writerInvitesFamousTeacherToReviewTwoEssays() throws Exception {
        AppRun.backend();
        JsonObject t = teacher(unique("冯"), 1);
        twoArticles(t);
        JsonObject writer = FoundJobsTest.user(1, unique("小作者"));
        String first = unique("我的妈妈"), second = unique("难忘的一天");
        int firstId = FoundJobsTest.essay(writer, first, "妈妈的手很温暖。", "3");
        FoundJobsTest.essay(writer, second, "那天下着雨。", "3");
        int me = writer.get("userId").getAsInt(), tid = t.get("userId").getAsInt();
        // The writer's wallet is set to 20 coins, the balance the totals below are worked from.
        AppRun.backend().store.user(me).addProperty("money", 20);
        // Two invitations of 2147483647 coins each. Summed as an int they would wrap to -2, yet
        // the backend must still answer that the coins are not enough.
        String max = "{\"articleId\":" + firstId + ",\"wenbiCount\":2147483647}";
        assertTrue(AppRun.post("version3/teacherArticle/sendInviteByMoney", "token", writer.get("token").getAsString(),
                "teacherId", "" + tid, "inviteList", "[" + max + "," + max + "]").contains("文币不足"));
        FoundJobsTest.signIn(writer);
        AppRouter.openFamousTeacherDetail("" + tid);
        FamousTeacherDetailActivity page = next(FamousTeacherDetailActivity.class);
        FoundJobsTest.settled(page);
        AppRun.touch(AppRun.reach(AppRun.row(page.getWindow().getDecorView(), "Send invite")));
        InviteFamousTeacherReviewActivity invite = next(InviteFamousTeacherReviewActivity.class);
        FoundJobsTest.settled(invite);
        android.support.v7.widget.RecyclerView list = invite.findViewById(R.id.recyclerView);
        FoundJobsTest.layout(list);
        assertTrue(hasText(list, first) && hasText(list, second));
        // The row's type label for these essays starts with 同题PK|.
        assertTrue(((android.widget.TextView) list.getChildAt(0).findViewById(R.id.type_tv)).getText().toString().startsWith("同题PK|"));

        // OK with nothing ticked only toasts that an article must be chosen.
        AppRun.row(invite.getWindow().getDecorView(), invite.getString(R.string.ok)).performClick();
        AppRun.settle(1100);
        assertEquals("请选择需要评阅的文章", ShadowToast.getTextOfLatestToast());
        // a tap on a row's tick box picks the row; a tap on an amount's radio chooses that amount alone
        AppRun.touch(list.getChildAt(0).findViewById(R.id.cb_check));
        FoundJobsTest.settled(invite);
        android.widget.RadioButton two = (android.widget.RadioButton) ((android.view.ViewGroup) invite.findViewById(R.id.ll_2_wenbi)).getChildAt(0);
        // Touching the 5-coin radio after the 2-coin one leaves only 5 checked, and the custom
        // amount input stays hidden.
        AppRun.touch(two);
        AppRun.touch(((android.view.ViewGroup) invite.findViewById(R.id.ll_5_wenbi)).getChildAt(0));
        assertFalse(invite.findViewById(R.id.et_input_wenbi).isShown());
        assertFalse("one amount is ticked", two.isChecked());
        FoundJobsTest.settled(invite);
        FoundJobsTest.layout(list);
        // Row 1 is ticked, unticked, then ticked again.
        AppRun.touch(list.getChildAt(1).findViewById(R.id.cb_check));
        FoundJobsTest.settled(invite);
        FoundJobsTest.layout(list);
        // With only row 0 ticked at 5, the line reads 5 paid and 20 - 5 = 15 left.
        AppRun.touch(list.getChildAt(1).findViewById(R.id.cb_check));
        assertTrue(FoundJobsTest.settled(invite).contains("共支付5文币，剩余15.0文币"));
        FoundJobsTest.layout(list);
        // With both rows ticked at 5 each, the line reads 10 paid and 20 - 10 = 10 left.
        AppRun.touch(list.getChildAt(1).findViewById(R.id.cb_check));
        List<String> texts = FoundJobsTest.settled(invite);
        assertTrue(texts.toString(), texts.contains("共支付10文币，剩余10.0文币"));
        // 20 coins for the second passes the balance: the recharge link shows and opens recharging
        invite.findViewById(R.id.ll_20_wenbi).performClick();
        // 20 for the second row makes 5 + 20 = 25 against a balance of 20, so the recharge link
        // shows, and it opens RechargeActivity.
        FoundJobsTest.settled(invite);
        AppRun.tap(AppRun.row(invite.getWindow().getDecorView(), "Recharge coin"));
        assertEquals(com.brivator.bican.mvp.ui.activity.mine.wallet.RechargeActivity.class.getName(),
                AppRun.waitForStart(3000).getComponent().getClassName());
        // Going back to 5 brings the total within the balance again.
        invite.findViewById(R.id.ll_5_wenbi).performClick();
        FoundJobsTest.settled(invite);
        invite.findViewById(R.id.right_btn).performClick();
        // The confirm dialog's btnSure sends the invitations. The success dialog asks whether to
        // invite again.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        FoundJobsTest.settled(invite);
        assertTrue(hasText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邀请成功，是否继续邀请"));
        // Two invite rows of 5 from the writer to the teacher, and the wallet is left at 20 - 10 =
        // 10.
        assertEquals(2, AppRun.backend().store.rows("invite", i -> i.get("userId").getAsInt() == me
                && i.get("invitedUserId").getAsInt() == tid && i.get("inviteMoney").getAsInt() == 5).size());
        assertEquals(10, AppRun.backend().store.user(me).get("money").getAsInt());

        // the teacher finds both under 邀评 on the message tab
        FoundJobsTest.signIn(t);
        // MainActivity is built with the teacher signed in, and the news tab is opened.
        Activity main = Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.MainActivity.class).setup().get();
        AppRun.settle(1500);
        main.findViewById(R.id.rb_news).performClick();
        FoundJobsTest.settled(main);
        // Child 3 of the notice types is the invitation row, with 2 unread.
        View row = ((android.view.ViewGroup) main.findViewById(R.id.ll_notice_types)).getChildAt(3);
        assertTrue(hasText(row, "邀评") && hasText(row, "2"));
        row.performClick();
        Activity notices = next(com.brivator.bican.mvp.ui.activity.message.NoticeTypeDetalListActivity.class);
        FoundJobsTest.settled(notices);
        FoundJobsTest.layout(notices.findViewById(R.id.rv_notice_list));
        assertTrue(hasText(notices.findViewById(R.id.rv_notice_list), "邀请您评阅《" + first + "》")
                && hasText(notices.findViewById(R.id.rv_notice_list), "邀请您评阅《" + second + "》"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void studentAnnotatesAndAppraisesEssayAndSeesTheNoteOnItsPage() throws Exception {
        AppRun.backend();
        String id = FoundJobsTest.data(AppRun.post("_debug/seed/beautiful", "title", unique("春"), "introduction", "盼望着",
                "content", "东风来了，春天的脚步近了。", "sendDate", "2024-02-01 08:00:00")).get("beautifulId").getAsString();
        JsonObject student = FoundJobsTest.user(1, unique("学生"));
        FoundJobsTest.signIn(student);
        int me = student.get("userId").getAsInt();
        AppRouter.openBeautifulEssayDetail(id, false, "0");
        BeautifulEssayDetailActivity essay = next(BeautifulEssayDetailActivity.class);
        FoundJobsTest.settled(essay);
        FoundJobsTest.layout(essay.findViewById(R.id.rv_composition_detail));
        // Before any appraisal is handed in, the appraisal text on the essay page is not shown.
        assertFalse("no appraisal shown before one is handed in", essay.findViewById(R.id.tv_review_content).isShown());
        essay.findViewById(R.id.btnReview).performClick();
        ReviewBeautifulEssayActivity review = next(ReviewBeautifulEssayActivity.class);
        FoundJobsTest.settled(review);

        // Submit with no summary only toasts that a summary is needed.
        AppRun.row(review.getWindow().getDecorView(), "Submit").performClick();
        AppRun.settle(300);
        assertEquals("请添加总评", ShadowToast.getTextOfLatestToast());
        com.jaeger.library.widget.NoteView note = review.findViewById(R.id.tv_essay_content);
        // Selects characters 5 and 6 of the content: 东0 风1 来2 了3 ，4 春5 天6. That gives 春天, as the
        // stored sourceTxt below confirms.
        note.updatePosition(5, 7);
        // onClick2 starts AddReviewCommentActivity for a result, to collect the note's text.
        note.onClick2(note);
        // Gives the start up to 500 ms to happen before the shadow's queued for-result start is
        // read.
        AppRun.waitForStart(500);
        org.robolectric.shadows.ShadowActivity.IntentForResult ask =
                org.robolectric.Shadows.shadowOf(review).getNextStartedActivityForResult();
        // The note screen is built from the requesting Intent, its text set, and OK tapped.
        AddReviewCommentActivity comment = Robolectric.buildActivity(AddReviewCommentActivity.class, ask.intent).setup().get();
        ((android.widget.EditText) comment.findViewById(R.id.et_comment)).setText("用词生动");
        comment.findViewById(R.id.tv_ok).performClick();
        // Feeds the note screen's result back to the review with the same request code and Intent
        // that the app started it with.
        org.robolectric.Shadows.shadowOf(review).receiveResult(ask.intent, 1001,
                org.robolectric.Shadows.shadowOf(comment).getResultIntent());
        // The note is saved: a success toast, and one beautifulAnnotation row with the selected
        // text and the comment.
        FoundJobsTest.settled(review);
        assertEquals("添加批注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppRun.backend().store.rows("beautifulAnnotation", a -> a.get("userId").getAsInt() == me
                && a.get("sourceTxt").getAsString().equals("春天") && a.get("content").getAsString().equals("用词生动")).size());

        ((android.widget.EditText) review.findViewById(R.id.et_comment_content)).setText("写出了春天的生机");
        // The summary is typed before leaving, so back asks whether to keep a draft.
        AppRun.settle(1100);
        // leaving with the summary typed asks whether to keep a draft
        AppRun.tap(review.findViewById(R.id.back_up));
        // The draft choice is a PopupWindow, which the application shadow returns as its latest.
        android.widget.PopupWindow draft = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // In this save-draft popup, the View article option is hidden.
        assertFalse("View article in the save-draft choice", draft.getContentView().findViewById(R.id.tv_view_article).isShown());
        draft.dismiss();
        AppRun.row(review.getWindow().getDecorView(), "Submit").performClick();
        // Confirming the submit stores one conclusion with status 1 and the summary text, and
        // finishes the review.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        FoundJobsTest.settled(review);
        assertTrue(review.isFinishing());
        assertEquals(1, AppRun.backend().store.rows("beautifulConclusion", c -> c.get("memberId").getAsInt() == me
                && c.get("status").getAsInt() == 1 && c.get("content").getAsString().equals("写出了春天的生机")).size());

        // the essay's page, reloaded on the finished appraisal, shows the appraisal and the note
        List<String> texts = FoundJobsTest.settled(essay);
        // The essay page reloads after the appraisal finishes, and then shows the summary.
        FoundJobsTest.layout(essay.findViewById(R.id.rv_composition_detail));
        AppRun.settle(300);
        assertTrue(texts.toString(), texts.contains("写出了春天的生机"));
        com.jaeger.library.widget.NoteView shown = essay.findViewById(R.id.rv_composition_detail).findViewById(R.id.tv_essay_content);
        // The essay page's note view holds the note: the first entry of the first group carries
        // the comment.
        assertEquals("用词生动", shown.getNoteInfo().valueAt(0).get(0).getNoteDetailInfo().getComment());
        // Watch note opens the note list, which shows the comment.
        AppRun.tap(AppRun.row(essay.getWindow().getDecorView(), "Watch note"));
        assertTrue(FoundJobsTest.settled(next(com.brivator.bican.mvp.ui.activity.CompositionNoteListActivity.class)).contains("用词生动"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void studentAddsTwoNotesEndingAtTheSameWord() throws Exception {
        AppRun.backend();
        String id = FoundJobsTest.data(AppRun.post("_debug/seed/beautiful", "title", unique("春"), "introduction", "盼望着",
                "content", "东风来了，春天的脚步近了。", "sendDate", "2024-02-01 08:00:00")).get("beautifulId").getAsString();
        JsonObject student = FoundJobsTest.user(1, unique("学生"));
        FoundJobsTest.signIn(student);
        AppRouter.openBeautifulEssayDetail(id, false, "0");
        BeautifulEssayDetailActivity essay = next(BeautifulEssayDetailActivity.class);
        FoundJobsTest.settled(essay);
        FoundJobsTest.layout(essay.findViewById(R.id.rv_composition_detail));
        essay.findViewById(R.id.btnReview).performClick();
        ReviewBeautifulEssayActivity review = next(ReviewBeautifulEssayActivity.class);
        FoundJobsTest.settled(review);
        com.jaeger.library.widget.NoteView note = review.findViewById(R.id.tv_essay_content);
        // "春天", then "天": both selections end after the same character
        for (int start : new int[] {5, 6}) {
            // Start 5 selects 春天 and start 6 selects 天; both end at index 7. Each selection is
            // noted through the same request-and-result steps as in the test above.
            note.updatePosition(start, 7);
            note.onClick2(note);
            AppRun.waitForStart(500);
            org.robolectric.shadows.ShadowActivity.IntentForResult ask =
                    org.robolectric.Shadows.shadowOf(review).getNextStartedActivityForResult();
            AddReviewCommentActivity comment = Robolectric.buildActivity(AddReviewCommentActivity.class, ask.intent).setup().get();
            ((android.widget.EditText) comment.findViewById(R.id.et_comment)).setText("批注" + start);
            comment.findViewById(R.id.tv_ok).performClick();
            org.robolectric.Shadows.shadowOf(review).receiveResult(ask.intent, 1001,
                    org.robolectric.Shadows.shadowOf(comment).getResultIntent());
            FoundJobsTest.settled(review);
        }
        // The two notes end at the same index and land in one group.
        assertEquals(1, note.getNoteInfo().size());
        // That group holds both notes, so the second did not replace the first.
        assertEquals(2, note.getNoteInfo().valueAt(0).size());
    }
}
