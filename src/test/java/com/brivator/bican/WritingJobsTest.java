/*
 * Robolectric tests walk the writing paths: choosing a theme on the write home, writing, saving
 * drafts and publishing, inviting reviewers, reading an essay page with its comments, collects,
 * recommendations and notes, and filtering free writing by area, school and class. Test data goes
 * in through AppRun.post to the user, article, annotation and _debug/seed endpoints, and signIn()
 * or student() set UserSession, so the account signed in last is the one every screen acts as.
 * Screens are reached through AppRouter or real clicks, caught with AppRun.waitForStart and built
 * by start(), which records each controller so closeScreens() tears it down. Results are checked
 * on screen through AppRun.texts and in the backend's store through rows().
 */
package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.brivator.bican.mvp.ui.activity.CompositionDetailActivity;
import com.brivator.bican.mvp.ui.activity.MainActivity;
import com.brivator.bican.mvp.ui.activity.write.InviteReviewActivity;
import com.brivator.bican.mvp.ui.activity.write.SearchTopicActivity;
import com.brivator.bican.mvp.ui.activity.write.TopicDetailActivity;
import com.brivator.bican.mvp.ui.activity.write.WriteHomeActivity;
import com.brivator.bican.mvp.ui.activity.write.WritingActivity;
import com.brivator.bican.mvp.ui.fragment.write.ChoiceWriteThemeFragment;
import com.brivator.bican.mvp.ui.fragment.write.SelfThemeFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Writing an essay and its page (comments, collect, delete, notes), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WritingJobsTest {
    /**
     * Phone counter for signIn(): 137 then 10000000 + tel, so 5000 gives "13710005000" and the
     * next call "13710005001"; tests also append tel to nicknames and titles so names differ
     * between tests of one run.
     */
    private static int tel = 5000;
    /**
     * Controllers of every screen built by start(), in building order, for closeScreens().
     */
    private final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // Each screen is paused, stopped and destroyed after the test, so none stays open into
            // the next one.
            c.pause().stop().destroy();
        }
    }

    private static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        // A reply whose data is absent or not an object yields an empty object instead of failing;
        // a status other than "000000" still fails with the reply as the message.
        return o.get("data") != null && o.get("data").isJsonObject() ? o.get("data").getAsJsonObject() : new JsonObject();
    }

    /** Registers a student with a pen name and signs them in as the app's login does. */
    private static JsonObject signIn(String nick) throws Exception {
        // Role 1 is the student; teachers are signed in with role 2.
        return signIn(nick, 1);
    }

    private static JsonObject signIn(String nick, int role) throws Exception {
        // Each call takes the next number, so no two accounts of the run share a phone.
        String phone = "137" + (10000000 + tel++);
        AppRun.post("user/sendAuthCode", "tel", phone);
        // The code the backend issued for this number, read back so register succeeds.
        String code = AppRun.backend().lastAuthCode(phone);
        JsonObject u = data(AppRun.post("user/register", "tel", phone, "password", "secret1", "authCode", code));
        String token = u.get("token").getAsString();
        // Only checked for success; the full profile is fetched next.
        data(AppRun.post("user/completeBaseInfo", "token", token, "roleType", "" + role, "nickName", nick));
        // user/get's data is what the session holds and the callers read: token, userId and
        // nickname.
        JsonObject me = data(AppRun.post("user/get", "token", token));
        // The last signIn() wins: every screen opened afterwards acts as this account.
        UserSession.setUser(new Gson().fromJson(me, UserMessage.class));
        return me;
    }

    private static int essay(JsonObject writer, String title, int status) throws Exception {
        // Content is "正文：" + title + "，春天来了。", e.g. "正文：冬天的雪，春天来了。"; the note tests quote its
        // "春天来了" and the long-press test keeps its first character. Status 1 publishes, 0 keeps a
        // draft.
        return data(AppRun.post("article/save", "token", writer.get("token").getAsString(), "title", title,
                "content", "正文：" + title + "，春天来了。", "status", "" + status, "bigTypeId", "1", "typeId", "1")).get("articleId").getAsInt();
    }

    /** Clicks as a person would: a second apart, so the screens' click throttles let it through. */
    private static void click(View v) throws InterruptedException {
        // A real 1100 ms pass, then the looper clock moves 1200 ms, so both wall-clock and looper
        // time have moved on since the last click.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1200));
        v.performClick();
        // idle() runs what the click posted for now, before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        // Recorded before settling, so the screen is torn down by closeScreens() even when a later
        // assertion fails.
        opened.add(c);
        // Settles 1500 so the screen's first loads have returned before it is read.
        AppRun.settle(1500);
        AppRun.print(c.get());
        return c.get();
    }

    private CompositionDetailActivity essayPage(int id, int pageType) throws Exception {
        // The article id and the page mode go in as the extras "id" and "page_type".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CompositionDetailActivity.class)
                .putExtra("id", id).putExtra("page_type", pageType);
        return start(CompositionDetailActivity.class, i);
    }

    /** The texts on the screen with its list (of the given id) laid out. */
    private static List<String> texts(Activity a, int listId) {
        View list = a.findViewById(listId);
        // measure(0, 0) passes UNSPECIFIED specs; the 1000 by 6000 layout then lets the list make
        // its row views, so AppRun.texts sees their texts.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        return AppRun.texts(a);
    }

    private static List<JsonObject> rows(String table, String field, int value) throws Exception {
        // Rows lacking the field are skipped, where get(field) would return null and getAsInt
        // would throw.
        return AppRun.backend().store.rows(table, r -> r.has(field) && r.get(field).getAsInt() == value);
    }

    /** A screen as the app opens it: the router's intent, built and shown. */
    private <T extends Activity> T open(Runnable router, Class<T> type) throws Exception {
        // The router call must start exactly the expected screen, which is then built from that
        // intent with its extras.
        router.run();
        Intent next = AppRun.waitForStart(5000);
        assertNotNull("nothing was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private WritingActivity writing(String topicId, String topic, int bigType) throws Exception {
        // As the draft test's call shows, the arguments start with topic id, topic name, title,
        // content and article id, then the big type; empty title and content with id 0 make a new
        // essay, and big type 2 labels the topic 同题PK.
        return open(() -> AppRouter.openWriting(new WriteInfoEntity(topicId, topic, "", "", 0, bigType, 0, false)),
                WritingActivity.class);
    }

    private static void type(Activity a, String title, String body) {
        ((EditText) a.findViewById(R.id.etArticalTitle)).setText(title);
        ((EditText) a.findViewById(R.id.etArticalContent)).setText(body);
    }

    private static int listed(Activity a) {
        android.support.v7.widget.RecyclerView list = a.findViewById(R.id.recyclerView);
        // A list not yet given an adapter counts as 0 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A student in a class of the school, signed in; returns user/get. */
    private static JsonObject student(String nick) throws Exception {
        String token = signIn(nick).get("token").getAsString();
        // Every student() seeds a new class 三班 of 初一 in school 7, and completeClassInfo places the
        // student in it.
        int cls = data(AppRun.post("_debug/seed/class", "className", "三班", "gradeName", "初一",
                "schoolId", "7", "schoolName", "实验中学")).get("classId").getAsInt();
        JsonObject me = data(AppRun.post("user/completeClassInfo", "token", token, "classIds", "" + cls));
        // The session is replaced from completeClassInfo's reply so it carries the class; a
        // classless student gets a dialog from the write button instead of the write home.
        UserSession.setUser(new Gson().fromJson(me, UserMessage.class));
        return me;
    }

    /** Free-writing categories and named topics as the back office and teachers put them in. */
    private static void themes() throws Exception {
        // If the store already holds any article type, the categories and topics are taken as
        // seeded and nothing is added.
        if (AppRun.backend().store.rows("articleType", r -> true).size() > 0) {
            return;
        }
        // 写人 is added before 写景, which is why row 1 of the category page is 写景.
        for (String name : new String[]{"写人", "写景"}) {
            AppRun.post("_debug/seed/articleType", "name", name);
        }
        // The topics are saved by a new teacher, which leaves that teacher signed in; callers
        // therefore sign their own user in after themes().
        String teacher = signIn("出题老师" + tel, 2).get("token").getAsString();
        AppRun.post("proposition/save", "token", teacher, "title", "难忘的一天", "source", "教材", "description", "写一件难忘的事");
        // 我的家乡 is saved last and is row 0 on the topic lists, 难忘的一天 row 1.
        AppRun.post("proposition/save", "token", teacher, "title", "我的家乡", "source", "期末", "description", "写家乡的变化");
    }

    private WriteHomeActivity writeHome() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The centre write button starts the write home only for a student with a class.
        click(main.findViewById(R.id.ll_center_img_container));
        Intent next = AppRun.waitForStart(5000);
        assertNotNull("nothing was started", next);
        assertEquals(WriteHomeActivity.class.getName(), next.getComponent().getClassName());
        return start(WriteHomeActivity.class, next);
    }

    private static android.support.v4.app.Fragment page(WriteHomeActivity home, Class<?> type) {
        // Takes the first fragment of the type; none fails the test with the type's name.
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void clickRow(android.support.v4.app.Fragment f, int row) throws Exception {
        clickRow((android.support.v7.widget.RecyclerView) f.getView().findViewById(R.id.recyclerView), row);
    }

    private static void clickRow(Activity a, int row) throws Exception {
        clickRow((android.support.v7.widget.RecyclerView) a.findViewById(R.id.recyclerView), row);
    }

    private static void clickRow(android.support.v7.widget.RecyclerView list, int row) throws Exception {
        // Laid out first, since the list has no child views before layout; row counts children
        // from the top.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        click(list.getChildAt(row));
    }

    @Test
    public void studentWithAClassOpensWritingFromTheWriteButton() throws Exception {
        // themes() must run before student(), because it signs its own teacher in.
        themes();
        student("小写手");
        WriteHomeActivity home = writeHome();
        List<String> shown = AppRun.texts(home);
        // The home shows both modes, 自由写 and 同题PK, and both seeded categories.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("自由写", "同题PK", "写人", "写景")));
        // Row 1 of the category page is 写景, so the editor's topic reads 自由写-写景.
        clickRow(page(home, ChoiceWriteThemeFragment.class), 1);
        Intent next = AppRun.waitForStart(3000);
        assertEquals(WritingActivity.class.getName(), next.getComponent().getClassName());
        WritingActivity w = start(WritingActivity.class, next);
        assertTrue(AppRun.texts(w).contains("主题: 自由写-写景"));

        android.support.v4.app.Fragment topics = page(home, SelfThemeFragment.class);
        assertTrue(shown.toString(), shown.contains("难忘的一天") && shown.contains("我的家乡"));
        // Row 0 of the topic page is 我的家乡, the topic saved last; its page has a start-writing
        // button that opens the editor under 同题PK.
        clickRow(topics, 0);
        next = AppRun.waitForStart(3000);
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
        TopicDetailActivity detail = start(TopicDetailActivity.class, next);
        assertTrue(AppRun.texts(detail).contains("我的家乡"));
        click(detail.findViewById(R.id.btnStartWrite));
        next = AppRun.waitForStart(3000);
        w = start(WritingActivity.class, next);
        assertTrue(AppRun.texts(w).contains("主题: 同题PK-我的家乡"));
    }

    @Test
    public void writerSearchesTopicsAndChangesTheTopic() throws Exception {
        themes();
        student("小搜索");
        WriteHomeActivity home = writeHome();
        // The search icon is found by its drawable on the home's window.
        click(AppRun.icon(home.getWindow().getDecorView(), R.drawable.sousuo));
        Intent next = AppRun.waitForStart(3000);
        assertEquals(SearchTopicActivity.class.getName(), next.getComponent().getClassName());
        SearchTopicActivity search = start(SearchTopicActivity.class, next);
        EditText keyWord = search.findViewById(R.id.etKeyWord);
        keyWord.setText("火星");
        // A keyword matching nothing hides the list and shows layout_none.
        click(AppRun.icon(search.getWindow().getDecorView(), R.drawable.sousuo));
        AppRun.settle(800);
        assertEquals(View.GONE, search.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_none).getVisibility());
        keyWord.setText("家乡");
        click(search.findViewById(R.id.imgSearch));
        AppRun.settle(800);
        // Only the first laid-out text is compared: the one topic matching 家乡.
        assertEquals(java.util.Arrays.asList("同题PK-我的家乡"), texts(search, R.id.recyclerView).subList(0, 1));
        assertFalse("no search-none text beside results", search.findViewById(R.id.tv_none).isShown());
        keyWord.setText("写");
        click(search.findViewById(R.id.imgSearch));
        AppRun.settle(800);
        // 写 matches both categories; row 1 of the results is 写景.
        List<String> found = texts(search, R.id.recyclerView);
        assertTrue(found.toString(), found.containsAll(java.util.Arrays.asList("自由写-写人", "自由写-写景")));
        clickRow(search, 1);
        next = AppRun.waitForStart(3000);
        WritingActivity w = start(WritingActivity.class, next);
        assertTrue(AppRun.texts(w).contains("主题: 自由写-写景"));
        // Picking a result starts the editor and closes the search.
        assertTrue(search.isFinishing());
        // the topic opens its page in topic-changing mode, where Change topic opens the write home to change it
        click(AppRun.row(w.getWindow().getDecorView(), "主题: 自由写-写景"));
        // Tapping the topic row in the editor opens the topic's page, whose button now reads
        // Change topic.
        TopicDetailActivity detail = start(TopicDetailActivity.class, AppRun.waitForStart(3000));
        assertTrue(AppRun.texts(detail).contains(detail.getString(R.string.changeTopic)));
        click(AppRun.row(detail.getWindow().getDecorView(), detail.getString(R.string.changeTopic)));
        next = AppRun.waitForStart(3000);
        assertEquals(WriteHomeActivity.class.getName(), next.getComponent().getClassName());
        // isCutTopic true marks the write home as opened to change the topic.
        assertTrue(next.getBooleanExtra("isCutTopic", false));

        click(w.findViewById(R.id.tvChangeTopic));
        next = AppRun.waitForStart(3000);
        assertTrue(next.getBooleanExtra("isCutTopic", false));
        WriteHomeActivity cut = start(WriteHomeActivity.class, next);
        // Row 1 of the topic page is 难忘的一天; choosing it updates the editor w already open instead
        // of starting a new one, and the change-mode home closes.
        clickRow(page(cut, SelfThemeFragment.class), 1);
        assertTrue(AppRun.texts(w).toString(), AppRun.texts(w).contains("主题: 同题PK-难忘的一天"));
        assertTrue(cut.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void writerInvitesReviewersAfterPublishing() throws Exception {
        // The teacher and the classmate are only accounts here; the student signed in last does
        // the writing.
        JsonObject teacher = signIn("王老师" + tel, 2);
        JsonObject mate = signIn("同学" + tel);
        JsonObject me = student("小邀请" + tel);
        String token = me.get("token").getAsString();
        int earlier = essay(me, "旧作", 1);
        // An earlier essay's invites, a teacher with roleType 2 and a student with roleType 1,
        // fill the invite history with these 2 people.
        AppRun.post("invite/version4/save", "token", token, "articleId", "" + earlier, "inviteList",
                "[{\"userId\":" + teacher.get("userId") + ",\"roleType\":2},{\"userId\":" + mate.get("userId") + ",\"roleType\":1}]");

        WritingActivity w = writing("3", "写景", 1);
        type(w, "新的作文", "请老师指点。");
        // Publishing shows a dialog whose btnSure goes on to inviting reviewers.
        click(w.findViewById(R.id.tvPublish));
        AppRun.settle(1000);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        Intent next = AppRun.waitForStart(3000);
        assertEquals(InviteReviewActivity.class.getName(), next.getComponent().getClassName());
        // Kept to open the invitation screen once more at the end.
        Intent toInvite = next;
        InviteReviewActivity invite = start(InviteReviewActivity.class, next);
        android.support.v7.widget.RecyclerView history = invite.findViewById(R.id.recyclerInvitedHistory);
        assertEquals(2, history.getAdapter().getItemCount());
        List<String> shown = texts(invite, R.id.recyclerInvitedHistory);
        assertTrue(shown.contains(mate.get("nickname").getAsString()));
        // With a history, neither the none text nor Refresh shows.
        assertTrue(shown.toString(), !shown.contains("No invited revewer") && !shown.contains("Refresh"));

        // Ok with nobody chosen gives the please-select toast.
        click(invite.findViewById(R.id.tv_ok_btn));
        assertEquals(invite.getString(R.string.please_select_reviewer), ShadowToast.getTextOfLatestToast());
        // Ticking the first history row puts that person on the chosen list.
        click(history.getChildAt(0).findViewById(R.id.cbSelected));
        AppRun.settle(800);
        android.support.v7.widget.RecyclerView chosen = invite.findViewById(R.id.recyclerInvited);
        assertEquals(1, chosen.getAdapter().getItemCount());
        // Ok starts the next screen with the 1 chosen reviewer in its "reviewer" extra.
        click(AppRun.reach(AppRun.row(invite.getWindow().getDecorView(), "Ok"))); // shown under the history on a small screen
        next = AppRun.waitForStart(3000);
        assertNotNull(next);
        assertEquals(1, next.getParcelableArrayListExtra("reviewer").size());
        // Laid out so the chosen row's close icon exists to be found.
        texts(invite, R.id.recyclerInvited);
        click(AppRun.icon(chosen, R.drawable.placeholder_close));
        assertEquals("the chosen reviewer is taken out", 0, chosen.getAdapter().getItemCount());

        // Clearing needs its own confirm; afterwards the history is empty, the clear button hides
        // and the backend's invite record count is 0.
        click(invite.findViewById(R.id.tvClearHistory));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(800);
        assertEquals(0, history.getAdapter().getItemCount());
        assertTrue(!invite.findViewById(R.id.tvClearHistory).isShown());
        assertTrue("the cleared history says none", AppRun.texts(invite).contains("No invited revewer"));
        assertEquals(0, data(AppRun.post("user/inviteRecord", "token", token)).get("rowsCount").getAsInt());
        // Opened anew with no history at all, the screen shows the none text together with
        // Refresh.
        shown = AppRun.texts(start(InviteReviewActivity.class, toInvite)); // no history: the none text and Refresh
        assertTrue(shown.toString(), shown.contains("No invited revewer") && shown.contains("Refresh"));
    }

    @Test
    public void writeButtonAsksForAClassOrRefusesATeacher() throws Exception {
        // A student without a class: the write button shows a dialog and starts no screen.
        signIn("没班级");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_center_img_container));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The same main screen, now with a teacher signed in, answers with the students-only
        // toast.
        signIn("李老师", 2);
        click(main.findViewById(R.id.ll_center_img_container));
        assertEquals("只有学生才能写作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherWhoSignsInFromTheWriteButtonIsRefused() throws Exception {
        // The teacher's phone is kept, then the session cleared, so the write button sends the
        // user to log in.
        signIn("王老师", 2);
        String phone = UserSession.getUser().getMobile();
        UserSession.clearUser();
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_center_img_container));
        // The login screen is started for a result, read from the main screen's shadow.
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity login =
                start(com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity.class, toLogin);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pass)).setText("secret1");
        // secret1 is the password signIn() registered; a successful login finishes the login
        // screen.
        click(login.findViewById(R.id.login_btn));
        AppRun.settle(1500);
        assertTrue(login.isFinishing());
        // receiveResult hands main the login's result code for the request intent, as the system
        // would on return; main then refuses the teacher with the students-only toast.
        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
        assertEquals("只有学生才能写作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studentWritesAndPublishesAnEssay() throws Exception {
        JsonObject me = signIn("小作家");
        int uid = me.get("userId").getAsInt();
        // Topic id 7 with big type 2: the label reads 同题PK-我的家乡 and the saved typeId is "7".
        WritingActivity w = writing("7", "我的家乡", 2);
        assertTrue(AppRun.texts(w).toString(), AppRun.texts(w).contains("主题: 同题PK-我的家乡"));
        // Publishing with nothing typed gives the title toast; with a title but no body, the
        // content toast.
        click(w.findViewById(R.id.tvPublish));
        assertEquals(w.getString(R.string.intput_artical_title), ShadowToast.getTextOfLatestToast());
        type(w, "家乡的河", "");
        click(w.findViewById(R.id.tvPublish));
        assertEquals(w.getString(R.string.input_artical_content), ShadowToast.getTextOfLatestToast());

        type(w, "家乡的河", "河水清清，绕过村庄。");
        // "河水清清，绕过村庄。" has 10 characters; the comma and full stop are not counted, leaving 8.
        assertEquals("8", ((TextView) w.findViewById(R.id.tvContentCount)).getText().toString());
        click(w.findViewById(R.id.tvPublish));
        AppRun.settle(1000);
        // Exactly one article row for the user, published with status 1; the content is checked
        // with contains, not equality.
        List<JsonObject> saved = rows("article", "userId", uid);
        assertEquals(1, saved.size());
        assertEquals("家乡的河", saved.get(0).get("title").getAsString());
        assertEquals(1, saved.get(0).get("status").getAsInt());
        assertEquals("7", saved.get(0).get("typeId").getAsString());
        assertTrue(saved.get(0).get("content").getAsString().contains("河水清清，绕过村庄。"));
        // The latest dialog reports the publish; its btnCancle opens the new essay's page by its
        // id and closes the editor.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(w).toString(), ((TextView) done.findViewById(R.id.tipMessage)).getText().toString().contains("文章发布成功"));
        click(done.findViewById(R.id.btnCancle));
        Intent page = AppRun.waitForStart(3000);
        assertEquals(CompositionDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(saved.get(0).get("articleId").getAsInt(), page.getIntExtra("id", 0));
        assertTrue(w.isFinishing());

        // With an empty argument the anthology lists the signed-in student's one essay, its title
        // in 《》.
        Activity anthology = open(() -> AppRouter.openAnthology(""), com.brivator.bican.mvp.ui.activity.mine.AnthologyActivity.class);
        assertEquals(1, listed(anthology));
        assertTrue(AppRun.texts(anthology).contains("《家乡的河》"));
    }

    @Test
    public void leavingTheEditorSavesADraftOrDiscardsIt() throws Exception {
        JsonObject me = signIn("小草稿");
        int uid = me.get("userId").getAsInt();
        WritingActivity w = writing("3", "写景", 1);
        type(w, "雨后的操场", "积水映着天空。");
        // Back with text typed asks to save; btnSure stores a draft (status 0), toasts saveSuccess
        // and closes the editor.
        w.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(1000);
        List<JsonObject> saved = rows("article", "userId", uid);
        assertEquals(1, saved.size());
        assertEquals(0, saved.get(0).get("status").getAsInt());
        assertEquals(w.getString(R.string.saveSuccess), ShadowToast.getTextOfLatestToast());
        assertTrue(w.isFinishing());
        Activity drafts = open(AppRouter::openDraft, com.brivator.bican.mvp.ui.activity.mine.DraftActivity.class);
        assertTrue(AppRun.texts(drafts).contains("《雨后的操场》"));

        int draft = saved.get(0).get("articleId").getAsInt();
        // The editor reopened on the stored draft, its article id passed as the fifth argument.
        WritingActivity again = open(() -> AppRouter.openWriting(new WriteInfoEntity("3", "写景", "雨后的操场",
                "<p>积水映着天空。</p>", draft, 1, 0, false)), WritingActivity.class);
        assertEquals("雨后的操场", ((EditText) again.findViewById(R.id.etArticalTitle)).getText().toString());
        again.onBackPressed();
        // btnCancle on the leave dialog of an editor holding a stored draft deletes that draft:
        // the user's rows drop from 1 to 0.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancle));
        AppRun.settle(1000);
        assertEquals(0, rows("article", "userId", uid).size());
        assertTrue(again.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void essayPageCommentsCollectsAndDeletes() throws Exception {
        JsonObject writer = signIn("作者丙");
        // The writer's own comment is the first of the essay's comments.
        int id = essay(writer, "春天的早晨", 1);
        data(AppRun.post("comment/addComment", "token", writer.get("token").getAsString(), "articleId", "" + id, "content", "谢谢阅读"));
        // The reader signs in as a teacher, and the page below is seen as that account.
        signIn("读者丁", 2);
        CompositionDetailActivity page = essayPage(id, CompositionDetailActivity.PAGE_TYPE_OTHER);
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("春天的早晨"));
        // The comment input stays hidden until tv_comment is tapped, which then hides the counts.
        assertFalse("the input waits for Comment", page.findViewById(R.id.et_comment_input).isShown());
        click(page.findViewById(R.id.tv_comment));
        assertFalse("the counts give way to the input", page.findViewById(R.id.tv_general_comment).isShown());

        EditText input = page.findViewById(R.id.et_comment_input);
        // Only spaces count as empty and give the empty-comment toast.
        input.setText("   ");
        click(page.findViewById(R.id.tv_comment_btn));
        assertEquals(page.getString(R.string.comment_content_empty), ShadowToast.getTextOfLatestToast());
        for (String text : new String[]{"写得真好", "结尾很动人"}) {
            input.setText(text);
            click(page.findViewById(R.id.tv_comment_btn));
            AppRun.settle(800);
        }
        // 1 by the writer plus 2 by the reader makes 3.
        assertEquals(3, rows("comment", "articleId", id).size());
        assertTrue(texts(page, R.id.rv_composition_detail).contains("结尾很动人"));

        click(page.findViewById(R.id.tv_collection));
        AppRun.settle(800);
        assertEquals(1, rows("articleCollect", "articleId", id).size());

        // the reader, a teacher, recommends the essay with the shown "Recommend article"
        AppRun.post("_debug/seed/recommendLimit", "weekly", "2");
        // The weekly recommend limit is seeded as 2 before the recommend tap.
        View recommend = AppRun.row(page.getWindow().getDecorView(), "Recommend article");
        assertTrue("Recommend article shows", recommend.isShown());
        AppRun.touch(AppRun.reach(recommend));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(800);
        // The confirmed recommend sets isRecommend to 1 on the article row.
        assertEquals(1, rows("article", "articleId", id).get(0).get("isRecommend").getAsInt());

        // the comment row holding a text, scrolled to as a user swipes the list
        java.util.function.BiFunction<Activity, String, View> comment = (a, text) -> {
            // Scrolls to each position from 1 on, lets the list lay out for 100 ms, and reads the
            // view bound there.
            android.support.v7.widget.RecyclerView list = a.findViewById(R.id.rv_composition_detail);
            for (int p = 1; p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                View v = list.getLayoutManager().findViewByPosition(p);
                TextView plain = v == null ? null : v.findViewById(R.id.tv_no_response_comment);
                // A plain comment matches on tv_no_response_comment; a reply matches when
                // tv_comment_content ends with a space and the text, e.g. "回复 作者丙: 同意" for "同意".
                if (plain != null && (plain.getText().toString().equals(text)
                        || ((TextView) v.findViewById(R.id.tv_comment_content)).getText().toString().endsWith(" " + text))) {
                    return v;
                }
            }
            throw new AssertionError("no comment " + text);
        };
        // tv_reply on the writer's comment makes the next sent text a reply to it.
        AppRun.touch(AppRun.reach(comment.apply(page, "谢谢阅读").findViewById(R.id.tv_reply)));
        input.setText("同意");
        click(page.findViewById(R.id.tv_comment_btn));
        AppRun.settle(800);
        // opened again, the rows are as the stand-in lists them: the reader's own with 删除, the reply with its quote
        page = essayPage(id, CompositionDetailActivity.PAGE_TYPE_OTHER);
        // A fresh page reads the comments as the backend lists them, not as added to the old page.
        View mine = comment.apply(page, "写得真好");
        // On the reader's own comment, delete shows and reply does not; its time reads as
        // yyyy-MM-dd HH:mm.
        assertTrue(mine.findViewById(R.id.tv_delete).isShown());
        assertFalse(mine.findViewById(R.id.tv_reply).isShown());
        assertTrue(((TextView) mine.findViewById(R.id.tv_comment_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        View reply = comment.apply(page, "同意");
        assertEquals("回复 作者丙: 同意", ((TextView) reply.findViewById(R.id.tv_comment_content)).getText().toString());
        // The reply quotes the comment it answers, naming 作者丙.
        assertTrue(((TextView) AppRun.reach(reply.findViewById(R.id.tv_be_commented))).getText().toString().contains("作者丙"));
        // Tapping the writer's name starts a screen with the writer's id as "user_id".
        AppRun.touch(AppRun.reach(comment.apply(page, "谢谢阅读").findViewById(R.id.tv_user_name)));
        assertEquals(writer.get("userId").getAsString(), AppRun.waitForStart(3000).getStringExtra("user_id"));
        // 3 comments plus 1 reply make 4; deleting the reader's first comment after its confirm
        // leaves 3, none with 写得真好.
        AppRun.touch(AppRun.reach(comment.apply(page, "写得真好").findViewById(R.id.tv_delete)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(800);
        assertEquals(3, rows("comment", "articleId", id).size());
        assertTrue(rows("comment", "articleId", id).stream().noneMatch(c -> c.get("content").getAsString().equals("写得真好")));
    }

    @Test
    public void authorDeletesOwnEssayFromItsPage() throws Exception {
        JsonObject writer = signIn("作者戊");
        // Two essays, so the delete must leave the other one.
        int keep = essay(writer, "夏天的雨", 1), id = essay(writer, "秋天的叶", 1);
        // Signed in as the writer, the page offers the author's delete item.
        CompositionDetailActivity page = essayPage(id, CompositionDetailActivity.PAGE_TYPE_OTHER);
        click(page.findViewById(R.id.iv_right_more));
        // The more menu's popup is read from the page's private mPopupWindow field by reflection.
        java.lang.reflect.Field f = CompositionDetailActivity.class.getDeclaredField("mPopupWindow");
        f.setAccessible(true);
        View menu = ((android.widget.PopupWindow) f.get(page)).getContentView();
        TextView delete = menu.findViewById(R.id.delete_composition);
        assertEquals("删除文章", delete.getText().toString());
        click(delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // After the confirm the article row is gone, the other remains and the page closes.
        click(confirm.findViewById(R.id.btnSure));
        AppRun.settle(1000);
        assertEquals(0, rows("article", "articleId", id).size());
        assertEquals(1, rows("article", "articleId", keep).size());
        assertTrue(page.isFinishing());
    }

    @Test
    public void freeWritingListsACategorysEssays() throws Exception {
        themes();
        String inSchool = "校内" + tel;
        // Two essays of typeId 1, one by a student with a class and one by a student without, then
        // a third with typeId 2, titled 写景 plus tel.
        essay(student("有班的作者" + tel), inSchool, 1);
        JsonObject other = signIn("无班的作者" + tel);
        String outside = "校外" + tel;
        essay(other, outside, 1);
        data(AppRun.post("article/save", "token", other.get("token").getAsString(), "title", "写景" + tel,
                "content", "正文：山水。", "status", "1", "bigTypeId", "1", "typeId", "2"));
        com.brivator.bican.mvp.ui.activity.free_write.FreeWriteActivity free =
                start(com.brivator.bican.mvp.ui.activity.free_write.FreeWriteActivity.class, null);
        List<String> shown = texts(free, R.id.rv_column_coposition_list);
        assertTrue(shown.toString(), shown.contains("写人") && shown.contains("写景"));
        // The list shows both typeId 1 essays, class or not, and leaves out the typeId 2 one.
        assertTrue(shown.toString(), shown.contains(inSchool) && shown.contains(outside) && !shown.contains("写景" + tel));
        // The add icon starts the editor.
        click(AppRun.icon(free.getWindow().getDecorView(), R.drawable.add));
        assertEquals(WritingActivity.class.getName(), AppRun.waitForStart(3000).getComponent().getClassName());
    }

    @Test
    public void writerSeesTheirNotesOnAnEssayAndDeletesOne() throws Exception {
        JsonObject me = signIn("批注人" + tel);
        String token = me.get("token").getAsString();
        int id = essay(me, "有批注的文", 1);
        // Two notes by the writer on the same span, 3 to 7, of the text 春天来了.
        for (String note : new String[]{"比喻生动", "结尾点题"}) {
            data(AppRun.post("annotation/save", "token", token, "articleId", "" + id, "sourceTxt", "春天来了",
                    "content", note, "startTxt", "3", "endTxt", "7"));
        }
        // PAGE_OWN_NOTES opens the writer's own notes on this essay.
        com.brivator.bican.mvp.ui.activity.CompositionNoteListActivity notes = open(() -> AppRouter.openCompositionNoteList("" + id,
                com.brivator.bican.mvp.ui.activity.CompositionNoteListActivity.PAGE_OWN_NOTES, false),
                com.brivator.bican.mvp.ui.activity.CompositionNoteListActivity.class);
        List<String> shown = texts(notes, R.id.rv_note_list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("比喻生动", "结尾点题")));
        android.support.v7.widget.RecyclerView list = notes.findViewById(R.id.rv_note_list);
        // 删除 on row 0 removes 比喻生动, the first note saved, and 结尾点题 is left.
        click(AppRun.row(list.getChildAt(0), "删除"));
        AppRun.settle(800);
        assertEquals("删除批注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        // left holds the store's row object itself: the edit below changes it, and the assertion
        // reads the new content without a new query.
        List<JsonObject> left = rows("annotation", "articleId", id);
        assertEquals("结尾点题", left.get(0).get("content").getAsString());
        // the kept note's edit opens the note editor, whose Ok stores and shows the new words
        click(AppRun.row(list.getChildAt(0), "编辑"));
        // 编辑 on the kept note opens AddReviewCommentActivity.
        Activity edit = start(com.brivator.bican.mvp.ui.activity.review.AddReviewCommentActivity.class, AppRun.waitForStart(3000));
        ((EditText) edit.findViewById(R.id.et_comment)).setText("结尾呼应开头");
        click(AppRun.row(edit.getWindow().getDecorView(), "Ok"));
        AppRun.settle(800);
        assertEquals("结尾呼应开头", left.get(0).get("content").getAsString());
        assertTrue(texts(notes, R.id.rv_note_list).contains("结尾呼应开头"));

        // The note is removed from the store only; the list still shows it.
        AppRun.backend().store.remove("annotation", left.get(0));
        texts(notes, R.id.rv_note_list);
        // Deleting it now gets the content-not-found toast, and the list keeps its 1 row.
        click(list.getChildAt(0).findViewById(R.id.tv_delete_note));
        AppRun.settle(800);
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void essayPageListsTheNotesOfEveryNoter() throws Exception {
        int id = essay(signIn("秋游作者" + tel), "秋游记", 1);
        // a signs in as a teacher (role 2), b as a student; a's stored firstName becomes 苏.
        JsonObject a = signIn("批注甲" + tel, 2), b = signIn("批注乙" + tel);
        AppRun.backend().store.user(a.get("userId").getAsInt()).addProperty("firstName", "苏");
        for (Object[] n : new Object[][]{{a, "开头新颖"}, {b, "细节生动"}}) {
            data(AppRun.post("annotation/save", "token", ((JsonObject) n[0]).get("token").getAsString(), "articleId", "" + id,
                    "sourceTxt", "春天来了", "content", (String) n[1], "startTxt", "3", "endTxt", "7"));
        }
        CompositionDetailActivity page = essayPage(id, CompositionDetailActivity.PAGE_TYPE_OTHER);
        // tv_watch_note opens the note list for all noters of the essay.
        click(page.findViewById(R.id.tv_watch_note));
        Activity notes = start(com.brivator.bican.mvp.ui.activity.CompositionNoteListActivity.class, AppRun.waitForStart(3000));
        List<String> shown = texts(notes, R.id.rv_note_list);
        // The tabs read 全部 and each noter's nickname; a's note is signed "@nickname(苏老师)" from
        // firstName 苏, b's "@nickname".
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("全部", a.get("nickname").getAsString(),
                b.get("nickname").getAsString(), "开头新颖", "细节生动")));
        // a teacher's note is signed in the teacher's form, a student's with the pen name
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("@" + a.get("nickname").getAsString() + "(苏老师)",
                "@" + b.get("nickname").getAsString())));
    }

    @Test
    public void writerSearchesFollowedTeachersAndInvitesOne() throws Exception {
        // Two teachers; 李's stored firstName 李 is what the list shows as (李老师).
        JsonObject wang = signIn("王老师" + tel, 2), li = signIn("李老师" + tel, 2);
        AppRun.backend().store.user(li.get("userId").getAsInt()).addProperty("firstName", "李");
        JsonObject me = signIn("小搜评" + tel);
        String token = me.get("token").getAsString();
        for (JsonObject t : new JsonObject[]{wang, li}) {
            // The student follows both teachers with status 1.
            data(AppRun.post("user/attentionChange", "token", token, "attentionUserId", "" + t.get("userId"), "status", "1"));
        }
        int id = essay(me, "求点评", 1);
        // 李 is invited once on this essay before the screen opens.
        AppRun.post("invite/version4/save", "token", token, "articleId", "" + id, "inviteList",
                "[{\"userId\":" + li.get("userId") + ",\"roleType\":2}]");
        InviteReviewActivity invite = start(InviteReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteReviewActivity.class).putExtra("articleId", id));
        // The followed-teachers entry starts the reviewer search.
        click(invite.findViewById(R.id.layoutMyAttentionTeacher));
        Intent next = AppRun.waitForStart(3000);
        assertEquals(com.brivator.bican.mvp.ui.activity.write.SearchReviewerActivity.class.getName(), next.getComponent().getClassName());
        android.os.Parcel sent = android.os.Parcel.obtain();  // as the system hands the next screen a copy of the extras
        next.writeToParcel(sent, 0);
        sent.setDataPosition(0);
        Activity search = start(com.brivator.bican.mvp.ui.activity.write.SearchReviewerActivity.class, Intent.CREATOR.createFromParcel(sent));
        assertTrue(!search.findViewById(R.id.tvTypeLabel).isShown());
        List<String> shown = texts(search, R.id.recyclerView);
        // Both followed teachers show, 李 with the (李老师) suffix; the two rows' counts read 0受邀 and
        // 1受邀, one invitation having been made.
        assertTrue(shown.toString(), shown.contains(wang.get("nickname").getAsString()) && shown.contains(li.get("nickname").getAsString() + "(李老师)"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("好评率 0评阅 · 0受邀", "好评率 0评阅 · 1受邀")));
        android.support.v7.widget.RecyclerView found = search.findViewById(R.id.recyclerView);
        android.support.v7.widget.RecyclerView chosen = search.findViewById(R.id.recyclerInvited);
        // Counts before the picks, on the search's chosen list and on the invitation screen's,
        // compared after.
        int already = chosen.getAdapter().getItemCount();
        android.support.v7.widget.RecyclerView picked = invite.findViewById(R.id.recyclerInvited);
        int before = picked.getAdapter().getItemCount();
        EditText words = search.findViewById(R.id.etSearch);
        words.setText("没有这位");
        click(search.findViewById(R.id.tv_search_btn));
        AppRun.settle(800);
        // A name matching nobody shows the Search none text.
        assertTrue(AppRun.texts(search).contains("Search none"));
        words.setText("李老师");
        click(search.findViewById(R.id.tv_search_btn));
        AppRun.settle(800);
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(!texts(search, R.id.recyclerView).contains("Search none"));
        // Selecting 李 gets the existed-reviewer toast and the chosen list keeps its count.
        click(found.getChildAt(0).findViewById(R.id.cbSelected));
        AppRun.settle(800);
        assertEquals(search.getString(R.string.existed_reviewer), ShadowToast.getTextOfLatestToast());
        assertEquals(already, chosen.getAdapter().getItemCount());

        words.setText("王老师");
        click(search.findViewById(R.id.tv_search_btn));
        AppRun.settle(800);
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(texts(search, R.id.recyclerView).contains(wang.get("nickname").getAsString()));
        // Selecting 王 adds one to the chosen list.
        click(found.getChildAt(0).findViewById(R.id.cbSelected));
        AppRun.settle(800);
        assertEquals(already + 1, chosen.getAdapter().getItemCount());
        // Ok closes the search and the invitation screen's chosen list grows by one.
        click(search.findViewById(R.id.tv_ok_btn));
        AppRun.settle(800);
        assertTrue(search.isFinishing());
        assertEquals(before + 1, picked.getAdapter().getItemCount());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void readerSeesOnlyTheirOwnNotesOnABeautifulEssay() throws Exception {
        JsonObject other = signIn("别人" + tel), me = signIn("摘抄者" + tel);
        // Two seeded beautiful essays: one gets notes, the other stays bare.
        int essay = data(AppRun.post("_debug/seed/beautiful", "title", "荷塘月色")).get("beautifulId").getAsInt();
        int bare = data(AppRun.post("_debug/seed/beautiful", "title", "背影")).get("beautifulId").getAsInt();
        // Three notes: two by the signed-in reader, one by the other account.
        for (Object[] n : new Object[][]{{me, "写得细腻"}, {me, "比喻新奇"}, {other, "别人的批注"}}) {
            data(AppRun.post("beautiful/saveAnnotation", "token", ((JsonObject) n[0]).get("token").getAsString(), "beautifulAticleId",
                    "" + essay, "sourceTxt", "月光如流水", "content", (String) n[1], "startTxt", "0", "endTxt", "5", "status", "0"));
        }
        Class<com.brivator.bican.mvp.ui.activity.CompositionNoteListActivity> type = com.brivator.bican.mvp.ui.activity.CompositionNoteListActivity.class;
        // With the second argument 2 the list shows only the reader's notes, with the edit row
        // hidden and no delete.
        Activity notes = open(() -> AppRouter.openCompositionNoteListWithStudent("" + essay, 2, false, 0), type);
        List<String> shown = texts(notes, R.id.rv_note_list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("写得细腻", "比喻新奇")) && !shown.contains("别人的批注"));
        android.support.v7.widget.RecyclerView list = notes.findViewById(R.id.rv_note_list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_edit_container).getVisibility());
        assertFalse("no delete on others' view", list.getChildAt(0).findViewById(R.id.tv_delete_note).isShown());
        // the review page's "watch notes" opens the same list with the notes' delete shown
        Activity mine = open(() -> AppRouter.openCompositionNoteListWithStudent("" + essay, 3, false, 0), type);
        // With 3 the edit row shows; one delete leaves one note on screen and in the store.
        assertTrue(texts(mine, R.id.rv_note_list).contains("比喻新奇"));
        list = mine.findViewById(R.id.rv_note_list);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_edit_container).getVisibility());
        click(list.getChildAt(0).findViewById(R.id.tv_delete_note));
        AppRun.settle(800);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, rows("beautifulAnnotation", "userId", me.get("userId").getAsInt()).size());
        // 编辑 on the note left, new text, Ok: the stored note and the list show it
        AppRun.touch(AppRun.reach(AppRun.row(list, "编辑")));
        // 编辑 opens the note editor; its Ok stores the new text, closes the editor and the list
        // shows it.
        Activity edit = start(com.brivator.bican.mvp.ui.activity.review.AddReviewCommentActivity.class, AppRun.waitForStart(3000));
        ((EditText) edit.findViewById(R.id.et_comment)).setText("比喻贴切");
        AppRun.touch(AppRun.reach(AppRun.row(edit.getWindow().getDecorView(), "Ok")));
        AppRun.settle(800);
        // If the editor stays open, the latest toast is the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), edit.isFinishing());
        assertEquals("比喻贴切", rows("beautifulAnnotation", "userId", me.get("userId").getAsInt()).get(0).get("content").getAsString());
        assertTrue(texts(mine, R.id.rv_note_list).contains("比喻贴切"));

        // An essay with no notes shows layout_none in the page's first fragment.
        android.support.v4.app.FragmentActivity none = open(() -> AppRouter.openCompositionNoteListWithStudent("" + bare, 2, false, 0), type);
        View empty = none.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.layout_none);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void namedTopicsOpenFromTheFoundTabsPkEntry() throws Exception {
        themes();
        signIn("看题目" + tel);
        MainActivity main = start(MainActivity.class, null);
        // The main screen's 同题PK entry starts the PK container.
        click(main.findViewById(R.id.ll_tongti_pk));
        Intent next = AppRun.waitForStart(5000);
        assertEquals(com.brivator.bican.mvp.ui.activity.pk.TongTiPKContainerActivity.class.getName(), next.getComponent().getClassName());
        Activity pk = start(com.brivator.bican.mvp.ui.activity.pk.TongTiPKContainerActivity.class, next);
        List<String> shown = texts(pk, R.id.rv_name_list);
        assertTrue(shown.toString(), shown.contains("难忘的一天") && shown.contains("我的家乡"));
        // Inside the container the rename button, the page's own title bar and the empty view are
        // all hidden.
        assertEquals(View.GONE, pk.findViewById(R.id.tv_update_name).getVisibility());
        assertTrue("the page's own title bar is hidden", !pk.findViewById(R.id.tv_center_text).isShown());
        assertEquals(View.GONE, pk.findViewById(R.id.layout_none).getVisibility());
        android.support.v7.widget.RecyclerView list = pk.findViewById(R.id.rv_name_list);
        // Row 0 is 我的家乡; its composition list shows the topic's description.
        click(list.getChildAt(0));
        next = AppRun.waitForStart(3000);
        assertEquals(com.brivator.bican.mvp.ui.activity.name_composition.NamedCompositionListActivity.class.getName(),
                next.getComponent().getClassName());
        assertTrue(AppRun.texts(start(com.brivator.bican.mvp.ui.activity.name_composition.NamedCompositionListActivity.class, next))
                .contains("写家乡的变化"));
    }

    /** A city with a school of two classes (grade 初一); returns {schoolId, classId1, classId2}. */
    private static int[] school(String province, String city, String school) throws Exception {
        // provinceId is the absolute remainder of the name's hash by 1000, so both 浙江 calls share
        // one province id.
        int cityId = data(AppRun.post("_debug/seed/city", "cityName", city, "provinceId", "" + Math.abs(province.hashCode() % 1000),
                "provinceName", province)).get("cityId").getAsInt();
        int id = data(AppRun.post("_debug/seed/school", "schoolName", school, "cityId", "" + cityId)).get("schoolId").getAsInt();
        // out[0] is the school id; the loop fills out[1] and out[2] with classes 1班 and 2班.
        int[] out = {id, 0, 0};
        for (int i = 1; i < 3; i++) {
            out[i] = data(AppRun.post("_debug/seed/class", "className", i + "班", "gradeName", "初一",
                    "schoolId", "" + id, "schoolName", school)).get("classId").getAsInt();
        }
        return out;
    }

    private static String pupilEssay(String nick, int classId) throws Exception {
        // signIn() has already moved tel on, so the title built next is one no other pupil of the
        // run shares.
        JsonObject me = signIn(nick + tel);
        data(AppRun.post("user/completeClassInfo", "token", me.get("token").getAsString(), "classIds", "" + classId));
        String title = nick + "的作文" + tel;
        essay(me, title, 1);
        return title;
    }

    /** Taps the row showing this text in the latest dialog. */
    private static void pick(String text) throws Exception {
        // AppRun.row searches the latest dialog after it is laid out.
        click(AppRun.row(latestDialog(), text));
        AppRun.settle(800);
    }

    /** The latest dialog's window, laid out on a phone's screen. */
    private static View latestDialog() throws Exception {
        // Settles first, so the dialog the last click opened is the latest one.
        AppRun.settle(800);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Measured exactly 1080 by 1920, a phone screen, so the dialog's rows have sizes and can
        // be found and clicked.
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        return root;
    }

    @Test
    public void freeWritingFilterPicksAreaSchoolAndClass() throws Exception {
        themes();
        String n = "" + tel;
        // a and b are two cities of the same province, c is in another province; each school gets
        // two classes.
        int[] a = school("浙江", "杭州" + n, "西湖中学" + n), b = school("浙江", "杭州" + n + "东", "江干中学" + n);
        int[] c = school("江苏", "南京" + n, "鼓楼中学" + n);
        // Four published essays: classes 1 and 2 of the first school, class 1 of the neighbouring
        // city's school, and class 1 in the other province.
        String one = pupilEssay("一班生", a[1]), two = pupilEssay("二班生", a[2]), near = pupilEssay("邻校生", b[1]), far = pupilEssay("外省生", c[1]);
        com.brivator.bican.mvp.ui.activity.free_write.FreeWriteActivity free =
                start(com.brivator.bican.mvp.ui.activity.free_write.FreeWriteActivity.class, null);
        click(free.findViewById(R.id.tv_right_text));
        Intent next = AppRun.waitForStart(5000);
        Class<com.brivator.bican.mvp.ui.activity.free_write.FreeWriteFilterActivity> type =
                com.brivator.bican.mvp.ui.activity.free_write.FreeWriteFilterActivity.class;
        Activity filter = start(type, next);
        // area, school, grade and class all read All
        assertEquals(4, java.util.Collections.frequency(AppRun.texts(filter), filter.getString(R.string.all)));
        // the values "All" are what is tapped: the school's waits for an area, the class's for a school
        click(AppRun.clicked(filter.findViewById(R.id.tv_school)));
        // Asking for the school before an area gives the please-select-area toast.
        assertEquals(filter.getString(R.string.please_select_area), ShadowToast.getTextOfLatestToast());
        // The area's All value opens the area dialog: province 浙江, then city 杭州n.
        click(AppRun.row(filter.getWindow().getDecorView(), "All"));
        pick("浙江");
        pick("杭州" + n);
        click(AppRun.clicked(filter.findViewById(R.id.tv_class)));
        // Asking for the class before a school gives the please-select-school toast.
        assertEquals(filter.getString(R.string.please_select_school), ShadowToast.getTextOfLatestToast());
        // OK with only the area set: the list keeps the two pupils of the first city and drops the
        // other city and province.
        click(AppRun.row(filter.getWindow().getDecorView(), "OK"));
        AppRun.settle(1500);
        assertTrue(filter.isFinishing());
        List<String> shown = texts(free, R.id.rv_column_coposition_list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(one, two)) && !shown.contains(near) && !shown.contains(far));

        click(free.findViewById(R.id.tv_right_text));
        filter = start(type, AppRun.waitForStart(5000));
        // The reopened filter shows the kept area as province-city.
        assertEquals("浙江-杭州" + n, ((TextView) filter.findViewById(R.id.tv_location)).getText().toString());
        // the area dialog opens with the filter's province marked
        click(filter.findViewById(R.id.ll_location_container));
        // The area dialog marks the chosen province with its select_image.
        assertEquals(View.VISIBLE, AppRun.row(latestDialog(), "浙江").findViewById(R.id.select_image).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        // School 西湖中学n, then class: grade 初一 followed by 2班.
        click(AppRun.row(filter.getWindow().getDecorView(), "All"));
        pick("西湖中学" + n);
        click(AppRun.clicked(filter.findViewById(R.id.tv_class)));
        pick("初一");
        pick("2班");
        // Only the children of the title bar are searched, so a same-id button on one of the
        // dialog's pages is not the one clicked.
        android.view.ViewGroup bar = (android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.confirm_btn) {
                click(bar.getChildAt(i));  // the class dialog's own confirm (its pages hold buttons of the same id)
            }
        }
        // The class field shows 2班; OK now narrows the list to the second class.
        assertEquals("2班", ((TextView) filter.findViewById(R.id.tv_class)).getText().toString());
        click(filter.findViewById(R.id.tv_ok));
        AppRun.settle(1500);
        shown = texts(free, R.id.rv_column_coposition_list);
        assertTrue(shown.toString(), shown.contains(two) && !shown.contains(one) && !shown.contains(near));
    }

    @Test
    public void longPressOnTheEssayTextKeepsAPhraseOfAChosenKind() throws Exception {
        int id = essay(signIn("作者庚"), "冬天的雪", 1);
        signIn("读者辛");
        CompositionDetailActivity page = essayPage(id, CompositionDetailActivity.PAGE_TYPE_OTHER);
        View text = page.findViewById(R.id.tv_composition_content).findViewById(R.id.tv_content);
        // A touch-down at (8, 8) first, so the long press falls at the start of the text.
        text.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 8, 8, 0));
        text.performLongClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 收藏 in the popup asks for a kind; Phrases is stored as collectionType 1.
        click(AppRun.row(menu, "收藏"));
        Dialog kinds = ShadowDialog.getLatestDialog();
        click(AppRun.row(kinds.getWindow().getDecorView(), "Phrases"));
        AppRun.settle(800);
        List<JsonObject> kept = rows("collectionStatements", "articleId", id);
        assertEquals(1, kept.size());
        assertEquals(1, kept.get(0).get("collectionType").getAsInt());
        // The kept content is "正", the first character of the essay's content.
        assertEquals("正", kept.get(0).get("content").getAsString());
    }

    @Test
    public void savingADraftWithoutATitleSaysWhyItWasNotSaved() throws Exception {
        // A student with a class, whose draft will have no title.
        student("无题者" + tel);
        WritingActivity w = writing("3", "写景", 1);
        type(w, "", "只有正文。");
        // Back asks to save; saving without a title gives the enter-a-title toast.
        w.onBackPressed();
        AppRun.settle(800);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(1000);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autosaveWhileThePublishDialogIsOpenLeavesTheEssayPublished() throws Exception {
        JsonObject me = student("发布者" + tel);
        WritingActivity w = writing("3", "写景", 1);
        type(w, "春游", "今天去春游。");
        // tvPublish saves the essay and opens its dialog, which is left open.
        click(w.findViewById(R.id.tvPublish));
        AppRun.settle(1000);
        // the two-minute autosave round comes while the publish dialog is open
        java.lang.reflect.Field round = WritingActivity.class.getDeclaredField("autoSaveTask");
        // The private autoSaveTask runnable is read by reflection and run while that dialog is
        // open.
        round.setAccessible(true);
        ((Runnable) round.get(w)).run();
        AppRun.settle(1000);
        List<JsonObject> mine = rows("article", "userId", me.get("userId").getAsInt());
        // Still one row, still published with status 1: the autosave neither added a draft nor
        // turned the essay back into one.
        assertEquals(1, mine.size());
        assertEquals(1, mine.get(0).get("status").getAsInt());
    }
}

