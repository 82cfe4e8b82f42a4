/*
 * Drives the shop screens end to end under Robolectric and checks what they show and what they
 * write to the backend reached through AppRun. Each test seeds rows with "_debug/seed" posts or by
 * editing AppRun.backend().store directly. It then opens a screen, either through AppRouter and
 * picked up by next from the started Intent, or built directly with Robolectric.buildActivity.
 * Finally it asserts on shown texts, toasts, started intents and stored rows. signIn runs before
 * every test and installs a freshly registered user, whose token the call helper adds to each
 * request. After each action the main looper is settled so replies and posted work have run, and
 * it is idled 600 ms before clicks so the app's double-tap guard lets them through.
 */
package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import android.support.v4.app.FragmentActivity;
import android.os.Looper;
import android.widget.EditText;
import com.brivator.bican.app.AppRouter;
import com.pelvodor.fumin.mvp.ui.activity.PelvoDorMainActivityActivity;
import com.pelvodor.fumin.mvp.ui.activity.album.PelvoDorAlbumListActivity;
import com.pelvodor.fumin.mvp.ui.activity.collect.PelvoDorCollectActivity;
import com.pelvodor.fumin.mvp.ui.activity.honor.PelvoDorHonorListActivity;
import com.pelvodor.fumin.mvp.ui.activity.honor.PelvoDorMineHonorActivity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderDetailActivity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderPaySuccessActivity;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductReviewListActivity;
import com.pelvodor.fumin.mvp.ui.activity.teacher.PelvoDorFamousTeacherListContainerActivity;
import java.time.Duration;
import com.pelvodor.fumin.mvp.ui.fragment.product2.PelvoDorResearchProductFragment;
import com.pelvodor.fumin.mvp.ui.activity.detail.PelvoDorActivitiesDetailActivity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderListActivity;
import com.pelvodor.fumin.mvp.ui.activity.pay.PelvoDorPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The shop area (com.pelvodor.fumin) against the backend stand-in: the research home and its
 * products, a product's page, signing up and ordering, paying (which stays unpaid) and the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Id of the first seeded product; while it is 0 signIn seeds the shared products and banner,
     * and once set the later tests in the class reuse those rows instead of seeding duplicates.
     */
    private static int product;
    /**
     * Counts the users made so far, so each test's user gets a distinct nickname: the first gets
     * suffix 1, the second 2.
     */
    private static int readers;
    /**
     * The signed-in user's record as completeBaseInfo returns it; call reads its "token", and
     * tests read "userId", "nickname" and "mobile" from it.
     */
    private JsonObject me;

    @Before
    public void signIn() throws Exception {
        // Cleared first so no user from an earlier test is still in the session when this one
        // starts.
        UserSession.clearUser();
        if (product == 0) {
            // The seeded tel is the service phone that refundNeedsAReason expects to see and dial
            // on the refund screen.
            product = data(AppRun.post("_debug/seed/product", "productTitle", "黄山研学营",
                    "price", "1280", "productStatus", "0", "picturePath", "", "tel", "0559-5561234")).get("productId").getAsInt();
            // The seed post takes flat name/value pairs, so the nested course list is added to the
            // stored row directly: course 1 costs 1180 and course 2 costs 1500, which order() and
            // orderScreenMakesAnUnpaidOrder rely on.
            AppRun.backend().store.row("product", product).add("courseList", new JsonParser().parse("[{\"type\":0,"
                    + "\"name\":\"暑期\",\"list\":[{\"proCourseId\":1,\"productCourse\":\"第一期\",\"courseDuration\":\"5天\","
                    + "\"courseStartTime\":\"7月10日\",\"courseSalePrice\":1180},{\"proCourseId\":2,"
                    + "\"productCourse\":\"第二期\",\"courseSalePrice\":1500}]}]"));
            // A second product, so the products tab test can check that both rows are listed.
            AppRun.post("_debug/seed/product", "productTitle", "敦煌丝路行", "price", "2300", "productStatus", "0");
            // The banner that shopHomeShowsIndexAndMine counts along with the one it seeds itself.
            AppRun.post("_debug/seed/pelvodorBanner", "bannerId", "1", "type", "0", "picture", "");
        }
        // The counter is raised before concatenation, so the nicknames start at suffix 1.
        me = user("小研" + (++readers));
        // Gson maps the reply object onto UserMessage, which the app screens then read as the
        // current user.
        UserSession.setUser(new Gson().fromJson(me, UserMessage.class));
    }

    /**
     * Role "1" is the ordinary user; teacherIsRefusedWritingInAColumn passes "2" instead.
     */
    private static JsonObject user(String nick) throws Exception {
        return user(nick, "1");
    }

    private static JsonObject user(String nick, String role) throws Exception {
        // The phone is "137" plus eight digits taken from the microsecond clock modulo 10^8 and
        // zero-padded; for example, a nanoTime of 123456789012345 gives 123456789012, then
        // 56789012, so the phone is "13756789012".
        String tel = "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        // Registration needs an auth code, so one is requested first and then read back from the
        // backend with lastAuthCode.
        AppRun.post("user/sendAuthCode", "tel", tel);
        JsonObject u = data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode",
                AppRun.backend().lastAuthCode(tel)));
        // The token from register authorises completeBaseInfo, whose data is the full user record
        // returned to the caller.
        return data(AppRun.post("user/completeBaseInfo", "token", u.get("token").getAsString(), "roleType", role,
                "nickName", nick));
    }

    /**
     * Fails the test unless the reply's status is "000000", with the whole reply as the message; a
     * non-object "data" yields an empty object, so callers that only need the success check can
     * ignore it.
     */
    private static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        return o.get("data").isJsonObject() ? o.get("data").getAsJsonObject() : new JsonObject();
    }

    /**
     * Lets pending work and replies finish for up to 1500 ms, then returns every text the activity
     * shows.
     */
    private static List<String> settled(Activity activity) throws Exception {
        AppRun.settle(1500);
        return AppRun.texts(activity);
    }

    /**
     * Puts the current user's token in front of the given pairs; for example, call("x", "a", "1")
     * posts ["token", token, "a", "1"].
     */
    private String call(String path, String... nv) throws Exception {
        String[] all = new String[nv.length + 2];
        all[0] = "token";
        all[1] = me.get("token").getAsString();
        System.arraycopy(nv, 0, all, 2, nv.length);
        return AppRun.post(path, all);
    }

    /**
     * Reads the status without asserting on it, for requests that are expected to fail.
     */
    private static String status(String reply) {
        return new JsonParser().parse(reply).getAsJsonObject().get("status").getAsString();
    }

    /** A sign-up and an unpaid order for the product, as the detail and order screens make them. */
    private int order() throws Exception {
        // Signs up for course 1 of the shared product; the registrationId the reply returns is
        // what commitOrder needs to make the order.
        String reg = data(call("preRegistration/version2/addPreRegistration", "productId", "" + product,
                "courseId", "1", "userName", "王小明", "mobile", "13800000001", "sex", "1", "age", "11"))
                .get("registrationId").getAsString();
        // The orderId from this reply is the key of the order's row in the "shopOrder" store.
        return data(call("duoyin/tourismOrder/version2/commitOrder", "registrationId", reg,
                "isSendMessage", "1")).get("orderId").getAsInt();
    }

    @Test
    public void productsTabOpensAProductPageThatIsRemembered() throws Exception {
        // The main screen is opened the way the app opens it, so next must find this Intent among
        // the started ones.
        AppRouter.openPelvodorMain();
        PelvoDorMainActivityActivity home = (PelvoDorMainActivityActivity) next(PelvoDorMainActivityActivity.class);
        home.selectTab(1);
        settled(home);
        android.view.View tab = null;
        // The tab's own view is searched, so texts on other tabs cannot produce matches.
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PelvoDorResearchProductFragment) {
                tab = f.getView();
            }
        }
        java.util.ArrayList<android.view.View> rows = new java.util.ArrayList<>();
        tab.findViewsWithText(rows, "黄山研学营", android.view.View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is expected, which also checks that the product is not listed twice.
        assertEquals(AppRun.texts(home).toString(), 1, rows.size());
        java.util.ArrayList<android.view.View> second = new java.util.ArrayList<>();
        tab.findViewsWithText(second, "敦煌丝路行", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, second.size());
        android.view.View row = rows.get(0);
        // Climbs from the matched text to the RecyclerView's direct child, the row that carries
        // the click listener.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        row.performClick();
        Activity page = next(PelvoDorActivitiesDetailActivity.class);
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("黄山研学营"));
        // After the detail page has been opened, the product appears in the user's look list.
        assertTrue(call("pelvodor/product/lookList", "pageStart", "1", "pageRows", "10").contains("黄山研学营"));
        // A product id that was never seeded gets status "300001" back instead of success.
        assertEquals("300001", status(call("pelvodor/product/detail", "productId", "999")));
    }

    @Test
    public void payingLeavesTheOrderUnpaid() throws Exception {
        int id = order();
        // Both extras are passed as strings, the form in which the payment screen reads them from
        // its Intent.
        Intent in = new Intent().putExtra("orderId", "" + id).putExtra("orderMoney", "1280");
        Activity pay = Robolectric.buildActivity(PelvoDorPaymentActivity.class, in).setup().get();
        settled(pay);
        // Paying before a method is chosen only shows the prompt toast checked next.
        pay.findViewById(R.id.btn_order_pay).performClick();
        settled(pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ((RadioGroup) pay.findViewById(R.id.rg_pay_group)).check(R.id.rb_zhifubao_btn);
        pay.findViewById(R.id.btn_order_pay).performClick();
        settled(pay);
        ((RadioGroup) pay.findViewById(R.id.rg_pay_group)).check(R.id.rb_weixin_btn);
        pay.findViewById(R.id.btn_order_pay).performClick();
        settled(pay);
        JsonObject o = data(call("pelvodor/tourismOrder/getOrderDetail", "orderId", "" + id));
        // orderStatus stays 0 after both attempts, the value a freshly made order has in
        // orderScreenMakesAnUnpaidOrder.
        assertEquals(0, o.getAsJsonObject("payInfo").get("orderStatus").getAsInt());
        assertTrue(!pay.isFinishing());
        // No screen start within a second means the pay-success screen was never opened.
        assertEquals("no pay-success screen", null, AppRun.waitForStart(1000));
    }

    @Test
    public void ordersByStateAndCancelledThenDeletedOnTheList() throws Exception {
        int id = order();
        // The list opened with orderType 3 must not show the new order; the one opened with
        // orderType 1 must.
        Activity done = Robolectric.buildActivity(PelvoDorOrderListActivity.class,
                new Intent().putExtra("orderType", 3)).setup().get();
        assertTrue(!settled(done).contains("黄山研学营"));
        Activity unpaid = Robolectric.buildActivity(PelvoDorOrderListActivity.class,
                new Intent().putExtra("orderType", 1)).setup().get();
        List<String> shown = settled(unpaid);
        // These are the product title and the course 1 name, duration, start time and price
        // exactly as the row formats them.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("黄山研学营", "第一期  5天", "时间：7月10日", "￥ 1180.0")));
        android.view.View tab = tabView(unpaid, 1);
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The left button on the unpaid row cancels the order once the confirm dialog is accepted.
        tab.findViewById(R.id.tv_left_btn).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        AppRun.settle(1500);
        // The cancel is checked in the store: the order row now has orderStatus 2.
        assertEquals(2, AppRun.backend().store.row("shopOrder", id).get("orderStatus").getAsInt());
        Activity all = Robolectric.buildActivity(PelvoDorOrderListActivity.class,
                new Intent().putExtra("orderType", 0)).setup().get();
        assertTrue(settled(all).contains("黄山研学营"));
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // On the all-orders page the same left button on the cancelled row deletes the order, and
        // its detail then answers "300001".
        tabView(all, 0).findViewById(R.id.tv_left_btn).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        AppRun.settle(1500);
        assertEquals("300001", status(call("pelvodor/tourismOrder/getOrderDetail", "orderId", "" + id)));
        // an order another person paid for the user (pay status 1): the tip names the payer's mobile
        JsonObject paid = AppRun.backend().store.row("shopOrder", order());
        paid.addProperty("orderStatus", 1);
        paid.addProperty("orderPayStatus", 1);
        // The order edited to orderStatus 1 and orderPayStatus 1 is expected on the orderType 2
        // page.
        Activity list = Robolectric.buildActivity(PelvoDorOrderListActivity.class, new Intent().putExtra("orderType", 2)).setup().get();
        settled(list);
        android.widget.TextView tip = tabView(list, 2).findViewById(R.id.tv_payer_tip);
        assertTrue(tip.getText().toString(), tip.isShown() && tip.getText().toString().contains("13800000001"));
        AppRun.tap(AppRun.row(tabView(list, 2), "黄山研学营"));
        // The detail screen opened from that row shows the same payer mobile.
        tip = next(PelvoDorOrderDetailActivity.class).findViewById(R.id.tv_order_payer);
        assertTrue(tip.getText().toString(), tip.isShown() && tip.getText().toString().contains("13800000001"));
    }

    /** The view of the order list's page for one state. */
    private static android.view.View tabView(Activity list, int state) {
        // A fragment whose arguments lack "orderType" reads as -1 and so never matches a state,
        // since the states used are 0 to 3.
        for (android.support.v4.app.Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("orderType", -1) == state) {
                return f.getView();
            }
        }
        // Failing with the state named shows which page was missing.
        throw new AssertionError("no page for state " + state);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void signUpFormIsSentAndShownOnTheOrderScreen() throws Exception {
        // Seeded with productStatus 1 and HTML detail, unlike the shared products.
        int id = data(AppRun.post("_debug/seed/product", "productTitle", "西湖研学营", "price", "980",
                "productStatus", "1", "suitOfMember", "8-12岁", "studiesTime", "5天4晚", "departure", "杭州出发",
                "productDetail", "<p>行程：第一天西湖游船，第二天灵隐寺写生，第三天博物馆研学。</p><img src=\"a.png\"/>"))
                .get("productId").getAsInt();
        // A single course with id 7, which the stored registration must carry at the end of
        // signUp.
        AppRun.backend().store.row("product", id).add("courseList", new JsonParser().parse("[{\"type\":0,"
                + "\"name\":\"暑期\",\"list\":[{\"proCourseId\":7,\"productCourse\":\"第一期\",\"courseSalePrice\":980}]}]"));
        StringBuilder files = new StringBuilder();
        // Builds a JSON array of nine attachments: element 1 starts with "[", elements 2 to 9 with
        // ",", and "]" is added when it is parsed; the long titles and the count make the page
        // long.
        for (int i = 1; i <= 9; i++) {
            files.append(i > 1 ? "," : "[").append("{\"accessoryTitle\":\"附件" + i + "：研学须知与第一天至第五天的详细日程\",\"accessoryPath\":\"a.pdf\"}");
        }
        AppRun.backend().store.row("product", id).add("accessoryList", new JsonParser().parse(files + "]"));
        // The product is removed in finally, so later tests that list products never meet it, even
        // if signUp fails.
        try {
            signUp(id);
        } finally {
            AppRun.backend().store.remove("product", AppRun.backend().store.row("product", id));
        }
    }

    /**
     * Under the width and height qualifiers set on the test, the page's content runs below the
     * screen, so every view is scrolled into reach before it is touched.
     */
    private void signUp(int id) throws Exception {
        Activity page = Robolectric.buildActivity(PelvoDorActivitiesDetailActivity.class,
                new Intent().putExtra("productId", "" + id)).setup().get();
        settled(page);
        // a 360x640 screen: "Detail buy" (reading 立即购买) opens the form and, tapped again, sends it
        android.view.View buy = AppRun.row(page.getWindow().getDecorView(), "立即购买");
        // at the page's end, attachments lie under the shade: a finger beside its label closes the form, downloads none
        android.view.ViewGroup files = page.findViewById(R.id.ll_accessory_container);
        // Scrolls to the last attachment first, so the form opens over the end of the page.
        AppRun.reach(files.getChildAt(files.getChildCount() - 1));
        AppRun.touch(AppRun.reach(buy));
        AppRun.settle(1200);
        android.view.View shade = page.findViewById(R.id.shadow_bg);
        // The shade's position in window coordinates gives the touch's y; x is three quarters of
        // the shade parent's width, so a 400-pixel-wide parent gives x = 300.
        int[] at = new int[2];
        shade.getLocationInWindow(at);
        // A DOWN followed by an UP at one point is the tap sent through the decor view, as a
        // finger's tap would be.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            page.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action,
                    ((android.view.View) shade.getParent()).getWidth() * 3 / 4f, at[1] + shade.getHeight() / 2f, 0));
        }
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The form closed, and the toast check below shows no attachment download started.
        assertFalse("the form closed", shade.isShown());
        assertFalse("开始下载".equals(ShadowToast.getTextOfLatestToast()));
        // The first tap reopens the form; the second sends it with no course chosen, which only
        // shows the prompt toast.
        AppRun.touch(AppRun.reach(buy));
        AppRun.settle(1200);
        AppRun.touch(AppRun.reach(buy));
        AppRun.settle(1200);
        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());
        android.support.v7.widget.RecyclerView courses = page.findViewById(R.id.rv_activities_list);
        // Ticks the checkbox in the course list's second child.
        AppRun.touch(AppRun.reach(courses.getChildAt(1).findViewById(R.id.pelvodor_dialog_cb_check)));
        // Each pair holds a field id, written as a string, and the text to type; the loop parses
        // the id back and scrolls the field into reach first.
        String[][] form = {{"" + R.id.et_buyer_name, "赵小雨"}, {"" + R.id.et_buyer_sex, "女"},
                {"" + R.id.et_buyer_card, "12345"}, {"" + R.id.et_buyer_yearold, "10"},
                {"" + R.id.et_buyer_school, "实验小学"}, {"" + R.id.et_buyer_class, "四年级二班"},
                {"" + R.id.et_buyer_phone, "13800000003"}, {"" + R.id.et_buyer_address, "杭州市西湖区"}};
        for (String[] f : form) {
            ((EditText) AppRun.reach(page.findViewById(Integer.parseInt(f[0])))).setText(f[1]);
        }
        // "12345" is refused as an ID card number, so the form is not sent.
        AppRun.touch(AppRun.reach(buy));
        AppRun.settle(1200);
        assertEquals("请输入正确身份证号码", ShadowToast.getTextOfLatestToast());
        ((EditText) AppRun.reach(page.findViewById(R.id.et_buyer_card))).setText("11010120160101123X");
        AppRun.touch(AppRun.reach(buy));
        AppRun.settle(1200);
        Activity make = next(com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorActivityGenerateOrderActivity.class);
        assertTrue(AppRun.texts(make).toString(), AppRun.texts(make).contains("赵小雨"));
        // The order screen's Intent carries the registration's id as a string; its stored row
        // holds the chosen course and the typed fields.
        JsonObject reg = AppRun.backend().store.row("registration",
                Integer.parseInt(make.getIntent().getStringExtra("registrationId")));
        assertEquals("7", reg.get("courseId").getAsString());
        assertEquals("11010120160101123X", reg.get("identityCard").getAsString());
        assertEquals("杭州市西湖区", reg.get("address").getAsString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void mineTabAlbumHonoursAndViewHistory() throws Exception {
        int id = me.get("userId").getAsInt();
        // Opening a product's detail through the API records it in the user's view history, which
        // the history screen then lists.
        call("pelvodor/product/detail", "productId", "" + product);
        AppRun.post("_debug/seed/album", "memberId", "" + id, "productId", "" + product, "productTitle", "黄山相册");
        AppRun.post("_debug/seed/honor", "memberId", "" + id, "honorTitle", "优秀营员", "userName", "小研",
                "schoolName", "实验小学", "honorDescribe", "写作之星", "addTime", "2026-07-01");
        AppRouter.openPelvodorMain();
        PelvoDorMainActivityActivity home = (PelvoDorMainActivityActivity) next(PelvoDorMainActivityActivity.class);
        home.selectTab(3);
        // On this small screen the entry sits below the fold, so it is scrolled into reach before
        // the tap.
        AppRun.reach(AppRun.row(home.getWindow().getDecorView(), "Read history")); // below a small screen, scrolled to
        tap(home, "Read history");
        Activity seen = next(com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductViewHistoryListActivity.class);
        assertTrue(AppRun.texts(seen).toString(), AppRun.texts(seen).contains("黄山研学营"));
        // Each entry is tapped on the home screen, which remains the screen being driven, and the
        // screen it opens is checked.
        tap(home, "Album");
        assertTrue(AppRun.texts(next(PelvoDorAlbumListActivity.class)).contains("黄山相册"));
        tap(home, "Honor");
        assertTrue(AppRun.texts(next(PelvoDorMineHonorActivity.class)).contains("优秀营员"));
        tap(home, "Articles");
        next(com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorArticleListActivity.class);
        // The fifth "more" link leads to the honours list, where the seeded description is
        // expected.
        more(home).get(4).performClick();
        assertTrue(AppRun.texts(next(PelvoDorHonorListActivity.class)).contains("写作之星"));
    }

    @Test
    public void albumWithoutAKeyShowsAndCopiesNoKey() throws Exception {
        // The album gets a path but no key, which is the case under test.
        AppRun.post("_debug/seed/album", "memberId", me.get("userId").getAsString(), "productId", "" + product,
                "productTitle", "西湖相册", "albumPath", "http://127.0.0.1/album");
        Activity albums = Robolectric.buildActivity(PelvoDorAlbumListActivity.class).setup().get();
        settled(albums);
        tap(albums, "西湖相册");
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm dialog asks before the album link is followed.
        assertEquals("是否去百度云网盘,查看相册", ((android.widget.TextView) ask.findViewById(R.id.tipMessage)).getText().toString());
        AppRun.tap(ask.findViewById(R.id.btnSure));
        android.content.ClipboardManager board = (android.content.ClipboardManager) albums.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard ends up holding an empty text, since the album has no key to copy.
        assertEquals("", board.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The "more" links of the index's columns: hot activities, teachers, reviews, articles, honours. */
    private static List<android.view.View> more(Activity home) {
        // The links are returned in the order they sit in the view tree, which the callers'
        // indexes follow.
        java.util.ArrayList<android.view.View> more = new java.util.ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(more, "V column more", android.view.View.FIND_VIEWS_WITH_TEXT);
        return more;
    }

    @Test
    public void teacherIsRefusedWritingInAColumn() throws Exception {
        // The column is tied to the shared product and removed again in finally.
        int column = data(AppRun.post("_debug/seed/articleStudies", "title", "西湖专栏", "productId", "" + product))
                .get("articleStudiesId").getAsInt();
        // A user with role "2" replaces the session's user for this test.
        UserSession.setUser(new Gson().fromJson(user("王老师", "2"), UserMessage.class));
        JsonObject info = new JsonObject();
        info.addProperty("studiesId", column);
        info.addProperty("productId", product);
        info.addProperty("title", "西湖专栏");
        // The column screen is opened from an entity filled through JSON with the column id,
        // product and title.
        AppRouter.openArticleColumnDetail(new Gson().fromJson(info,
                com.pelvodor.fumin.mvp.entity.write.PelvoDorArticleColumnListEntity.class));
        try {
            Activity col = next(com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorArticelColumnDetailActivity.class);
            click(col, R.id.iv_to_write);
            assertEquals("抱歉，教师无法进行写作", ShadowToast.getTextOfLatestToast());
            // A null Intent within 500 ms means no writing screen was opened.
            assertTrue(AppRun.waitForStart(500) == null);
        } finally {
            AppRun.backend().store.remove("articleStudies", AppRun.backend().store.row("articleStudies", column));
        }
    }

    /** Clicks a view of the screen the way a person would, past the app's double-tap guard. */
    private static void click(Activity activity, int id) throws Exception {
        // Idles 600 ms on the main looper clock before the click and then settles for 1200 ms, so
        // replies the click causes are in before the caller asserts.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(id).performClick();
        AppRun.settle(1200);
    }

    /** Taps the entry that shows this label, as a person would. */
    private static void tap(Activity activity, String label) throws Exception {
        // Finds the entry that shows the label, taps it, then settles for 1200 ms.
        AppRun.tap(AppRun.row(activity.getWindow().getDecorView(), label));
        AppRun.settle(1200);
    }

    /** The screen the app opens next, built and settled. */
    private static Activity next(Class<? extends Activity> type) throws Exception {
        // Waits up to three seconds for the app to start a screen and checks it is the expected
        // class.
        Intent in = AppRun.waitForStart(3000);
        assertEquals(type.getName(), in.getComponent().getClassName());
        // The screen is built from the started Intent itself, so the extras the app put in reach
        // it.
        Activity a = Robolectric.buildActivity(type, in).setup().get();
        AppRun.settle(1500);
        return a;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void shopHomeShowsIndexAndMine() throws Exception {
        // This banner carries a title and HTML content, so the detail screen it opens has text to
        // check.
        AppRun.post("_debug/seed/pelvodorBanner", "type", "0", "picture", "", "title", "研学营开营", "content", "<p>七月出发</p>",
                "createDate", "2026-06-01");
        AppRouter.openPelvodorMain();
        Activity home = next(PelvoDorMainActivityActivity.class);
        List<String> texts = AppRun.texts(home);
        AppRun.print(home);
        assertTrue(texts.toString(), texts.contains("黄山研学营") && texts.contains(me.get("nickname").getAsString()));
        // The pager's count must equal every stored banner, this one and the one signIn seeded
        // alike.
        assertEquals(AppRun.backend().store.rows("pelvodorBanner", b -> true).size(),
                ((android.support.v4.view.ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.vp_banner))
                        .getChildAt(0)).getAdapter().getCount());
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue("the banner is on screen", home.findViewById(R.id.vp_banner).getGlobalVisibleRect(shown) && shown.height() > 0);
        assertTrue("the rows are on screen", ((android.view.ViewGroup) home.findViewById(R.id.rv_index)).getChildAt(0).getGlobalVisibleRect(shown));
        android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.vp_banner)).getChildAt(0);
        // Jumps without animation to the last page, so the settle and the touch land on that page.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false); // swiped to the action-0 banner, tapped where it shows
        AppRun.settle(300);
        AppRun.touch(AppRun.reach(AppRun.shownPage(pages)));
        assertTrue(AppRun.texts(next(com.brivator.bican.mvp.ui.activity.found.BannerDetailActivity.class)).contains("研学营开营"));
        AppRun.tap(AppRun.row(home.findViewById(R.id.rv_index), "黄山研学营")); // the hot activity's card opens it
        assertTrue(AppRun.texts(next(PelvoDorActivitiesDetailActivity.class)).contains("黄山研学营"));
        // The unpaid-orders shortcut must open the order list with orderType 1.
        click(home, R.id.pelvodor_tv_nopay_order);
        assertEquals(1, next(PelvoDorOrderListActivity.class).getIntent().getIntExtra("orderType", -1));
    }

    @Test
    public void writeTabColumnArticlesAndWriting() throws Exception {
        int column = data(AppRun.post("_debug/seed/articleStudies", "title", "黄山游记专栏", "summary", "写写黄山",
                "productId", "" + product)).get("articleStudiesId").getAsInt();
        // Saves a published article under the new column, with the column id as typeId and
        // bigTypeId 3.
        call("article/save", "articleId", "0", "bigTypeId", "3", "typeId", "" + column, "title", "登黄山记",
                "content", "云海", "status", "1");
        AppRouter.openPelvodorMain();
        PelvoDorMainActivityActivity home = (PelvoDorMainActivityActivity) next(PelvoDorMainActivityActivity.class);
        home.selectTab(2);
        List<String> texts = settled(home);
        assertTrue(texts.toString(), texts.contains("黄山游记专栏") && texts.contains("登黄山记"));
        android.support.v7.widget.RecyclerView list = null;
        // Looks up the write tab's list and checks that the tab shows its own toolbar title.
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.pelvodor.fumin.mvp.ui.fragment.write.PelvoDorResearchWriteFragment) {
                list = f.getView().findViewById(R.id.rv_list);
                assertTrue(f.getView().findViewById(R.id.toolbar_title).isShown());
            }
        }
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // For the column's row, the year, time and address limit rows must be hidden, and the row
        // is then clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView title = list.getChildAt(i).findViewById(R.id.tv_product_title);
            if (title != null && "黄山游记专栏".contentEquals(title.getText())) {
                for (int limit : new int[] {R.id.tv_activity_year_limit, R.id.tv_activity_time_limit, R.id.tv_activity_address_limit}) {
                    assertFalse("no empty limit rows", list.getChildAt(i).findViewById(limit).isShown());
                }
                list.getChildAt(i).performClick();
            }
        }
        Activity col = next(com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorArticelColumnDetailActivity.class);
        assertTrue(AppRun.texts(col).toString(), AppRun.texts(col).contains("登黄山记"));
        click(col, R.id.iv_to_write);
        // Writing is refused until the user has signed up for the column's product.
        assertEquals("报名该研学活动后才能写文章", ShadowToast.getTextOfLatestToast());
        // After a sign-up and order for that product, the same button starts the writing screen
        // with the column's id as "topicTypeId".
        order();
        click(col, R.id.iv_to_write);
        assertEquals("" + column, AppRun.waitForStart(2000).getStringExtra("topicTypeId"));
        click(home, R.id.bt_pelvodor_articles);
        assertTrue(AppRun.texts(next(com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorArticleListActivity.class)).contains("登黄山记"));
        // The school is set on the stored user, so the all-articles list shows "nickname |
        // school".
        AppRun.backend().store.user(me.get("userId").getAsInt()).addProperty("schoolName", "黄山中学");
        AppRouter.openAllArticleList();
        List<String> all = AppRun.texts(next(com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorAllArticleListActivity.class));
        assertTrue(all.toString(), all.contains("登黄山记") && all.contains(me.get("nickname").getAsString() + " | 黄山中学"));
    }

    @Test
    public void refundNeedsAReason() throws Exception {
        int id = order();
        // Seeds the refund reason that the picker offers; choosing it then requires a typed
        // reason.
        AppRun.post("_debug/seed/refundReason", "reasonId", "0", "reason", "其他");
        // the shop's back office marks the order paid (the pay stand-ins never do)
        AppRun.backend().store.row("shopOrder", id).addProperty("orderStatus", 1);
        Activity detail = Robolectric.buildActivity(PelvoDorOrderDetailActivity.class,
                new Intent().putExtra("orderId", "" + id)).setup().get();
        assertTrue(settled(detail).contains("退款"));
        click(detail, R.id.tv_right_btn);
        Activity refund = next(com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorProductRefundActivity.class);
        // the product's service phone, and a tap on it asks first and then dials it
        android.widget.TextView phone = refund.findViewById(R.id.tv_order_refund_money);
        List<String> shown = AppRun.texts(refund);
        assertTrue(shown.toString(), shown.contains("具体金额请咨询电话：0559-5561234"));
        // CALL_PHONE is granted, so the dial step is not blocked by a missing permission.
        org.robolectric.Shadows.shadowOf(refund.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        ((android.text.Spanned) phone.getText()).getSpans(0, phone.length(), android.text.style.ClickableSpan.class)[0].onClick(phone);
        AppRun.tap(AppRun.row(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sure"));
        // After the dialog is confirmed, the started Intent's data is the tel: URI of the
        // product's phone.
        assertEquals("tel:0559-5561234", AppRun.waitForStart(2000).getDataString());
        click(refund, R.id.tv_refund_btn);
        assertEquals("请选择退款理由", ShadowToast.getTextOfLatestToast());
        // Opening the reason picker and confirming chooses the seeded reason, which then needs
        // typed text.
        click(refund, R.id.tv_refund_reason);
        click(refund, R.id.btn_ok);
        click(refund, R.id.tv_refund_btn);
        assertEquals("请填写退款理由", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.et_refund_other_reason)).setText("孩子生病");
        click(refund, R.id.tv_refund_btn);
        JsonObject o = AppRun.backend().store.row("shopOrder", id);
        // A sent refund leaves orderStatus 6 and the typed reason in the order's remark.
        assertEquals(6, o.get("orderStatus").getAsInt());
        assertEquals("孩子生病", o.get("remark").getAsString());
    }

    @Test
    public void paySuccessLeadsToOrderDetailWhereItIsCancelled() throws Exception {
        int id = order();
        // The pay-success screen is opened directly with the order's id, since no payment ever
        // marks it paid.
        Activity tip = Robolectric.buildActivity(PelvoDorOrderPaySuccessActivity.class,
                new Intent().putExtra("orderId", "" + id)).setup().get();
        click(tip, R.id.tv_to_order_detail);
        Activity detail = next(PelvoDorOrderDetailActivity.class);
        List<String> texts = AppRun.texts(detail);
        assertTrue(texts.toString(), texts.contains("黄山研学营") && texts.contains("去支付"));
        // The SMS switch shown on the order-making screen is hidden on the detail of an order that
        // has already been made.
        assertFalse("no SMS switch on a made order", detail.findViewById(R.id.switch_message_notify_button).isShown());
        click(detail, R.id.tv_left_btn);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        AppRun.settle(1200);
        // Cancelling from the detail stores orderStatus 2, as cancelling from the list does.
        assertEquals(2, AppRun.backend().store.row("shopOrder", id).get("orderStatus").getAsInt());
    }

    @Test
    public void collectReviewsAndTeachers() throws Exception {
        // The product is collected through the API, so the Collect screen has a row to show.
        call("pelvodor/product/addOrCancelCollection", "productId", "" + product, "isCollect", "1");
        AppRun.post("_debug/seed/review", "productId", "" + product, "reviewTitle", "黄山营测评",
                "reviewDescribe", "值得一去", "reviewDetail", "<p>好</p>");
        AppRun.post("_debug/seed/teacher", "teacherName", "李老师", "schoolName", "一中", "designation", "特级");
        AppRouter.openPelvodorMain();
        Activity home = next(PelvoDorMainActivityActivity.class);
        tap(home, "Collect");
        assertTrue(AppRun.texts(next(PelvoDorCollectActivity.class)).contains("黄山研学营"));
        List<android.view.View> more = more(home);
        // The third "more" link opens the reviews and the second the teachers, in the link order
        // of more().
        more.get(2).performClick();
        Activity reviews = next(PelvoDorProductReviewListActivity.class);
        assertTrue(AppRun.texts(reviews).contains("黄山营测评"));
        android.support.v7.widget.RecyclerView list = reviews.findViewById(R.id.rv_list);
        list.getChildAt(0).performClick();
        Activity review = next(com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductReviewDetailActivity.class);
        assertTrue(AppRun.texts(review).toString(), AppRun.texts(review).contains("黄山营测评"));
        more.get(1).performClick();
        assertTrue(AppRun.texts(next(PelvoDorFamousTeacherListContainerActivity.class)).contains("李老师"));
        // A review id that was never seeded answers "300001".
        assertEquals("300001", status(call("pelvodor/product/reviewDetail", "reviewId", "999")));
    }

    @Test
    public void collectScreenTurnedShowsTheListOnce() throws Exception {
        call("pelvodor/product/addOrCancelCollection", "productId", "" + product, "isCollect", "1");
        org.robolectric.android.controller.ActivityController<PelvoDorCollectActivity> screen =
                Robolectric.buildActivity(PelvoDorCollectActivity.class).setup();
        // Counts the product's title, so a list filled twice would show 2 instead of 1.
        assertEquals(1, java.util.Collections.frequency(settled(screen.get()), "黄山研学营"));
        screen.recreate(); // the screen turned, as a rotation rebuilds it
        assertEquals(1, java.util.Collections.frequency(settled(screen.get()), "黄山研学营"));
    }

    @Test
    public void indexShowsATeachersSchoolAloneWhenTheDesignationIsMissing() throws Exception {
        // The teacher is seeded with a school but no designation.
        AppRun.post("_debug/seed/teacher", "teacherName", "王老师", "schoolName", "二中");
        AppRouter.openPelvodorMain();
        List<String> texts = AppRun.texts(next(PelvoDorMainActivityActivity.class));
        assertTrue(texts.toString(), texts.contains("二中"));
    }

    @Test
    public void guestOnShopMineIsSentToLogin() throws Exception {
        // Clears the user signIn installed, so the Mine tab shows the guest header.
        UserSession.clearUser();
        AppRouter.openPelvodorMain();
        Activity home = next(PelvoDorMainActivityActivity.class);
        assertTrue(AppRun.texts(home).contains("点击登录"));
        click(home, R.id.pelvodor_tv_all_order);
        Activity login = next(com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity.class);
        ((android.widget.TextView) login.findViewById(R.id.et_phone)).setText(me.get("mobile").getAsString());
        ((android.widget.TextView) login.findViewById(R.id.et_pass)).setText("secret1");
        click(login, R.id.login_btn);
        // The home screen is checked without being rebuilt, so its header must update after the
        // login.
        assertTrue(AppRun.texts(home).contains(me.get("nickname").getAsString())); // the Mine header names the user at once
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void orderScreenMakesAnUnpaidOrder() throws Exception {
        // Signs up for course 2, whose price of 1500 the payment screen must receive as "1500.0".
        String reg = data(call("preRegistration/version2/addPreRegistration", "productId", "" + product,
                "courseId", "2", "userName", "李小华", "mobile", "13800000002")).get("registrationId").getAsString();
        com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity user =
                new com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity();
        user.setUserName("李小华");
        com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity course =
                new com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity();
        course.setProductTitle("黄山研学营");
        // The order screen gets the registration id and hand-filled entities, only with the fields
        // it shows.
        AppRouter.openGenerateOrder(reg, user, course);
        Activity make = next(com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorActivityGenerateOrderActivity.class);
        assertTrue(AppRun.texts(make).contains("李小华"));
        assertTrue(make.findViewById(R.id.switch_message_notify_button).isShown());
        AppRun.reach(make.findViewById(R.id.bt_submit_order)); // below a small screen, scrolled to
        click(make, R.id.bt_submit_order);
        // Submitting before the agreement box is ticked only shows the toast.
        assertEquals("请同意报名须知", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) make.findViewById(R.id.cb_order_protocol)).setChecked(true);
        click(make, R.id.bt_submit_order);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        Activity pay = next(PelvoDorPaymentActivity.class);
        // The new order is found by its registration id, since the screen does not report the
        // order's key.
        JsonObject o = AppRun.backend().store.rows("shopOrder", x -> x.get("registrationId").getAsString().equals(reg)).get(0);
        assertEquals(0, o.get("orderStatus").getAsInt());
        // The payment screen's "orderId" extra holds the order number, not the store's numeric
        // key.
        assertEquals(o.get("orderNumber").getAsString(), pay.getIntent().getStringExtra("orderId"));
        assertEquals("1500.0", pay.getIntent().getStringExtra("orderMoney"));
    }
}
