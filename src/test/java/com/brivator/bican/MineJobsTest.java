package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab (MainActivity's fourth tab) signed in as a student and as a teacher, and the
 * screens it opens (settings, feedback, pen name, real name), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** Registers a user through the backend and gives them a role and a pen name; returns user/get. */
    private static JsonObject user(String tel, int role, String nick) throws Exception {
        AppRun.post("user/sendAuthCode", "tel", tel);
        String code = AppRun.backend().lastAuthCode(tel);
        JsonObject u = data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode", code));
        String token = u.get("token").getAsString();
        data(AppRun.post("user/completeBaseInfo", "token", token, "roleType", "" + role, "nickName", nick));
        return data(AppRun.post("user/get", "token", token));
    }

    private static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        return o.get("data").isJsonObject() ? o.get("data").getAsJsonObject() : new JsonObject();
    }

    private static String token(JsonObject user) {
        return user.get("token").getAsString();
    }

    /** Signs the user in as the app's login does (null: signed out), opens the main screen, taps Mine. */
    private static MainActivity openMineTab(JsonObject user) throws Exception {
        if (user == null) {
            UserSession.clearUser();
        } else {
            UserSession.setUser(new Gson().fromJson(user, UserMessage.class));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        AppRun.settle(1500);
        AppRun.print(main);
        return main;
    }

    /** Clicks a view and builds the screen the app starts from it. */
    private static <T extends Activity> T follow(View button, Class<T> expected) throws Exception {
        button.performClick();
        Intent next = AppRun.waitForStart(5000);
        assertNotNull("nothing was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        AppRun.settle(1000);
        AppRun.print(screen);
        return screen;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void confirmDialog() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.findViewById(R.id.btnSure).performClick();
        AppRun.settle(1500);
    }

    @Test
    public void studentMineTabShowsPenNameAndCounts() throws Exception {
        AppRun.backend();
        JsonObject teacher = user("13900000001", 2, "张老师");
        JsonObject student = user("13900000002", 1, "小华");
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "我的妈妈", "content", "她很好", "status", "1");
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "草稿一", "content", "未完", "status", "0");
        AppRun.post("article/save", "token", token(student), "articleId", "0", "title", "草稿二", "content", "未完", "status", "0");
        AppRun.post("_debug/seed/attention", "userId", student.get("userId").getAsString(),
                "attentionUserId", teacher.get("userId").getAsString());

        MainActivity main = openMineTab(student);
        assertEquals("小华", text(main, R.id.nick_name_tv));
        assertEquals("1", text(main, R.id.article_num_tv));
        assertEquals("2", text(main, R.id.draft_num_tv));
        assertEquals("1", text(main, R.id.focus_num_tv));
        assertEquals(View.GONE, main.findViewById(R.id.login_btn).getVisibility());
    }

    @Test
    public void teacherMineTabShowsTeacherPage() throws Exception {
        AppRun.backend();
        JsonObject teacher = user("13900000011", 2, "刘老师");
        MainActivity main = openMineTab(teacher);
        assertEquals("刘老师", text(main, R.id.nick_name_tv));
        assertNotNull("the teacher page has the class entry", main.findViewById(R.id.class_btn));
        assertTrue(main.findViewById(R.id.article_num_tv) == null);
    }

    @Test
    public void signedOutMineTabOffersLogin() throws Exception {
        AppRun.backend();
        MainActivity main = openMineTab(null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_btn).getVisibility());
        assertEquals("0", text(main, R.id.article_num_tv));
    }

    @Test
    public void settingChecksForUpdateAndSignsOut() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000021", 1, "小林");
        MainActivity main = openMineTab(student);
        Activity setting = follow(main.findViewById(R.id.setting_btn),
                com.brivator.bican.mvp.ui.activity.mine.SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.btnLoginOut).getVisibility());

        // no newer release: the app says it is current
        setting.findViewById(R.id.upDate_app).performClick();
        AppRun.settle(1500);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        // a newer release is offered in a dialog
        AppRun.post("_debug/seed/release", "appNumber", "9.9.9", "appSystem", "0", "appUrl",
                AppRun.backend().baseUrl() + "apk/bican.apk", "isForceUpdate", "0");
        ShadowDialog.reset();
        setting.findViewById(R.id.upDate_app).performClick();
        AppRun.settle(1500);
        assertNotNull("no update dialog", ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // sign out: confirmed, the server drops the token and the app returns to the main screen
        setting.findViewById(R.id.btnLoginOut).performClick();
        confirmDialog();
        assertFalse(UserSession.hasUser());
        Intent next = AppRun.waitForStart(3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String reply = AppRun.post("user/get", "token", token(student));
        assertTrue(reply, reply.contains("\"status\":\"100001\""));
    }

    @Test
    public void settingClearsTheCache() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000031", 1, "小周");
        MainActivity main = openMineTab(student);
        Activity setting = follow(main.findViewById(R.id.setting_btn),
                com.brivator.bican.mvp.ui.activity.mine.SettingActivity.class);
        java.io.File junk = new java.io.File(setting.getCacheDir(), "junk.bin");
        java.nio.file.Files.write(junk.toPath(), new byte[300 * 1024]);
        ((TextView) setting.findViewById(R.id.tvCache)).setText("0.29M");
        setting.findViewById(R.id.btnClearMemory).performClick();
        confirmDialog();
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());
    }

    @Test
    public void feedbackIsSentAndBlankOrBadFieldsAreRefused() throws Exception {
        AppRun.backend();
        JsonObject student = user("13900000041", 1, "小吴");
        MainActivity main = openMineTab(student);
        Activity setting = follow(main.findViewById(R.id.setting_btn),
                com.brivator.bican.mvp.ui.activity.mine.SettingActivity.class);
        Activity feedback = follow(setting.findViewById(R.id.btnFeedback),
                com.brivator.bican.mvp.ui.activity.mine.setting.FeedBackActivity.class);

        feedback.findViewById(R.id.btnCommit).performClick();
        assertEquals(feedback.getString(R.string._input_anwser_describe), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etDescribe)).setText("希望能按年级筛选美文");
        ((EditText) feedback.findViewById(R.id.etYourNumber)).setText("12345");
        AppRun.settle(600);
        feedback.findViewById(R.id.btnCommit).performClick();
        assertEquals(feedback.getString(R.string._input_correct_number), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.etYourNumber)).setText("13900000041");
        AppRun.settle(600);
        feedback.findViewById(R.id.btnCommit).performClick();
        AppRun.settle(1500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppRun.backend().store.rows("feedback",
                row -> row.get("content").getAsString().equals("希望能按年级筛选美文")).size());
    }
}
