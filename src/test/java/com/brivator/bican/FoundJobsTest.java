package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The Found tab (MainActivity's first tab) and the screens it leads to, against the backend
 * stand-in: banners, bulletins and the essay list, search, named topics, a user's page and the
 * kept sentences.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundJobsTest {
    private static int phone = 13900000000 % 100000;

    @Before
    public void signOut() {
        UserSession.clearUser();
    }

    /** Registers a user through the backend with a role and pen name and returns their JSON (with token). */
    static JsonObject user(int role, String nick) throws Exception {
        String tel = "139" + String.format("%08d", ++phone + (int) (System.nanoTime() % 1000) * 100);
        AppRun.post("user/sendAuthCode", "tel", tel);
        JsonObject u = data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode",
                AppRun.backend().lastAuthCode(tel)));
        String token = u.get("token").getAsString();
        return data(AppRun.post("user/completeBaseInfo", "token", token, "roleType", "" + role, "nickName", nick));
    }

    static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        return o.get("data").isJsonObject() ? o.get("data").getAsJsonObject() : new JsonObject();
    }

    /** An essay submitted by the user (status 1), as the writing screen saves it. */
    static int essay(JsonObject author, String title, String content, String typeId) throws Exception {
        return data(AppRun.post("article/save", "token", author.get("token").getAsString(), "articleId", "0",
                "bigTypeId", "2", "typeId", typeId, "title", title, "summary", content, "content", content,
                "status", "1")).get("articleId").getAsInt();
    }

    static void signIn(JsonObject user) {
        UserSession.setUser(new Gson().fromJson(user, UserMessage.class));
    }

    static List<String> settled(Activity activity) throws Exception {
        AppRun.settle(1500);
        AppRun.print(activity);
        return AppRun.texts(activity);
    }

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
        JsonObject author = user(1, "小溪");
        essay(author, "秋天的落叶", "落叶纷纷", "5");
        essay(author, "冬日暖阳", "阳光正好", "5");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = settled(main);
        assertTrue(texts.toString(), texts.contains("冬日暖阳"));
        assertTrue(texts.contains("秋天的落叶"));
        assertTrue(texts.contains("系统维护通知"));
        // newest first
        assertTrue(texts.indexOf("冬日暖阳") < texts.indexOf("秋天的落叶"));
    }
}
