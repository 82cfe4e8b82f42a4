/*
 * Robolectric tests drive a famous teacher's article screens through the app's router and its real
 * views, then check both the screen and the rows in the backend's store. Each test signs in new
 * certified teachers through teacher(), which posts to the user endpoints and puts the reply in
 * UserSession; a second call switches the session, so a reader differs from the author. Every
 * screen is reached by catching the intent the app started and building that activity from it in
 * next(). tap() and confirm() advance the main looper before clicking, and layout() sizes
 * RecyclerViews so their rows exist as child views.
 */
package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDetailActivity;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDraftListActivity;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleListActivity;
import com.brivator.bican.mvp.ui.activity.famous.write.TeacherWriteArticleActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.time.Duration;
import java.util.List;

/**
 * A famous teacher's articles: writing and publishing one from the own article list, saving a draft,
 * finding it in the draft list, opening and deleting it, the checks the write screen makes; reading an
 * article from a teacher's list, commenting, praising and collecting it; its author deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherArticleJobsTest {
    /**
     * Incremented by every unique() call and kept for the whole class, so two names made within
     * the same nanoTime remainder still end differently.
     */
    private static int seq;

    /**
     * Seed for teacher()'s phone numbers: the cast applies to the remainder, 0 to 999999, so this
     * starts between 7 and 9999997; a remainder of 123456 gives 1234567.
     */
    private static int phone = (int) (System.currentTimeMillis() % 1000000) * 10 + 7;

    @Before
    public void freshStart() throws Exception {
        // Every test starts signed out, and only teacher() puts a user back into the session.
        UserSession.clearUser();
    }

    private static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        // The whole reply is the assertion message, so a refused call shows what the backend
        // answered; a missing or non-object data fails on the next line.
        assertEquals(reply, "000000", o.get("status").getAsString());
        return o.get("data").getAsJsonObject();
    }

    private static List<String> settled(Activity activity) throws Exception {
        // The screen is read only after AppRun.settle(1500) and AppRun.print, so texts shown once
        // its first load returns are in the list.
        AppRun.settle(1500);
        AppRun.print(activity);
        return AppRun.texts(activity);
    }

    private static void layout(View v) {
        // RecyclerView makes its row views only during layout, so lists are measured 1080 wide, at
        // most 4000 high, and laid out at that height before getChildAt is used.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    private static String unique(String s) {
        // With nanoTime % 100000 at 4321 and seq reaching 3, unique("名师") gives "名师43213"; titles
        // made this way let articles() match one test's rows only.
        return s + (System.nanoTime() % 100000) + (++seq);
    }

    /** A certified teacher, signed in. */
    private static JsonObject teacher() throws Exception {
        // Eight zero-padded digits after 137, pre-incremented: phone 1234567 gives "13701234568",
        // so each call registers a number not used before in the run.
        String tel = "137" + String.format("%08d", ++phone);
        AppRun.post("user/sendAuthCode", "tel", tel);
        // The code is read back from the backend for this number, so register carries the code
        // that sendAuthCode just issued.
        JsonObject u = data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode",
                AppRun.backend().lastAuthCode(tel)));
        // u now holds completeBaseInfo's data, whose token and userId the callers read; roleType 2
        // makes the account a teacher.
        u = data(AppRun.post("user/completeBaseInfo", "token", u.get("token").getAsString(), "roleType", "2",
                "nickName", unique("名师")));
        AppRun.post("_debug/seed/certificate", "memberId", u.get("userId").getAsString(), "status", "1");
        // A later call replaces the session user, which is how the reader tests act as someone
        // other than the author.
        UserSession.setUser(new Gson().fromJson(u, UserMessage.class));
        return u;
    }

    private static <T extends Activity> T next(Class<T> screen) throws Exception {
        // A null intent fails naming the expected screen; a wrong target fails on the class name
        // comparison.
        Intent next = AppRun.waitForStart(3000);
        assertNotNull(screen.getSimpleName() + " not started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume with the caught intent and
        // its extras.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps a view a while after the last tap, past the app's double-tap guards. */
    private static void tap(View v) throws Exception {
        // Moves the main looper's clock on by 1200 ms, running whatever falls due, before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        v.performClick();
        AppRun.settle(300);
    }

    private static void confirm() throws Exception {
        // The latest dialog must hold an R.id.btnSure; with no dialog shown, getLatestDialog
        // returns null and this throws.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(1200);
    }

    /** The write screen opened from the teacher's own article list, as its "new article" button does. */
    private static TeacherWriteArticleActivity writeFromOwnList() throws Exception {
        // Id 0 opens the signed-in teacher's own list: it offers "New essay", while a list opened
        // with another teacher's id does not.
        AppRouter.openTeacherEssayList(0);
        TeacherArticleListActivity list = next(TeacherArticleListActivity.class);
        settled(list);
        tap(AppRun.row(list.getWindow().getDecorView(), "New essay"));
        return next(TeacherWriteArticleActivity.class);
    }

    /**
     * Fields are set directly; an empty string leaves a field empty, which the publish checks and
     * the second draft rely on.
     */
    private static void type(Activity a, String title, String intro, String content) {
        ((EditText) a.findViewById(R.id.et_input_title)).setText(title);
        ((EditText) a.findViewById(R.id.et_input_introduce)).setText(intro);
        ((EditText) a.findViewById(R.id.et_input_content)).setText(content);
    }

    private static List<JsonObject> articles(JsonObject teacher, String title) throws Exception {
        // Only this teacher's rows with exactly this title, so a size of 1 or an empty list speaks
        // for this test alone.
        int me = teacher.get("userId").getAsInt();
        return AppRun.backend().store.rows("teacherArticle", a -> a.get("memberId").getAsInt() == me
                && a.get("title").getAsString().equals(title));
    }

    @Test
    public void publishedArticleShowsInOwnList() throws Exception {
        JsonObject t = teacher();
        String title = unique("如何写好开头");
        TeacherWriteArticleActivity write = writeFromOwnList();
        type(write, title, "开头的三种方法", "开门见山，设置悬念，引用名言。");
        // Publishing first asks for a confirm; only after it does the screen finish with the
        // success toast.
        tap(write.findViewById(R.id.right_btn));
        confirm();

        assertTrue(write.isFinishing());
        assertEquals(write.getString(R.string.submit_new_article_success), ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = articles(t, title);
        assertEquals(1, rows.size());
        // Status 1 is a published article; the draft test reads 0 for a saved draft.
        assertEquals(1, rows.get(0).get("status").getAsInt());
        // The paid switch was never touched, so the article is free with 0 reward money.
        assertEquals(0, rows.get(0).get("rewardMoney").getAsInt());
        // the list it was opened from reloads on the publish event and lists the new article
        AppRouter.openTeacherEssayList(0);
        TeacherArticleListActivity list = next(TeacherArticleListActivity.class);
        assertTrue(settled(list).contains(title));
    }

    @Test
    public void draftIsSavedOnBackListedOpenedAndDeleted() throws Exception {
        JsonObject t = teacher();
        String title = unique("议论文的论据"), other = unique("记叙文的线索");
        TeacherWriteArticleActivity write = writeFromOwnList();
        type(write, title, "论据要典型", "事实论据与道理论据。");
        // Back with text typed asks whether to save; accepting stores a draft and closes the
        // screen.
        write.onBackPressed();
        confirm();
        assertTrue(write.isFinishing());
        write = writeFromOwnList();
        // A second draft with only a title; the drafts list below still shows it.
        type(write, other, "", "");
        write.onBackPressed();
        confirm();
        assertEquals(0, articles(t, title).get(0).get("status").getAsInt());

        // the drafts, as the teacher's "article review" entry opens them; a draft opens in the write screen
        AppRouter.openTeacherArticleDraftList();
        TeacherArticleDraftListActivity drafts = next(TeacherArticleDraftListActivity.class);
        List<String> texts = settled(drafts);
        assertTrue(texts.toString(), texts.contains(title) && texts.contains(other));
        RecyclerView rows = drafts.findViewById(R.id.rv_essay_list);
        layout(rows);
        // The first draft's row: its title before the other's in the read texts means row 0, else
        // 1; texts [other, title] give 1.
        int at = texts.indexOf(title) < texts.indexOf(other) ? 0 : 1;
        rows.getChildAt(at).performClick();
        // The row opens the write screen filled from the stored draft, while the drafts screen
        // stays underneath for the steps below.
        TeacherWriteArticleActivity edit = next(TeacherWriteArticleActivity.class);
        AppRun.settle(1200);
        assertEquals(title, ((EditText) edit.findViewById(R.id.et_input_title)).getText().toString());
        assertEquals("事实论据与道理论据。", ((EditText) edit.findViewById(R.id.et_input_content)).getText().toString());

        // multi-select, pick the first draft, delete it after the confirm
        assertFalse(drafts.findViewById(R.id.cb_all_select).isShown());
        tap(AppRun.row(drafts.getWindow().getDecorView(), "Multi select"));
        assertTrue(drafts.findViewById(R.id.cb_all_select).isShown());
        assertFalse(AppRun.texts(drafts).contains("Multi select"));
        // Laid out again because the multi-select mode rebinds the rows before each row's
        // cb_select is looked up.
        layout(rows);
        AppRun.touch(rows.getChildAt(at).findViewById(R.id.cb_select));
        // tv_select_count acts as the delete here, and its confirm dialog is accepted next.
        tap(drafts.findViewById(R.id.tv_select_count));
        confirm();
        assertTrue(articles(t, title).isEmpty());
        assertEquals(1, articles(t, other).size());
        texts = AppRun.texts(drafts);
        assertFalse(texts.toString(), texts.contains(title));
        assertTrue(texts.contains(other));
    }

    @Test
    public void publishRefusesEmptyTitleOrContentAndPaidWithoutAmount() throws Exception {
        JsonObject t = teacher();
        String title = unique("说明文");
        TeacherWriteArticleActivity write = writeFromOwnList();
        // A title of only spaces counts as empty and gets the title toast instead of a publish.
        type(write, "  ", "简介", "正文");
        tap(write.findViewById(R.id.right_btn));
        confirm();
        assertEquals("文章标题不能为空", ShadowToast.getTextOfLatestToast());

        type(write, title, "简介", "");
        // A real second passes besides the looper time that tap advances, before the next publish.
        Thread.sleep(1000);
        tap(write.findViewById(R.id.right_btn));
        confirm();
        assertEquals("文章内容不能为空", ShadowToast.getTextOfLatestToast());

        // paid (the second switch) with no amount
        type(write, title, "简介", "说明顺序");
        assertFalse("a free article has no amount", write.findViewById(R.id.et_input_wenbi).isShown());
        // Child 1 of rg_switch_button is the paid switch; picking it shows the amount field.
        tap(((android.widget.RadioGroup) write.findViewById(R.id.rg_switch_button)).getChildAt(1));
        assertTrue(write.findViewById(R.id.et_input_wenbi).isShown());
        Thread.sleep(1000);
        tap(write.findViewById(R.id.right_btn));
        confirm();
        assertEquals("请设置一个合理的金额", ShadowToast.getTextOfLatestToast());
        // Refused for the missing amount: the screen stays open and nothing is stored under the
        // title.
        assertFalse(write.isFinishing());
        assertTrue(articles(t, title).isEmpty());

        // with an amount of 8 it is published as a paid article
        ((EditText) write.findViewById(R.id.et_input_wenbi)).setText("8");
        Thread.sleep(1000);
        tap(write.findViewById(R.id.right_btn));
        confirm();
        assertTrue(write.isFinishing());
        // The typed amount, 8, becomes the stored rewardMoney.
        assertEquals(8, articles(t, title).get(0).get("rewardMoney").getAsInt());
    }
    @Test
    public void readerOpensArticleFromTeacherListCommentsPraisesAndCollects() throws Exception {
        JsonObject t = teacher();
        String tid = t.get("userId").getAsString(), title = unique("写景的顺序");
        // AppRun.add puts a published free article straight into the store and returns its row,
        // whose teacherArticleId the comment checks use.
        String id = AppRun.add("teacherArticle", "memberId", tid, "title", title, "introduction", "由远及近",
                "content", "先写远山，再写近水。", "status", "1", "rewardMoney", "0").get("teacherArticleId").getAsString();
        // The second teacher() switches the session to the reader.
        JsonObject reader = teacher();
        int me = reader.get("userId").getAsInt();

        AppRouter.openTeacherEssayList(Integer.parseInt(tid));
        TeacherArticleListActivity list = next(TeacherArticleListActivity.class);
        assertFalse("another teacher's list offers no new essay", settled(list).contains("New essay"));
        RecyclerView rows = list.findViewById(R.id.rv_essay_list);
        layout(rows);
        tap(rows.getChildAt(0));
        TeacherArticleDetailActivity detail = next(TeacherArticleDetailActivity.class);
        List<String> texts = settled(detail);
        assertTrue(texts.toString(), texts.contains(title));

        // an empty comment is refused; two comments are stored and shown, newest first
        tap(detail.findViewById(R.id.tv_comment));
        // Opening the input hides the praise count; sending it empty stores no comment for the
        // article.
        assertFalse("the counts give way to the input", detail.findViewById(R.id.tv_dig).isShown());
        tap(detail.findViewById(R.id.tv_comment_btn));
        assertTrue(AppRun.backend().store.rows("teacherArticleComment", c -> c.get("articleId").getAsString().equals(id)).isEmpty());
        for (String words : new String[] {"层次分明", "学到了"}) {
            ((EditText) detail.findViewById(R.id.et_comment_input)).setText(words);
            Thread.sleep(1000);
            tap(detail.findViewById(R.id.tv_comment_btn));
            AppRun.settle(800);
        }
        assertEquals(2, AppRun.backend().store.rows("teacherArticleComment", c -> c.get("articleId").getAsString().equals(id)
                && c.get("replyMemberId").getAsInt() == me).size());
        layout(detail.findViewById(R.id.rv_comment_list));
        texts = AppRun.texts(detail);
        // Newest first: "学到了", sent second, must come before "层次分明".
        assertTrue(texts.toString(), texts.indexOf("学到了") >= 0 && texts.indexOf("学到了") < texts.indexOf("层次分明"));
        assertFalse("a plain comment quotes none", detail.findViewById(R.id.tv_be_commented).isShown());

        // praise and collect, as stored by the backend
        tap(detail.findViewById(R.id.tv_dig));
        tap(detail.findViewById(R.id.tv_collection));
        AppRun.settle(800);
        assertEquals(1, AppRun.backend().store.rows("teacherArticlePraise", p -> p.get("memberId").getAsInt() == me).size());
        assertEquals(1, AppRun.backend().store.rows("articleCollect", c -> c.get("memberId").getAsInt() == me
                && c.get("articleId").getAsString().equals(id)).size());
    }
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void readerPaysForArticleOnTeacherPageThenRewardsIt() throws Exception {
        JsonObject t = teacher();
        String tid = t.get("userId").getAsString(), title = unique("描写的角度");
        AppRun.add("teacherArticle", "memberId", tid, "title", title, "introduction", "多角度",
                "content", "视觉、听觉、嗅觉。", "status", "1", "rewardMoney", "5");
        JsonObject reader = teacher();
        int me = reader.get("userId").getAsInt();
        // The reader starts with 20 coins, set on the stored user.
        AppRun.backend().store.user(me).addProperty("money", 20);

        // a paid article on the teacher's page: confirm the price, 5 coins go, the article opens
        AppRouter.openFamousTeacherDetail(tid);
        Activity page = next(com.brivator.bican.mvp.ui.activity.famous.FamousTeacherDetailActivity.class);
        settled(page);
        tap(((android.view.ViewGroup) page.findViewById(R.id.ll_recommand_article_container)).getChildAt(0));
        // female_btn accepts the price; 20 - 5 leaves 15 and the article opens.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.female_btn));
        TeacherArticleDetailActivity detail = next(TeacherArticleDetailActivity.class);
        assertTrue(settled(detail).contains(title));
        assertEquals(15, AppRun.backend().store.user(me).get("money").getAsInt());

        // a reward: "other" with no amount is refused, then 2 coins after the confirm
        tap(detail.findViewById(R.id.btnReward));
        android.app.Dialog reward = ShadowDialog.getLatestDialog();
        // the "Other" amount shows only once "Other" is ticked
        assertFalse(reward.findViewById(R.id.et_input_wenbi).isShown());
        tap(reward.findViewById(R.id.ll_other_wenbi));
        assertTrue(reward.findViewById(R.id.et_input_wenbi).isShown());
        tap(reward.findViewById(R.id.ok_btn));
        assertEquals("请选择要赞赏的金额", ShadowToast.getTextOfLatestToast());
        // 20 coins pass the balance: the recharge link shows and opens recharging
        tap(reward.findViewById(R.id.ll_20_wenbi));
        // 20 is more than the 15 left, so the dialog offers "Recharge coin", whose tap starts
        // RechargeActivity.
        tap(AppRun.row(reward.getWindow().getDecorView(), "Recharge coin"));
        assertEquals(com.brivator.bican.mvp.ui.activity.mine.wallet.RechargeActivity.class.getName(),
                AppRun.waitForStart(3000).getComponent().getClassName());
        tap(reward.findViewById(R.id.ll_2_wenbi));
        Thread.sleep(1000);
        tap(reward.findViewById(R.id.ok_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.female_btn));
        AppRun.settle(1200);
        assertEquals("赞赏成功", ShadowToast.getTextOfLatestToast());
        // 15 - 2 leaves 13.
        assertEquals(13, AppRun.backend().store.user(me).get("money").getAsInt());
        assertEquals(2, AppRun.backend().store.rows("reward", w -> w.get("userId").getAsInt() == me).size());
        // The author's 7 is the 5 paid for the article plus the 2 rewarded.
        assertEquals(7, AppRun.backend().store.user(t.get("userId").getAsInt()).get("money").getAsInt());
    }

    @Test
    public void authorDeletesPublishedArticleFromItsPage() throws Exception {
        JsonObject t = teacher();
        String title = unique("结尾的呼应"), kept = unique("过渡句");
        // kept is added before title, and row 0 opened below shows title, the newer one.
        for (String x : new String[] {kept, title}) {
            AppRun.add("teacherArticle", "memberId", t.get("userId").getAsString(), "title", x,
                    "introduction", "首尾呼应", "content", "结尾点题。", "status", "1", "rewardMoney", "0");
        }
        // her list, as the Essay entry of her Mine tab opens it
        android.support.v4.app.FragmentActivity main = Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.MainActivity.class).setup().get();
        // The Mine tab holds the personal fragment whose "Essay" row opens her own list.
        tap(main.findViewById(R.id.rb_mine));
        tap(AppRun.reach(AppRun.row(TaskJobsTest.find(main, com.brivator.bican.mvp.ui.fragment.mine.TPersonalFragment.class), "Essay")));
        TeacherArticleListActivity list = next(TeacherArticleListActivity.class);
        settled(list);
        RecyclerView rows = list.findViewById(R.id.rv_essay_list);
        layout(rows);
        tap(rows.getChildAt(0));
        TeacherArticleDetailActivity detail = next(TeacherArticleDetailActivity.class);
        assertTrue(settled(detail).contains(title));

        // the author's menu: delete, after the confirm
        tap(AppRun.icon(detail.getWindow().getDecorView(), R.drawable.more));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete_composition));
        confirm();
        assertEquals(detail.getString(R.string.delete_article_success), ShadowToast.getTextOfLatestToast());
        // Deleting closes the detail screen after the success toast.
        assertTrue(detail.isFinishing());
        assertTrue(articles(t, title).isEmpty());
        assertEquals(1, articles(t, kept).size());
        // The list, still open under the detail, no longer shows the deleted title but keeps the
        // other.
        List<String> texts = settled(list);
        assertTrue(texts.toString(), texts.contains(kept) && !texts.contains(title));
    }
}
