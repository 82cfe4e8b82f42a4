/*
 * Drives whole user flows of review invitations, reviews, wallets and the gift screen on
 * Robolectric. Each test seeds users, essays and invitations through AppRun.post and direct edits
 * of the backend store. It then reaches a screen through AppRouter, the Mine tab or an ARouter
 * path, taps views and checks store rows, coin balances, on-screen texts and toasts. The static
 * tel counter gives every registered user a distinct phone number. Every activity controller a
 * test builds through the helpers goes into opened, so closeScreens can tear it down after the
 * test. A user must exist before any essay or invitation, because those calls need the user's
 * token.
 */
package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.ui.activity.mine.ReceivedInvitationActivity;
import com.brivator.bican.mvp.ui.activity.mine.SendReviewInviteActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Review invitations between two users, one who writes and one who reviews: the reviewer's received
 * invitations (accept, refuse) and the writer's sent ones (withdraw), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {
    /**
     * Each call to user takes the next value, so successive registrations get distinct numbers;
     * the first becomes "139" + 10001000, that is 13910001000.
     */
    private static int tel = 1000;

    /**
     * Filled by open, started, fromMine and the tests that build screens themselves; closeScreens
     * walks it after every test.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Closes the screens a test opened, so they leave the event bus as the app's back button would. */
    @org.junit.After
    public void closeScreens() {
        // Controllers are closed in the order they were opened, each moved through pause, stop and
        // destroy, because the lifecycle has to pass through those states in that order.
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /**
     * Used for every tap in the tests: the looper clock moves forward first, the tap happens, then
     * the work the tap posted is run.
     */
    private static void click(View v) {
        // Advancing the main looper clock by 1200 ms before the tap runs any delayed task posted
        // earlier, and keeps successive taps at least that far apart in simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1200));
        v.performClick();
        // Runs the tasks the click posted, such as request callbacks delivered on the main thread,
        // before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Used as the success check for every backend reply; a status other than "000000" fails the
     * test, with the whole reply as the message.
     */
    private static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        // A reply whose data is not an object, such as an array or a JSON null, yields an empty
        // object, so callers that only need the success check can ignore the result.
        return o.get("data").isJsonObject() ? o.get("data").getAsJsonObject() : new JsonObject();
    }

    /** Registers a user (role 1 student, 2 teacher) with a pen name and a coin balance. */
    private static JsonObject user(String nick, int role, int coins) throws Exception {
        // With tel at 1000 this gives 13910001000; the counter then moves to 1001 for the next
        // user.
        String phone = "139" + (10000000 + tel++);
        // The auth code is requested first and then read back from the backend, so registration
        // can pass without any SMS.
        AppRun.post("user/sendAuthCode", "tel", phone);
        String code = AppRun.backend().lastAuthCode(phone);
        // The register reply carries the token and userId that every later call for this user
        // needs.
        JsonObject u = data(AppRun.post("user/register", "tel", phone, "password", "secret1", "authCode", code));
        String token = u.get("token").getAsString();
        // The role passed here, 1 or 2, is the role the tests later rely on, for example for
        // teacher-only labels.
        data(AppRun.post("user/completeBaseInfo", "token", token, "roleType", "" + role, "nickName", nick));
        // The balance is written straight into the store's user row, not earned through any route,
        // so each test starts from an exact coin count.
        AppRun.backend().store.user(u.get("userId").getAsInt()).addProperty("money", coins);
        // Returns a fresh user/get reply, so the object holds the fields as the server reports
        // them after the profile is complete; helpers later read token, userId, nickname and
        // roleType from it.
        return data(AppRun.post("user/get", "token", token));
    }

    /**
     * Saves a draft and returns its articleId; the content is the title with a prefix, so each
     * essay's text is distinct.
     */
    private static int article(JsonObject writer, String title) throws Exception {
        return data(AppRun.post("article/save", "token", writer.get("token").getAsString(), "title", title,
                "content", "正文：" + title)).get("articleId").getAsInt();
    }

    /** The writer invites the reviewer to an essay, giving coins (what DonateGiftActivity posts). */
    private static String invite(JsonObject writer, int articleId, JsonObject reviewer, int coins) throws Exception {
        // Returns the raw reply, not data(...), so callers can either assert success or look for
        // an error text. The list always holds one entry with roleType "1", whatever the
        // reviewer's role. The userId element is written through its JSON form, so it appears as a
        // bare number.
        return AppRun.post("invite/version4/save", "token", writer.get("token").getAsString(), "articleId", "" + articleId,
                "inviteList", "[{\"userId\":" + reviewer.get("userId") + ",\"roleType\":\"1\",\"amount\":" + coins + "}]");
    }

    /**
     * Reads the balance from the store row, not through the app, so it shows what the server has
     * charged or paid.
     */
    private static int worth(JsonObject user) throws Exception {
        return AppRun.backend().store.user(user.get("userId").getAsInt()).get("money").getAsInt();
    }

    /**
     * Takes the first invite row for the article, so it assumes one invitation per essay; with
     * none it throws IndexOutOfBoundsException.
     */
    private static JsonObject inviteRow(int articleId) throws Exception {
        return AppRun.backend().store.rows("invite", r -> r.get("articleId").getAsInt() == articleId).get(0);
    }

    /** Signs the user in as the app's login does and opens a screen the way the Mine tab does. */
    private <T extends Activity> T open(JsonObject user, Runnable route, Class<T> expected) throws Exception {
        // The user JSON from user/get is turned into the app's UserMessage, so the routed screen
        // sees a signed-in user with that token.
        UserSession.setUser(new Gson().fromJson(user, UserMessage.class));
        route.run();
        // Waits up to 5000 ms for the route to start an activity; null means nothing started, and
        // the next assertion reports that.
        Intent next = AppRun.waitForStart(5000);
        assertNotNull("nothing was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The screen is built from the captured intent, so its extras reach it. setup() moves it
        // through create, start and resume until it is visible.
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(expected, next).setup();
        opened.add(c);
        T screen = c.get();
        // Gives the screen's first requests time to answer before the caller reads texts.
        AppRun.settle(1500);
        AppRun.print(screen);
        return screen;
    }

    /** The texts on the screen with its whole list laid out. */
    private static java.util.List<String> texts(Activity a) {
        // Lists are laid out first, because a RecyclerView only creates the rows that fit its
        // size; otherwise AppRun.texts would miss rows below the fold.
        layoutLists(a.getWindow().getDecorView());
        return AppRun.texts(a);
    }

    /**
     * Matches by substring of title_tv, so "春天的故事" also finds a row showing "《春天的故事》". Where
     * several rows match, the first child wins.
     */
    private static View row(Activity a, String title) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Called only for its layout step, so all rows exist as children before the loop.
        texts(a);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((android.widget.TextView) row.findViewById(R.id.title_tv)).getText().toString().contains(title)) {
                return row;
            }
        }
        // Reached when no laid-out row's title contains the text, for example after the row was
        // removed.
        throw new AssertionError("no row " + title);
    }

    /**
     * Covers the reviewer's pending list: accepting pays the reviewer, refusing refunds the
     * writer, and the list and its count update without reopening.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void reviewerAcceptsAndRefusesInvitations() throws Exception {
        JsonObject writer = user("写手甲", 1, 20), reviewer = user("评审乙", 1, 0);
        int spring = article(writer, "春天的故事"), river = article(writer, "家乡的小河");
        data(invite(writer, spring, reviewer, 5));
        data(invite(writer, river, reviewer, 3));
        // Coins leave the writer when inviting, not on acceptance: 20 − 5 − 3 = 12.
        assertEquals(12, worth(writer));

        // the reviewer starts the app and opens the Mine tab's received invitations
        ReceivedInvitationActivity screen = fromMine(reviewer, "Receive invite", ReceivedInvitationActivity.class);
        // "2条" is the pending count heading for the two invitations.
        assertTrue(texts(screen).contains("2条"));
        assertTrue(texts(screen).contains("写手甲"));

        // Pending rows in the received list hide operate_btn1; that button belongs to the writer's
        // withdraw action on the sent list.
        assertTrue(!row(screen, "春天的故事").findViewById(R.id.operate_btn1).isShown());
        // The row is looked up again for each step, because the list can rebind its rows after any
        // reply.
        click(row(screen, "春天的故事").findViewById(R.id.accept_btn));
        AppRun.settle(1500);
        assertEquals(1, inviteRow(spring).get("status").getAsInt());
        // Acceptance pays the reviewer the 5 coins offered with this invitation.
        assertEquals(5, worth(reviewer));
        // One pending invitation is left, so the count drops from 2条 to 1条.
        assertTrue(texts(screen).contains("1条"));

        click(row(screen, "家乡的小河").findViewById(R.id.reject_btn));
        AppRun.settle(1500);
        // Status 2 marks a refusal, as status 1 marks an acceptance.
        assertEquals(2, inviteRow(river).get("status").getAsInt());
        // Refusal returns the 3 coins of that invitation: 12 + 3 = 15.
        assertEquals(15, worth(writer));
        // With no pending invitation left, the empty layout is shown and the "1条" count is gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_none).getVisibility());
        assertTrue(!texts(screen).contains("1条"));

        // "全部" lists every invitation received, handled ones too
        Activity all = follow(AppRun.row(screen.getWindow().getDecorView(), "全部"),
                com.brivator.bican.mvp.ui.activity.mine.AllReceiveInvitationActivity.class);
        // The all screen keeps handled invitations too, and shows titles inside 《》.
        assertTrue(texts(all).toString(), texts(all).containsAll(java.util.Arrays.asList("《春天的故事》", "《家乡的小河》")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void writerWithdrawsASentInvitation() throws Exception {
        // Writer holds 10; after the two invitations below, 10 − 4 − 2 = 4 remain.
        JsonObject writer = user("写手丙", 1, 10), reviewer = user("评审丁", 2, 0), other = user("评审戊", 2, 0);
        int a = article(writer, "秋天的树叶"), b = article(writer, "难忘的一天");
        data(invite(writer, a, reviewer, 4));
        data(invite(writer, b, other, 2));
        // The second reviewer accepts through the same route the app uses, so the writer's list
        // holds one pending and one accepted row.
        data(AppRun.post("invite/handleInvite", "token", other.get("token").getAsString(),
                "inviteId", "" + inviteRow(b).get("inviteId"), "status", "1"));

        // the writer starts the app and opens the Mine tab's sent invitations
        SendReviewInviteActivity screen = fromMine(writer, "Send invite", SendReviewInviteActivity.class);
        // Pending and accepted rows carry the labels 待处理 and 已接受 next to the reviewers' names.
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("评审丁", "评审戊", "待处理", "已接受")));
        View pending = row(screen, "秋天的树叶").findViewById(R.id.operate_btn1);
        assertEquals("撤销邀请", ((android.widget.TextView) pending).getText().toString());
        // A pending row offers only withdrawal and no reject button, while an accepted row offers
        // no withdrawal.
        assertTrue(!row(screen, "秋天的树叶").findViewById(R.id.reject_btn).isShown() && !row(screen, "难忘的一天").findViewById(R.id.operate_btn1).isShown());
        click(pending);
        AppRun.settle(1500);
        // Withdrawal deletes the invite row outright, not just changing its status.
        assertEquals(0, AppRun.backend().store.rows("invite", r -> r.get("articleId").getAsInt() == a).size());
        // The withdrawn 4 coins come back: 4 + 4 = 8; the accepted invitation's 2 coins stay
        // spent.
        assertEquals(8, worth(writer));
        assertTrue(!texts(screen).contains("评审丁"));
    }

    @Test
    public void invitationWithdrawnMeanwhileShowsTheServerMessage() throws Exception {
        // The writer's 5 coins go to the first invitation; the next two carry 0 coins, so the
        // balance suffices.
        JsonObject writer = user("写手己", 1, 5), reviewer = user("评审庚", 2, 0);
        int a = article(writer, "我的老师");
        data(invite(writer, a, reviewer, 5));
        data(invite(writer, article(writer, "小花猫"), reviewer, 0));
        data(invite(writer, article(writer, "大白鹅"), reviewer, 0));
        ReceivedInvitationActivity screen = open(reviewer, AppRouter::openReceiveReviewInvite, ReceivedInvitationActivity.class);
        // Three pending invitations reach the limit, so the limit tip is on screen; the tip's text
        // comes from the app's resources.
        assertTrue("three pending reach the limit", texts(screen).contains(screen.getString(R.string.invite_max_count_tip)));
        // Revoked after the screen loaded, so the row is still displayed while the server no
        // longer has the invitation.
        data(AppRun.post("invite/revocation", "token", writer.get("token").getAsString(),
                "inviteId", "" + inviteRow(a).get("inviteId")));
        click(row(screen, "我的老师").findViewById(R.id.accept_btn));
        AppRun.settle(1500);
        // The server's reply text comes up as the toast.
        assertEquals("邀请不存在", ShadowToast.getTextOfLatestToast());
        // No coins reach the reviewer for an invitation that no longer exists.
        assertEquals(0, worth(reviewer));
    }

    /** Two invitations are withdrawn while the reviewer reads the first page: the empty next page keeps the rows shown, with no empty notice. */
    @Test
    public void invitationsWithdrawnMeanwhileLeaveTheShownRowsOnLoadMore() throws Exception {
        // Both users have 0 coins; each of the eleven invitations offers 0, so none is refused for
        // its price.
        JsonObject writer = user("写手辛", 1, 0), reviewer = user("评审壬", 1, 0);
        int[] essays = new int[11];
        for (int i = 0; i < essays.length; i++) {
            essays[i] = article(writer, "习作" + i);
            data(invite(writer, essays[i], reviewer, 0));
        }
        ReceivedInvitationActivity screen = open(reviewer, AppRouter::openReceiveReviewInvite, ReceivedInvitationActivity.class);
        // The first two essays' invitations are revoked after the first page is on screen, so the
        // server's list shrinks under the screen's paging.
        for (int i = 0; i < 2; i++) {
            data(AppRun.post("invite/revocation", "token", writer.get("token").getAsString(),
                    "inviteId", "" + inviteRow(essays[i]).get("inviteId")));
        }
        // Calls the paging callback directly, without scrolling, so exactly one next-page request
        // is made.
        screen.onLoadMore();
        AppRun.settle(1500);
        // "习作10", the last essay created, must still be among the texts, so the shown rows survive
        // the short or empty page.
        assertTrue(texts(screen).toString(), texts(screen).toString().contains("习作10"));
        // The empty notice stays hidden while rows are shown.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_none).getVisibility());
    }

    @Test
    public void guestIsSentToSignIn() throws Exception {
        // With no signed-in user, the same route must lead to the sign-in screen.
        UserSession.clearUser();
        AppRouter.openReceiveReviewInvite();
        Intent next = AppRun.waitForStart(3000);
        assertNotNull("nothing was started", next);
        assertEquals(com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity.class.getName(),
                next.getComponent().getClassName());
    }

    /** Lays out every list on the screen in full, so that all its rows exist. */
    private static void layoutLists(View v) {
        // An exact 1000×4000 px measure and layout makes the list create rows for up to 4000 px of
        // content; rows beyond that are still not created.
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            // The recursion stops at a list, so a list nested inside a row is not laid out by this
            // call.
            v.layout(0, 0, 1000, 4000);
        } else if (v instanceof android.view.ViewGroup) {
            // Any other group is searched child by child for lists.
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                layoutLists(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The first view with this id under root that is inside a laid-out list row. */
    private static View find(Activity a, int id) {
        // The decor view is the root, so the search covers the whole window, dialogs excepted.
        View root = a.getWindow().getDecorView();
        layoutLists(root);
        // findViewById searches depth first and returns the first match, so with an id repeated in
        // each row this is the first row's view.
        View v = root.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        return v;
    }

    /**
     * Taps the view and expects exactly this activity to be started by it.
     */
    private <T extends Activity> T follow(View button, Class<T> expected) throws Exception {
        click(button);
        return started(expected);
    }

    /**
     * Same checks and build as open, but with no sign-in and no route; the caller has already
     * caused the start.
     */
    private <T extends Activity> T started(Class<T> expected) throws Exception {
        Intent next = AppRun.waitForStart(5000);
        assertNotNull("nothing was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(expected, next).setup();
        opened.add(c);
        AppRun.settle(1500);
        AppRun.print(c.get());
        // The controller stays in opened, so closeScreens destroys the screen after the test.
        return c.get();
    }

    /**
     * Sets text directly without key events, then idles the looper so work posted in response runs
     * before the next step.
     */
    private static void type(Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first conclusion row for the essay, or null when the reviewer has saved none;
     * tests use null to show that a failed submit stored nothing.
     */
    private static JsonObject conclusion(int articleId) throws Exception {
        java.util.List<JsonObject> c = AppRun.backend().store.rows("conclusion", r -> r.get("articleId").getAsInt() == articleId);
        return c.isEmpty() ? null : c.get(0);
    }

    /**
     * A writer's essay (its content as the writing screen posts it) that the reviewer has been invited
     * to, with all the writer's coins, and has accepted.
     */
    private static int acceptedInvitation(JsonObject writer, JsonObject reviewer, String title) throws Exception {
        // The content is stored as HTML, status 1 with bigTypeId 1, which the review list later
        // shows as 自由写.
        int a = data(AppRun.post("article/save", "token", writer.get("token").getAsString(), "title", title,
                "content", "<p dir=\"ltr\">那年春天，我和爷爷在河边种下一棵小树。</p>", "status", "1", "bigTypeId", "1")).get("articleId").getAsInt();
        // The invitation offers the writer's whole balance, so the writer ends at 0; with 2 coins
        // the reviewer's row reads "评阅可得:\t2文币".
        data(invite(writer, a, reviewer, worth(writer)));
        // The reviewer accepts through the API, so the essay is already on the reviewer's review
        // list.
        data(AppRun.post("invite/handleInvite", "token", reviewer.get("token").getAsString(),
                "inviteId", "" + inviteRow(a).get("inviteId"), "status", "1"));
        return a;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void reviewerReviewsAnEssayAndRecommendsIt() throws Exception {
        JsonObject writer = user("写手癸", 1, 2), reviewer = user("评审子", 1, 0);
        int a = acceptedInvitation(writer, reviewer, "小树长大了");

        Activity list = open(reviewer, AppRouter::openReviewList,
                com.brivator.bican.mvp.ui.activity.review.ReviewListActivity.class);
        // The list may show the title with or without 《》, so both forms are accepted.
        assertTrue(texts(list).contains("《小树长大了》") || texts(list).contains("小树长大了"));
        View pending = row(list, "小树长大了");
        // The row shows the essay text without its <p> tag.
        assertEquals("那年春天，我和爷爷在河边种下一棵小树。", ((android.widget.TextView) pending.findViewById(R.id.content_tv)).getText().toString());
        // The offered 2 coins, the writer's whole balance, appear with a tab after the colon.
        assertEquals("评阅可得:\t2文币", ((android.widget.TextView) pending.findViewById(R.id.flower_tv)).getText().toString());
        assertEquals("自由写", ((android.widget.TextView) pending.findViewById(R.id.type_tv)).getText().toString());
        Activity review = follow(find(list, R.id.review_btn),
                com.brivator.bican.mvp.ui.activity.review.ReviewCompositionActivity.class);
        // The essay's title is shown on the review screen, while tv_name_content is hidden.
        assertTrue(AppRun.texts(review).contains("小树长大了") && !review.findViewById(R.id.tv_name_content).isShown());

        // Completing the review with no score is refused with a toast, and no conclusion is
        // stored.
        click(AppRun.row(review.getWindow().getDecorView(), "Complete review"));
        AppRun.settle(500);
        assertEquals("请给文章评分", ShadowToast.getTextOfLatestToast());
        assertEquals(null, conclusion(a));

        // The suggestion field lies below the essay, so it is scrolled to before typing.
        AppRun.reach(review.findViewById(R.id.et_suggestion_input)); // below the essay, scrolled to
        type(review, R.id.et_suggestion_input, "结构清晰，语言生动，结尾可以再点题。");
        AppRun.reach(review.findViewById(R.id.et_all_score));
        type(review, R.id.et_all_score, "52");
        // Waits 1100 ms of real time, besides the simulated time click advances, before the same
        // button is tapped a second time.
        Thread.sleep(1100);
        click(AppRun.reach(AppRun.row(review.getWindow().getDecorView(), "Complete review")));
        AppRun.settle(1500);
        // The typed score 52 is stored as the conclusion's fraction.
        assertEquals(52, conclusion(a).get("fraction").getAsInt());
        // Completing the review moves the invitation to status 4.
        assertEquals(4, inviteRow(a).get("status").getAsInt());
        // The writer's view of the essay includes the suggestion the reviewer typed.
        String seen = AppRun.post("article/version4/get", "token", writer.get("token").getAsString(), "articleId", "" + a);
        assertTrue(seen, seen.contains("结构清晰，语言生动"));

        // After the review is saved, the recommend tip screen is started.
        Intent next = AppRun.waitForStart(3000);
        assertEquals(com.brivator.bican.mvp.ui.activity.review.ReviewRecommandTipActivity.class.getName(),
                next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<?> tip = Robolectric.buildActivity(
                com.brivator.bican.mvp.ui.activity.review.ReviewRecommandTipActivity.class, next).setup();
        opened.add(tip);
        // Tapping Recommend marks the essay recommended, and the tip screen closes itself.
        click(AppRun.row(((Activity) tip.get()).getWindow().getDecorView(), "Recommend article"));
        AppRun.settle(1500);
        assertEquals(1, AppRun.backend().store.row("article", a).get("isRecommend").getAsInt());
        assertTrue(((Activity) tip.get()).isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void writerGradesTheReview() throws Exception {
        JsonObject writer = user("写手丑", 1, 0), reviewer = user("评审寅", 2, 0);
        // Giving the reviewer a first name makes teacher labels such as "评审寅(苏老师)" appear.
        AppRun.backend().store.user(reviewer.get("userId").getAsInt()).addProperty("firstName", "苏");
        int a = acceptedInvitation(writer, reviewer, "我的妈妈");
        String rt = reviewer.get("token").getAsString();
        // Marks "春天" in the essay "那年春天，…": index 0 is 那 and 1 is 年, so 春 is 2 and 天 is 3, and the
        // range 2 to 4 ends just past 天.
        data(AppRun.post("annotation/save", "token", rt, "articleId", "" + a, "sourceTxt", "春天", "content", "点出了季节",
                "startTxt", "2", "endTxt", "4", "status", "1"));
        // basicLevel and developLevel are comma-joined choices; the mark screen later shows them
        // as they are.
        data(AppRun.post("conclusion/version4/saveConclusion", "token", rt, "articleId", "" + a, "fraction", "90",
                "status", "1", "proposal", "感情真挚", "basicLevel", "切合题意,中心明确", "developLevel", "较深刻,有新意"));
        // Completes the invitation, so the writer's list shows the finished review with its score.
        data(AppRun.post("invite/complete", "token", rt, "inviteId", "" + inviteRow(a).get("inviteId"), "articleId", "" + a));

        Activity list = open(writer, AppRouter::openReviewList,
                com.brivator.bican.mvp.ui.activity.review.ReviewListActivity.class);
        // Score 90 from the saved conclusion, shown after the reviewer's name and teacher label.
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("评审寅(苏老师)评分：90", "自由写")));
        // The writer has not graded yet, so the list's rating bar is hidden.
        assertTrue(!find(list, R.id.ratingBar).isShown());
        // The detail screen asks the writer to tap the stars.
        Activity unrated = follow(AppRun.row(list.getWindow().getDecorView(), "我的妈妈"), com.brivator.bican.mvp.ui.activity.CompositionDetailActivity.class);
        java.util.List<String> shown = texts(unrated);
        assertTrue(shown.toString(), shown.contains("Tap the stars to rate this review"));
        // The list's mark button also starts the mark screen; the screen it opens is not used
        // further.
        follow(find(list, R.id.mark_btn), com.brivator.bican.mvp.ui.activity.review.MarkForReviewActivity.class);
        RecyclerView rows = unrated.findViewById(R.id.rv_composition_detail);
        rows.requestLayout(); // laid out at the screen's size again, and swiped to its end, where the review stands
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppRun.settle(300);
        // Touching the rating bar on the detail screen starts the mark screen again; started picks
        // up that start.
        AppRun.touch(AppRun.reach(rows.findViewById(R.id.ratingBar)));
        Activity mark = started(com.brivator.bican.mvp.ui.activity.review.MarkForReviewActivity.class);
        // The mark screen lists the basic and develop levels saved with the conclusion.
        assertTrue(AppRun.texts(mark).toString(), AppRun.texts(mark).containsAll(java.util.Arrays.asList("切合题意,中心明确", "较深刻,有新意")));
        click(mark.findViewById(R.id.submit_btn));
        AppRun.settle(1000);
        // Submitting without stars is refused with this toast.
        assertEquals("请给评阅打分", ShadowToast.getTextOfLatestToast());

        ((android.widget.RatingBar) mark.findViewById(R.id.ratingBar)).setRating(4);
        // Stars set to 4 together with written feedback make the submit succeed.
        type(mark, R.id.feedback_tv, "评得很认真，谢谢！");
        click(mark.findViewById(R.id.submit_btn));
        AppRun.settle(1000);
        // The stars are stored as grade and the text as opinion on the same conclusion row.
        assertEquals(4, conclusion(a).get("grade").getAsInt());
        assertEquals("评得很认真，谢谢！", conclusion(a).get("opinion").getAsString());
        // The list is laid out again so its row for the essay exists before the tap.
        texts(list);
        Activity page = follow(AppRun.row(list.getWindow().getDecorView(), "我的妈妈"), com.brivator.bican.mvp.ui.activity.CompositionDetailActivity.class);
        shown = texts(page);
        // The labels are built from the app's own format strings with the reviewer's nickname and
        // first name.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(page.getString(R.string.teacher_conclusion_label,
                "评审寅", "苏"), page.getString(R.string.do_grade_to_reviewer, "苏老师"))));
        assertTrue(!shown.contains("Tap the stars to rate this review"));
        // The detail screen now shows the 4 stars given, and no prompt.
        assertEquals(4f, ((android.widget.RatingBar) find(page, R.id.ratingBar)).getRating(), 0f);
        android.widget.TextView essay = page.findViewById(R.id.tv_composition_content).findViewById(R.id.tv_content);
        AppRun.settle(300);
        // The offset is looked up in the displayed text, so it holds even if the display differs
        // from the stored essay.
        int at = essay.getText().toString().indexOf("春天");
        ((android.text.Spanned) essay.getText()).getSpans(at, at + 2, android.text.style.ClickableSpan.class)[0].onClick(essay);
        // Tapping the marked words opens a popup window with the teacher's note.
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull("a teacher's note", findRow(popup, "评审寅 (苏老师) 批注:"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void classTeacherSeesTheOtherReviewsWhileReviewing() throws Exception {
        // Only the teacher and the writer become class members; the third user reviews from
        // outside the class.
        JsonObject writer = user("写手卯", 1, 0), teacher = user("老师辰", 2, 0), other = user("评审巳", 1, 0);
        JsonObject cls = new JsonObject();
        cls.addProperty("className", "三年二班");
        // Builds the class and its members the same way classOf does, without a school.
        int classId = AppRun.backend().store.add("class", cls).get("classId").getAsInt();
        // Each member row copies userId and roleType from the user object.
        for (JsonObject[] m : new JsonObject[][]{{teacher}, {writer}}) {
            JsonObject row = new JsonObject();
            row.addProperty("classId", classId);
            row.add("userId", m[0].get("userId"));
            row.add("roleType", m[0].get("roleType"));
            AppRun.backend().store.add("classMember", row);
        }
        // The writer has 0 coins, so the accepted invitation offers 0.
        int a = acceptedInvitation(writer, teacher, "校园的早晨");
        // A second review by a non-member, with fraction 48 and proposal 描写细致, is what the teacher
        // should be able to read.
        data(AppRun.post("conclusion/version4/saveConclusion", "token", other.get("token").getAsString(), "articleId", "" + a,
                "fraction", "48", "status", "1", "proposal", "描写细致"));

        String inviteId = "" + inviteRow(a).get("inviteId");
        Activity review = open(teacher, () -> AppRouter.openReviewComposition(inviteId, "" + a),
                com.brivator.bican.mvp.ui.activity.review.ReviewCompositionActivity.class);
        // For the class teacher, the general comment entry on the review screen is visible.
        assertEquals(View.VISIBLE, review.findViewById(R.id.tv_general_comment).getVisibility());
        Activity general = follow(AppRun.reach(AppRun.row(review.getWindow().getDecorView(), "General comment")),
                com.brivator.bican.mvp.ui.activity.review.ReviewGeneralCommentActivity.class);
        // The general comment screen lists the other reviewer's proposal.
        assertTrue(texts(general).toString(), texts(general).toString().contains("描写细致"));
    }

    /** Puts the teacher and the students in one class of the teacher's school. */
    private static void classOf(JsonObject... members) throws Exception {
        // Each call creates a new class row, so two calls put their members in different classes.
        JsonObject cls = new JsonObject();
        cls.addProperty("className", "三年二班");
        int classId = AppRun.backend().store.add("class", cls).get("classId").getAsInt();
        for (JsonObject m : members) {
            JsonObject row = new JsonObject();
            row.addProperty("classId", classId);
            row.add("userId", m.get("userId"));
            row.add("roleType", m.get("roleType"));
            // roleType is copied from the user object, so teacher and student rows keep the roles
            // set at registration.
            AppRun.backend().store.add("classMember", row);
        }
    }

    /**
     * Reads the status of the essay's first invitation: 0 pending, 1 accepted, 2 refused in these
     * tests.
     */
    private static int status(int articleId) throws Exception {
        return inviteRow(articleId).get("status").getAsInt();
    }

    @Test
    public void teacherHandlesInvitationsFromStudentsInAndOutOfClass() throws Exception {
        // Teacher 0 coins; classmate and outsider 10 each.
        JsonObject teacher = user("老师甲", 2, 0), mate = user("学生乙", 1, 10), stranger = user("学生丙", 1, 10);
        classOf(teacher, mate);
        // Both outside essays belong to the stranger, who is not in the teacher's class.
        int home = article(mate, "我的家乡"), trip = article(stranger, "春游"), rain = article(stranger, "雨后");
        data(invite(mate, home, teacher, 4));
        data(invite(stranger, trip, teacher, 2));
        // The stranger is now at 10 − 2 − 3 = 5 and the classmate at 10 − 4 = 6.
        data(invite(stranger, rain, teacher, 3));
        // Nine more zero-coin invitations from the classmate make ten in the class tab, against
        // two outside.
        for (int i = 0; i < 9; i++) data(invite(mate, article(mate, "日记" + i), teacher, 0));

        // the teacher starts the app and opens the Mine tab's invitations
        com.brivator.bican.mvp.ui.activity.mine.TReceivedInvitationActivity screen =
                fromMine(teacher, "Invite", com.brivator.bican.mvp.ui.activity.mine.TReceivedInvitationActivity.class);
        // first tab: students outside the teacher's classes; the classmate's essay is on the second
        java.util.List<String> first = new java.util.ArrayList<>();
        // Lays out the lists before reading the first tab's list on its own.
        texts(screen);
        // findViewById returns the first recyclerView, which is the first tab's list here, so only
        // that tab's texts are collected.
        collectTexts(screen.findViewById(R.id.recyclerView), first);
        assertTrue(first.toString(), first.containsAll(java.util.Arrays.asList("学生丙", "《春游》", "《雨后》")));
        // The counts read 2条 and 10条, and the pending total brings up the limit tip.
        assertTrue(first.toString(), !first.contains("学生乙") && texts(screen).containsAll(java.util.Arrays.asList("2条", "10条", screen.getString(R.string.invite_max_count_tip))));

        click(row(screen, "春游").findViewById(R.id.accept_btn));
        AppRun.settle(1500);
        assertEquals(1, status(trip));
        // The teacher receives the 2 coins offered for 春游.
        assertEquals(2, worth(teacher));
        // The classmate's invitation on the other tab stays pending.
        assertEquals(0, status(home));

        // refuse the rest of the first tab at once: multi-select, select all, refuse
        assertTrue(!screen.findViewById(R.id.cb_all_select).isShown());
        // The multi-select icon is found by its drawable.
        click(AppRun.icon(screen.getWindow().getDecorView(), R.drawable.placeholder_multi_select));
        // In select mode the tab indicator and each row's own reject button are hidden.
        assertTrue(!screen.findViewById(R.id.indicator_view).isShown() && !row(screen, "雨后").findViewById(R.id.reject_btn).isShown());
        assertTrue("全部 goes in select mode", !texts(screen).contains("全部"));
        // Select all applies to the first tab only; the classmate's invitation stays pending.
        click(screen.findViewById(R.id.cb_all_select));
        // The bar's reject button sits beside the select-all box, in the same parent.
        click(((View) screen.findViewById(R.id.cb_all_select).getParent()).findViewById(R.id.reject_btn));
        AppRun.settle(1500);
        assertEquals(2, status(rain));
        // The refused 3 coins return to the stranger: 3 + (10 − 2 − 3) = 8.
        assertEquals(3 + 10 - 2 - 3, worth(stranger));
        assertEquals(0, status(home));
        // the classmate's one, named twice, pays once
        String id = inviteRow(home).get("inviteId").getAsString();
        data(AppRun.post("invite/receiveByIds", "token", teacher.get("token").getAsString(), "invitedIds", id + "," + id, "type", "0"));
        // 2 from 春游 plus 4 from this invitation.
        assertEquals(2 + 4, worth(teacher));
        // The 全部 entry is back after leaving select mode and opens the all screen.
        follow(AppRun.row(screen.getWindow().getDecorView(), "全部"), com.brivator.bican.mvp.ui.activity.mine.AllReceiveInvitationActivity.class);
    }

    @Test
    public void acceptingManyAtOnceNeedsPendingInvitations() throws Exception {
        // The student pays 5 + 3, all 8 coins.
        JsonObject teacher = user("老师丁", 2, 0), student = user("学生戊", 1, 8);
        int a = article(student, "落叶"), b = article(student, "初雪");
        data(invite(student, a, teacher, 5));
        data(invite(student, b, teacher, 3));
        Activity screen = open(teacher, AppRouter::openTeacherReceiveInvite,
                com.brivator.bican.mvp.ui.activity.mine.TReceivedInvitationActivity.class);
        // meanwhile the teacher refuses one on another device
        data(AppRun.post("invite/handleInvite", "token", teacher.get("token").getAsString(),
                "inviteId", "" + inviteRow(b).get("inviteId"), "status", "2"));

        click(AppRun.icon(screen.getWindow().getDecorView(), R.drawable.placeholder_multi_select));
        // Both rows are selected, including the one already refused on the server.
        click(screen.findViewById(R.id.cb_all_select));
        // the accept button of the first tab's bar, below its list (whose rows have their own)
        android.view.ViewGroup bar = (android.view.ViewGroup) screen.findViewById(R.id.cb_all_select).getParent();
        View acceptAll = null;
        // Keeps the last child of the bar with the accept id, the bar's own button, not a row's.
        for (int i = 0; i < bar.getChildCount(); i++) {
            acceptAll = bar.getChildAt(i).getId() == R.id.accept_btn ? bar.getChildAt(i) : acceptAll;
        }
        click(acceptAll);
        AppRun.settle(1500);
        // The server refuses the whole batch because one entry is no longer pending.
        assertEquals("邀请不存在或已处理", ShadowToast.getTextOfLatestToast());
        assertEquals(0, status(a));
        // No coins move when the batch is refused: the other invitation stays 0 and the teacher
        // stays at 0.
        assertEquals(0, worth(teacher));

        // the handled one taken out of the choice by a tap on its box, the rest is accepted at once
        AppRun.touch(row(screen, "初雪").findViewById(R.id.cb_select));
        click(acceptAll);
        AppRun.settle(1500);
        assertEquals(1, status(a));
        // The teacher receives the 5 coins of the remaining invitation.
        assertEquals(5, worth(teacher));
        // The refused invitation's 3 coins were returned earlier: 8 − 5 − 3 + 3 = 3.
        assertEquals(3, worth(student));
    }

    /** The first row of the dialog's lists showing this text. */
    private static void pick(String text) throws Exception {
        // Only the latest dialog is searched, so the picker must be the last one shown.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View row = findRow(d.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        // The whole row is clicked, not its text, and the page is then given 800 ms to load.
        row.performClick();
        AppRun.settle(800);
    }

    /**
     * A row matches only when one of its TextViews has exactly this text. Inside a list, rows are
     * checked and not searched further, so a list nested in a row is not searched.
     */
    private static View findRow(View v, String text) {
        // Lays out lists at every step of the recursion, so rows exist before they are read.
        layoutLists(v);
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                java.util.List<String> t = new java.util.ArrayList<>();
                collectTexts(list.getChildAt(i), t);
                if (t.contains(text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = findRow(((android.view.ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        // null when no row anywhere under the view shows the text.
        return null;
    }

    /**
     * Collects the texts depth first, in child order, including views that are hidden or scrolled
     * off, since visibility is not checked.
     */
    private static void collectTexts(View v, java.util.List<String> out) {
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A city, a school in it and a class of that school, as the area, school and class pickers list them; returns the class id. */
    private static int school() throws Exception {
        // Builds the chain city, school, class, each linked by the id the store returns for the
        // row before it.
        JsonObject city = new JsonObject();
        city.addProperty("cityName", "杭州市");
        city.addProperty("provinceId", 33);
        city.addProperty("provinceName", "浙江省");
        int cityId = AppRun.backend().store.add("city", city).get("cityId").getAsInt();
        JsonObject school = new JsonObject();
        school.addProperty("schoolName", "西湖小学");
        school.addProperty("cityId", cityId);
        int schoolId = AppRun.backend().store.add("school", school).get("schoolId").getAsInt();
        JsonObject cls = new JsonObject();
        cls.addProperty("className", "三年二班");
        cls.addProperty("gradeName", "三年级");
        cls.addProperty("schoolId", schoolId);
        // Returns only the class id; the school and city are reached through it.
        return AppRun.backend().store.add("class", cls).get("classId").getAsInt();
    }

    @Test
    public void writerFindsAReviewerByAreaAndSchool() throws Exception {
        // Only the first teacher joins the class below; the other teacher belongs to no school.
        int cls = school();
        JsonObject here = user("西湖老师", 2, 0), elsewhere = user("别校老师", 2, 0);
        // Joining the class places that teacher at the school, which the reviewer search filters
        // on.
        data(AppRun.post("user/completeClassInfo", "token", here.get("token").getAsString(), "classIds", "" + cls));
        JsonObject writer = user("写手午", 1, 0);
        int a = article(writer, "西湖的早晨");
        // The condition search is opened by its path with the essay's id as an extra, since the
        // test uses no AppRouter method for it.
        Activity screen = open(writer, () -> com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/invite/searchCondition").withInt("articleId", a).navigation(),
                com.brivator.bican.mvp.ui.activity.invite.ConditionSearchReviewerActivity.class);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("Find teacher", "Find student")));

        // nothing chosen yet: the area comes first, for the search and for the school picker
        click(screen.findViewById(R.id.tv_right));
        assertEquals("Please select area", ShadowToast.getTextOfLatestToast());
        click(find(screen, R.id.select_school_btn));
        // The school picker also needs an area before it opens.
        assertEquals("Please select area", ShadowToast.getTextOfLatestToast());
        // Cleared so that a later check cannot pass on an older toast.
        ShadowToast.reset();

        click(find(screen, R.id.select_area_btn));
        AppRun.settle(1500);
        // The area picker lists provinces first, then that province's cities.
        pick("浙江省");
        pick("杭州市");
        // After both picks the area reads province-city.
        assertTrue(texts(screen).toString(), texts(screen).contains("浙江省-杭州市"));
        click(screen.findViewById(R.id.tv_right));
        // With the area set, the search now asks for the school.
        assertEquals("Please select school", ShadowToast.getTextOfLatestToast());

        click(find(screen, R.id.select_school_btn));
        AppRun.settle(1500);
        pick("西湖小学");
        assertTrue(texts(screen).contains("西湖小学"));
        // Cleared so that a null toast below proves the full choice raised none.
        ShadowToast.reset();
        click(screen.findViewById(R.id.tv_right));
        // A full choice passes the checks without any toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        Intent next = AppRun.waitForStart(3000);
        // The search screen is checked when an activity was started, or when its class exists in
        // the build; if neither holds, this part is skipped.
        if (next != null || builtClass("com.brivator.bican.mvp.ui.activity.write.SearchReviewerActivity")) {
            assertNotNull("the search was not opened", next);
            // The essay id travels with the search so the invitation can be made for it.
            assertEquals(a, next.getIntExtra("articleId", 0));
            // The search carries roleType 3 for the teacher search.
            assertEquals(3, next.getIntExtra("roleType", 0));
            // the search lists the teachers of that school alone, with their reviews and invitations
            org.robolectric.android.controller.ActivityController<?> found = Robolectric.buildActivity(
                    com.brivator.bican.mvp.ui.activity.write.SearchReviewerActivity.class, next).setup();
            opened.add(found);
            AppRun.settle(1500);
            java.util.List<String> shown = texts(found.get());
            // Only the teacher of the chosen school is listed, with zero reviews and zero
            // invitations.
            assertTrue(shown.toString(), shown.contains("西湖老师") && shown.contains("好评率 0评阅 · 0受邀") && !shown.contains("别校老师"));
        }
    }

    /**
     * Class.forName also initializes the class; false only when it cannot be found.
     */
    private static boolean builtClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Gives the user count gifts of a kind worth value coins each. */
    private static void gift(JsonObject user, String name, int value, int count) throws Exception {
        // the gift kind as an administrator sets it up
        int id = data(AppRun.post("_debug/seed/flower", "name", name, "unit", "个", "currency", "" + value)).get("flowerId").getAsInt();
        // The user's holding is written straight to the store as count pieces of the new kind.
        JsonObject own = new JsonObject();
        own.add("userId", user.get("userId"));
        own.addProperty("flowerId", id);
        own.addProperty("own", count);
        AppRun.backend().store.add("userFlower", own);
    }

    /** Clicks the view showing this text in the latest dialog. */
    private static void clickInDialog(String text) throws Exception {
        // Only the latest dialog is searched for the text.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View v = withText(d.getWindow().getDecorView(), text);
        assertNotNull("no " + text, v);
        // The exact TextView is clicked, then 1500 ms pass for the reply.
        v.performClick();
        AppRun.settle(1500);
    }

    /**
     * Checks the view itself first, then its children depth first; the match is on the exact text,
     * not a substring.
     */
    private static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * The unchecked cast lets callers take the wallet as whatever Activity type they declare.
     */
    private <T extends Activity> T wallet(JsonObject user) throws Exception {
        @SuppressWarnings("unchecked")
        T w = (T) fromMine(user, "Wallet", com.brivator.bican.mvp.ui.activity.mine.wallet.MyWalletActivity.class);
        return w;
    }

    /** The user starts the app, opens the Mine tab and taps the entry with this label, scrolled to. */
    private <T extends Activity> T fromMine(JsonObject user, String label, Class<T> expected) throws Exception {
        // The user is signed in before MainActivity is built, so the Mine tab shows that user's
        // entries.
        UserSession.setUser(new Gson().fromJson(user, UserMessage.class));
        org.robolectric.android.controller.ActivityController<com.brivator.bican.mvp.ui.activity.MainActivity> main =
                Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.MainActivity.class).setup();
        opened.add(main);
        // rb_mine is the Mine tab button on the main screen.
        click(main.get().findViewById(R.id.rb_mine));
        AppRun.settle(1500);
        // The entry is found by its label and scrolled to before the tap, then the expected screen
        // must start.
        return follow(AppRun.reach(AppRun.row(main.get().getWindow().getDecorView(), label)), expected);
    }

    @Test
    public void reviewerConvertsGiftsToCoins() throws Exception {
        // Balance 5 coins.
        JsonObject u = user("评审申", 1, 5);
        gift(u, "鲜花", 2, 3);
        // Gifts: three 鲜花 worth 2 each and one 奖杯 worth 10, 3 × 2 + 10 = 16 in all.
        gift(u, "奖杯", 10, 1);
        Activity w = wallet(u);
        // The wallet shows the balance 5 and the total gift value 16.
        assertTrue(texts(w).toString(), texts(w).containsAll(java.util.Arrays.asList("5", "礼物总价值: 16文币", "鲜花", "奖杯")));

        Activity convert = follow(w.findViewById(R.id.tvConvertCoin),
                com.brivator.bican.mvp.ui.activity.mine.wallet.ConvertCoinActivity.class);
        assertTrue(texts(convert).toString(), texts(convert).contains("合计: 16文币"));
        // One minus tap removes a piece worth 2: 16 − 2 = 14.
        click(AppRun.icon(convert.getWindow().getDecorView(), R.drawable.placeholder_sub));
        assertTrue(texts(convert).toString(), texts(convert).contains("合计: 14文币"));
        // One plus tap puts it back: 14 + 2 = 16.
        click(AppRun.icon(convert.getWindow().getDecorView(), R.drawable.add));
        assertTrue(texts(convert).toString(), texts(convert).contains("合计: 16文币"));
        click(convert.findViewById(R.id.tvConvert));
        AppRun.settle(1000);
        // The conversion is confirmed in a dialog.
        clickInDialog("兑换");
        // All gifts become coins: 5 + 16 = 21.
        assertEquals(21, worth(u));
        // No gift value is left after the conversion.
        assertEquals(0, WalletRoutesView.value(u));
        // The convert screen closes, and the wallet behind it shows 21 once the new balance has
        // loaded.
        assertTrue(convert.isFinishing());
        AppRun.settle(1000);
        assertTrue(texts(w).toString(), texts(w).contains("21"));
    }

    /** What the wallet reports as the value of the user's gifts. */
    private static final class WalletRoutesView {
        /**
         * Reads the worth field of the user's property info, the same figure the wallet shows as
         * the value of the gifts.
         */
        static int value(JsonObject u) throws Exception {
            return data(AppRun.post("user/propertyInfo", "token", u.get("token").getAsString())).get("worth").getAsInt();
        }
    }

    @Test
    public void walletWithoutGiftsHasNothingToConvertAndGiftsSpentMeanwhileAreRefused() throws Exception {
        JsonObject u = user("评审酉", 1, 0);
        Activity w = wallet(u);
        // With no gifts, the empty layout is shown in place of the gift list.
        assertEquals(View.VISIBLE, w.findViewById(R.id.layout_none).getVisibility());
        assertTrue("no gift list", !w.findViewById(R.id.recyclerView).isShown());
        click(w.findViewById(R.id.tvConvertCoin));
        // Converting with no gifts is refused with a toast.
        assertEquals("Tip no gift convert", ShadowToast.getTextOfLatestToast());

        JsonObject v = user("评审戌", 1, 0);
        // Three 鲜花 worth 2 each, 6 coins of gifts.
        gift(v, "鲜花", 2, 3);
        // The newest kind's id is taken as the number of flower rows, which holds when the store
        // numbers those rows from 1 in order.
        int id = AppRun.backend().store.rows("flower", f -> true).size();
        Activity convert = follow(wallet(v).findViewById(R.id.tvConvertCoin),
                com.brivator.bican.mvp.ui.activity.mine.wallet.ConvertCoinActivity.class);
        // meanwhile one of the three is converted on another device
        data(AppRun.post("user/giftToMoney", "token", v.get("token").getAsString(), "amount", "2",
                "flowerList", "[{\"flowerId\":" + id + ",\"count\":1}]"));
        click(convert.findViewById(R.id.tvConvert));
        AppRun.settle(1000);
        clickInDialog("兑换");
        // The screen's request for three pieces is refused, so the balance stays at 2.
        assertEquals("礼物数量不足", ShadowToast.getTextOfLatestToast());
        assertEquals(2, worth(v));
        // On failure the convert screen stays open.
        assertTrue(!convert.isFinishing());
        // the two left, listed twice, are refused as more than the user has
        assertTrue(AppRun.post("user/giftToMoney", "token", v.get("token").getAsString(), "amount", "8", "flowerList",
                "[{\"flowerId\":" + id + ",\"count\":2},{\"flowerId\":" + id + ",\"count\":2}]").contains("礼物数量不足"));
        assertEquals(2, worth(v));
        // Two pieces of value 2 remain: 2 × 2 = 4.
        assertEquals(4, WalletRoutesView.value(v));
    }

    @Test
    public void rechargeStaysUnpaid() throws Exception {
        // Balance 3 coins, which must not change when payment fails.
        JsonObject u = user("写手亥", 1, 3);
        Activity w = wallet(u);
        Activity recharge = follow(w.findViewById(R.id.btnRecharge),
                com.brivator.bican.mvp.ui.activity.mine.wallet.RechargeActivity.class);
        click(recharge.findViewById(R.id.btnSureRecharge));
        // With no amount, the first check asks for the recharge count.
        assertEquals("Recharge count", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.etRechargeCount, "30");
        click(recharge.findViewById(R.id.btnSureRecharge));
        // With an amount but no agreement, it asks to read and agree.
        assertEquals("Read and agree recharge", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) recharge.findViewById(R.id.cbAgreeRecharge)).setChecked(true);
        Activity pay = follow(recharge.findViewById(R.id.btnSureRecharge),
                com.brivator.bican.mvp.ui.activity.mine.wallet.PayModeActivity.class);
        // Reaching the pay screen has already created the user's recharge order for 30.
        JsonObject order = AppRun.backend().store.rows("rechargeOrder", o -> Store_is(o, u)).get(0);
        assertEquals(30, order.get("totalAmount").getAsInt());

        click(pay.findViewById(R.id.btnSurePay));
        // Paying needs a chosen pay mode.
        assertEquals("Choice pay mode", ShadowToast.getTextOfLatestToast());
        click(pay.findViewById(R.id.rlAliPay));
        click(pay.findViewById(R.id.btnSurePay));
        AppRun.settle(2000);
        // The failed payment shows this toast; the order stays status 0 and no coins are added.
        assertEquals("支付失败,", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(3, worth(u));
    }

    /**
     * Matches rows by userId, compared as ints.
     */
    private static boolean Store_is(JsonObject row, JsonObject user) {
        return row.get("userId").getAsInt() == user.get("userId").getAsInt();
    }

    /** Opens the gift screen the way the reviewer search hands the chosen reviewers on (AppRouter.openDoteGift). */
    private Activity donate(JsonObject writer, int articleId, JsonObject... reviewers) throws Exception {
        // The reviewers are passed to the gift screen in the order given, so row 0 is the first
        // argument.
        java.util.ArrayList<com.brivator.bican.mvp.model.entity.review.InvitedReport> list = new java.util.ArrayList<>();
        for (JsonObject r : reviewers) {
            // the reviewer as the search found them
            JsonObject o = data(AppRun.post("user/list", "keyWords", r.get("nickname").getAsString(), "pageStart", "1", "pageRows", "10"))
                    .getAsJsonArray("list").get(0).getAsJsonObject();
            // Each found reviewer gets amount −1 before being turned into an InvitedReport.
            o.addProperty("amount", -1);
            list.add(new Gson().fromJson(o, com.brivator.bican.mvp.model.entity.review.InvitedReport.class));
        }
        // The gift screen's class is looked up by name, and its start is checked by open like any
        // other route.
        return open(writer, () -> AppRouter.openDoteGift(articleId, list),
                Class.forName("com.brivator.bican.mvp.ui.activity.gift.DonateGiftActivity").asSubclass(Activity.class));
    }

    /** Chooses a preset number of coins for the reviewer in this row of the gift screen. */
    private static void coins(Activity screen, int row, int layoutId) throws Exception {
        // texts is called for its layout step, so the row exists as a child before it is used.
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        texts(screen);
        click(AppRun.row(list.getChildAt(row), "Select gift"));
        AppRun.settle(1000);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // layoutId picks one preset option of the dialog, then Ok confirms it for this row.
        d.findViewById(layoutId).performClick();
        d.findViewById(R.id.ok_btn).performClick();
        AppRun.settle(500);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void writerInvitesTwoReviewersWithCoins() throws Exception {
        // Both reviewers get the first name 周, but the teacher label only appears for the role-2
        // reviewer.
        JsonObject writer = user("写手乾", 1, 10), a = user("评审坤", 2, 0), b = user("评审震", 1, 0);
        for (JsonObject r : new JsonObject[]{a, b}) {
            AppRun.backend().store.user(r.get("userId").getAsInt()).addProperty("firstName", "周");
        }
        int art = article(writer, "秋游");
        Activity screen = donate(writer, art, a, b);
        // only the teacher is named as one
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("评审坤(周老师)", "评审震", "好评率 0评阅 · 0受邀")));

        click(screen.findViewById(R.id.tv_right));
        AppRun.settle(1500);
        // Sending with no coins chosen is refused with a toast.
        assertEquals("请选择赠送礼物", ShadowToast.getTextOfLatestToast());

        // the gift dialog holds 60% of the screen: the "Other" input and the recharge link scroll into it, and "Ok" back
        click(AppRun.row(((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0), "Select gift"));
        AppRun.settle(1000);
        View box = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The Other option is scrolled into the dialog before it is touched.
        AppRun.touch(AppRun.reach(AppRun.row(box, "Other")));
        ((android.widget.EditText) AppRun.reach(box.findViewById(R.id.et_input_wenbi))).setText("50");
        AppRun.settle(1000);
        // The recharge link starts the recharge screen.
        AppRun.tap(AppRun.reach(AppRun.row(box, "Recharge coin")));
        assertEquals(com.brivator.bican.mvp.ui.activity.mine.wallet.RechargeActivity.class.getName(),
                AppRun.waitForStart(3000).getComponent().getClassName());
        // The Ok button can still be scrolled to; this dialog's 50 is never confirmed.
        AppRun.reach(AppRun.row(box, "Ok"));
        // coins opens a new dialog, so 5 for row 0 replaces the unconfirmed 50.
        coins(screen, 0, R.id.ll_5_wenbi);
        coins(screen, 1, R.id.ll_2_wenbi);
        click(screen.findViewById(R.id.tv_right));
        AppRun.settle(1500);
        // The send opens a confirm dialog; btnSure sends the invitations.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        AppRun.settle(2000);
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        // 10 − 5 − 2 = 3 coins left.
        assertEquals(3, worth(writer));
        java.util.List<JsonObject> sent = AppRun.backend().store.rows("invite", r -> r.get("articleId").getAsInt() == art);
        assertEquals(2, sent.size());
        // Rows come back in invitation order: 5 for the first reviewer, then 2.
        assertEquals(5, sent.get(0).get("inviteMoney").getAsInt());
        assertEquals(2, sent.get(1).get("inviteMoney").getAsInt());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void coinsMustCoverTheGiftsBeforeInviting() throws Exception {
        // Writer holds 1 coin.
        JsonObject writer = user("写手巽", 1, 1), a = user("评审坎", 2, 0);
        int art = article(writer, "冬雪");
        Activity screen = donate(writer, art, a);
        // 5 coins are chosen against a balance of 1.
        coins(screen, 0, R.id.ll_5_wenbi);
        click(screen.findViewById(R.id.tv_right));
        AppRun.settle(1500);
        android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The button ids do not match the labels: female_btn reads 去充值 and male_btn holds the
        // shortfall text.
        assertEquals("去充值", ((android.widget.TextView) tip.findViewById(R.id.female_btn)).getText().toString());
        assertTrue(((android.widget.TextView) tip.findViewById(R.id.male_btn)).getText().toString()
                .startsWith("文币不足,需支付5文币,我的余额1.0文币"));
        // Two entries of 2147483647 each; summed as 32-bit ints they wrap to −2, yet the server
        // still refuses.
        String max = "{\"userId\":" + a.get("userId") + ",\"roleType\":\"2\",\"amount\":2147483647}";
        assertTrue(AppRun.post("invite/version4/save", "token", writer.get("token").getAsString(), "articleId", "" + art,
                "inviteList", "[" + max + "," + max + "]").contains("余额不足"));
        // The balance stays at 1 and no invite row is created.
        assertEquals(1, worth(writer));
        assertEquals(0, AppRun.backend().store.rows("invite", r -> r.get("articleId").getAsInt() == art).size());
    }

    @Test
    public void reviewerSeesTheTopicsPicturesOnANamedEssay() throws Exception {
        JsonObject teacher = user("命题师丑", 2, 0), writer = user("写手寅", 1, 0), reviewer = user("评审卯", 1, 0);
        // The topic carries two pictures, listed comma-separated in filePath.
        data(AppRun.post("proposition/save", "token", teacher.get("token").getAsString(), "title", "家乡",
                "source", "语文组", "description", "看图写话", "filePath", "one.png,two.png"));
        // The new topic's typeId is read from its store row, picked out by the teacher's userId.
        String topic = AppRun.backend().store.rows("proposition", r -> r.get("userId").equals(teacher.get("userId")))
                .get(0).get("typeId").getAsString();
        // bigTypeId 2 with typeId ties the essay to the topic.
        int a = data(AppRun.post("article/save", "token", writer.get("token").getAsString(), "title", "家乡的河",
                "content", "河水清清。", "status", "1", "bigTypeId", "2", "typeId", topic)).get("articleId").getAsInt();
        data(invite(writer, a, reviewer, 0));
        String invited = "" + inviteRow(a).get("inviteId");
        Activity review = open(reviewer, () -> AppRouter.openReviewComposition(invited, "" + a),
                com.brivator.bican.mvp.ui.activity.review.ReviewCompositionActivity.class);
        android.view.ViewGroup pictures = review.findViewById(R.id.ll_name_img_container);
        // Counts visible children only, so hidden placeholder views do not count.
        int shown = 0;
        for (int i = 0; i < pictures.getChildCount(); i++) {
            shown += pictures.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        // One visible picture for each of the two paths.
        assertEquals(2, shown);
    }

    /** The writer pulls the review lists to refresh and leaves before the pages arrive: the late replies find no screen. */
    @Test
    public void leavingTheReviewListsWhileTheyLoad() throws Exception {
        JsonObject writer = user("写手酉", 1, 2), reviewer = user("评审亥", 1, 0);
        // The writer's 2 coins go into an accepted invitation, so the list has data to fetch.
        acceptedInvitation(writer, reviewer, "窗外的雨");
        UserSession.setUser(new Gson().fromJson(writer, UserMessage.class));
        AppRouter.openReviewList();
        org.robolectric.android.controller.ActivityController<com.brivator.bican.mvp.ui.activity.review.ReviewListActivity> c =
                Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.review.ReviewListActivity.class, AppRun.waitForStart(5000)).setup();
        AppRun.settle(1500);
        // on a device an exception that reaches this handler ends the app
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // The previous handler is kept so it can be put back in the finally block.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions that reach the handler are recorded in the list rather than ending the run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // Every tab that listens for pull-to-refresh starts a new load.
            for (android.support.v4.app.Fragment tab : c.get().getSupportFragmentManager().getFragments()) {
                if (tab instanceof framework.widget.MyRefreshLayout.OnRefreshListener) {
                    ((framework.widget.MyRefreshLayout.OnRefreshListener) tab).onRefresh();
                }
            }
            // The screen is destroyed before the loads answer; the settle then delivers the
            // replies after destruction.
            c.pause().stop().destroy();
            AppRun.settle(1500);
        } finally {
            // Restored even when a step throws, so later tests run with the usual handler.
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        // Any late reply that threw would appear in the recorded list.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    /** After the review tip has been put away, accepting on the "全部" screen still updates the pending list behind it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void acceptingOnTheAllScreenUpdatesThePendingList() throws Exception {
        JsonObject writer = user("写手兑", 1, 0), reviewer = user("评审离", 1, 0);
        int wind = article(writer, "春天的风"), song = article(writer, "小河的歌");
        // Two invitations with 0 coins each, so no balance is needed.
        data(invite(writer, wind, reviewer, 0));
        data(invite(writer, song, reviewer, 0));
        ReceivedInvitationActivity screen = open(reviewer, AppRouter::openReceiveReviewInvite, ReceivedInvitationActivity.class);
        click(row(screen, "春天的风").findViewById(R.id.accept_btn));
        AppRun.settle(1500);
        // Closes any dialog still showing after the acceptance; btnCancle is used so the tip does
        // not come again.
        for (android.app.Dialog tip : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (tip.isShowing()) {
                click(tip.findViewById(R.id.btnCancle)); // the review tip, not to come again
            }
        }
        // One pending invitation remains.
        assertTrue(texts(screen).contains("1条"));

        Activity all = follow(AppRun.row(screen.getWindow().getDecorView(), "全部"),
                com.brivator.bican.mvp.ui.activity.mine.AllReceiveInvitationActivity.class);
        // On the all screen the accept action is operate_btn1.
        click(row(all, "小河的歌").findViewById(R.id.operate_btn1));
        AppRun.settle(1500);
        assertEquals(1, status(song));
        // The pending screen behind it loses its 1条 count without being reopened.
        assertTrue(texts(screen).toString(), !texts(screen).contains("1条"));
    }
}
