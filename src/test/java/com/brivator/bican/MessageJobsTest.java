/*
 * Exercises MainActivity's message tab, the notice and bulletin screens, private chat and the push
 * receivers under Robolectric, against a backend reached through AppRun. Each test creates fresh
 * users with user(), seeds notices, invitations, bulletins or chat messages through backend posts,
 * signs one user into UserSession and builds the screen. It then checks both what the views show
 * and what the backend's counters report. The helpers find, rows, collect and indexOfRow read the
 * view tree; rows and indexOfRow force a layout first so a RecyclerView has child rows to read.
 * Backend data outlives a single test, so tests never count on an empty store, only on their own
 * new users.
 */
package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.receiver.FlymePushReceiver;
import com.brivator.bican.app.receiver.MiPushReceiver;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.ui.activity.MainActivity;
import com.brivator.bican.mvp.ui.activity.message.BulletinDetailActivity;
import com.brivator.bican.mvp.ui.activity.message.NoticeTypeDetalListActivity;
import com.brivator.bican.mvp.ui.activity.mine.SendReviewInviteActivity;
import com.brivator.bican.mvp.ui.activity.privatemessage.PrivateMessageActivity;
import com.brivator.bican.mvp.ui.activity.privatemessage.user.PrivateMessageUserListActivity;
import com.brivator.bican.mvp.ui.fragment.message.BulletinListFragment;
import com.brivator.bican.mvp.ui.fragment.message.MessageFragment;
import com.brivator.bican.mvp.ui.fragment.message.NoticeTypeListFragment;
import com.brivator.bican.mvp.ui.fragment.privatemessage.PrivateMessageFragmentFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The message tab (MainActivity's third tab) and private messages, signed in, against the backend
 * stand-in: unread counts on the tab, notices of a type, bulletins, a chat between two users, and
 * push messages that open the screen they name.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Added to the time-based phone number in user() so two users created within the same
     * microsecond still get different numbers.
     */
    private static int phones;

    /**
     * Clears the signed-in user before every test, so no test sees the session the previous test
     * left behind; each test signs in the user it needs.
     */
    @Before
    public void start() throws Exception {
        AppRun.backend();
        UserSession.setUser(null);
    }

    /** A user registered through the backend with a nickname, as user/get returns them. */
    private static JsonObject user(String name) throws Exception {
        // Builds an 11-digit number: 137 plus eight zero-padded digits from the microsecond clock
        // plus the counter, modulo 100000000. For example, clock 123456789012 with counter 0 gives
        // 56789012, so tel is 13756789012.
        String tel = "137" + String.format("%08d", (System.nanoTime() / 1000 + phones++) % 100000000);
        // The last four digits of the phone number make the nickname unique per run; with the
        // number above, name Ann becomes Ann9012.
        String nick = name + tel.substring(7);
        AppRun.post("user/sendAuthCode", "tel", tel);
        // Registration needs the code the backend generated for this number on the previous call,
        // read back through lastAuthCode.
        JsonObject u = data(AppRun.post("user/register", "tel", tel, "password", "secret1",
                "authCode", AppRun.backend().lastAuthCode(tel)));
        String token = u.get("token").getAsString();
        // Completes the profile with a role and the nickname; notices and chat lists later show
        // and search for this nickname.
        AppRun.post("user/completeBaseInfo", "token", token, "roleType", "1", "nickName", nick);
        // bulletins seeded by earlier tests are old news for a new user
        AppRun.post("bulletin/version4/markRead", "token", token);
        // Returns the full user record, with token, userId and nickname, which the token, id and
        // signIn helpers read.
        return data(AppRun.post("user/get", "token", token));
    }

    /**
     * Unwraps a backend reply and fails the test on any status other than the expected one, using
     * the whole reply as the assertion message.
     */
    private static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        // When data is not an object, the whole reply object is returned instead, so callers can
        // still read fields from it.
        return o.get("data").isJsonObject() ? o.get("data").getAsJsonObject() : o;
    }

    private static String token(JsonObject u) {
        return u.get("token").getAsString();
    }

    private static int id(JsonObject u) {
        return u.get("userId").getAsInt();
    }

    /**
     * Reads the user's unread counters from the backend; tests use it to check a screen's effect
     * on the server, not just on the views.
     */
    private static JsonObject counts(JsonObject u) throws Exception {
        return data(AppRun.post("message/version4/messageCount", "token", token(u)));
    }

    /** A notice from `from` to `to`, given by the test: the stand-in adds none for a comment. */
    private static void notice(JsonObject to, JsonObject from, int category, String content) throws Exception {
        // Inserts the row straight into the message table with whetherRead 0, so it counts as
        // unread; the caller's category chooses which notice type row it lands under.
        AppRun.add("message", "receiverId", "" + id(to), "category", "" + category, "type", "3",
                "content", content, "memberId", "" + id(from), "nickname", from.get("nickname").getAsString(),
                "pubTime", "2026-12-16 10:00:00", "whetherRead", "0");
    }

    private static int bulletin(String title, String content) throws Exception {
        // as an administrator publishes it: the server gives it its publish time
        return data(AppRun.post("_debug/seed/bulletin", "title", title, "summary", title, "content", content)).get("bulletinId").getAsInt();
    }

    /**
     * Every screen built afterwards acts as this user; the Gson conversion maps the user/get
     * fields onto UserMessage.
     */
    private static void signIn(JsonObject u) {
        UserSession.setUser(new Gson().fromJson(u, UserMessage.class));
    }

    /**
     * The cast is checked by isInstance just before it, hence the suppressed warning.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        // Breadth-first search over the fragment tree: child fragments are appended to the same
        // list as it is walked. The index loop, unlike an iterator, tolerates the list growing.
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return (T) all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Fails rather than returning null, so a missing fragment is reported by type and
        // activity.
        throw new AssertionError("no " + type.getSimpleName() + " on " + a);
    }

    private static String text(View root, int id) {
        TextView v = root.findViewById(id);
        // A hidden view (INVISIBLE or GONE) reads as an empty string, so asserting "" means the
        // count is not shown, whatever text it still holds.
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : "";
    }

    private static void layout(View v) {
        // A RecyclerView only creates its row views when it is laid out, so without this measure
        // and layout at a phone-sized 1080 by 1920 the list would report no children.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Texts of the rows that fit in the laid-out height, in view order; rows scrolled beyond 1920
     * pixels are not included.
     */
    private static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // Only visible, non-empty text counts; buttons and edit fields are TextViews too, so their
        // labels are collected as well.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        // Depth-first walk, so each row's texts come out in layout order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private static void confirmDialog() throws InterruptedException {
        // Uses the most recent dialog, so it must be called right after the action that opens the
        // confirmation.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        // the dialog's buttons ignore a tap that comes too soon after the last one
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        d.findViewById(R.id.btnSure).performClick();
        // Waits after confirming so the backend request started by the button has finished before
        // the caller asserts.
        AppRun.settle(1500);
    }

    /** Opens the main screen as the user and taps the message tab. */
    private static ActivityController<MainActivity> openMessageTab(JsonObject u) throws Exception {
        signIn(u);
        // setup runs the activity through create, start and resume, so its first data load has
        // begun before the settle wait.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.settle(1500);
        // rb_news is the message tab's radio button; clicking it shows the tab whose fragments the
        // tests then look up.
        main.get().findViewById(R.id.rb_news).performClick();
        AppRun.settle(1500);
        return main;
    }

    @Test
    public void messageTabShowsUnreadCountsAndTheBadge() throws Exception {
        JsonObject ann = user("Ann");
        JsonObject bob = user("Bob");
        // Bob follows Ann, which gives Ann a follow notice in addition to the ones seeded below.
        data(AppRun.post("user/attentionChange", "token", token(bob), "attentionUserId", "" + id(ann), "status", "1"));
        notice(ann, bob, 1, "Bob 评论了你的作文");
        invite(bob, ann, "我的同桌");
        AppRun.post("version3/teacherArticle/addChatMessage", "token", token(bob),
                "opertionMemberId", "" + id(ann), "content", "你好 Ann");
        bulletin("期末考试安排", "<p>周五考试</p>");

        // Ann now has a follow, a comment notice, an invitation, a chat message and one new
        // bulletin waiting.
        MainActivity main = openMessageTab(ann).get();
        AppRun.print(main);
        View tab = find(main, MessageFragment.class).getView();
        // The tab total of 4 matches the four type rows asserted below as 1.
        assertEquals("4", text(tab, R.id.tv_notice_count));
        assertEquals("1", text(tab, R.id.tv_bulletin_count));
        // The badge on the tab button shows whenever there are unread items.
        assertTrue(((BGABadgeRadioButton) main.findViewById(R.id.rb_news)).isShowBadge());

        View types = find(main, NoticeTypeListFragment.class).getView();
        AppRun.print(main);
        ViewGroup rowsView = types.findViewById(R.id.ll_notice_types);
        // Rows 0, 1, 3 and 5 each expect one unread item, and row 2, with nothing in it, expects
        // its count hidden; row 4 is not checked here.
        assertEquals("1", text(rowsView.getChildAt(0), R.id.tv_notice_count));
        assertEquals("1", text(rowsView.getChildAt(1), R.id.tv_notice_count));
        assertEquals("", text(rowsView.getChildAt(2), R.id.tv_notice_count));
        assertEquals("1", text(rowsView.getChildAt(3), R.id.tv_notice_count));
        assertEquals("1", text(rowsView.getChildAt(5), R.id.tv_notice_count));
    }

    /** The writer invites the reviewer to review a new essay of theirs; returns the invitation's id. */
    private static int invite(JsonObject writer, JsonObject reviewer, String title) throws Exception {
        // articleId 0 saves a new essay, and the backend returns the id it assigned.
        String essay = data(AppRun.post("article/save", "token", token(writer), "articleId", "0", "title", title,
                "content", "正文", "status", "1")).get("articleId").getAsString();
        // inviteList is a JSON array with one entry naming the reviewer, a role of 1 and an amount
        // of 0.
        data(AppRun.post("invite/version4/save", "token", token(writer), "articleId", essay,
                "inviteList", "[{\"userId\":" + id(reviewer) + ",\"roleType\":1,\"amount\":0}]"));
        // The save reply is not read for the id; the invitation is looked up in the backend store
        // by the new essay's id, and being a new essay, the first match is the one just made.
        return AppRun.backend().store.rows("invite", i -> i.get("articleId").getAsString().equals(essay)).get(0).get("inviteId").getAsInt();
    }

    @Test
    public void theAnswerToAnInvitationIsListedUnderInvitations() throws Exception {
        JsonObject ann = user("Ann");
        JsonObject bob = user("Bob");
        // Ann accepts Bob's invitation (status 1), which should leave Bob a notice of type 3.
        data(AppRun.post("invite/handleInvite", "token", token(ann), "inviteId", "" + invite(bob, ann, "我的老师"), "status", "1"));
        signIn(bob);
        // Opens the detail list directly with message_type 3 and a title extra instead of going
        // through the tab.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), NoticeTypeDetalListActivity.class)
                .putExtra("title_str", "邀评").putExtra("message_type", 3);
        NoticeTypeDetalListActivity detail = Robolectric.buildActivity(NoticeTypeDetalListActivity.class, in).setup().get();
        AppRun.settle(2000);
        RecyclerView list = detail.findViewById(R.id.rv_notice_list);
        // the detail button ignores a tap that comes too soon after the last one
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        // The answer's row is found by its text, and its detail button must open the invitation
        // screen.
        list.getChildAt(indexOfRow(list, "已接受您的评阅邀请《我的老师》")).findViewById(R.id.look_detail_bt).performClick();
        assertEquals(SendReviewInviteActivity.class.getName(), AppRun.waitForStart(3000).getComponent().getClassName());
    }

    @Test
    public void aTypeOfNoticesOpensReadsAndClearsItsCount() throws Exception {
        JsonObject ann = user("Ann");
        JsonObject bob = user("Bob");
        // Two category 0 notices land in the first type row, which the test then opens.
        notice(ann, bob, 0, "Bob 关注了你");
        notice(ann, bob, 0, "Bob 又关注了你");
        ActivityController<MainActivity> main = openMessageTab(ann);
        ViewGroup types = find(main.get(), NoticeTypeListFragment.class).getView().findViewById(R.id.ll_notice_types);
        // Both unread follow notices are counted on the row.
        assertEquals("2", text(types.getChildAt(0), R.id.tv_notice_count));

        // Tapping the row starts the detail list; Robolectric only records the intent, so the test
        // builds that activity from it by hand.
        types.getChildAt(0).performClick();
        Intent next = AppRun.waitForStart(3000);
        assertEquals(NoticeTypeDetalListActivity.class.getName(), next.getComponent().getClassName());
        NoticeTypeDetalListActivity detail = Robolectric.buildActivity(NoticeTypeDetalListActivity.class, next).setup().get();
        AppRun.settle(2000);
        AppRun.print(detail);
        List<String> shown = rows(detail.findViewById(R.id.rv_notice_list));
        assertTrue(shown.toString(), shown.contains("Bob 关注了你") && shown.contains("Bob 又关注了你"));
        // tv_right is the read-all button, which stays hidden for this notice type.
        assertFalse("no read-all for follows", detail.findViewById(R.id.tv_right).isShown());
        // follow notices count as read once they are listed
        assertEquals(0, counts(ann).get("attentionCount").getAsInt());

        // Pausing and resuming the main screen makes it reload the counts, which the following
        // asserts then read from the views.
        main.pause().resume();
        AppRun.settle(1500);
        assertEquals("", text(types.getChildAt(0), R.id.tv_notice_count));
        assertEquals("", text(find(main.get(), MessageFragment.class).getView(), R.id.tv_notice_count));
        assertFalse(((BGABadgeRadioButton) main.get().findViewById(R.id.rb_news)).isShowBadge());
    }

    @Test
    public void commentsAreReadAllAtOnceAndOneCanBeDeleted() throws Exception {
        JsonObject ann = user("Ann");
        JsonObject bob = user("Bob");
        // Two category 1 notices, shown by the comment detail list (message_type 1).
        notice(ann, bob, 1, "第一条评论");
        notice(ann, bob, 1, "第二条评论");
        signIn(ann);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), NoticeTypeDetalListActivity.class)
                .putExtra("title_str", "评论").putExtra("message_type", 1);
        NoticeTypeDetalListActivity detail = Robolectric.buildActivity(NoticeTypeDetalListActivity.class, in).setup().get();
        AppRun.settle(2000);
        RecyclerView list = detail.findViewById(R.id.rv_notice_list);
        // Counts only rows whose text ends with the word both notice contents end with, leaving
        // out the other texts on each row.
        assertEquals(2, rows(list).stream().filter(t -> t.endsWith("评论")).count());
        // comments stay unread until read on purpose
        assertEquals(2, counts(ann).get("commentCount").getAsInt());

        // a long press asks, then deletes the notice
        list.getChildAt(0).performLongClick();
        // Confirms the delete that the long press asked about; the row count drops from two to
        // one.
        confirmDialog();
        assertEquals(1, rows(list).stream().filter(t -> t.endsWith("评论")).count());

        // Unlike the follow list, this list shows the read-all button, and using it clears the
        // server's comment count.
        assertTrue(detail.findViewById(R.id.tv_right).isShown());
        detail.findViewById(R.id.right_btn).performClick();
        confirmDialog();
        assertEquals(0, counts(ann).get("commentCount").getAsInt());
    }

    @Test
    public void bulletinsOpenRemoveAndReadAll() throws Exception {
        JsonObject ann = user("Ann");
        int exam = bulletin("期末考试安排", "<p>周五考试</p>");
        bulletin("家长会通知", "<p>周六家长会</p>");
        bulletin("春游通知", "<p>下周春游</p>");
        // The new user marked all older bulletins read, so only the three just seeded are counted.
        assertEquals(3, counts(ann).get("bulletinCount").getAsInt());
        ActivityController<MainActivity> main = openMessageTab(ann);
        BulletinListFragment page = find(main.get(), BulletinListFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.rv_bulletin_list);
        AppRun.settle(1000);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.contains("期末考试安排") && shown.contains("家长会通知"));

        // open the exam bulletin: its detail shows, and it counts as read
        int examRow = shown.indexOf("期末考试安排") >= 0 ? indexOfRow(list, "期末考试安排") : -1;
        list.getChildAt(examRow).performClick();
        Intent next = AppRun.waitForStart(3000);
        assertEquals(BulletinDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is told which bulletin to show by the id extra, which must match the
        // one seeded.
        assertEquals(exam, next.getIntExtra("id", -1));
        BulletinDetailActivity detail = Robolectric.buildActivity(BulletinDetailActivity.class, next).setup().get();
        AppRun.settle(1500);
        assertTrue(AppRun.texts(detail).contains("期末考试安排"));
        // Opening one bulletin marks it read on the server: 3 becomes 2.
        assertEquals(2, counts(ann).get("bulletinCount").getAsInt());

        // remove one (long press, confirm), then mark the rest read
        list.getChildAt(indexOfRow(list, "家长会通知")).performLongClick();
        confirmDialog();
        // The deleted bulletin disappears from the list; read-all then clears what is left, and
        // the tab count hides.
        assertFalse(rows(list).contains("家长会通知"));
        page.getView().findViewById(R.id.tv_read_all).performClick();
        AppRun.settle(1500);
        assertEquals(0, counts(ann).get("bulletinCount").getAsInt());
        assertEquals("", text(find(main.get(), MessageFragment.class).getView(), R.id.tv_bulletin_count));

        // a bulletin that is not there is told as such
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), BulletinDetailActivity.class).putExtra("id", 99999);
        Robolectric.buildActivity(BulletinDetailActivity.class, gone).setup();
        AppRun.settle(1500);
        assertEquals("公告不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the child index among laid-out rows, not the adapter position; the two only coincide
     * because the lists here are short and not scrolled.
     */
    private static int indexOfRow(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> t = new ArrayList<>();
            collect(list.getChildAt(i), t);
            if (t.contains(text)) {
                return i;
            }
        }
        // The failure message lists every row's text, to show what was on screen instead.
        throw new AssertionError(text + " not in " + rows(list));
    }

    private static PrivateMessageFragmentFragment openChat(JsonObject me, JsonObject other) throws Exception {
        signIn(me);
        // The chat screen is opened for the other user by their id extra.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PrivateMessageActivity.class).putExtra("id", id(other));
        PrivateMessageActivity chat = Robolectric.buildActivity(PrivateMessageActivity.class, in).setup().get();
        AppRun.settle(1500);
        return find(chat, PrivateMessageFragmentFragment.class);
    }

    /**
     * Typing and then firing the send editor action mimics the keyboard's send key, which is what
     * triggers sending here.
     */
    private static void send(PrivateMessageFragmentFragment chat, String text) throws InterruptedException {
        EditText input = chat.getView().findViewById(R.id.et_input_message);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.settle(1500);
    }

    @Test
    public void twoUsersChatWithTextAndAPictureAndDeleteAMessage() throws Exception {
        JsonObject ann = user("Ann");
        JsonObject bob = user("Bob");
        PrivateMessageFragmentFragment annChat = openChat(ann, bob);
        // Whitespace only: nothing is sent, so Bob's unread count stays 0.
        send(annChat, "   ");
        assertEquals(0, counts(bob).get("unAttetionChatCount").getAsInt());
        send(annChat, "明天交作文吗？");
        send(annChat, "记得带字典");
        // A small temporary file with a .jpg name is enough to serve as the picked picture.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Tapping the add icon must start the photo picker; its result is delivered by hand below,
        // as the picker would return it.
        AppRun.tap(AppRun.icon(annChat.getView(), R.drawable.add));
        assertEquals(me.iwf.photopicker.PhotoPickerActivity.class.getName(), AppRun.waitForStart(3000).getComponent().getClassName());
        // The request code and the SELECTED_PHOTOS extra are what the chat fragment expects from
        // the picker; the picture is sent as the third message.
        annChat.onActivityResult(233, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        AppRun.settle(2000);
        assertTrue(rows(annChat.getView().findViewById(R.id.rv_message_list)).contains("明天交作文吗？"));
        // Two texts and the picture give Bob three unread messages.
        assertEquals(3, counts(bob).get("unAttetionChatCount").getAsInt());

        // Bob sees Ann among the people he does not follow, with 3 unread, and opens the chat
        signIn(bob);
        PrivateMessageUserListActivity people = Robolectric.buildActivity(PrivateMessageUserListActivity.class).setup().get();
        AppRun.settle(2000);
        AppRun.print(people);
        // Type 1 asks for the conversations with people Bob does not follow; Ann's entry must
        // carry the three unread messages.
        String list = AppRun.post("version3/teacherArticle/getChatMessageListByUserId", "token", token(bob), "type", "1");
        assertTrue(list, list.contains("\"nickname\":\"" + ann.get("nickname").getAsString() + "\"") && list.contains("\"unReadCount\":3"));
        // a finger on Ann's name in the list opens their chat
        layout(people.getWindow().getDecorView());
        View annRow = AppRun.row(people.getWindow().getDecorView(), ann.get("nickname").getAsString());
        // Touches the name view itself, since that is the target the row's handler listens on.
        AppRun.touch(annRow.findViewById(R.id.tv_message_user_name));
        Intent toAnn = AppRun.waitForStart(3000);
        // Compares against null when nothing was started, so the assertion reports a missing start
        // instead of throwing on a null intent.
        assertEquals(PrivateMessageActivity.class.getName(), toAnn == null ? null : toAnn.getComponent().getClassName());
        assertEquals(id(ann), toAnn.getIntExtra("id", -1));
        PrivateMessageFragmentFragment bobChat = openChat(bob, ann);
        List<String> seen = rows(bobChat.getView().findViewById(R.id.rv_message_list));
        assertTrue(seen.toString(), seen.contains("明天交作文吗？") && seen.contains("记得带字典"));
        // Reading the chat clears Bob's unread count on the server.
        assertEquals(0, counts(bob).get("unAttetionChatCount").getAsInt());
        send(bobChat, "要交的");

        // Ann takes back her second message; Bob no longer sees it
        PrivateMessageFragmentFragment again = openChat(ann, bob);
        RecyclerView annList = again.getView().findViewById(R.id.rv_message_list);
        assertTrue(rows(annList).contains("要交的"));
        // The long press goes on the message's content container, which opens the delete
        // confirmation for that message.
        annList.getChildAt(indexOfRow(annList, "记得带字典")).findViewById(R.id.fl_content_container).performLongClick();
        confirmDialog();
        // Checked from Bob's side on the server: the deleted message is gone, the other one
        // remains.
        String left = AppRun.post("version3/teacherArticle/getChatMessageList", "token", token(bob),
                "opertionMemberId", "" + id(ann));
        assertFalse(left, left.contains("记得带字典"));
        assertTrue(left, left.contains("明天交作文吗？"));

        // Bob removes Ann from his conversations with the row's delete button
        signIn(bob);
        PrivateMessageUserListActivity list2 = Robolectric.buildActivity(PrivateMessageUserListActivity.class).setup().get();
        AppRun.settle(2000);
        String annName = ann.get("nickname").getAsString();
        RecyclerView rowsOfOthers = null;
        // The user list holds several fragments, each possibly with its own list; the one showing
        // Ann's name is the conversation list to delete from. If several match, the last one wins.
        for (Fragment f : list2.getSupportFragmentManager().getFragments()) {
            RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(R.id.rv_essay_list);
            if (rv != null && rows(rv).contains(annName)) {
                rowsOfOthers = rv;
            }
        }
        assertNotNull(rowsOfOthers);
        // The delete button removes the conversation from both the list and the server's list for
        // Bob.
        rowsOfOthers.getChildAt(indexOfRow(rowsOfOthers, annName)).findViewById(R.id.btnDelete).performClick();
        AppRun.settle(1500);
        assertFalse(rows(rowsOfOthers).contains(annName));
        String after = AppRun.post("version3/teacherArticle/getChatMessageListByUserId", "token", token(bob), "type", "1");
        assertFalse(after, after.contains(annName));
    }

    @Test
    public void aPushMessageTipsTheTabAndOpensTheScreenItNames() throws Exception {
        JsonObject ann = user("Ann");
        JsonObject bob = user("Bob");
        int exam = bulletin("期末考试安排", "<p>周五考试</p>");
        MainActivity main = openMessageTab(ann).get();
        ((BGABadgeRadioButton) main.findViewById(R.id.rb_news)).hiddenBadge();

        MiPushMessage push = new MiPushMessage();
        Map<String, String> extra = new HashMap<>();
        // Type 5 with a bulletin id: on arrival the tab should re-show its badge and count the
        // bulletin.
        extra.put("type", "5");
        extra.put("id", "" + exam);
        push.setExtra(extra);
        new MiPushReceiver().onReceive(main, new Intent(PushMessageReceiver.ACTION_ARRIVED)
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, push));
        AppRun.settle(1500);
        assertTrue(((BGABadgeRadioButton) main.findViewById(R.id.rb_news)).isShowBadge());
        assertEquals("1", text(find(main, MessageFragment.class).getView(), R.id.tv_bulletin_count));

        // The click action must open a screen for the same push.
        new MiPushReceiver().onReceive(main, new Intent(PushMessageReceiver.ACTION_CLICKED)
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, push));
        Intent opened = AppRun.waitForStart(2000);
        assertNotNull(opened);
        System.out.println("== push type 5 opened " + opened);
        // The click either starts the bulletin detail directly or starts a screen carrying the
        // push in a notice_bundle extra; both routes are accepted, and each is checked for the
        // push's type or id.
        Intent target = opened.hasExtra("notice_bundle") ? null : opened;
        if (target != null) {
            assertEquals(BulletinDetailActivity.class.getName(), target.getComponent().getClassName());
            assertEquals(exam, target.getIntExtra("id", -1));
        } else {
            assertEquals("5", opened.getBundleExtra("notice_bundle").getString("type"));
        }

        // a Flyme notification for a private message opens the chat with its sender
        new FlymePushReceiver().onReceive(main, new Intent(MzPushMessageReceiver.ACTION_NOTIFICATION_CLICKED)
                .putExtra(MzPushMessageReceiver.EXTRA_SELF_DEFINE, "{\"type\":\"7\",\"id\":\"" + id(bob) + "\"}"));
        Intent chat = AppRun.waitForStart(2000);
        assertNotNull(chat);
        System.out.println("== push type 7 opened " + chat);
        // As with the bulletin push, a notice_bundle intent is accepted in place of the chat
        // screen itself.
        if (!chat.hasExtra("notice_bundle")) {
            assertEquals(PrivateMessageActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(id(bob), chat.getIntExtra("id", -1));
        }

        // a push without its type and id is ignored
        new MiPushReceiver().onReceive(main, new Intent(PushMessageReceiver.ACTION_CLICKED)
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, new MiPushMessage()));
        // A push with no type and no id must start nothing, both within the wait and among the
        // intents Robolectric recorded.
        assertEquals(null, AppRun.waitForStart(500));
        assertEquals(shadowOf(main).getNextStartedActivity(), null);
    }

    /** A link in a bulletin opens in the app's web page; a phone link in it places the call. */
    @Test
    public void bulletinLinkOpensTheWebPageAndPhoneLinkCalls() throws Exception {
        signIn(user("Ann"));
        String page = AppRun.backend().baseUrl() + "h5/about.html";
        // The bulletin's HTML has two links: one to a page on the test backend and one to a phone
        // number.
        int id = bulletin("报名须知", "<p><a href=\"" + page + "\">报名页</a> <a href=\"tel:010-12345678\">咨询电话</a></p>");
        // With the call permission granted, a phone link can start a direct call rather than
        // asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        BulletinDetailActivity detail = Robolectric.buildActivity(BulletinDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BulletinDetailActivity.class).putExtra("id", id)).setup().get();
        AppRun.settle(1500);
        android.webkit.WebView content = detail.findViewById(R.id.content_view);
        // Calling the page's WebViewClient directly checks that it claims the link and starts the
        // app's own web page with the address in its url extra.
        assertTrue(shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, page));
        Intent web = AppRun.waitForStart(3000);
        assertEquals(page, web.getStringExtra("url"));
        assertEquals(com.brivator.bican.mvp.ui.activity.web.BCWebViewPageActivity.class.getName(), web.getComponent().getClassName());
        // The phone link is claimed as well and becomes an ACTION_CALL intent carrying the same
        // tel address.
        assertTrue(shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, "tel:010-12345678"));
        Intent call = AppRun.waitForStart(3000);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-12345678", call.getDataString());
    }
}
