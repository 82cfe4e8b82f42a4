/*
 * Robolectric JUnit tests drive the app's Task tab, and the screens it leads to, for teachers and
 * students through the AppRun helper. Each test calls AppRun.backend() first, seeds data by
 * posting to seed and API paths, signs a user into UserSession, and builds MainActivity. It then
 * taps views and checks shown text, visibility, toasts and started intents. Most steps follow a
 * tap with AppRun.settle so pending work can finish. Lists are measured and laid out at 1080x1920
 * before their rows are read, and each screen reached by a tap is checked through
 * AppRun.waitForStart and then built from that same Intent.
 */
package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.brivator.bican.AppRun.row;
import static com.brivator.bican.AppRun.tap;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.ui.activity.MainActivity;
import com.brivator.bican.mvp.ui.activity.class_manage.SClassInfoActivity;
import com.brivator.bican.mvp.ui.activity.class_manage.TClassInfoActivity;
import com.brivator.bican.mvp.ui.activity.task.SelfDefineTaskActivity;
import com.brivator.bican.mvp.ui.activity.task.TeacherClassTaskActivity;
import com.brivator.bican.mvp.ui.fragment.task.StudentTaskFragment;
import com.brivator.bican.mvp.ui.fragment.task.TeacherTaskFragmentFragment;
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
 * The Task tab (MainActivity's second tab) for a teacher and for a student, against the backend
 * stand-in: the teacher sets the week's writing task for a class, its students then see it; the
 * teacher's task history, a student's reading list and a student's reviewed and unreviewed essays.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    /** Registers a user through the backend, gives them a role and classes, and returns their JSON. */
    private static JsonObject user(String tel, int role, String nick, String classIds) throws Exception {
        // Registration needs a code from sendAuthCode, so the code is read back with lastAuthCode
        // for the same number rather than typed.
        AppRun.post("user/sendAuthCode", "tel", tel);
        String code = AppRun.backend().lastAuthCode(tel);
        // The register reply supplies the token that every later call for this user sends.
        JsonObject u = data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode", code));
        String token = u.get("token").getAsString();
        // The tests pass 2 for users they treat as teachers and 1 for users they treat as
        // students.
        data(AppRun.post("user/completeBaseInfo", "token", token, "roleType", "" + role, "nickName", nick));
        // A null classIds skips completeClassInfo and returns the plain user/get data, giving a
        // user with no class; either way the returned object is what tests later read "token" and
        // "userId" from and map onto UserMessage.
        return classIds == null ? data(AppRun.post("user/get", "token", token))
                : data(AppRun.post("user/completeClassInfo", "token", token, "classIds", classIds));
    }

    /**
     * Checks only the status, for calls whose data the test does not need; any other status fails
     * with the whole reply as the assertion message.
     */
    private static void ok(String reply) {
        assertEquals(reply, "000000", new JsonParser().parse(reply).getAsJsonObject().get("status").getAsString());
    }

    /**
     * Same status check as ok, then hands back the "data" object; the test fails if "data" is
     * missing or is not a JSON object.
     */
    private static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        return o.get("data").getAsJsonObject();
    }

    /**
     * Every seeded class gets the same grade and school, which is why the class-info test can
     * expect that school name on screen.
     */
    private static int seedClass(String name) throws Exception {
        return data(AppRun.post("_debug/seed/class", "className", name, "gradeName", "初二",
                "schoolId", "7", "schoolName", "实验中学")).get("classId").getAsInt();
    }

    /** Signs the user in as the app's login does, opens the main screen and taps the Task tab. */
    private static MainActivity openTaskTab(JsonObject user) throws Exception {
        // The backend JSON is mapped straight onto UserMessage by Gson, so its field names must
        // match that class for the session to carry the token and classes.
        UserSession.setUser(new Gson().fromJson(user, UserMessage.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rb_task is the Task radio button; the settle after it gives the tab time to load before
        // anything is read.
        main.findViewById(R.id.rb_task).performClick();
        AppRun.settle(1500);
        AppRun.print(main);
        return main;
    }

    /** Publishes the week's task as the teacher does: release, "default task", tick the classes, confirm. */
    private static void publishWeeklyTask(MainActivity main, String... classNames) throws Exception {
        main.findViewById(R.id.tv_release_write_task).performClick();
        // The latest dialog is the release menu opened by the click above; choosing the default
        // task replaces it with the class picker read below.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_default_task));
        AppRun.settle(1500);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView rows = picker.findViewById(R.id.rv_list);
        // A RecyclerView creates its row views only when it is measured and laid out, so the
        // picker list is laid out by hand at phone size; rows below 1920 px would not exist as
        // children and could not be matched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (String name : classNames) {
            // Every row whose label equals a name is clicked, so a name with no row is skipped
            // silently and confirm then runs with nothing new ticked.
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView label = rows.getChildAt(i).findViewById(R.id.left_label_tv);
                if (name.equals(label.getText().toString())) {
                    rows.getChildAt(i).performClick();
                }
            }
        }
        // Confirm sends the publish request; the settle lets the reply update the tab before the
        // caller checks it.
        tap(picker.findViewById(R.id.confirm_btn));
        AppRun.settle(1500);
        AppRun.print(main);
    }

    /** The view of the first fragment of this class anywhere in the activity's fragment tree. */
    static View find(android.support.v4.app.FragmentActivity main, Class<?> type) {
        // Walks the fragment tree breadth-first: the list is used as a queue, taking from the
        // front and appending each fragment's child fragments, so the match nearest the top wins.
        List<Fragment> todo = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (type.isInstance(f)) {
                // The returned view can be null if the matching fragment has not created its view.
                return f.getView();
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        // Failing with AssertionError makes a missing fragment a test failure rather than a null
        // to trip over later.
        throw new AssertionError("no " + type);
    }

    /**
     * Throws ClassCastException if the id does not name a TextView.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void teacherSetsWritingTaskAndStudentSeesIt() throws Exception {
        AppRun.backend();
        // The weekly task is seeded before the teacher's tab opens so the release dialog can offer
        // it as the default task.
        AppRun.post("_debug/seed/weeklyTask", "title", "我的家乡", "decription", "写一写你的家乡", "goalWordCount", "300");
        int a = seedClass("一班");
        int b = seedClass("二班");
        // Class ids are joined with commas, giving this teacher both classes and the student only
        // the first.
        JsonObject teacher = user("13800000001", 2, "王老师", a + "," + b);
        JsonObject student = user("13800000002", 1, "小明", "" + a);

        MainActivity main = openTaskTab(teacher);
        // For the teacher, tv_task_title is expected to hold the task's description text, while
        // the student's screen below shows the title there.
        assertEquals("写一写你的家乡", text(main, R.id.tv_task_title));
        // the tab's own no-class banner, after its pager (whose write page holds a hidden tv_join_class of its own)
        android.view.ViewGroup tab = (android.view.ViewGroup) find(main, com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherTaskContainerFragment.class);
        assertFalse(tab.getChildAt(tab.getChildCount() - 1).findViewById(R.id.tv_join_class).isShown());
        assertFalse(AppRun.texts(main).toString(), AppRun.texts(main).contains("Join class"));
        assertTrue(main.findViewById(R.id.tv_release_write_task).isEnabled());

        publishWeeklyTask(main, "一班");
        assertTrue(AppRun.texts(main).contains("一班"));
        // Either text form is accepted; the class has one student and nothing written, so the
        // count is zero of one.
        assertTrue(AppRun.texts(main).contains("<0>/1") || AppRun.texts(main).contains("0/1"));
        // one of two classes set: the button stays on; the second class switches it off
        assertTrue(main.findViewById(R.id.tv_release_write_task).isEnabled());
        publishWeeklyTask(main, "二班");
        assertFalse(main.findViewById(R.id.tv_release_write_task).isEnabled());

        // Reopening as the student replaces the session user and builds a fresh MainActivity, so
        // nothing from the teacher's screen carries over.
        main = openTaskTab(student);
        assertEquals("我的家乡", text(main, R.id.tv_task_title));
        assertEquals("写一写你的家乡", text(main, R.id.tv_task_description));
        // layout_none stays gone because the class now has a task to show.
        assertEquals(View.GONE, find(main, StudentTaskFragment.class).findViewById(R.id.layout_none).getVisibility());
        assertFalse(main.findViewById(R.id.tv_join_class).isShown());
        assertTrue(find(main, StudentTaskFragment.class).findViewById(R.id.tv_task_words).isShown());
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("0"));
    }

    @Test
    public void settingATaskTwiceIsRefusedWithTheServersMessage() throws Exception {
        AppRun.backend();
        AppRun.post("_debug/seed/weeklyTask", "title", "春天", "decription", "写春天", "goalWordCount", "200");
        int a = seedClass("三班");
        JsonObject teacher = user("13800000011", 2, "李老师", "" + a);
        MainActivity main = openTaskTab(teacher);
        // performClick runs the click listener whether or not the view is enabled, so the second
        // publish reaches the server even if the first turned the button off.
        publishWeeklyTask(main, "三班");
        publishWeeklyTask(main, "三班");
        // The refusal text is the server's message, shown as the latest toast.
        assertEquals("三班本周已布置作文任务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studentWithoutClassSeesJoinClassBanner() throws Exception {
        AppRun.backend();
        // A null class list leaves this student with no class.
        JsonObject student = user("13800000021", 1, "小红", null);
        MainActivity main = openTaskTab(student);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_no_class).getVisibility());
        assertTrue(main.findViewById(R.id.tv_join_class).isShown());
        // Neither the writing page nor the reading page shows a word count without a class.
        assertFalse(find(main, StudentTaskFragment.class).findViewById(R.id.tv_task_words).isShown());
        assertFalse(find(main, com.brivator.bican.mvp.ui.fragment.task.student.StudentReadTaskFragment.class).findViewById(R.id.tv_task_words).isShown());
    }

    /** Submits an essay for the student now, so it counts toward this week's task. */
    private static void essay(JsonObject student, int words) throws Exception {
        // Saved with the current time, so the essay falls in the week of a task set now.
        data(AppRun.post("article/save", "token", student.get("token").getAsString(), "status", "1",
                "wordCount", "" + words, "title", "周记", "content", "..."));
    }

    @Test
    public void teacherOpensAClassTaskAndSeesWhoFinished() throws Exception {
        AppRun.backend();
        AppRun.post("_debug/seed/weeklyTask", "title", "秋天", "decription", "写秋天", "goalWordCount", "300");
        int a = seedClass("四班");
        JsonObject teacher = user("13800000031", 2, "赵老师", "" + a);
        // This student writes 320 words against the goal of 300 and the other writes nothing,
        // which gives one of two done.
        essay(user("13800000032", 1, "小刚", "" + a), 320);
        user("13800000033", 1, "小丽", "" + a);
        MainActivity main = openTaskTab(teacher);
        publishWeeklyTask(main, "四班");
        assertTrue(AppRun.texts(main).contains("1/2") || AppRun.texts(main).contains("<1>/2"));

        tap(row(find(main, TeacherTaskFragmentFragment.class), "四班"));
        // waitForStart returns the Intent the tap started, within 3000 ms.
        Intent next = AppRun.waitForStart(3000);
        assertEquals(TeacherClassTaskActivity.class.getName(), next.getComponent().getClassName());
        // Building the page from that same Intent keeps whatever extras the tab put in it.
        TeacherClassTaskActivity page = Robolectric.buildActivity(TeacherClassTaskActivity.class, next).setup().get();
        AppRun.settle(2000);
        AppRun.print(page);
        List<String> shown = AppRun.texts(page);
        // The first list holds only the student who wrote; the one who did not appears after the
        // switch below.
        assertTrue(shown.toString(), shown.contains("小刚") && !shown.contains("小丽"));
        // The class total equals the single essay's 320 words.
        assertTrue(shown.toString(), shown.contains("Class task count: 320"));
        assertTrue(page.findViewById(R.id.tv_complete_count).isShown());

        // rb_other_task switches the page to the students who have not finished, so the two names
        // swap places.
        tap(page.findViewById(R.id.rb_other_task));
        AppRun.settle(1500);
        AppRun.print(page);
        shown = AppRun.texts(page);
        assertTrue(shown.toString(), shown.contains("小丽") && !shown.contains("小刚"));
    }

    @Test
    public void teacherSetsOwnTaskAndStudentSeesIt() throws Exception {
        AppRun.backend();
        int a = seedClass("五班");
        JsonObject teacher = user("13800000041", 2, "钱老师", "" + a);
        JsonObject student = user("13800000042", 1, "小华", "" + a);
        // A predicate that accepts every row selects all weeklyTask rows, and each is removed, so
        // the release dialog has no default task to offer.
        for (JsonObject weekly : AppRun.backend().store.rows("weeklyTask", row -> true)) {
            AppRun.backend().store.remove("weeklyTask", weekly); // no task of the week for all
        }
        MainActivity main = openTaskTab(teacher);
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("No writing task this week"));
        main.findViewById(R.id.tv_release_write_task).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_self_define_task));
        Intent next = AppRun.waitForStart(3000);
        assertEquals(SelfDefineTaskActivity.class.getName(), next.getComponent().getClassName());
        // The self-defined task page is built from the Intent started by the menu choice, like the
        // other screens.
        SelfDefineTaskActivity page = Robolectric.buildActivity(SelfDefineTaskActivity.class, next).setup().get();
        // no description yet: classes cannot be chosen
        assertFalse(page.findViewById(R.id.tv_choose_class).isEnabled());
        ((TextView) page.findViewById(R.id.et_task_title)).setText("我的老师");
        ((TextView) page.findViewById(R.id.et_task_description)).setText("写一位老师，不少于400字");
        // Typing the title and description is what enables class choice.
        assertTrue(page.findViewById(R.id.tv_choose_class).isEnabled());
        tap(page.findViewById(R.id.tv_choose_class));
        AppRun.settle(1500);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming with no class ticked does nothing visible: the page stays open, as the next
        // line checks.
        tap(picker.findViewById(R.id.confirm_btn));
        assertFalse(page.isFinishing());
        RecyclerView rows = picker.findViewById(R.id.rv_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The teacher has one class, so the first row is that class.
        rows.getChildAt(0).performClick();
        tap(picker.findViewById(R.id.confirm_btn));
        AppRun.settle(1500);
        System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        assertEquals("Add write task success", ShadowToast.getTextOfLatestToast());
        // The page closes itself after the success toast, and the student below then sees the new
        // title and description.
        assertTrue(page.isFinishing());

        main = openTaskTab(student);
        assertEquals("我的老师", text(main, R.id.tv_task_title));
        assertEquals("写一位老师，不少于400字", text(main, R.id.tv_task_description));
    }

    @Test
    public void studentSeesTheirClassAndQuitsIt() throws Exception {
        AppRun.backend();
        int a = seedClass("六班");
        JsonObject student = user("13800000051", 1, "小东", "" + a);
        // The writing task is set through the API with a teacher made inline, so only the
        // student's screens are driven through the UI.
        ok(AppRun.post("array/addWriteTask", "token", user("13800000052", 2, "冯老师", "" + a).get("token").getAsString(),
                "classIds", "" + a, "type", "1", "title", "我的周末", "description", "写周末", "wordCount", "30"));
        MainActivity main = openTaskTab(student);
        View task = find(main, StudentTaskFragment.class);
        assertTrue(AppRun.texts(main).contains("我的周末") && task.findViewById(R.id.tv_task_words).isShown());
        // The session user is set again from the saved JSON before opening class info from
        // AppRouter rather than from a tap.
        UserSession.setUser(new Gson().fromJson(student, UserMessage.class));
        com.brivator.bican.app.AppRouter.openStudentClassInfo();
        Intent next = AppRun.waitForStart(3000);
        assertEquals(SClassInfoActivity.class.getName(), next.getComponent().getClassName());
        SClassInfoActivity page = Robolectric.buildActivity(SClassInfoActivity.class, next).setup().get();
        AppRun.settle(1000);
        AppRun.print(page);
        assertEquals("实验中学", ((TextView) page.findViewById(R.id.school_tv)).getText().toString());
        // endsWith allows other text before the class name in class_tv.
        assertTrue(((TextView) page.findViewById(R.id.class_tv)).getText().toString().endsWith("六班"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.class_container).getVisibility());

        tap(page.findViewById(R.id.quit_class_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(1500);
        AppRun.print(page);
        assertEquals(View.GONE, page.findViewById(R.id.class_container).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.without_class_container).getVisibility());
        assertFalse(page.findViewById(R.id.quit_class_btn).isShown());
        // Quitting clears the class flag on the session user, which is why the later quit must
        // restore it from the saved JSON.
        assertFalse(UserSession.getUser().isSetSCC());
        // the Task tab no longer shows the old class's task
        assertFalse(AppRun.texts(main).toString(), AppRun.texts(main).contains("我的周末") || AppRun.texts(main).contains("写周末"));
        assertFalse(task.findViewById(R.id.tv_task_words).isShown() || task.findViewById(R.id.progressBar).isShown());
        // a second quit (stale session) is refused by the server with its message
        UserSession.setUser(new Gson().fromJson(student, UserMessage.class));
        tap(page.findViewById(R.id.quit_class_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(1500);
        assertEquals("您不在该班级", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherListsTheirClassesFromMine() throws Exception {
        AppRun.backend();
        int a = seedClass("七班");
        int b = seedClass("八班");
        JsonObject teacher = user("13800000061", 2, "孙老师", a + "," + b);
        MainActivity main = openTaskTab(teacher);
        // The teacher reaches their class list from the Mine tab's "Class" row, not from the Task
        // tab.
        tap(main.findViewById(R.id.rb_mine));
        tap(AppRun.reach(row(find(main, com.brivator.bican.mvp.ui.fragment.mine.TPersonalFragment.class), "Class")));
        Intent next = AppRun.waitForStart(3000);
        assertEquals(TClassInfoActivity.class.getName(), next.getComponent().getClassName());
        TClassInfoActivity page = Robolectric.buildActivity(TClassInfoActivity.class, next).setup().get();
        AppRun.settle(1500);
        AppRun.print(page);
        List<String> shown = AppRun.texts(page);
        // The joined list text is searched, so a class name inside a longer label still counts.
        assertTrue(shown.toString(), shown.toString().contains("七班") && shown.toString().contains("八班"));
        // A teacher with classes never sees the no-class panel.
        assertEquals(View.GONE, page.findViewById(R.id.without_class_container).getVisibility());
    }

    // ---- history, reading lists, a student's essays ----

    /** Monday and Sunday ("yyyy-MM-dd") of this week, the week a task set now runs in. */
    private static String[] thisWeek() {
        // Starts from now in the default time zone.
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Making Monday the first day before setting DAY_OF_WEEK moves to the Monday of the same
        // week; with a Sunday-first week a Sunday date would move forward a day instead of back
        // six.
        c.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        c.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        // Locale.US keeps the digits ASCII whatever the device locale.
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        String monday = f.format(c.getTime());
        // Six days after Monday is Sunday; add rolls the month over, so a Monday on the 29th of a
        // 30-day month gives a Sunday on the 5th.
        c.add(java.util.Calendar.DAY_OF_MONTH, 6);
        return new String[]{monday, f.format(c.getTime())};
    }

    /** Lays a list out on a phone-sized screen so that its rows exist as views. */
    private static RecyclerView laidOut(View list) {
        // Throws ClassCastException if the view is not a RecyclerView; laying it out is what
        // creates its row views.
        RecyclerView rows = (RecyclerView) list;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * Collects texts depth-first in view order, skipping empty ones, so index comparisons on the
     * result follow on-screen order within the tree.
     */
    private static List<String> textsOf(View v) {
        List<String> out = new ArrayList<>();
        // An EditText is a TextView as well, so typed text is collected too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(textsOf(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps a view and builds the screen it starts, checking which one that is. */
    private static <T extends android.app.Activity> T next(View tapped, Class<T> type) throws Exception {
        // Used for every tap that starts a screen, so a tap that starts the wrong screen fails
        // here with both class names.
        tap(tapped);
        Intent next = AppRun.waitForStart(3000);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T page = Robolectric.buildActivity(type, next).setup().get();
        AppRun.settle(1500);
        AppRun.print(page);
        return page;
    }

    @Test
    public void teacherSetsTaskThenSeesItInHistory() throws Exception {
        AppRun.backend();
        AppRun.post("_debug/seed/weeklyTask", "title", "冬天", "decription", "写冬天", "goalWordCount", "300");
        int a = seedClass("九班");
        int b = seedClass("十班");
        JsonObject teacher = user("13800000071", 2, "周老师", a + "," + b);
        user("13800000072", 1, "小军", "" + a);
        // a task of an earlier week in the other class
        AppRun.add("writeTask", "classId", "" + b, "teacherId", teacher.get("userId").getAsString(),
                "title", "雪", "decription", "写雪", "goalWordCount", "200", "startTime", "2020-03-02", "endTime", "2020-03-08");
        MainActivity main = openTaskTab(teacher);
        publishWeeklyTask(main, "九班");

        com.brivator.bican.mvp.ui.activity.task.TeacherHistoryTaskListActivity page = next(
                find(main, TeacherTaskFragmentFragment.class).findViewById(R.id.tv_view_history),
                com.brivator.bican.mvp.ui.activity.task.TeacherHistoryTaskListActivity.class);
        // The list is laid out once so its rows exist before their texts are read.
        laidOut(page.findViewById(R.id.tv_teacher_history_list));
        List<String> shown = textsOf(page.findViewById(R.id.tv_teacher_history_list));
        String[] w = thisWeek();
        // newest week first: this week's task in 九班 (0 of 1 done), then the earlier one in 十班
        assertEquals(shown.toString(), w[0] + "至" + w[1], shown.get(0));
        // These index checks fix the order: this week's class, then the earlier range, then the
        // earlier task's class.
        assertTrue(shown.toString(), shown.indexOf("九班") < shown.indexOf("2020-03-02至2020-03-08"));
        assertTrue(shown.toString(), shown.indexOf("2020-03-02至2020-03-08") < shown.indexOf("十班"));
        // The current task's class has one student with nothing written.
        assertTrue(shown.toString(), shown.contains("0/1"));
        assertEquals(View.GONE, page.findViewById(R.id.layout_none).getVisibility());
    }

    @Test
    public void teacherOpensAStudentsReadingList() throws Exception {
        AppRun.backend();
        // Each seeded essay's id is kept to build the reading task and the appraisal below.
        int e1 = data(AppRun.post("_debug/seed/beautiful", "title", "荷塘月色", "introduction", "月光如流水", "sendDate", "2026-01-02")).get("beautifulId").getAsInt();
        int e2 = data(AppRun.post("_debug/seed/beautiful", "title", "背影", "introduction", "父亲的背影", "sendDate", "2026-01-03")).get("beautifulId").getAsInt();
        int a = seedClass("十一班");
        JsonObject teacher = user("13800000081", 2, "吴老师", "" + a);
        JsonObject reader = user("13800000082", 1, "小芳", "" + a);
        user("13800000083", 1, "小亮", "" + a);
        // Both essays go into one reading task for the class.
        ok(AppRun.post("array/addReadTask", "token", teacher.get("token").getAsString(), "classIds", "" + a, "beautifulIds", e1 + "," + e2));
        // the student reads the first essay: appraises it and hands the appraisal in
        String token = reader.get("token").getAsString();
        // A conclusion is saved first and then the appraisal is completed, both for the first
        // essay only.
        ok(AppRun.post("beautiful/saveConclusion", "token", token, "beautifulAticleId", "" + e1, "content", "写得真美"));
        ok(AppRun.post("beautiful/completeAppraise", "token", token, "beautifulAticleId", "" + e1));

        MainActivity main = openTaskTab(teacher);
        // The history here is opened from the reading page's own history link.
        com.brivator.bican.mvp.ui.activity.task.TeacherHistoryTaskListActivity history = next(
                find(main, com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherReadTaskFragment.class).findViewById(R.id.tv_view_history),
                com.brivator.bican.mvp.ui.activity.task.TeacherHistoryTaskListActivity.class);
        // The class's row in the history opens that class's task page.
        View classRow = row(laidOut(history.findViewById(R.id.tv_teacher_history_list)), "十一班");
        TeacherClassTaskActivity classPage = next(classRow, TeacherClassTaskActivity.class);
        View students = find(classPage, com.brivator.bican.mvp.ui.fragment.task.ClassReadTaskListFragment.class);
        // The student rows are kept so both students can be opened in turn from this one list.
        RecyclerView rows = laidOut(students.findViewById(R.id.rv_read_task_list));

        com.brivator.bican.mvp.ui.activity.task.ReadTaskListActivity list = next(row(rows, "小芳"),
                com.brivator.bican.mvp.ui.activity.task.ReadTaskListActivity.class);
        List<String> shown = textsOf(laidOut(list.findViewById(R.id.rv_task_list)));
        // The reader's list shows the essay she appraised, with its introduction, and not the one
        // she left.
        assertEquals(shown.toString(), "荷塘月色", shown.get(0));
        assertTrue(shown.toString(), shown.contains("月光如流水") && !shown.contains("背影"));
        assertEquals(View.GONE, list.findViewById(R.id.layout_none).getVisibility());

        // a student who read nothing: the list is empty and says so
        list = next(row(rows, "小亮"), com.brivator.bican.mvp.ui.activity.task.ReadTaskListActivity.class);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_task_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_none).getVisibility());
    }


    /**
     * A student writes two essays this week (the second free writing on scenery), a teacher reviews the
     * first; the teacher sets the week's task and opens the student's row from the class's task screen.
     */
    private static com.brivator.bican.mvp.ui.activity.task.StudentInviteListActivity studentsEssays(
            String teacherTel, String teacherName, String studentTel, String studentName, String className) throws Exception {
        // The weekly task is seeded first so the publish below can use the default task.
        AppRun.post("_debug/seed/weeklyTask", "title", "友谊", "decription", "写友谊", "goalWordCount", "300");
        int a = seedClass(className);
        JsonObject teacher = user(teacherTel, 2, teacherName, "" + a);
        JsonObject student = user(studentTel, 1, studentName, "" + a);
        String token = student.get("token").getAsString();
        // The first essay's id is kept because the teacher's review below targets it.
        int first = data(AppRun.post("article/save", "token", token, "status", "1", "wordCount", "200",
                "title", "我的朋友", "content", "...")).get("articleId").getAsInt();
        // The seeded category is the one the second essay is filed under.
        int category = data(AppRun.post("_debug/seed/articleType", "name", "写景")).get("articleTypeId").getAsInt();
        data(AppRun.post("article/save", "token", token, "status", "1", "wordCount", "150", "bigTypeId", "1",
                "typeId", "" + category, "title", "一次争吵", "content", "..."));
        // The teacher saves a score on the first essay only, so it is the reviewed one and the
        // second stays unreviewed.
        ok(AppRun.post("conclusion/save", "token", teacher.get("token").getAsString(), "articleId", "" + first, "fraction", "90"));

        MainActivity main = openTaskTab(teacher);
        publishWeeklyTask(main, className);
        // The class row on the Task tab opens the class's task page, and the student's row there
        // opens the student's essays.
        TeacherClassTaskActivity classPage = next(row(find(main, TeacherTaskFragmentFragment.class), className),
                TeacherClassTaskActivity.class);
        View finished = find(classPage, com.brivator.bican.mvp.ui.fragment.ClassTaskListFragment.class);
        return next(row(laidOut(finished.findViewById(R.id.rv_task_list)), studentName),
                com.brivator.bican.mvp.ui.activity.task.StudentInviteListActivity.class);
    }

    /** The list of the tab showing the student's unreviewed (0) or reviewed (1) essays. */
    private static RecyclerView tab(android.support.v4.app.FragmentActivity page, int type) {
        // Only top-level fragments are searched, unlike find, and each is matched by its
        // fragment_type argument.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // The default of -1 keeps a fragment without that argument from matching either tab.
            if (f.getArguments() != null && f.getArguments().getInt("fragment_type", -1) == type) {
                // The matching tab's list is laid out each call, so its rows reflect the latest
                // data.
                return laidOut(f.getView().findViewById(R.id.rv_review_list));
            }
        }
        // Fails when no top-level fragment has that type.
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void teacherOpensAStudentsEssaysAndRecommendsOne() throws Exception {
        AppRun.backend();
        com.brivator.bican.mvp.ui.activity.task.StudentInviteListActivity page = studentsEssays("13800000091", "郑老师", "13800000092", "小强", "十二班");
        assertEquals("小强", ((TextView) page.findViewById(R.id.tv_center_text)).getText().toString());
        List<String> unreviewed = textsOf(tab(page, 0));
        List<String> reviewed = textsOf(tab(page, 1));
        assertTrue(unreviewed.toString(), unreviewed.contains("一次争吵") && !unreviewed.contains("我的朋友"));
        // The second essay's category label pairs the free-writing kind with the seeded category.
        assertTrue(unreviewed.toString(), unreviewed.contains("自由写|写景"));
        assertTrue(reviewed.toString(), reviewed.contains("我的朋友") && !reviewed.contains("一次争吵"));
        assertTrue(reviewed.toString(), reviewed.contains("推荐"));

        // recommending the reviewed essay: with no recommendations allowed this week yet it is
        // refused with the server's message and the button stays
        tap(row(tab(page, 1), "我的朋友").findViewById(R.id.tv_composition_recommond));
        // btnSure is the confirm button of the dialog the recommend button opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(1500);
        // With no recommendations allowed yet the server refuses, and the button keeps its label.
        assertEquals("本周推荐次数已用完", ShadowToast.getTextOfLatestToast());
        assertTrue(textsOf(tab(page, 1)).contains("推荐"));

        // Allowing one recommendation a week lets the same tap succeed.
        AppRun.post("_debug/seed/recommendLimit", "weekly", "1");
        tap(row(tab(page, 1), "我的朋友").findViewById(R.id.tv_composition_recommond));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(1500);
        assertEquals("Recommand success tip", ShadowToast.getTextOfLatestToast());
        assertTrue(textsOf(tab(page, 1)).contains("已推荐"));
        // The reviewed tab holds only this essay, so its first row is the one just recommended and
        // its button is now disabled.
        assertFalse(tab(page, 1).getChildAt(0).findViewById(R.id.tv_composition_recommond).isEnabled());
    }

    @Test
    public void teacherReviewsAStudentsEssayFromTheList() throws Exception {
        AppRun.backend();
        com.brivator.bican.mvp.ui.activity.task.StudentInviteListActivity page = studentsEssays("13800000093", "蒋老师", "13800000094", "小松", "十三班");
        // Tapping an unreviewed row opens a popup menu rather than a new screen.
        tap(row(tab(page, 0), "一次争吵"));
        // Robolectric's shadow application hands back the latest popup, whose content view holds
        // the menu items.
        View menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The menu's invite item opens the review screen for this essay.
        com.brivator.bican.mvp.ui.activity.review.ReviewCompositionActivity review = next(menu.findViewById(R.id.tv_invited),
                com.brivator.bican.mvp.ui.activity.review.ReviewCompositionActivity.class);
        ((android.widget.EditText) review.findViewById(R.id.et_all_score)).setText("85");
        AppRun.settle(1100);
        tap(review.findViewById(R.id.tv_complete_review));
        AppRun.settle(1500);
        // The latest toast is the failure message, so a refusal shows why the screen did not
        // close.
        assertTrue(ShadowToast.getTextOfLatestToast(), review.isFinishing());
        // A finished review moves the essay from the unreviewed tab to the reviewed tab.
        assertTrue(textsOf(tab(page, 1)).contains("一次争吵"));
        assertFalse(textsOf(tab(page, 0)).contains("一次争吵"));
    }

    /** Ticks the rows showing these texts in the latest dialog's list. */
    private static Dialog tick(String... texts) throws Exception {
        // Works on the latest dialog, so it must follow the settle after the dialog opened.
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rows = laidOut(d.findViewById(R.id.rv_list));
        for (String t : texts) {
            // The list is laid out again after each tap so the next lookup sees rows as they are
            // after the tick.
            tap(row(rows, t));
            laidOut(rows);
        }
        // Returning the dialog lets the caller tap its own confirm button.
        return d;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void teacherSetsReadingTaskAndStudentSeesIt() throws Exception {
        AppRun.backend();
        // Eight essays are seeded so that on the small screen set above the list is long and the
        // dialog's confirm sits below it.
        AppRun.post("_debug/seed/beautiful", "title", "春", "introduction", "盼望着", "sendDate", "2026-01-02");
        AppRun.post("_debug/seed/beautiful", "title", "济南的冬天", "introduction", "温晴", "sendDate", "2026-01-03");
        AppRun.post("_debug/seed/beautiful", "title", "白杨礼赞", "introduction", "不平凡", "sendDate", "2026-01-04");
        for (String title : new String[]{"背影", "荷塘月色", "紫藤萝瀑布", "从百草园到三味书屋", "散步"}) {
            AppRun.post("_debug/seed/beautiful", "title", title, "sendDate", "2026-01-05");
        }
        int a = seedClass("十四班");
        int b = seedClass("十五班");
        // A third class is seeded inline, so this teacher has three classes.
        JsonObject teacher = user("13800000111", 2, "陈老师", a + "," + b + "," + seedClass("十六班")); // a teacher of three classes
        JsonObject student = user("13800000112", 1, "小雯", "" + a);
        // a reading task of an earlier week, of which she read nothing
        AppRun.add("readTask", "classId", "" + a, "teacherId", teacher.get("userId").getAsString(),
                "beautifulIds", "1", "startTime", "2020-03-02", "endTime", "2020-03-08");

        MainActivity main = openTaskTab(teacher);
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.teacher_viewPager)).setCurrentItem(1);
        // The reading page is found after the pager has moved to it.
        View read = find(main, com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherReadTaskFragment.class);
        tap(read.findViewById(R.id.tv_release_read_task));
        AppRun.settle(1500);
        // nothing ticked: the essay dialog refuses to go on (its Confirm shows under the long list on a small screen)
        tap(AppRun.reach(AppRun.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm")));
        // Confirming with nothing ticked keeps the dialog open and shows this toast.
        assertEquals("请选择美文", ShadowToast.getTextOfLatestToast());
        // Titles are matched in their bracketed form, as the dialog shows them.
        tap(tick("《春》", "《白杨礼赞》").findViewById(R.id.confirm_btn));
        AppRun.settle(1500);
        // Only reached here, not tapped; the class dialog is confirmed through tick below.
        AppRun.reach(AppRun.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm")); // and the class dialog's
        tap(tick("十四班").findViewById(R.id.confirm_btn));
        AppRun.settle(1500);
        AppRun.print(main);
        // The expected toast comes from the app's own string resource.
        assertEquals(main.getString(R.string.add_read_task_success), ShadowToast.getTextOfLatestToast());
        List<String> shown = textsOf(read.findViewById(R.id.ll_current_week_task));
        // The class has one student, who has read nothing yet.
        assertTrue(shown.toString(), shown.contains("十四班") && shown.contains("0/1"));

        // the class's task page lists its students and how much of the reading each has done
        TeacherClassTaskActivity classPage = next(row(read.findViewById(R.id.ll_current_week_task), "十四班"),
                TeacherClassTaskActivity.class);
        View students = find(classPage, com.brivator.bican.mvp.ui.fragment.task.ClassReadTaskListFragment.class);
        shown = textsOf(laidOut(students.findViewById(R.id.rv_read_task_list)));
        assertTrue(shown.toString(), shown.contains("小雯"));
        // The completion count shows on the writing page but not when the class page is opened
        // from a reading task.
        assertFalse(classPage.findViewById(R.id.tv_complete_count).isShown());

        main = openTaskTab(student);
        // No writing task was seeded, so the writing page shows no word count.
        assertFalse("no writing task this week", find(main, StudentTaskFragment.class).findViewById(R.id.tv_task_words).isShown());
        View mine = find(main, com.brivator.bican.mvp.ui.fragment.task.student.StudentReadTaskFragment.class);
        shown = textsOf(mine.findViewById(R.id.ll_current_task_container));
        // Exactly the two ticked essays, in the order ticked.
        assertEquals(java.util.Arrays.asList("《春》", "《白杨礼赞》"), shown);
        assertEquals("0/2", ((TextView) mine.findViewById(R.id.tv_task_words)).getText().toString());
        // the history below lists the earlier weeks only
        shown = textsOf(laidOut(mine.findViewById(R.id.tv_history_read_task)));
        // The history holds only the earlier week's one-essay task, not this week's two.
        assertTrue(shown.toString(), shown.contains("0/1") && !shown.contains("0/2"));
        // The earlier week's dates are formatted with the same task_time string the app uses.
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.task_time, "2020-03-02", "2020-03-08")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void teacherFiltersTaskHistoryByClass() throws Exception {
        AppRun.backend();
        AppRun.post("_debug/seed/weeklyTask", "title", "夏天", "decription", "写夏天", "goalWordCount", "300");
        int a = seedClass("十六班");
        int b = seedClass("十七班");
        JsonObject teacher = user("13800000121", 2, "韩老师", a + "," + b + "," + seedClass("十八班") + "," + seedClass("十九班")
                + "," + seedClass("二十班"));
        // The earlier writing task is in the second class, so the history lists both classes
        // before filtering.
        AppRun.add("writeTask", "classId", "" + b, "teacherId", teacher.get("userId").getAsString(),
                "title", "雨", "decription", "写雨", "goalWordCount", "200", "startTime", "2020-03-02", "endTime", "2020-03-08");
        MainActivity main = openTaskTab(teacher);
        publishWeeklyTask(main, "十六班");
        com.brivator.bican.mvp.ui.activity.task.TeacherHistoryTaskListActivity history = next(
                find(main, TeacherTaskFragmentFragment.class).findViewById(R.id.tv_view_history),
                com.brivator.bican.mvp.ui.activity.task.TeacherHistoryTaskListActivity.class);
        List<String> shown = textsOf(laidOut(history.findViewById(R.id.tv_teacher_history_list)));
        assertTrue(shown.toString(), shown.contains("十六班") && shown.contains("十七班"));

        com.brivator.bican.mvp.ui.activity.free_write.FreeWriteFilterActivity filter = next(
                history.findViewById(R.id.tv_right_text), com.brivator.bican.mvp.ui.activity.free_write.FreeWriteFilterActivity.class);
        // a task's filter has no area or school, only the class
        assertFalse(filter.findViewById(R.id.tv_location).isShown() || filter.findViewById(R.id.tv_school).isShown());
        // AppRun.clicked is used on tv_class before it is tapped.
        tap(AppRun.clicked(filter.findViewById(R.id.tv_class)));
        AppRun.settle(1500);
        // nothing ticked: the class dialog refuses to confirm
        tap(AppRun.reach(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn))); // under five classes
        // The class dialog refuses to confirm with nothing ticked.
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        tap(tick("十七班").findViewById(R.id.confirm_btn));
        // tv_ok applies the filter and closes the filter screen.
        tap(filter.findViewById(R.id.tv_ok));
        AppRun.settle(1500);
        assertTrue(filter.isFinishing());
        // The history activity is still open; laying its list out again shows the filtered result,
        // only the earlier task's class.
        shown = textsOf(laidOut(history.findViewById(R.id.tv_teacher_history_list)));
        assertTrue(shown.toString(), shown.contains("十七班") && !shown.contains("十六班"));
    }

    @Test
    public void studentSeesAnEarlierReadingTaskWhenNoneRunsThisWeek() throws Exception {
        AppRun.backend();
        int a = seedClass("二十一班");
        JsonObject teacher = user("13800000131", 2, "柳老师", "" + a);
        JsonObject student = user("13800000132", 1, "小桐", "" + a);
        // the class's only reading task is of an earlier week
        AppRun.add("readTask", "classId", "" + a, "teacherId", teacher.get("userId").getAsString(),
                "beautifulIds", "1", "startTime", "2020-03-02", "endTime", "2020-03-08");

        MainActivity main = openTaskTab(student);
        View mine = find(main, com.brivator.bican.mvp.ui.fragment.task.student.StudentReadTaskFragment.class);
        List<String> shown = textsOf(laidOut(mine.findViewById(R.id.tv_history_read_task)));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.task_time, "2020-03-02", "2020-03-08")));
        // With an earlier task in the history, the empty panel stays hidden although no task runs
        // this week.
        assertEquals(View.GONE, mine.findViewById(R.id.layout_none).getVisibility());
    }
}
