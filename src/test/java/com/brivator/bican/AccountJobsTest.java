/*
 * Drives the app's real activities under Robolectric against a backend reached through AppRun, and
 * each test makes its own account with a fresh phone number so stored users never collide. Before
 * each test AppRun.backend() is called and the user session is cleared, so every test begins
 * signed out. Helpers create accounts with the same HTTP calls the app makes, type into views, tap
 * with the paused clock advanced between taps, and open whatever intent the app started, which
 * AppRun.waitForStart returns. Tests then check toasts, result codes, visibility, session state
 * and backend rows.
 */
package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.ui.activity.MainActivity;
import com.brivator.bican.mvp.ui.activity.guide.GuideActivity;
import com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity;
import com.brivator.bican.mvp.ui.activity.mine.LoginActivity;
import com.brivator.bican.mvp.ui.activity.mine.SelectRoleActivity;
import com.brivator.bican.mvp.ui.activity.password.PasswordFoundResetActivity;
import com.brivator.bican.mvp.ui.activity.password.PasswordFoundVerificationActivity;
import com.brivator.bican.mvp.ui.activity.register.PRegisterActivity;
import com.brivator.bican.mvp.ui.activity.web.BCWebViewPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs through their screens: sign in, register, reset a password, choose a role, the
 * guide and the web page, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Static counter added to the clock reading, so two numbers made in the same microsecond still
     * differ; it keeps growing across every test in the run.
     */
    private static int phones;

    @Before
    public void start() throws Exception {
        AppRun.backend();
        UserSession.setUser(null);
    }

    private static String newPhone() {
        // Example: nanoTime/1000 = 1234567890123 and phones = 0 give 1234567890123 % 100000000 =
        // 67890123, so the result is "13967890123". %08d pads small remainders, so 42 becomes
        // "00000042" and the number always has 11 digits.
        return "139" + String.format("%08d", (System.nanoTime() / 1000 + phones++) % 100000000);
    }

    /** An account made through the backend, with its role chosen, as a later sign-in finds it. */
    private static void account(String tel, String password, int role) throws Exception {
        // The code must be sent before the debug endpoint can return it for this number.
        AppRun.post("user/sendAuthCode", "tel", tel, "isReBind", "0");
        String code = json(AppRun.post("_debug/authCode", "tel", tel), "data");
        // Registration uses the code read back, so the account exists before any screen is opened.
        String reply = AppRun.post("user/register", "tel", tel, "password", password, "authCode", code);
        // Pulls the token value out of the JSON text; if the reply has no "token" key, replaceAll
        // leaves the whole reply unchanged as the token.
        String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        // The nickname "n" + tel is what the Task-tab test later looks for in the Mine header;
        // role 1 leads to the student task pages and role 2 to the teacher ones.
        AppRun.post("user/completeBaseInfo", "token", token, "roleType", String.valueOf(role), "nickName", "n" + tel);
    }

    private static String json(String reply, String name) {
        // The leading greedy .* makes the last occurrence of the key win, and the optional quotes
        // accept strings and numbers: with name "data", {"code":0,"data":"482913"} gives 482913,
        // and {"orderId":57} with name "orderId" gives 57. The dot does not match line breaks, so
        // a multi-line reply is not reduced to the value.
        return reply.replaceAll(".*\"" + name + "\":\"?([^\",}]*)\"?.*", "$1");
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) throws InterruptedException {
        // a user's pause between taps: the app's double-tap guard reads the (paused) clock
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        a.findViewById(id).performClick();
        // Runs queued work for a while so network replies and their toasts land before the caller
        // asserts.
        AppRun.settle(1500);
    }

    /**
     * Builds a fresh sign-in screen each call; callers read the outcome from UserSession rather
     * than from the returned screen.
     */
    private static PLoginActivityActivity signIn(String tel, String password) throws Exception {
        PLoginActivityActivity login = Robolectric.buildActivity(PLoginActivityActivity.class).setup().get();
        type(login, R.id.et_phone, tel);
        type(login, R.id.et_pass, password);
        click(login, R.id.login_btn);
        return login;
    }

    /**
     * Signed out, the Task tab asks for a sign-in; a wrong password and an empty field are refused; after
     * the sign-in (and the device report) Task and Message open.
     */
    @Test
    public void signInFromTheTaskTabOpensTaskAndMessage() throws Exception {
        String tel = newPhone();
        account(tel, "secret12", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains every start the main screen makes by itself, so the next waitForStart sees only
        // what the test caused.
        while (AppRun.waitForStart(500) != null) {
            // what the main screen starts by itself
        }
        ViewPager tabs = main.findViewById(R.id.fl_fargment_container);
        click(main, R.id.rb_task);
        // Signed out, the tap shows a toast and the pager stays on the first tab, index 0.
        assertEquals(main.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertEquals(0, tabs.getCurrentItem());
        // The Task tab's tap started the sign-in screen; it is built from that intent so its
        // extras reach it.
        PLoginActivityActivity login = open(AppRun.waitForStart(3000), PLoginActivityActivity.class);
        type(login, R.id.et_phone, tel);
        type(login, R.id.et_pass, "wrong999");
        click(login, R.id.login_btn);
        // The toast text comes from the backend's reply, and the session stays empty.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.hasUser());
        assertFalse(login.isFinishing());
        type(login, R.id.et_pass, "");
        // An empty password disables the button, so no request can be made.
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        type(login, R.id.et_pass, "secret12");
        // A phone field holding only a space also disables the button.
        type(login, R.id.et_phone, " ");
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        type(login, R.id.et_phone, tel);
        click(login, R.id.login_btn);
        AppRun.print(login);
        assertEquals(tel, UserSession.getUser().getMobile());
        assertTrue(login.isFinishing());
        // Result code 102 is what the sign-in screen hands back to its caller on success.
        assertEquals(102, shadowOf(login).getResultCode());
        int me = UserSession.getUser().getUserId();
        // Exactly one device row for this user with system type Android shows the device report
        // ran once after sign-in.
        assertEquals(1, AppRun.backend().store.rows("devicesInfo", r -> r.get("userId").getAsInt() == me
                && "Android".equals(r.get("mobileSystemType").getAsString())).size());

        click(main, R.id.rb_task);
        // Signed in, the same tab now switches the pager to index 1.
        assertEquals(1, tabs.getCurrentItem());
        // the sign-in reached the open main screen: the student's task pages and the Mine header's name
        assertTrue(taskPage(main) instanceof com.brivator.bican.mvp.ui.fragment.task.student.StudentTaskContainerFragment);
        assertTrue(AppRun.texts(main).contains("n" + tel));
        click(main, R.id.rb_news);
        assertEquals(2, tabs.getCurrentItem());
    }

    /** The screen the app started, built from its intent. */
    private static <T extends Activity> T open(Intent in, Class<T> expected) {
        // A missing intent fails with this message instead of a NullPointerException on the next
        // line.
        assertNotNull("nothing was started", in);
        assertEquals(expected.getName(), in.getComponent().getClassName());
        // Building from the intent passes its extras, such as roleType, into the new screen.
        return Robolectric.buildActivity(expected, in).setup().get();
    }

    @Test
    public void signInWithAnSmsCodeOnTheMineLoginPage() throws Exception {
        String tel = newPhone();
        account(tel, "secret12", 2);
        MainActivity main = mainScreen();
        // Opening the Mine sign-in page goes through AppRouter, not a view tap, and the started
        // intent is read back below.
        AppRouter.openMineLogin();
        Intent in = AppRun.waitForStart(3000);
        assertEquals(LoginActivity.class.getName(), in.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, in).setup().get();
        type(login, R.id.phone_tv, "12345");
        click(login, R.id.code_btn);
        // A five-digit number is refused locally with a toast.
        assertEquals("Phone invalid", ShadowToast.getTextOfLatestToast());

        type(login, R.id.phone_tv, tel);
        click(login, R.id.code_btn);
        assertEquals("Get code success", ShadowToast.getTextOfLatestToast());
        // After a code is sent, the code button stays disabled.
        assertFalse(login.findViewById(R.id.code_btn).isEnabled());
        String code = json(AppRun.post("_debug/authCode", "tel", tel), "data");
        // Picks a code that surely differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(login, R.id.code_tv, "000000".equals(code) ? "111111" : "000000");
        // The button stays disabled until the agreement box is checked.
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.login_btn);
        // A wrong code is refused with a toast and no session is stored.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.hasUser());

        type(login, R.id.code_tv, code);
        click(login, R.id.login_btn);
        AppRun.print(login);
        assertEquals(tel, UserSession.getUser().getMobile());
        assertTrue(login.isFinishing());
        assertEquals(102, shadowOf(login).getResultCode());
        // A role-2 account gets the teacher task pages, unlike role 1 in the Task-tab test.
        assertTrue(taskPage(main) instanceof com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherTaskContainerFragment);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void registerWithACodeThenChooseARole() throws Exception {
        String tel = newPhone();
        MainActivity main = mainScreen();
        PLoginActivityActivity login = Robolectric.buildActivity(PLoginActivityActivity.class).setup().get();
        click(login, R.id.tv_register);
        PRegisterActivity reg = open(AppRun.waitForStart(3000), PRegisterActivity.class);
        // Neither tip shows before the user has made a mistake.
        assertTrue("no tip before a mistake", java.util.Collections.disjoint(AppRun.texts(reg),
                java.util.Arrays.asList("Phone invalid", "Password must be 6-18 characters")));
        type(reg, R.id.et_phone_number, "1380000");
        // Sends through the row labelled "Send code" rather than an id.
        AppRun.tap(AppRun.row(reg.getWindow().getDecorView(), "Send code"));
        AppRun.settle(1000); // a user's pause: the screen takes one tap a second
        // A seven-digit number makes the screen show its phone tip inline, not as a toast.
        assertTrue(AppRun.texts(reg).contains("Phone invalid"));
        type(reg, R.id.et_phone_number, tel);
        AppRun.tap(AppRun.row(reg.getWindow().getDecorView(), "Send code")); // the label shows before any countdown
        AppRun.settle(1500);
        String code = json(AppRun.post("_debug/authCode", "tel", tel), "data");
        // A non-empty code shows that the second tap reached the backend.
        assertFalse(code.isEmpty());
        type(reg, R.id.et_code, code);
        type(reg, R.id.et_password, "abc");
        ((android.widget.CheckBox) reg.findViewById(R.id.checkbox)).setChecked(true);
        click(reg, R.id.bt_register);
        // A three-character password is under the 6-character minimum, so the tip shows and no
        // account is made.
        assertTrue(AppRun.texts(reg).contains("Password must be 6-18 characters"));
        assertFalse(UserSession.hasUser());

        type(reg, R.id.et_password, "abc12345");
        click(reg, R.id.bt_register);
        AppRun.print(reg);
        // Registering signs the user in at once, and the main screen already holds a task page.
        assertTrue(UserSession.hasUser());
        assertNotNull("the new account reached the Task tab", taskPage(main));
        Intent next = AppRun.waitForStart(3000);
        assertNotNull(next);
        // After registration the role screen is started.
        assertEquals(SelectRoleActivity.class.getName(), next.getComponent().getClassName());

        SelectRoleActivity role = Robolectric.buildActivity(SelectRoleActivity.class, next).setup().get();
        AppRun.print(role);
        // a teacher is asked for her certificate; the student chosen after going back is not
        click(role, R.id.teacher_btn);
        Activity teacher = open(AppRun.waitForStart(3000), com.brivator.bican.mvp.ui.activity.mine.AuthInfoActivity.class);
        assertTrue(teacher.findViewById(R.id.qualification_tv).isShown());
        assertTrue(AppRun.texts(teacher).contains("Teacher qualification number: 17 digits"));
        teacher.finish();
        click(role, R.id.student_btn);
        Intent auth = AppRun.waitForStart(3000);
        // Choosing a student passes roleType 1 to the profile screen.
        assertEquals(1, auth.getIntExtra("roleType", 0));
        com.brivator.bican.mvp.ui.activity.mine.AuthInfoActivity info = Robolectric.buildActivity(
                com.brivator.bican.mvp.ui.activity.mine.AuthInfoActivity.class, auth).setup().get();
        // For a student the qualification field is hidden and its tip is absent.
        assertFalse(info.findViewById(R.id.qualification_tv).isShown());
        assertFalse(AppRun.texts(info).contains("Teacher qualification number: 17 digits"));
        type(info, R.id.first_name_tv, "Li");
        type(info, R.id.last_name_tv, "Ming");
        // Example: tel "13967890123" gives substring(7) = "0123", so the pen name is "pen0123",
        // different for each account.
        type(info, R.id.pen_name_tv, "pen" + tel.substring(7));
        AppRun.settle(1000);
        click(info, R.id.next_btn);
        AppRun.print(info);
        // Submitting closes the profile screen and marks the stored user as having filled in their
        // details.
        assertTrue(info.isFinishing());
        assertTrue(UserSession.getUser().isSetUserInfo());
        Activity classes = open(AppRun.waitForStart(3000), com.brivator.bican.mvp.ui.activity.mine.SelectClassActivity.class);
        AppRun.tap(AppRun.row(classes.getWindow().getDecorView(), "Skip")); // the class is chosen later
        assertTrue(classes.isFinishing());

        UserSession.setUser(null);
        // A fresh sign-in with the registered password stores a user again.
        signIn(tel, "abc12345");
        assertTrue(UserSession.hasUser());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void resetThePasswordThenSignInWithTheNewOne() throws Exception {
        String tel = newPhone();
        account(tel, "oldpass1", 1);
        PLoginActivityActivity login = Robolectric.buildActivity(PLoginActivityActivity.class).setup().get();
        click(login, R.id.tv_forget);
        PasswordFoundVerificationActivity verify = open(AppRun.waitForStart(3000), PasswordFoundVerificationActivity.class);
        type(verify, R.id.et_phone, tel);
        AppRun.tap(AppRun.row(verify.getWindow().getDecorView(), "Send code")); // the label shows before any countdown
        AppRun.settle(1500);
        // The backend recorded a code for this number, so the tap sent a request.
        assertNotNull("the tap sent a code", AppRun.backend().lastAuthCode(tel));
        // Uses the same guard as the sign-in test so the typed code is surely wrong.
        type(verify, R.id.et_code, "000000".equals(json(AppRun.post("_debug/authCode", "tel", tel), "data")) ? "111111" : "000000");
        click(verify, R.id.bt_ok);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // A resend comes before the real code is read, so the code typed is the one last sent.
        click(verify, R.id.tv_send_code);
        type(verify, R.id.et_code, json(AppRun.post("_debug/authCode", "tel", tel), "data"));
        click(verify, R.id.bt_ok);
        Intent next = AppRun.waitForStart(3000);
        // A correct code moves on to the reset screen.
        assertEquals(PasswordFoundResetActivity.class.getName(), next.getComponent().getClassName());

        PasswordFoundResetActivity reset = Robolectric.buildActivity(PasswordFoundResetActivity.class, next).setup().get();
        // Neither password tip shows before the first attempt.
        assertFalse(reset.findViewById(R.id.tv_new_pass_tip).isShown() || reset.findViewById(R.id.tv_pass_again_tip).isShown());
        // "short" has 5 characters, one below the 6-character minimum.
        type(reset, R.id.et_pass, "short");
        type(reset, R.id.et_pass_again, "short");
        click(reset, R.id.bt_reset);
        assertTrue(AppRun.texts(reset).contains("Password must be 6-18 characters"));
        type(reset, R.id.et_pass, "newpass1");
        // Two valid but different passwords show the mismatch tip.
        type(reset, R.id.et_pass_again, "newpass2");
        click(reset, R.id.bt_reset);
        assertTrue(AppRun.texts(reset).contains("The two passwords differ"));
        type(reset, R.id.et_pass, "newpass1");
        type(reset, R.id.et_pass_again, "newpass1");
        click(reset, R.id.bt_reset);
        AppRun.print(reset);

        // After the reset the old password no longer signs in, and the new one does.
        signIn(tel, "oldpass1");
        assertFalse(UserSession.hasUser());
        signIn(tel, "newpass1");
        assertTrue(UserSession.hasUser());
    }

    @Test
    public void firstStartShowsTheGuideOnceThenTheApp() throws Exception {
        Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.splash.SplashActivity.class).setup();
        // Splash waits before it starts a screen, hence the ten-second wait.
        Intent first = AppRun.waitForStart(10_000);
        assertEquals(GuideActivity.class.getName(), first.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, first).setup().get();
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // The guide has three pages, and the last has index 2.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        AppRun.settle(200);
        View go = null;
        // ViewPager keeps neighbouring pages as children, so the loop looks for the child whose go
        // button is visible; if several are visible, the last one found wins.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View v = pages.getChildAt(i).findViewById(R.id.tv_go);
            if (v.getVisibility() == View.VISIBLE) {
                go = v;
            }
        }
        assertNotNull(go);
        go.performClick();
        Intent next = AppRun.waitForStart(3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Leaving the guide finishes it while it starts the main screen.
        assertTrue(guide.isFinishing());
        Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.splash.SplashActivity.class).setup();
        // A second splash start goes straight to the main screen, so whether the guide has been
        // shown outlasts the first splash and guide instances.
        Intent second = AppRun.waitForStart(10_000);
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
    }

    /** A quick double tap on the splash's countdown skips it once: one screen opens. */
    @Test
    public void doubleTapOnTheSplashCountdownOpensOneScreen() throws Exception {
        View skip = Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.splash.SplashActivity.class)
                .setup().get().findViewById(R.id.tv_down_time);
        // Two taps 100 ms apart, while the app's double-tap guard is still in force.
        skip.performClick();
        Thread.sleep(100); // the finger's second tap
        skip.performClick();
        assertNotNull(AppRun.waitForStart(3000));
        // Waits four seconds so that a late second start would be caught.
        assertNull("a second screen opened", AppRun.waitForStart(4000));
    }

    @Test
    public void webPageOpensTheAppAddress() throws Exception {
        String url = AppRun.backend().baseUrl() + "h5/about.html";
        AppRouter.openWebView(url, "");
        BCWebViewPageActivity web = open(AppRun.waitForStart(3000), BCWebViewPageActivity.class);
        // The page loads exactly the address given to AppRouter.openWebView.
        assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        // while the page loads its bar is a thin line above the title and the share icon; loaded, it goes
        android.webkit.WebView loading = web.findViewById(R.id.web);
        View bar = web.findViewById(R.id.progressBar);
        // Reports 30% progress by hand through the page's WebChromeClient.
        shadowOf(loading).getWebChromeClient().onProgressChanged(loading, 30);
        AppRun.settle(300);
        // The bar is visible, the web view is taller than the bar, and the share icon still has a
        // visible rect on screen.
        assertTrue(bar.isShown() && loading.getMeasuredHeight() > bar.getHeight()
                && web.findViewById(R.id.img_right_search).getGlobalVisibleRect(new android.graphics.Rect()));
        shadowOf(loading).getWebChromeClient().onProgressChanged(loading, 100);
        AppRun.settle(300);
        // At 100% the bar hides.
        assertFalse(bar.isShown());
        AppRun.tap(AppRun.clicked(web.findViewById(R.id.img_right_search)));
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the share icon opens sharing", share != null && share.isShowing());
        share.dismiss();
        // a page other than the one opened hides right_search, and the icon with it
        android.webkit.WebView page = web.findViewById(R.id.web);
        // A page starting at a different address, here with #other appended, hides the share icon.
        shadowOf(page).getWebViewClient().onPageStarted(page, url + "#other", null);
        assertFalse(web.findViewById(R.id.img_right_search).isShown());

        // a linked file is downloaded (MainApi.downloadFile) into the cache directory
        String text = "class notes, week 3";
        // The file row holds its content as Base64, and the fileId returned builds the download
        // address.
        String row = AppRun.add("file", "name", "notes.txt",
                "data", java.util.Base64.getEncoder().encodeToString(text.getBytes("UTF-8"))).get("fileId").getAsString();
        String file = AppRun.backend().baseUrl() + "file/" + row + "/notes.txt";
        android.webkit.WebView view = web.findViewById(R.id.web);
        // True means the web view does not load the file link itself; the app downloads it
        // instead.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, file));
        AppRun.settle(2000);
        java.io.File saved = new java.io.File(framework.tools.FileUtil.getCacheDir() + "notes.txt");
        assertEquals(text, new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8"));
        // Completion is reported by a toast, checked by its text.
        assertTrue(ShadowToast.showedToast("下载完成"));
    }

    /** The web page's pay link carries its order and price in a Base64 query; PayMode opens with them. */
    @Test
    public void payPageLinkOpensPayModeWithItsOrder() throws Exception {
        String tel = newPhone();
        account(tel, "secret12", 1);
        signIn(tel, "secret12");
        // A local order for 20 is created with the signed-in user's token, and its id is read with
        // json.
        String order = json(AppRun.post("pay/createLocalOrder", "token", UserSession.getUser().getToken(), "totalAmount", "20"), "orderId");
        AppRouter.openWebView(AppRun.backend().baseUrl() + "h5/about.html", "");
        android.webkit.WebView view = open(AppRun.waitForStart(3000), BCWebViewPageActivity.class).findViewById(R.id.web);
        // Example: order 57 gives the Base64 text of "orderNumber=57&price=20" as the whole query.
        String query = java.util.Base64.getEncoder().encodeToString(("orderNumber=" + order + "&price=20").getBytes("UTF-8"));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, AppRun.backend().baseUrl() + "h5/Paypage.html?" + query));
        Activity pay = open(AppRun.waitForStart(3000), com.brivator.bican.mvp.ui.activity.mine.wallet.PayModeActivity.class);
        // The price 20 is shown with one decimal place after the currency sign.
        assertEquals("￥20.0", ((TextView) pay.findViewById(R.id.tvTotalMoney)).getText().toString());
    }

    /** The main screen as the launcher opens it, after what it starts by itself. */
    private static MainActivity mainScreen() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main screen's own starts so that a later waitForStart sees only what the test
        // caused.
        while (AppRun.waitForStart(500) != null) {
            // what the main screen starts by itself
        }
        return main;
    }

    /** The page the main screen's Task tab holds now. */
    private static android.support.v4.app.Fragment taskPage(MainActivity main) {
        // Returns the fragment in the Task fragment's frame_layout, or null when no TaskFragment
        // is attached.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.brivator.bican.mvp.ui.fragment.TaskFragment) {
                return f.getChildFragmentManager().findFragmentById(R.id.frame_layout);
            }
        }
        return null;
    }
}
