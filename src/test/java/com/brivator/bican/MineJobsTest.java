/*
 * Drives the Mine tab and the screens reached from it under Robolectric. Users, essays, follows,
 * collections and orders are created by posting to the AppRun backend or by writing rows straight
 * into its store. A test signs a user in through UserSession and builds a screen. It then catches
 * each intent the app starts with AppRun.waitForStart and builds the next screen from that intent,
 * so it walks screen to screen as taps would. The main looper, UserSession and the Robolectric
 * dialog and toast records are global, so steps that read "the latest" dialog or toast reset them
 * first. Assertions check both the views and the backend store.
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

import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab (MainActivity's fourth tab) signed in as a student and as a teacher, and the
 * screens it opens (settings, about, feedback, pen name, real name, phone, avatar, collections),
 * free writing from the Found tab and the WeChat pay callback, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** A tap as a person makes it: a moment after the last one, then the app runs. */
    private static void click(View v) {
        // Advancing the main looper clock by 1200 ms first runs any posted work due in that span.
        // It also puts this tap well after the previous one in looper time, not just in call
        // order.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1200));
        v.performClick();
        // Running what the click posted before returning means callers can check a started intent,
        // toast or dialog right after click().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a user through the backend and gives them a role and a pen name; returns user/get. */
    private static JsonObject user(String tel, int role, String nick) throws Exception {
        // The code must be requested before register, because register needs it and lastAuthCode
        // reads back the code the backend generated for this number.
        AppRun.post("user/sendAuthCode", "tel", tel);
        String code = AppRun.backend().lastAuthCode(tel);
        // The token in the register reply is the only credential the next two calls use. data()
        // fails the test at once if register reports anything but success.
        JsonObject u = data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode", code));
        String token = u.get("token").getAsString();
        // In these tests role 1 is used for students and role 2 for teachers. completeBaseInfo
        // also sets the pen name the Mine tab later shows.
        data(AppRun.post("user/completeBaseInfo", "token", token, "roleType", "" + role, "nickName", nick));
        // Returning the user/get reply, rather than the register reply, gives callers the role and
        // pen name set just above, along with the userId and token they read later.
        return data(AppRun.post("user/get", "token", token));
    }

    private static JsonObject data(String reply) {
        // JsonParser accepts the whole reply string; a reply that is not a JSON object makes
        // getAsJsonObject throw and fails the test.
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        // The raw reply is the assertion message, so a refused request shows the server's own text
        // in the failure.
        assertEquals(reply, "000000", o.get("status").getAsString());
        // When data is not an object (an array, a primitive or JSON null), callers get an empty
        // JsonObject, and any field they ask of it comes back null from get().
        return o.get("data").isJsonObject() ? o.get("data").getAsJsonObject() : new JsonObject();
    }

    /** The follow as the server keeps it (table attention: userId, attentionUserId). */
    private static void follow(JsonObject user, JsonObject followed) throws Exception {
        // Only the two columns named above are written, straight into the store, so no follow
        // request or check is involved.
        JsonObject row = new JsonObject();
        row.add("userId", user.get("userId"));
        row.add("attentionUserId", followed.get("userId"));
        // This overload takes two users; the follow(View, Class) overload further down navigates
        // between screens.
        AppRun.backend().store.add("attention", row);
    }

    private static String token(JsonObject user) {
        return user.get("token").getAsString();
    }

    /** Signs the user in as the app's login does (null: signed out), opens the main screen, taps Mine. */
    private static MainActivity openMineTab(JsonObject user) throws Exception {
        if (user == null) {
            // A null user leaves the app signed out, which is what signedOutMineTabOffersLogin
            // expects to see.
            UserSession.clearUser();
        } else {
            // Gson maps the user/get object onto UserMessage, so the session holds the token and
            // fields exactly as the server reported them.
            UserSession.setUser(new Gson().fromJson(user, UserMessage.class));
        }
        // setup() takes MainActivity through create, start, resume and visible, so the tab bar
        // exists before the Mine button is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_mine));
        // The wait lets the tab's own requests and rendering finish before callers read counts or
        // badges.
        AppRun.settle(1500);
        // The printed view tree shows what the screen held when a later assertion fails.
        AppRun.print(main);
        return main;
    }

    private static void signIn(JsonObject user) {
        // Unlike openMineTab, this builds no screen; the caller opens whichever one it needs
        // afterwards.
        UserSession.setUser(new Gson().fromJson(user, UserMessage.class));
    }

    /** The settings screen, as the Mine tab's setting button opens it (AppRouter.openSetting). */
    private static Activity openSetting(JsonObject user) throws Exception {
        // The session must be set before routing, because the settings screen and its sign-out
        // step work on the signed-in user.
        signIn(user);
        com.brivator.bican.app.AppRouter.openSetting();
        // Robolectric records started activities instead of launching them, so the intent is
        // caught here and the screen is built from it below.
        Intent next = AppRun.waitForStart(5000);
        assertNotNull("the settings screen was not started", next);
        Activity setting = Robolectric.buildActivity(
                com.brivator.bican.mvp.ui.activity.mine.SettingActivity.class, next).setup().get();
        AppRun.settle(500);
        AppRun.print(setting);
        return setting;
    }

    /** Clicks a view and builds the screen the app starts from it. */
    private static <T extends Activity> T follow(View button, Class<T> expected) throws Exception {
        click(button);
        Intent next = AppRun.waitForStart(5000);
        assertNotNull("nothing was started", next);
        // Comparing class names before building means a wrong target fails with both names shown,
        // instead of failing later inside the wrong screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the caught intent keeps its extras, so the new screen gets the same
        // arguments the app passed.
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        AppRun.settle(1000);
        AppRun.print(screen);
        return screen;
    }

    /** Whether the entry carries a shown badge (framework.widget.BadgeView wraps it with the badge). */
    private static boolean badgeShown(Activity a, int id) {
        // The badge is looked for among the siblings of the entry, inside the parent view.
        android.view.ViewGroup box = (android.view.ViewGroup) a.findViewById(id).getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof framework.widget.BadgeView) {
                // Only the first BadgeView sibling is considered, and its visibility decides the
                // answer.
                return box.getChildAt(i).getVisibility() == View.VISIBLE;
            }
        }
        // An entry with no BadgeView beside it reads as not shown, the same as one with a hidden
        // badge.
        return false;
    }

    private static String text(Activity a, int id) {
        // EditText is a TextView, so this also reads fields the test has typed into.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void confirmDialog() throws Exception {
        // ShadowDialog keeps the latest dialog of the whole process, so tests call
        // ShadowDialog.reset() before a step when an older dialog could be taken for the new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // btnSure is the confirm button of the app's dialogs; the settle after it lets the
        // confirmed request and the screen's refresh finish.
        click(dialog.findViewById(R.id.btnSure));
        AppRun.settle(1500);
    }

    @Test
    public void studentMineTabShowsPenNameAndCounts() throws Exception {
        AppRun.backend();
        JsonObject teacher = user("13900000001", 2, "张老师");
        JsonObject student = user("13900000002", 1, "小华");
        // articleId "0" on each save makes a new essay. One published (status 1) and two drafts
        // (status 0) give the counts 1 and 2 asserted below.
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "我的妈妈", "content", "她很好", "status", "1");
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "草稿一", "content", "未完", "status", "0");
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "草稿二", "content", "未完", "status", "0");
        follow(student, teacher);
        JsonObject reviewed = new JsonObject();
        reviewed.addProperty("articleId", 1);
        reviewed.add("userId", student.get("userId"));
        reviewed.add("invitedUserId", teacher.get("userId"));
        reviewed.addProperty("status", 4);
        AppRun.backend().store.add("invite", reviewed);

        MainActivity main = openMineTab(student);
        assertTrue("a review to grade marks the reviews entry", badgeShown(main, R.id.review_btn));
        assertEquals("小华", text(main, R.id.nick_name_tv));
        assertEquals("1", text(main, R.id.article_num_tv));
        assertEquals("2", text(main, R.id.draft_num_tv));
        assertEquals("1", text(main, R.id.focus_num_tv));
        // With a user signed in, the login button is gone; the signed-out test expects it to be
        // visible.
        assertEquals(View.GONE, main.findViewById(R.id.login_btn).getVisibility());
        // with no picture of her own the header shows the student's placeholder, and so does her account page
        View page = TaskJobsTest.find(main, com.brivator.bican.mvp.ui.fragment.mine.SPersonalFragment.class);
        AppRun.icon(page, R.drawable.xuesheng60);
        // the name in the header opens the account page
        AppRun.icon(follow(AppRun.row(page, "小华"),
                com.brivator.bican.mvp.ui.activity.mine.UserAccountActivity.class).getWindow().getDecorView(), R.drawable.xuesheng60);
        // the entries below the window scroll up into it
        follow(AppRun.reach(AppRun.row(page, "Focus")), com.brivator.bican.mvp.ui.activity.mine.MineFocusActivity.class);
        follow(AppRun.reach(AppRun.row(page, "Draft")), com.brivator.bican.mvp.ui.activity.mine.DraftActivity.class);
        follow(AppRun.reach(AppRun.row(page, "Anthology")), com.brivator.bican.mvp.ui.activity.mine.AnthologyActivity.class);
        // The Review entry is looked up in the whole window rather than in the page view.
        follow(AppRun.row(main.getWindow().getDecorView(), "Review"),
                com.brivator.bican.mvp.ui.activity.review.ReviewListActivity.class);
        // the tab's setting entry opens the settings screen
        follow(main.findViewById(R.id.setting_btn), com.brivator.bican.mvp.ui.activity.mine.SettingActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void teacherMineTabShowsTeacherPage() throws Exception {
        AppRun.backend();
        JsonObject teacher = user("13900000011", 2, "刘老师");
        // The certificate is seeded by the teacher's userId with status 1 before the tab is
        // opened, so the teacher page loads with it in place.
        AppRun.post("_debug/seed/certificate", "memberId", teacher.get("userId").getAsString(), "status", "1");
        JsonObject student = user("13900000012", 1, "小刘");
        // The essay must be published (status 1) before it can carry an invitation; its articleId
        // is taken from the save reply.
        String essay = data(AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "我的家",
                "content", "完", "status", "1")).get("articleId").getAsString();
        data(AppRun.post("invite/version4/save", "token", token(student), "articleId", essay, "inviteList",
                "[{\"userId\":" + teacher.get("userId") + ",\"roleType\":2,\"amount\":0}]"));
        MainActivity main = openMineTab(teacher);
        assertEquals("刘老师", text(main, R.id.nick_name_tv));
        assertNotNull("the teacher page has the class entry", main.findViewById(R.id.class_btn));
        // findViewById returns null here because the teacher page has no article counter.
        assertTrue(main.findViewById(R.id.article_num_tv) == null);
        assertTrue("one pending invitation marks the invitations entry", badgeShown(main, R.id.invite_btn));
        assertFalse("no review of the teacher's essays to grade", badgeShown(main, R.id.review_btn));
        // the name in the header opens the account page; with no picture of her own it shows the teacher's placeholder
        View page = TaskJobsTest.find(main, com.brivator.bican.mvp.ui.fragment.mine.TPersonalFragment.class);
        // With no avatar of her own, the teacher's header shows the laoshi60 placeholder, where
        // the student's showed xuesheng60.
        AppRun.icon(page, R.drawable.laoshi60);
        follow(AppRun.row(page, "刘老师"),
                com.brivator.bican.mvp.ui.activity.mine.UserAccountActivity.class);
        // the last entries, below a 360x640 window, scroll up into it
        follow(AppRun.reach(AppRun.row(page, "Draft")),
                com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDraftListActivity.class);
        follow(AppRun.reach(AppRun.row(page, "Focus")), com.brivator.bican.mvp.ui.activity.mine.MineFocusActivity.class);
    }

    @Test
    public void signedOutMineTabOffersLogin() throws Exception {
        AppRun.backend();
        // Even with no user signed in, the main screen still builds and the Mine tab opens.
        MainActivity main = openMineTab(null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_btn).getVisibility());
        assertFalse("no name without a user", main.findViewById(R.id.nick_name_tv).isShown());
        // The counter shows 0 rather than being hidden, while the name field is not shown.
        assertEquals("0", text(main, R.id.article_num_tv));
        // Login is found by its row label in the whole window and must open the phone login
        // screen.
        follow(AppRun.row(main.getWindow().getDecorView(), "Login"),
                com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity.class);
    }

    @Test
    public void settingChecksForUpdateAndSignsOut() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000021", 1, "小林");
        Activity setting = openSetting(student);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.btnLoginOut).getVisibility());

        // no newer release: the app says it is current
        click(AppRun.row(setting.getWindow().getDecorView(), "Up date app"));
        AppRun.settle(1500);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        // a newer release is offered in a dialog; accepted, its package is downloaded and handed to the installer
        JsonObject apk = new JsonObject();
        apk.addProperty("name", "bican-9.9.9.apk");
        // The package bytes are stored Base64-encoded, the same encoding the avatar test decodes
        // when it reads an uploaded file.
        apk.addProperty("data", java.util.Base64.getEncoder().encodeToString("apk-bytes".getBytes("UTF-8")));
        // store.add fills fileId into this same object; the release URL below reads it back to
        // point at the stored file.
        AppRun.backend().store.add("file", apk);
        AppRun.post("_debug/seed/release", "appNumber", "9.9.9", "appSystem", "0", "appUrl",
                AppRun.backend().baseUrl() + "file/" + apk.get("fileId").getAsInt() + "/bican-9.9.9.apk", "isForceUpdate", "0");
        // Clearing the dialog record ensures the assertions below see the update dialog, not one
        // from an earlier step.
        ShadowDialog.reset();
        click(AppRun.row(setting.getWindow().getDecorView(), "Up date app"));
        AppRun.settle(1500);
        assertNotNull("no update dialog", ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        confirmDialog();
        Intent install = AppRun.waitForStart(5000);
        assertNotNull("the installer was not started", install);
        // The installer intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file at the intent's path must hold exactly the stored bytes, which shows the app
        // downloaded the file to the place it hands to the installer.
        assertEquals("apk-bytes", new String(java.nio.file.Files.readAllBytes(
                new java.io.File(install.getData().getPath()).toPath()), "UTF-8"));
        for (JsonObject release : AppRun.backend().store.rows("release", row -> true)) {
            AppRun.backend().store.remove("release", release); // the main screens of later tests see no release
        }

        // sign out: confirmed, the server drops the token and the app returns to the main screen
        click(setting.findViewById(R.id.btnLoginOut));
        confirmDialog();
        assertFalse(UserSession.hasUser());
        // After sign-out the app starts MainActivity; only the class name of that intent is
        // checked.
        Intent next = AppRun.waitForStart(3000);
        assertEquals("com.brivator.bican.mvp.ui.activity.MainActivity", next.getComponent().getClassName());
        // The old token is now refused: user/get answers with status "100001" and no longer with
        // "000000", so data() cannot be used here.
        String reply = AppRun.post("user/get", "token", token(student));
        assertTrue(reply, reply.contains("\"status\":\"100001\""));
    }

    @Test
    public void settingClearsTheCache() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000031", 1, "小周");
        // 300 KiB of zeros written to the app cache before settings opens give the clear step
        // something to delete.
        java.io.File junk = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        java.nio.file.Files.write(junk.toPath(), new byte[300 * 1024]);
        Activity setting = openSetting(student);
        click(setting.findViewById(R.id.btnClearMemory));
        confirmDialog();
        // The first tap found a non-empty cache, so it asked for confirmation. After the confirm,
        // the success toast shows and the file is gone.
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());
        // the cache is empty now: another tap says so and asks nothing
        ShadowDialog.reset();
        click(setting.findViewById(R.id.btnClearMemory));
        // The empty-cache toast is asserted without a settle, so the empty-cache check must finish
        // within the click's own idle.
        assertEquals("别点了,已经没有缓存", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void feedbackIsSentAndBlankOrBadFieldsAreRefused() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000041", 1, "小吴");
        Activity setting = openSetting(student);
        Activity feedback = follow(setting.findViewById(R.id.btnFeedback),
                com.brivator.bican.mvp.ui.activity.mine.setting.FeedBackActivity.class);

        // Submitting with an empty description shows the describe prompt, and nothing is sent.
        click(feedback.findViewById(R.id.btnCommit));
        assertEquals(feedback.getString(R.string._input_anwser_describe), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etDescribe)).setText("希望能按年级筛选美文");
        ((EditText) feedback.findViewById(R.id.etYourNumber)).setText("12345");
        // The settle lets the screen react to the typed text before the commit is tried.
        AppRun.settle(600);
        click(feedback.findViewById(R.id.btnCommit));
        // A five-digit number is refused with the correct-number prompt, while the eleven-digit
        // number below is accepted.
        assertEquals(feedback.getString(R.string._input_correct_number), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.etYourNumber)).setText("13900000041");
        AppRun.settle(600);
        click(feedback.findViewById(R.id.btnCommit));
        AppRun.settle(1500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Exactly one feedback row holds the typed description, so the commit reached the server
        // once.
        assertEquals(1, AppRun.backend().store.rows("feedback",
                row -> row.get("content").getAsString().equals("希望能按年级筛选美文")).size());
    }

    /** A screen the Mine tab opens through AppRouter, built from the intent the router starts. */
    private static <T extends Activity> T open(Runnable router, Class<T> expected) throws Exception {
        // Unlike follow(View, Class), the screen here is started by calling AppRouter directly,
        // not by tapping a view; after that it is checked and built the same way, with a longer
        // settle.
        router.run();
        Intent next = AppRun.waitForStart(5000);
        assertNotNull("nothing was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        AppRun.settle(1500);
        AppRun.print(screen);
        return screen;
    }

    private static int rows(Activity a, int recyclerId) {
        android.support.v7.widget.RecyclerView list = a.findViewById(recyclerId);
        // A list with no adapter yet counts as 0 rows instead of throwing, so an unloaded list
        // reads as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void draftsAreListedAndDeleted() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000051", 1, "小郑");
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "秋天的雨", "content", "未完", "status", "0");
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "我的老师", "content", "未完", "status", "0");
        // A published essay sits next to the two drafts, so the list size and the store checks
        // below show that only drafts are listed and deleted.
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "已发表", "content", "完", "status", "1");
        signIn(student);
        Activity drafts = open(com.brivator.bican.app.AppRouter::openDraft,
                com.brivator.bican.mvp.ui.activity.mine.DraftActivity.class);
        assertEquals(2, rows(drafts, R.id.recyclerView));
        assertFalse(drafts.findViewById(R.id.cb_all_select).isShown());

        // The Multi select row switches the list into select mode. In that mode the all-select box
        // appears, the label is replaced, and the delete label starts at 0.
        click(AppRun.row(drafts.getWindow().getDecorView(), "Multi select"));
        assertTrue(drafts.findViewById(R.id.cb_all_select).isShown());
        assertFalse("Multi select goes in select mode", AppRun.texts(drafts).contains("Multi select"));
        assertTrue("the delete count starts at 0", AppRun.texts(drafts).contains("删除(0)"));
        click(drafts.findViewById(R.id.cb_all_select));
        // Stripping every non-digit leaves only the count, whatever words surround it, e.g. a
        // label with 2 selected reads as "2".
        assertEquals("2", text(drafts, R.id.tv_select_count).replaceAll("\\D", ""));
        // a tap on a draft's box takes it out of the choice, and a second puts it back
        android.view.ViewGroup list = drafts.findViewById(R.id.recyclerView);
        AppRun.touch(list.getChildAt(0).findViewById(R.id.cb_select));
        assertEquals("1", text(drafts, R.id.tv_select_count).replaceAll("\\D", ""));
        AppRun.touch(list.getChildAt(0).findViewById(R.id.cb_select));
        assertEquals("2", text(drafts, R.id.tv_select_count).replaceAll("\\D", ""));
        // The delete row is found by its label with the count 2, so reaching it also confirms that
        // both drafts are selected.
        click(AppRun.row(drafts.getWindow().getDecorView(), "删除(2)"));
        confirmDialog();
        int me = student.get("userId").getAsInt();
        // After deletion, the student has no draft rows left and one published row, so only the
        // selected drafts were removed.
        assertEquals(0, AppRun.backend().store.rows("article", a -> a.get("userId").getAsInt() == me
                && a.get("status").getAsInt() == 0).size());
        assertEquals(1, AppRun.backend().store.rows("article", a -> a.get("userId").getAsInt() == me
                && a.get("status").getAsInt() == 1).size());
        assertEquals(0, rows(drafts, R.id.recyclerView));
    }

    /** A tapped draft opens on its page; the page's menu edits it in the writing screen, with its title and text. */
    @Test
    public void draftOpensInTheWritingScreen() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000052", 1, "小草");
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "冬天的雪", "content", "雪花飘飘", "status", "0");
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "春天的风", "content", "风很轻", "status", "0");
        signIn(student);
        Activity drafts = open(com.brivator.bican.app.AppRouter::openDraft,
                com.brivator.bican.mvp.ui.activity.mine.DraftActivity.class);
        android.support.v7.widget.RecyclerView list = drafts.findViewById(R.id.recyclerView);
        // A RecyclerView creates its row views only during layout, so without this measure and a
        // 1000x2000 layout getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        com.brivator.bican.mvp.ui.activity.CompositionDetailActivity page = follow(list.getChildAt(0),
                com.brivator.bican.mvp.ui.activity.CompositionDetailActivity.class);
        // An opened draft hides the comment bar that published essays show.
        assertFalse("a draft has no bottom bar", page.findViewById(R.id.tv_comment).isShown());
        click(page.findViewById(R.id.iv_right_more));
        // The menu is a PopupWindow in its own window, not in the activity's view tree. So its
        // content view is read from the private mPopupWindow field through reflection.
        java.lang.reflect.Field popup = com.brivator.bican.mvp.ui.activity.CompositionDetailActivity.class.getDeclaredField("mPopupWindow");
        popup.setAccessible(true);
        View menu = ((android.widget.PopupWindow) popup.get(page)).getContentView();
        Activity writing = follow(menu.findViewById(R.id.edit_composition),
                com.brivator.bican.mvp.ui.activity.write.WritingActivity.class);
        assertTrue(AppRun.texts(writing).toString(), AppRun.texts(writing).containsAll(java.util.Arrays.asList("春天的风", "风很轻")));
    }

    @Test
    public void anthologyListsPublishedEssaysOnly() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000061", 1, "小钱"), teacher = user("13900000062", 2, "钱老师");
        String id = data(AppRun.post("article/save", "token", token(student), "articleId", "0", "bigTypeId", "2",
                "title", "春游", "content", "完", "status", "1")).get("articleId").getAsString();
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "草稿", "content", "未完", "status", "0");
        // One conclusion from the teacher, with fraction 90, gives the review count of one shown
        // on the anthology row.
        data(AppRun.post("conclusion/save", "token", token(teacher), "articleId", id, "fraction", "90"));
        signIn(student);
        Activity anthology = open(() -> com.brivator.bican.app.AppRouter.openAnthology(""),
                com.brivator.bican.mvp.ui.activity.mine.AnthologyActivity.class);
        // The list has one row although the student also has a draft, so drafts are kept out.
        assertEquals(1, rows(anthology, R.id.recyclerView));
        // the teacher's review is counted and the essay's kind named
        assertTrue(AppRun.texts(anthology).toString(), AppRun.texts(anthology).containsAll(java.util.Arrays.asList("1人评阅", "同题PK")));
    }

    @Test
    public void penNameIsChangedAndATakenNameIsRefused() throws Exception {
        AppRun.backend();
        // The first user holds the pen name that the student later tries to take, which makes it
        // taken.
        user("13900000071", 1, "小月");
        JsonObject student = user("13900000072", 1, "小星");
        signIn(student);
        Activity account = open(com.brivator.bican.app.AppRouter::openAccount,
                com.brivator.bican.mvp.ui.activity.mine.UserAccountActivity.class);
        assertEquals("小星", text(account, R.id.pen_name_tv));
        Activity edit = follow(account.findViewById(R.id.pen_name_btn),
                com.brivator.bican.mvp.ui.activity.mine.EditPenNameActivity.class);
        assertEquals("小星", text(edit, R.id.pen_name_edit));

        ((EditText) edit.findViewById(R.id.pen_name_edit)).setText("小月");
        // The settle gives the screen time to check the typed name before the Save button and tip
        // are read.
        AppRun.settle(1500);
        // A taken name disables the Save button and shows the taken tip.
        assertFalse("a taken pen name cannot be saved", edit.findViewById(R.id.right_btn).isEnabled());
        assertTrue("the tip says it is taken", AppRun.texts(edit).contains(edit.getString(R.string.pen_name_taken_tip)));

        ((EditText) edit.findViewById(R.id.pen_name_edit)).setText("小星星");
        AppRun.settle(1500);
        assertFalse(AppRun.texts(edit).contains(edit.getString(R.string.pen_name_taken_tip)));
        assertTrue(edit.findViewById(R.id.right_btn).isEnabled());
        click(AppRun.row(edit.getWindow().getDecorView(), "Save"));
        AppRun.settle(1500);
        // After a successful save the edit screen finishes itself, and user/get then returns the
        // new nickname.
        assertTrue(edit.isFinishing());
        assertEquals("小星星", data(AppRun.post("user/get", "token", token(student))).get("nickname").getAsString());
    }

    @Test
    public void realNameIsSavedAndABlankNameKeepsSaveOff() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000081", 1, "小雨");
        signIn(student);
        Activity person = open(com.brivator.bican.app.AppRouter::openPersonInfo,
                com.brivator.bican.mvp.ui.activity.mine.PersonInfoActivity.class);
        // The certificate field belongs only to teachers; the teacher profile test expects its
        // container to be visible.
        assertFalse("a student has no certificate field", person.findViewById(R.id.qualification_tv).isShown());
        ((EditText) person.findViewById(R.id.first_name_tv)).setText("李");
        AppRun.settle(300);
        // With only the first name filled in, Save stays off; it turns on once the last name is
        // filled in too.
        assertFalse("no last name yet", person.findViewById(R.id.right_btn).isEnabled());
        ((EditText) person.findViewById(R.id.last_name_tv)).setText("小雨");
        AppRun.settle(300);
        assertTrue(person.findViewById(R.id.right_btn).isEnabled());
        click(AppRun.row(person.getWindow().getDecorView(), "Save"));
        AppRun.settle(1500);
        JsonObject u = data(AppRun.post("user/get", "token", token(student)));
        // The two names are saved as separate firstName and lastName fields on the server.
        assertEquals("李", u.get("firstName").getAsString());
        assertEquals("小雨", u.get("lastName").getAsString());
    }

    @Test
    public void followedTeachersAndStudentsAreListed() throws Exception {
        AppRun.backend();
        JsonObject teacher = user("13900000091", 2, "孙老师");
        JsonObject other = user("13900000092", 1, "小溪");
        JsonObject student = user("13900000093", 1, "小河");
        // store.user returns the stored user object, which is changed in place: the teacher gets a
        // firstName and the other student a grade. Both are shown in the follow list.
        AppRun.backend().store.user(teacher.get("userId").getAsInt()).addProperty("firstName", "陈");
        AppRun.backend().store.user(other.get("userId").getAsInt()).addProperty("currentGrade", "初二");
        follow(student, teacher);
        follow(student, other);
        signIn(student);
        Activity focus = open(com.brivator.bican.app.AppRouter::openFocus,
                com.brivator.bican.mvp.ui.activity.mine.MineFocusActivity.class);
        java.util.List<Integer> counts = new java.util.ArrayList<>();
        // Each tab of the follow screen is a fragment with its own list, visited in
        // fragment-manager order: the teacher tab first, then the student tab.
        for (android.support.v4.app.Fragment tab : ((android.support.v4.app.FragmentActivity) focus)
                .getSupportFragmentManager().getFragments()) {
            android.support.v7.widget.RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
            counts.add(list.getAdapter().getItemCount());
            // Each list is laid out so its rows exist as views, and AppRun.texts can then read
            // them.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }
        assertEquals("one followed teacher, one followed student", java.util.Arrays.asList(1, 1), counts);
        // the teacher by pen name and teacher's name, the student with the grade's level
        assertTrue(AppRun.texts(focus).toString(), AppRun.texts(focus).containsAll(java.util.Arrays.asList("孙老师(陈老师)", "初")));
        Activity search = follow(AppRun.clicked(focus.findViewById(R.id.img_right_search)),
                com.brivator.bican.mvp.ui.activity.search.FollowSearchUserActivity.class);
        ((EditText) search.findViewById(R.id.et_search_box)).setText("小溪");
        click(AppRun.row(search.getWindow().getDecorView(), "Search"));
        AppRun.settle(1500);
        // Only the first name view under the search results is read. A missing row gives null,
        // which fails as an unequal value rather than as a NullPointerException.
        View found = search.findViewById(R.id.rv_search_user).findViewById(R.id.tv_user_name);
        assertEquals("小溪", found == null ? null : ((TextView) found).getText().toString());
    }

    /** A signed-in student opens free writing from the Found tab; the screen's second tab holds the review-style writing. */
    @Test
    public void freeWriteAndReviewWriteOpenFromTheFoundTab() throws Exception {
        AppRun.backend();
        // Two free-writing categories are seeded so that both names appear on the free-writing
        // screen.
        AppRun.post("_debug/seed/articleType", "name", "写人");
        AppRun.post("_debug/seed/articleType", "name", "写景");
        signIn(user("13900000101", 1, "小山"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.brivator.bican.mvp.ui.activity.composition.FreeWriteAndNameCompositionActivity free = follow(
                main.findViewById(R.id.tv_free_write),
                com.brivator.bican.mvp.ui.activity.composition.FreeWriteAndNameCompositionActivity.class);
        assertTrue(AppRun.texts(free).toString(), AppRun.texts(free).containsAll(java.util.Arrays.asList("写人", "写景")));
        // the screen's own filter text (the free-write page holds one of the same id)
        View filter = ((android.view.ViewGroup) free.findViewById(R.id.tabLayout).getParent()).getChildAt(2);
        // findViewById returns the page's own tv_right_text, the one in its hidden toolbar, which
        // is why the screen's filter is found by position above.
        assertFalse("the free-write page's own, in its hidden toolbar, is not shown", free.findViewById(R.id.tv_right_text).isShown());
        click(filter);
        // Tapping the screen's filter starts the free-write filter screen.
        assertEquals(com.brivator.bican.mvp.ui.activity.free_write.FreeWriteFilterActivity.class.getName(),
                AppRun.waitForStart(3000).getComponent().getClassName());

        ((android.support.design.widget.TabLayout) free.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppRun.settle(1000);
        // Selecting the second tab hides the screen's filter.
        assertEquals(View.GONE, filter.getVisibility());
        for (android.support.v4.app.Fragment f : free.getSupportFragmentManager().getFragments()) {
            // After the switch, only the research-writing fragment is visible; every other
            // fragment is hidden.
            assertEquals(f.getClass().getSimpleName(), f instanceof com.pelvodor.fumin.mvp.ui.fragment.write.PelvoDorResearchWriteFragment,
                    !f.isHidden());
            // A visible fragment must also hide its own back button, because the screen's toolbar
            // takes its place.
            assertTrue("the columns' own toolbar is hidden here", f.isHidden() || !f.getView().findViewById(R.id.back).isShown());
        }
    }

    /** Before any free-writing category is set up, a student's tap on the free-write page's write button opens nothing. */
    @Test
    public void writeOnAFreeWritePageWithNoCategoryOpensNothing() throws Exception {
        // Every articleType row is removed first, so the free-writing page has no category when
        // its write button is tapped.
        for (JsonObject type : AppRun.backend().store.rows("articleType", r -> true)) {
            AppRun.backend().store.remove("articleType", type);
        }
        signIn(user("13900000181", 1, "小空"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity free = follow(main.findViewById(R.id.tv_free_write),
                com.brivator.bican.mvp.ui.activity.composition.FreeWriteAndNameCompositionActivity.class);
        AppRun.tap(free.findViewById(R.id.iv_to_write));
        // No activity starts within a second of the tap, and the free-writing screen stays open.
        assertNull(AppRun.waitForStart(1000));
        assertFalse(free.isFinishing());
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Account, phone, edit: a wrong current number, a taken new one and a wrong code are refused, then the phone changes. */
    @Test
    public void phoneIsChangedWithACode() throws Exception {
        AppRun.backend();
        // This other user holds 13900000113, so that number is refused below as already
        // registered.
        user("13900000113", 1, "小木");
        JsonObject student = user("13900000111", 1, "小林子");
        signIn(student);
        Activity account = open(com.brivator.bican.app.AppRouter::openAccount,
                com.brivator.bican.mvp.ui.activity.mine.UserAccountActivity.class);
        Activity info = follow(account.findViewById(R.id.phone_btn), com.brivator.bican.mvp.ui.activity.mine.PhoneInfoActivity.class);
        String shown = text(info, R.id.phone_tv);
        // The shown number ends in the real last digits but is not the full number, so part of it
        // is hidden.
        assertTrue(shown, shown.endsWith("0111") && !shown.equals("13900000111"));
        Activity edit = follow(info.findViewById(R.id.edit_phone_btn), com.brivator.bican.mvp.ui.activity.mine.EditPhoneActivity.class);
        // Opening the phone edit screen finishes the info screen.
        assertTrue(info.isFinishing());

        // The current-number field must match the signed-in number. 13900000999 does not, so the
        // wrong-current-number toast shows before any code is sent.
        type(edit, R.id.phone_tv, "13900000999");
        type(edit, R.id.new_phone_tv, "13900000112");
        click(edit.findViewById(R.id.send_code_btn));
        assertEquals("当前手机号码不正确", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.phone_tv, "13900000111");
        type(edit, R.id.new_phone_tv, "13900000113");
        click(edit.findViewById(R.id.send_code_btn));
        AppRun.settle(1500);
        assertEquals("手机号码已经注册", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.new_phone_tv, "13900000112");
        click(edit.findViewById(R.id.send_code_btn));
        AppRun.settle(1500);
        assertEquals(edit.getString(R.string.get_code_success), ShadowToast.getTextOfLatestToast());
        // After a code is sent, the send button turns off, so a second request cannot be made at
        // once.
        assertFalse(edit.findViewById(R.id.send_code_btn).isEnabled());

        String code = AppRun.backend().lastAuthCode("13900000112");
        // The wrong code is chosen to always differ from the real one: "111111" when the real code
        // is "000000", otherwise "000000".
        type(edit, R.id.code_tv, "000000".equals(code) ? "111111" : "000000");
        click(edit.findViewById(R.id.save_btn));
        AppRun.settle(1500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the edit screen open, so the correct code can be typed into the same
        // screen.
        assertFalse(edit.isFinishing());
        type(edit, R.id.code_tv, code);
        click(edit.findViewById(R.id.save_btn));
        AppRun.settle(1500);
        assertTrue(edit.isFinishing());
        // The session and the server both hold the new number. The server is queried with the
        // session's current token, which is read again after the change.
        assertEquals("13900000112", UserSession.getUser().getMobile());
        assertEquals("13900000112", data(AppRun.post("user/get", "token", UserSession.getUser().getToken()))
                .get("mobile").getAsString());
    }

    /** Account, avatar: a photo from the album is cropped, uploaded (file/upload) and saved as the avatar (user/modify). */
    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000121", 1, "小画");
        signIn(student);
        Activity account = open(com.brivator.bican.app.AppRouter::openAccount,
                com.brivator.bican.mvp.ui.activity.mine.UserAccountActivity.class);
        // Draining the started-for-result record ensures that each getNextStartedActivityForResult
        // below sees only starts made by the avatar taps.
        while (shadowOf(account).getNextStartedActivityForResult() != null) {
            // the starts made before this screen
        }
        click(account.findViewById(R.id.avatar_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        // The cancel choice in the avatar dialog closes it without starting a pick.
        assertNull("cancel starts nothing", shadowOf(account).getNextStartedActivityForResult());
        // Mounted external storage and the storage write permission are both set before the second
        // tap, which is the one that leads to the album pick.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(account.findViewById(R.id.avatar_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_toPhotos));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        java.io.File photo = new java.io.File(account.getCacheDir(), "album.jpg");
        java.nio.file.Files.write(photo.toPath(), "photo-bytes".getBytes("UTF-8"));
        // The album's answer is delivered as a RESULT_OK result whose data is a file Uri for the
        // photo written above.
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(account).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop intent names its output Uri in EXTRA_OUTPUT. The test writes the cropped bytes
        // there itself, standing in for the crop screen, and then returns RESULT_OK with no data.
        android.net.Uri out = crop.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.write(new java.io.File(out.getPath()).toPath(), "cropped-bytes".getBytes("UTF-8"));
        shadowOf(account).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The long settle covers both the upload and the save of the avatar.
        AppRun.settle(2500);

        assertEquals(account.getString(R.string.avatar_saved), ShadowToast.getTextOfLatestToast());
        int me = student.get("userId").getAsInt();
        JsonObject file = AppRun.backend().store.rows("file", f -> f.get("userId").getAsInt() == me).get(0);
        // The uploaded file holds the cropped bytes, not the album photo's bytes, so the cropped
        // image was the one uploaded.
        assertEquals("cropped-bytes", new String(java.util.Base64.getDecoder().decode(file.get("data").getAsString()), "UTF-8"));
        String avatar = data(AppRun.post("user/get", "token", token(student))).get("avatar").getAsString();
        // The avatar URL ends with file/<fileId>/<name> of that upload, e.g. a fileId of 3 with
        // the name avatar.jpg gives an ending of file/3/avatar.jpg.
        assertTrue(avatar, avatar.endsWith("file/" + file.get("fileId").getAsInt() + "/" + file.get("name").getAsString()));
        assertEquals(avatar, UserSession.getUser().getAvatar());
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        AppRun.backend();
        Activity setting = openSetting(user("13900000131", 1, "小关"));
        Activity about = follow(setting.findViewById(R.id.btnAbout),
                com.brivator.bican.mvp.ui.activity.mine.setting.AboutActivity.class);
        // The about screen must show exactly this version text.
        assertEquals("V1.0.23", text(about, R.id.tvVersion));
    }

    /** A signed-in user without a role is sent from the main screen to the role choice; as a teacher a bad certificate is refused. */
    @Test
    public void teacherCompletesTheProfileFromTheMainScreen() throws Exception {
        AppRun.backend();
        AppRun.post("user/sendAuthCode", "tel", "13900000141");
        // register is called without completeBaseInfo, so this user has no role yet.
        JsonObject u = data(AppRun.post("user/register", "tel", "13900000141", "password", "secret1",
                "authCode", AppRun.backend().lastAuthCode("13900000141")));
        signIn(data(AppRun.post("user/get", "token", token(u))));
        // Building the main screen is enough to start the role choice; no tap is made.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = AppRun.waitForStart(5000);
        assertEquals(com.brivator.bican.mvp.ui.activity.mine.SelectRoleActivity.class.getName(), next.getComponent().getClassName());
        Activity role = Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.mine.SelectRoleActivity.class, next).setup().get();
        Activity auth = follow(role.findViewById(R.id.teacher_btn), com.brivator.bican.mvp.ui.activity.mine.AuthInfoActivity.class);
        // Choosing teacher shows the certificate container, which the student profile hides.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.qualification_container).getVisibility());
        type(auth, R.id.first_name_tv, "王");
        type(auth, R.id.last_name_tv, "老师");
        type(auth, R.id.pen_name_tv, "王老师141");
        type(auth, R.id.qualification_tv, "12345");
        AppRun.settle(1500);
        click(auth.findViewById(R.id.next_btn));
        // A five-digit certificate number is refused with the format toast, while the
        // seventeen-digit number below is accepted.
        assertEquals("教师资格证书格式不正确", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.qualification_tv, "20170000000000001");
        click(auth.findViewById(R.id.next_btn));
        AppRun.settle(1500);
        assertTrue(auth.isFinishing());
        JsonObject saved = data(AppRun.post("user/get", "token", token(u)));
        // Finishing the screen saved role 2 and the typed pen name on the server.
        assertEquals(2, saved.get("roleType").getAsInt());
        assertEquals("王老师141", saved.get("nickname").getAsString());
    }

    /** Collected hot topics and beautiful essays are listed; a long press and a confirm uncollects one. */
    @Test
    public void collectedTopicsAndEssaysAreListedAndUncollected() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000151", 1, "小藏");
        for (int i = 1; i <= 2; i++) {
            // The seed replies are parsed directly, without data(), and each loop round seeds and
            // collects one hot topic and one essay, giving two of each.
            String topic = new JsonParser().parse(AppRun.post("_debug/seed/read", "title", "热文" + i, "sendDate", "2026-12-0" + i))
                    .getAsJsonObject().get("data").getAsJsonObject().get("readId").getAsString();
            AppRun.post("hot/collect", "token", token(student), "readArticleId", topic, "collectFlag", "1");
            String essay = new JsonParser().parse(AppRun.post("_debug/seed/beautiful", "title", "美文" + i, "introduction", "简介"))
                    .getAsJsonObject().get("data").getAsJsonObject().get("beautifulId").getAsString();
            AppRun.post("beautiful/collect", "token", token(student), "beautifulAticleId", essay, "collectFlag", "1");
        }
        signIn(student);
        android.support.v4.app.FragmentActivity collection = open(com.brivator.bican.app.AppRouter::openCollection,
                com.brivator.bican.mvp.ui.activity.mine.MineCollectionActivity.class);
        int me = student.get("userId").getAsInt();
        // tabs and tables are paired by index: the hot-topic tab with readCollect, and the essay
        // tab with beautifulCollect.
        Class<?>[] tabs = {com.brivator.bican.mvp.ui.fragment.mine.collect.MineHotTopicCollectFragment.class,
                com.brivator.bican.mvp.ui.fragment.mine.collect.MineBeautifulEssayCollectFragment.class};
        String[] tables = {"readCollect", "beautifulCollect"};
        for (int t = 0; t < 2; t++) {
            android.support.v7.widget.RecyclerView list = null;
            for (android.support.v4.app.Fragment f : collection.getSupportFragmentManager().getFragments()) {
                if (tabs[t].isInstance(f)) {
                    // The list is taken from the fragment of the tab's class; when several
                    // fragments match, the last one wins.
                    list = f.getView().findViewById(R.id.recyclerView);
                }
            }
            assertEquals(tabs[t].getSimpleName(), 2, list.getAdapter().getItemCount());
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            // A long press on the first row offers uncollecting; confirming it drops one row from
            // the list and one collect row from the store.
            list.getChildAt(0).performLongClick();
            confirmDialog();
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(1, AppRun.backend().store.rows(tables[t], c -> c.get("userId").getAsInt() == me).size());
        }
    }

    /** WeChat's pay answer reaches the callback screen, which closes itself; a cancel says so. The share/login callback closes at once. With WeChat on the device a recharge's pay request goes out. */
    @Test
    public void weChatCallbacksCloseOnTheirAnswer() throws Exception {
        AppRun.backend();
        // The share and login callback finishes as soon as it is set up.
        assertTrue(Robolectric.buildActivity(com.brivator.bican.wxapi.WXEntryActivity.class).setup().get().isFinishing());
        // The extra key and value are those WeChat's base response carries; the test name treats
        // -2 as a cancel, after which the pay callback finishes.
        Intent cancel = new Intent(RuntimeEnvironment.getApplication(), com.brivator.bican.wxapi.WXPayEntryActivity.class)
                .putExtra("_wxapi_baseresp_errcode", -2);
        Activity pay = Robolectric.buildActivity(com.brivator.bican.wxapi.WXPayEntryActivity.class, cancel).setup().get();
        assertTrue(pay.isFinishing());

        // with WeChat on the device a recharge's pay request goes out: no install prompt, no failure
        // toast, and the pay screen stays
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Installing a package with WeChat's package name makes the app see WeChat as present on
        // the device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        JsonObject u = user("13900000155", 1, "小充");
        signIn(u);
        // The local order for 30 is created first, and its orderId and amount are passed to the
        // pay screen.
        String orderId = data(AppRun.post("pay/createLocalOrder", "token", token(u), "totalAmount", "30"))
                .get("orderId").getAsString();
        Activity mode = open(() -> com.brivator.bican.app.AppRouter.openPayMode(orderId, 30),
                com.brivator.bican.mvp.ui.activity.mine.wallet.PayModeActivity.class);
        // Clearing the toast record ensures that any toast found below comes from the pay tap.
        ShadowToast.reset();
        AppRun.tap(mode.findViewById(R.id.rlWePay));
        AppRun.tap(mode.findViewById(R.id.btnSurePay));
        AppRun.settle(1500);
        // With WeChat present, no install prompt appears, no toast shows, and the pay screen stays
        // open.
        assertNull("no install prompt: the request went out", org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        assertNull("making the WeChat order did not fail", ShadowToast.getLatestToast());
        assertFalse(mode.isFinishing());
    }

    /** The essay tab's collected compositions: a long press and a confirm uncollects one. */
    @Test
    public void collectedCompositionsAreListedAndUncollected() throws Exception {
        AppRun.backend();
        JsonObject writer = user("13900000161", 1, "小文");
        JsonObject reader = user("13900000162", 1, "小读");
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String title : new String[] {"雪", "雨"}) {
            ids.add(data(AppRun.post("article/save", "token", token(writer), "articleId", "0", "title", title,
                    "content", "完", "status", "1")).get("articleId").getAsString());
            // Each essay is collected right after it is saved, so the first id in ids (雪) is
            // collected before the second (雨).
            data(AppRun.post("article/collect", "token", token(reader), "articleId", ids.get(ids.size() - 1), "collectFlag", "1"));
        }
        signIn(reader);
        android.support.v4.app.FragmentActivity collection = open(com.brivator.bican.app.AppRouter::openCollection,
                com.brivator.bican.mvp.ui.activity.mine.MineCollectionActivity.class);
        android.support.v7.widget.RecyclerView list = null;
        for (android.support.v4.app.Fragment f : collection.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.brivator.bican.mvp.ui.fragment.mine.collect.MineArticleCollectContainerFragment) {
                list = f.getView().findViewById(R.id.recyclerView);
            }
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first row is the last-collected essay (雨). After it is uncollected, the remaining
        // collect row holds ids.get(0) (雪).
        list.getChildAt(0).performLongClick();
        confirmDialog();
        assertEquals(1, list.getAdapter().getItemCount());
        int me = reader.get("userId").getAsInt();
        java.util.List<JsonObject> left = AppRun.backend().store.rows("articleCollect", c -> c.get("userId").getAsInt() == me);
        assertEquals("the newest (first) row was uncollected", java.util.Collections.singletonList(ids.get(0)),
                java.util.Collections.singletonList(left.get(0).get("articleId").getAsString()));
    }

    /**
     * The wallet's recharge screen links to the recharge agreement, shown from the web server; a recharge
     * through WeChat, with no WeChat on the device, leaves the order unpaid.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void rechargeAgreementAndWeChatPayLeaveTheOrderUnpaid() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000171", 1, "小约");
        // The money field is set on the stored user. The wallet then shows it as 4, and the
        // recharge screen shows it as 4.0 with the coin unit.
        AppRun.backend().store.user(student.get("userId").getAsInt()).addProperty("money", 4);
        MainActivity main = openMineTab(student);
        Activity wallet = follow(main.findViewById(R.id.wallet_btn), com.brivator.bican.mvp.ui.activity.mine.wallet.MyWalletActivity.class);
        assertEquals("4", text(wallet, R.id.tvMyCoin));
        Activity recharge = follow(wallet.findViewById(R.id.btnRecharge), com.brivator.bican.mvp.ui.activity.mine.wallet.RechargeActivity.class);
        assertEquals("4.0文币", text(recharge, R.id.tvRemainCoin));
        TextView link = recharge.findViewById(R.id.user_protocol_tv);
        // The agreement link is a ClickableSpan inside the text. Calling the first span's onClick
        // does what a tap on the link does.
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) link.getText())
                .getSpans(0, link.length(), android.text.style.ClickableSpan.class);
        Activity protocol = open(() -> spans[0].onClick(link), com.brivator.bican.mvp.ui.activity.mine.UserProtocolActivity.class);
        assertEquals(protocol.getString(R.string.recharge_protocol_label), protocol.getTitle().toString());
        String url = shadowOf((android.webkit.WebView) protocol.findViewById(R.id.protocol_web)).getLastLoadedUrl();
        // The agreement page loads the web server's protocol page, with flag 2 for the recharge
        // agreement.
        assertTrue(url, url.endsWith("/bican_web/protocol.html?flag=2"));

        type(recharge, R.id.etRechargeCount, "20");
        ((android.widget.CheckBox) recharge.findViewById(R.id.cbAgreeRecharge)).setChecked(true);
        Activity pay = follow(AppRun.reach(AppRun.row(recharge.getWindow().getDecorView(), "Sure recharge")),
                com.brivator.bican.mvp.ui.activity.mine.wallet.PayModeActivity.class); // below a small screen, scrolled to
        ShadowDialog.reset();
        click(pay.findViewById(R.id.rlWePay));
        click(pay.findViewById(R.id.btnSurePay));
        AppRun.settle(1500);
        // Unlike the WeChat callback test, no WeChat package is installed here, so the pay tap
        // shows the install prompt instead.
        assertNotNull("no WeChat: the install prompt", ShadowDialog.getLatestDialog());
        int me = student.get("userId").getAsInt();
        // The recharge order holds the typed amount of 20 and keeps status 0, the unpaid state
        // that the test name describes, and the pay screen stays open.
        JsonObject order = AppRun.backend().store.rows("rechargeOrder", o -> o.get("userId").getAsInt() == me).get(0);
        assertEquals(20, order.get("totalAmount").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertFalse(pay.isFinishing());
    }
}
