/*
 * Drives the app's class-management screens under Robolectric against the backend that AppRun
 * starts. Each test first seeds data through backend posts: school adds a city, a school and its
 * classes, and user registers a user and fills in that user's details. signIn then puts a user
 * into UserSession, and the test opens screens through AppRouter or by building activities. It
 * taps views, picks dialog rows with pick and choose, and checks screen texts, toasts and the
 * backend store's rows. next must follow a tap that starts an activity, pick acts on whichever
 * dialog opened last, and each test seeds its own phone numbers and school names.
 */
package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.brivator.bican.AppRun.row;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.ui.activity.class_manage.AppealClassActivity;
import com.brivator.bican.mvp.ui.activity.class_manage.SChangeClassActivity;
import com.brivator.bican.mvp.ui.activity.class_manage.TAddClassActivity;
import com.brivator.bican.mvp.ui.activity.class_manage.TClassDetailActivity;
import com.brivator.bican.mvp.ui.activity.class_manage.TClassInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Class management against the backend stand-in: a teacher adds classes by area and school, sees a
 * class's students and removes one, appeals a class held by another teacher; a student changes
 * class; a new user picks a class after giving their name.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {

    /**
     * Parses a backend reply and fails unless its status is "000000"; the whole reply is the
     * assertion message, so a failure shows what the backend said.
     */
    private static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        // Returns null when "data" is not a JSON object, as with an array or a JSON null; callers
        // that chain get would then fail.
        return o.get("data").isJsonObject() ? o.get("data").getAsJsonObject() : null;
    }

    /** Registers a user through the backend with a role, a name and (if given) classes. */
    private static JsonObject user(String tel, int role, String nick, String classIds) throws Exception {
        // The auth code exists only after sendAuthCode, so lastAuthCode has to come second.
        AppRun.post("user/sendAuthCode", "tel", tel);
        String code = AppRun.backend().lastAuthCode(tel);
        // register gives the token that each later call for this user sends.
        String token = data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode", code)).get("token").getAsString();
        // The tests pass role 2 for teachers and 1 for students.
        data(AppRun.post("user/completeBaseInfo", "token", token, "roleType", "" + role, "nickName", nick));
        // Both branches return the user object, with token and userId, that callers sign in with
        // or read ids from.
        return classIds == null ? data(AppRun.post("user/get", "token", token))
                : data(AppRun.post("user/completeClassInfo", "token", token, "classIds", classIds));
    }

    /** A city with one school holding the named classes of grade 初一; returns the class ids in order. */
    private static int[] school(String province, String city, String school, String... classes) throws Exception {
        // The province id comes from the name's hash, so the same province name always seeds the
        // same id; a hash of -1234 gives -234 % ... that is, -1234 % 1000 is -234, and abs makes
        // it 234.
        int cityId = data(AppRun.post("_debug/seed/city", "cityName", city, "provinceId", "" + Math.abs(province.hashCode() % 1000),
                "provinceName", province)).get("cityId").getAsInt();
        int schoolId = data(AppRun.post("_debug/seed/school", "schoolName", school, "cityId", "" + cityId)).get("schoolId").getAsInt();
        int[] ids = new int[classes.length];
        for (int i = 0; i < classes.length; i++) {
            // Every class gets grade 初一, the grade that pick("初一") ticks in the class dialogs.
            ids[i] = data(AppRun.post("_debug/seed/class", "className", classes[i], "gradeName", "初一",
                    "schoolId", "" + schoolId, "schoolName", school)).get("classId").getAsInt();
        }
        // The ids follow the order of the names given, so ids[0] is the first class named.
        return ids;
    }

    /**
     * Screens read the signed-in user from UserSession, so the backend's user JSON is turned into
     * a UserMessage and stored there.
     */
    private static void signIn(JsonObject user) {
        UserSession.setUser(new Gson().fromJson(user, UserMessage.class));
    }

    /** Clicks after the debounce interval of the app's click listeners has passed, as a user's later tap would. */
    private static void tap(View v) throws Exception {
        AppRun.tap(v);
        // The second of waiting lets backend replies and screen changes land before the next
        // assertion.
        AppRun.settle(1000);
    }

    /** Lays out the view tree as a 1080x1920 screen would, so lists bind their rows. */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps the row showing this text in the latest dialog. */
    private static void pick(String text) throws Exception {
        // Acts on the dialog opened most recently, so the tap that opened the wanted dialog must
        // come just before.
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        layout(root);
        layout(root);
        // row finds the first TextView whose whole text matches, breadth first, then climbs to the
        // nearest ancestor with a click listener; no match throws an AssertionError.
        tap(row(root, text));
    }

    /** The select dialog's own confirm button (its list pages hold buttons of the same id). */
    private static View confirm() {
        // Looks only among the siblings of the dialog's title, because a plain findViewById could
        // return a page's button with the same id.
        ViewGroup bar = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.confirm_btn) {
                return bar.getChildAt(i);
            }
        }
        // Reached when the title bar holds no child with the confirm id.
        throw new AssertionError("no confirm button");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Class<T> type) throws Exception {
        // Waits up to 3000 ms for the next started activity's intent; Robolectric removes it from
        // its queue, so a later wait sees only newer starts.
        Intent next = AppRun.waitForStart(3000);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the intent hands its extras to the screen; the 1500 ms settle lets the
        // screen's first backend loads arrive.
        T page = Robolectric.buildActivity(type, next).setup().get();
        AppRun.settle(1500);
        AppRun.print(page);
        return page;
    }

    /** Picks area, school and (on the class dialog) the grade and classes, then confirms. */
    private static void choose(Activity page, String province, String city, String school, String... classes) throws Exception {
        // The order matters: the screens refuse a school or class before an area with a toast. The
        // area dialog takes a province and then a city as two picks.
        tap(page.findViewById(R.id.select_area_btn));
        pick(province);
        pick(city);
        tap(page.findViewById(R.id.select_school_btn));
        pick(school);
        tap(page.findViewById(R.id.select_class_btn));
        // The grade is ticked before its classes, and confirm() uses the dialog's own button
        // rather than any page's.
        pick("初一");
        for (String c : classes) {
            pick(c);
        }
        tap(confirm());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void teacherAddsClassesByAreaAndSchoolAndSeesThemInTheirClasses() throws Exception {
        AppRun.backend();
        int[] ids = school("湖北", "武汉", "光谷中学", "一班", "二班", "三班");
        signIn(user("13900000101", 2, "周老师", null));
        AppRouter.openTeacherClassInfo();
        TClassInfoActivity info = next(TClassInfoActivity.class);
        // A teacher with no classes sees the empty-state container.
        assertEquals(View.VISIBLE, info.findViewById(R.id.without_class_container).getVisibility());

        tap(row(info.getWindow().getDecorView(), "Add class"));
        TAddClassActivity add = next(TAddClassActivity.class);
        // Join stays disabled until an area, a school and at least one class are chosen.
        assertFalse(add.findViewById(R.id.join_btn).isEnabled());
        // no area yet: neither a school nor a class can be chosen
        tap(add.findViewById(R.id.select_class_btn));
        assertEquals(add.getString(R.string.please_select_area), ShadowToast.getTextOfLatestToast());

        // 二班 is left out on purpose, so the later check can show that only picked classes were
        // joined.
        choose(add, "湖北", "武汉", "光谷中学", "一班", "三班");
        AppRun.print(add);
        // The add screen joins province and city with no separator, and lists classes with commas
        // in pick order.
        assertEquals("湖北武汉", text(add, R.id.area_tv));
        assertEquals("光谷中学", text(add, R.id.school_tv));
        assertEquals("一班,三班", text(add, R.id.class_tv));
        assertTrue(add.findViewById(R.id.join_btn).isEnabled());
        tap(add.findViewById(R.id.join_btn));
        // Joining finishes the add screen; the class info screen behind it should then list the
        // new classes.
        assertTrue(add.isFinishing());

        AppRun.print(info);
        String shown = AppRun.texts(info).toString();
        assertTrue(shown, shown.contains("一班") && shown.contains("三班") && !shown.contains("二班"));
        assertEquals(View.GONE, info.findViewById(R.id.without_class_container).getVisibility());
        // the classes now have this teacher: another teacher cannot pick them
        String grades = AppRun.post("class/getClassBySchoold", "schoolId", "" + data(AppRun.post("user/get", "token",
                UserSession.getUser().getToken())).get("schoolId").getAsInt());
        // Checks the backend itself: the school's classes, fetched by the schoolId that user/get
        // now returns, carry this teacher's userId as teacherId.
        assertTrue(grades, grades.contains("\"teacherId\":" + UserSession.getUser().getUserId()));

        // a class added later joins the ones the teacher has
        tap(info.findViewById(R.id.right_btn));
        // The right button of the info screen opens the add screen again, now with the teacher's
        // school filled in.
        add = next(TAddClassActivity.class);
        // the teacher's area and school are filled in: only the class is picked
        assertEquals("光谷中学", text(add, R.id.school_tv));
        tap(add.findViewById(R.id.select_class_btn));
        // The dialog's confirm row is scrolled into view and kept before any pick, then tapped
        // through this reference; reach throws if its middle is not on screen.
        View ok = AppRun.reach(AppRun.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm")); // under the pages on a small screen
        pick("初一");
        pick("二班");
        tap(ok);
        // After the dialog is confirmed, Join sends the added class, and the info screen should
        // list all three.
        tap(add.findViewById(R.id.join_btn));
        AppRun.print(info);
        shown = AppRun.texts(info).toString();
        assertTrue(shown, shown.contains("一班") && shown.contains("二班") && shown.contains("三班"));
    }

    @Test
    public void untickedGradeTakesItsPickedClassesWithIt() throws Exception {
        AppRun.backend();
        school("福建", "厦门", "双十中学", "七班");
        signIn(user("13900000103", 2, "钱老师", null));
        AppRouter.openAddClass();
        TAddClassActivity add = next(TAddClassActivity.class);
        tap(add.findViewById(R.id.select_area_btn));
        pick("福建");
        pick("厦门");
        tap(add.findViewById(R.id.select_school_btn));
        pick("双十中学");
        tap(add.findViewById(R.id.select_class_btn));
        pick("初一");
        pick("七班");
        // the grade is unticked again: nothing is left to confirm
        pick("初一");
        tap(confirm());
        // Confirming with nothing picked is refused with this toast, and the class text keeps no
        // trace of the unticked class.
        assertEquals("请选择年级和班级", ShadowToast.getTextOfLatestToast());
        assertFalse(text(add, R.id.class_tv).contains("七班"));
    }

    @Test
    public void classWithATeacherIsRefusedThenAppealedFor() throws Exception {
        AppRun.backend();
        int[] ids = school("湖南", "长沙", "雅礼中学", "五班", "六班");
        // Another teacher already holds the first class, so this test's teacher can only appeal
        // for it.
        user("13900000201", 2, "吴老师", "" + ids[0]);
        JsonObject me = user("13900000202", 2, "郑老师", null);
        signIn(me);
        AppRouter.openAddClass();
        TAddClassActivity add = next(TAddClassActivity.class);
        tap(add.findViewById(R.id.select_area_btn));
        pick("湖南");
        pick("长沙");
        tap(add.findViewById(R.id.select_school_btn));
        pick("雅礼中学");
        tap(add.findViewById(R.id.select_class_btn));
        Dialog classes = ShadowDialog.getLatestDialog();
        // nothing ticked: the dialog refuses to confirm
        tap(confirm());
        assertEquals("请选择年级和班级", ShadowToast.getTextOfLatestToast());
        pick("初一");
        pick("五班");
        // A class that already has a teacher cannot be ticked; the toast says so.
        assertEquals("班级已有教师，不能加入", ShadowToast.getTextOfLatestToast());

        // The class dialog is closed as a user would close it, before Appeal is tapped on the
        // screen below.
        classes.dismiss();
        tap(row(add.getWindow().getDecorView(), "Appeal"));
        // btnSure confirms the prompt, which opens the appeal screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppealClassActivity appeal = next(AppealClassActivity.class);
        // The contact number is prefilled with the signed-in user's phone.
        assertEquals("13900000202", text(appeal, R.id.phone_tv));
        tap(appeal.findViewById(R.id.area_btn));
        pick("湖南");
        pick("长沙");
        tap(appeal.findViewById(R.id.school_btn));
        pick("雅礼中学");
        tap(appeal.findViewById(R.id.class_btn));
        pick("初一");
        pick("六班");
        // An appeal only accepts a class that has a teacher, so the class without one is refused.
        assertEquals("请选择已有老师班级进行申诉", ShadowToast.getTextOfLatestToast());
        pick("五班");
        tap(confirm());
        assertEquals("五班", text(appeal, R.id.class_tv));
        ((TextView) appeal.findViewById(R.id.phone_tv)).setText("12345");
        tap(row(appeal.getWindow().getDecorView(), "Submit"));
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(appeal.isFinishing());
        ((TextView) appeal.findViewById(R.id.phone_tv)).setText("13900000202");
        tap(row(appeal.getWindow().getDecorView(), "Submit"));
        assertTrue(appeal.isFinishing());
        // The backend holds exactly one appeal, for the first class and from this test's teacher.
        List<JsonObject> rows = AppRun.backend().store.rows("appeal", r -> true);
        assertEquals(1, rows.size());
        assertEquals("" + ids[0], rows.get(0).get("classIds").getAsString());
        assertEquals(me.get("userId").getAsInt(), rows.get(0).get("userId").getAsInt());
    }

    @Test
    public void teacherSeesTheClassStudentsAndRemovesOne() throws Exception {
        AppRun.backend();
        int[] ids = school("江苏", "南京", "金陵中学", "七班");
        JsonObject teacher = user("13900000301", 2, "冯老师", "" + ids[0]);
        signIn(teacher);
        // The first student's token lets the essays below be saved as theirs.
        String yu = user("13900000302", 1, "小雨", "" + ids[0]).get("token").getAsString();
        // 小雨 hands in two essays and the teacher reviews one of them
        String spring = data(AppRun.post("article/save", "token", yu, "articleId", "0", "title", "春游", "content", "好玩", "status", "1"))
                .get("articleId").getAsString();
        AppRun.post("article/save", "token", yu, "articleId", "0", "title", "秋游", "content", "好玩", "status", "1");
        // One of the two essays gets a review, so the class shows two submitted and one
        // unreviewed.
        data(AppRun.post("conclusion/save", "token", teacher.get("token").getAsString(), "articleId", spring, "fraction", "90"));
        // The second student joins too; their userId is kept to check removal in the store.
        int gone = user("13900000303", 1, "小雪", "" + ids[0]).get("userId").getAsInt();
        AppRouter.openTeacherClassInfo();
        TClassInfoActivity info = next(TClassInfoActivity.class);
        // Lays the screen out so its class list binds the row that row() searches for.
        layout(info.getWindow().getDecorView());
        tap(row(info.getWindow().getDecorView(), "七班"));
        TClassDetailActivity detail = next(TClassDetailActivity.class);
        layout(detail.getWindow().getDecorView());
        List<String> shown = AppRun.texts(detail);
        assertTrue(shown.toString(), shown.toString().contains("小雨") && shown.toString().contains("小雪"));
        assertEquals("2人", text(detail, R.id.count_tv));
        // These are whole TextView texts, since contains here checks list items and not
        // substrings.
        assertTrue(shown.toString(), shown.contains("历史总共提交2篇") && shown.contains("历史未评阅1篇"));

        // row needs an exact text, so the full text of the second student's row is taken from the
        // screen's texts first.
        View rowOfXue = row(detail.getWindow().getDecorView(), shown.stream().filter(s -> s.startsWith("小雪")).findFirst().get());
        // The operate button is looked up inside that row, since each row has one with the same
        // id.
        tap(((ViewGroup) rowOfXue).findViewById(R.id.operate_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.remove_btn));
        AppRun.print(detail);
        assertEquals("移除学生成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1人", text(detail, R.id.count_tv));
        // The removed student no longer has a classMember row in the backend store.
        assertTrue(AppRun.backend().store.rows("classMember", m -> m.get("userId").getAsInt() == gone).isEmpty());

        // the teacher then leaves the class: their class list is empty again
        tap(row(detail.getWindow().getDecorView(), "Quit class"));
        // btnSure confirms leaving the class, which finishes the detail screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        assertTrue(detail.isFinishing());
        AppRun.print(info);
        assertEquals(View.VISIBLE, info.findViewById(R.id.without_class_container).getVisibility());
    }

    /**
     * Collects the class ids from this user's classMember rows, in the store's order.
     */
    private static List<Integer> classesOf(int userId) throws Exception {
        List<Integer> out = new ArrayList<>();
        for (JsonObject m : AppRun.backend().store.rows("classMember", m -> m.get("userId").getAsInt() == userId)) {
            out.add(m.get("classId").getAsInt());
        }
        return out;
    }

    @Test
    public void studentChangesClassFromTheirClassPage() throws Exception {
        AppRun.backend();
        int[] ids = school("广东", "广州", "执信中学", "八班", "九班");
        JsonObject me = user("13900000401", 1, "小林", "" + ids[0]);
        signIn(me);
        // Mine tab -> her account page -> the class row
        Activity main = Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_mine));
        tap(main.findViewById(R.id.header_container));
        Activity account = next(com.brivator.bican.mvp.ui.activity.mine.UserAccountActivity.class);
        tap(account.findViewById(R.id.scc_container));
        Activity info = next(com.brivator.bican.mvp.ui.activity.class_manage.SClassInfoActivity.class);
        // The student's class text is the grade, a tab, and the class name.
        assertEquals("初一\t八班", text(info, R.id.class_tv));
        tap(row(info.getWindow().getDecorView(), "Change class"));
        SChangeClassActivity change = next(SChangeClassActivity.class);
        View join = row(change.getWindow().getDecorView(), "Join class");
        // Join is disabled until a class is chosen.
        assertFalse(join.isEnabled());
        tap(change.findViewById(R.id.select_school_btn));
        assertEquals(change.getString(R.string.please_select_area), ShadowToast.getTextOfLatestToast());

        // another city clears the school and class: Join class goes off and a tap sends nothing
        school("广东", "深圳", "深圳中学", "一班");
        // The second city seeded above lets a change of area clear the chosen school and class.
        choose(change, "广东", "广州", "执信中学", "九班");
        assertTrue(join.isEnabled());
        tap(change.findViewById(R.id.select_area_btn));
        pick("广东");
        pick("深圳");
        // Choosing another city empties the class text and turns Join off again.
        assertEquals("", text(change, R.id.class_tv));
        assertFalse(join.isEnabled());
        // A touch goes through real dispatch: a disabled view takes the touch without clicking,
        // while performClick, which tap uses, would call the listener anyway.
        AppRun.touch(join);
        AppRun.settle(1000);
        assertFalse(change.isFinishing());
        assertFalse("班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No join was sent: no failure toast appeared, and the student is still a member of the
        // first class only.
        assertEquals(java.util.Collections.singletonList(ids[0]), classesOf(me.get("userId").getAsInt()));

        choose(change, "广东", "广州", "执信中学", "九班");
        assertEquals("九班", text(change, R.id.class_tv));
        assertTrue(join.isEnabled());
        tap(join);
        assertTrue(change.isFinishing());
        // After the join, the session has the new class id and the same token, and the backend
        // shows one membership, the new one.
        assertEquals(ids[1], UserSession.getUser().getClassId());
        assertEquals(me.get("token").getAsString(), UserSession.getUser().getToken());
        assertEquals(java.util.Collections.singletonList(ids[1]), classesOf(me.get("userId").getAsInt()));

        // she quits: her account page and the Mine header no longer name the class
        tap(info.findViewById(R.id.quit_class_btn));
        // btnSure confirms quitting; freshly built account and main screens then show no class.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        assertEquals("", text(Robolectric.buildActivity(account.getClass()).setup().get(), R.id.scc_tv));
        main = Robolectric.buildActivity(com.brivator.bican.mvp.ui.activity.MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_mine));
        assertEquals("", text(main, R.id.class_tv));
    }

    @Test
    public void newStudentPicksAClassAfterGivingTheirName() throws Exception {
        AppRun.backend();
        int[] ids = school("四川", "成都", "树德中学", "十班", "十一班");
        String tel = "13900000501";
        AppRun.post("user/sendAuthCode", "tel", tel);
        // Registration alone signs the user in with no role or name yet, as a new user starts.
        signIn(data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode", AppRun.backend().lastAuthCode(tel))));
        com.brivator.bican.mvp.ui.activity.mine.SelectRoleActivity role = Robolectric.buildActivity(
                com.brivator.bican.mvp.ui.activity.mine.SelectRoleActivity.class).setup().get();
        tap(role.findViewById(R.id.student_btn));
        Activity auth = next(com.brivator.bican.mvp.ui.activity.mine.AuthInfoActivity.class);
        ((TextView) auth.findViewById(R.id.first_name_tv)).setText("Zhang");
        ((TextView) auth.findViewById(R.id.last_name_tv)).setText("San");
        // another's pen name is refused with a tip that says so
        user("13900000502", 1, "笔名0502", null);
        ((TextView) auth.findViewById(R.id.pen_name_tv)).setText("笔名0502");
        // The pen name is checked against the backend as it is typed, so the tip needs time to
        // appear or go.
        AppRun.settle(1000);
        assertTrue(AppRun.texts(auth).contains(auth.getString(R.string.pen_name_taken_tip)));
        ((TextView) auth.findViewById(R.id.pen_name_tv)).setText("pen0501");
        AppRun.settle(1000);
        assertFalse(AppRun.texts(auth).contains(auth.getString(R.string.pen_name_taken_tip)));
        tap(auth.findViewById(R.id.next_btn));
        Activity select = next(com.brivator.bican.mvp.ui.activity.mine.SelectClassActivity.class);
        // The confirm button is disabled until a class is chosen.
        assertFalse(select.findViewById(R.id.confirm_btn).isEnabled());
        tap(select.findViewById(R.id.select_class_btn));
        assertEquals(select.getString(R.string.please_select_area), ShadowToast.getTextOfLatestToast());

        choose(select, "四川", "成都", "树德中学", "十一班");
        // This screen joins province and city with a dash, unlike the add-class screen.
        assertEquals("四川-成都", text(select, R.id.area_tv));
        assertTrue(select.findViewById(R.id.confirm_btn).isEnabled());
        tap(select.findViewById(R.id.confirm_btn));
        assertTrue(select.isFinishing());
        // Confirming sets the session's class, marks its class details as set, and leaves one
        // membership in the backend.
        assertEquals(ids[1], UserSession.getUser().getClassId());
        assertTrue(UserSession.getUser().isSetSCC());
        assertEquals(java.util.Collections.singletonList(ids[1]), classesOf(UserSession.getUser().getUserId()));
    }

    @Test
    public void leavingTheAppealScreenWhileItsAreaLoads() throws Exception {
        // user calls AppRun.backend, which starts the backend if this test runs first.
        signIn(user("13900000251", 2, "卫老师", null));
        // Created, started and resumed, so the screen's area request is sent before the screen is
        // torn down.
        org.robolectric.android.controller.ActivityController<AppealClassActivity> appeal =
                Robolectric.buildActivity(AppealClassActivity.class).create().start().resume();
        // on a device an exception that reaches this handler ends the app
        List<Throwable> crashes = new ArrayList<>();
        // The thread's handler is saved and put back in the finally block, so later tests keep
        // theirs.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            appeal.pause().stop().destroy();
            AppRun.settle(1500);  // the area reply comes after the screen is gone, and is dropped
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        // Any exception caught while the late reply was handled would show up here.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
