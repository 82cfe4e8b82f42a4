package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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

import java.time.Duration;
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
 * stand-in: the teacher sets the week's writing task for a class, its students then see it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    /** Registers a user through the backend, gives them a role and classes, and returns their JSON. */
    private static JsonObject user(String tel, int role, String nick, String classIds) throws Exception {
        AppRun.post("user/sendAuthCode", "tel", tel);
        String code = AppRun.backend().lastAuthCode(tel);
        JsonObject u = data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode", code));
        String token = u.get("token").getAsString();
        data(AppRun.post("user/completeBaseInfo", "token", token, "roleType", "" + role, "nickName", nick));
        return classIds == null ? data(AppRun.post("user/get", "token", token))
                : data(AppRun.post("user/completeClassInfo", "token", token, "classIds", classIds));
    }

    private static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        return o.get("data").getAsJsonObject();
    }

    private static int seedClass(String name) throws Exception {
        return data(AppRun.post("_debug/seed/class", "className", name, "gradeName", "初二",
                "schoolId", "7", "schoolName", "实验中学")).get("classId").getAsInt();
    }

    /** Signs the user in as the app's login does, opens the main screen and taps the Task tab. */
    private static MainActivity openTaskTab(JsonObject user) throws Exception {
        UserSession.setUser(new Gson().fromJson(user, UserMessage.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_task).performClick();
        AppRun.settle(1500);
        AppRun.print(main);
        return main;
    }

    /** Publishes the week's task as the teacher does: release, "default task", tick the classes, confirm. */
    private static void publishWeeklyTask(MainActivity main, String... classNames) throws Exception {
        main.findViewById(R.id.tv_release_write_task).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_default_task));
        AppRun.settle(1500);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView rows = picker.findViewById(R.id.rv_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (String name : classNames) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView label = rows.getChildAt(i).findViewById(R.id.left_label_tv);
                if (name.equals(label.getText().toString())) {
                    rows.getChildAt(i).performClick();
                }
            }
        }
        tap(picker.findViewById(R.id.confirm_btn));
        AppRun.settle(1500);
        AppRun.print(main);
    }

    /** Clicks after the debounce interval of the app's click listeners has passed, as a user's later tap would. */
    static void tap(View v) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // ButterKnife re-enables clicks from a post on the clicked view; views of screens left
        // behind by earlier steps are detached, so that post may never run here.
        java.lang.reflect.Field on = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        on.setAccessible(true);
        on.setBoolean(null, true);
        // likewise ClickUtils keeps the last tap time of an earlier test's clock
        java.lang.reflect.Field last = framework.tools.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -100000L);
        v.performClick();
    }

    /** The view of the first fragment of this class anywhere in the activity's fragment tree. */
    static View find(MainActivity main, Class<?> type) {
        List<Fragment> todo = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (type.isInstance(f)) {
                return f.getView();
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void teacherSetsWritingTaskAndStudentSeesIt() throws Exception {
        AppRun.backend();
        AppRun.post("_debug/seed/weeklyTask", "title", "我的家乡", "decription", "写一写你的家乡", "goalWordCount", "300");
        int a = seedClass("一班");
        int b = seedClass("二班");
        JsonObject teacher = user("13800000001", 2, "王老师", a + "," + b);
        JsonObject student = user("13800000002", 1, "小明", "" + a);

        MainActivity main = openTaskTab(teacher);
        assertEquals("写一写你的家乡", text(main, R.id.tv_task_title));
        assertTrue(main.findViewById(R.id.tv_release_write_task).isEnabled());

        publishWeeklyTask(main, "一班");
        assertTrue(AppRun.texts(main).contains("一班"));
        assertTrue(AppRun.texts(main).contains("<0>/1") || AppRun.texts(main).contains("0/1"));
        // one of two classes set: the button stays on; the second class switches it off
        assertTrue(main.findViewById(R.id.tv_release_write_task).isEnabled());
        publishWeeklyTask(main, "二班");
        assertFalse(main.findViewById(R.id.tv_release_write_task).isEnabled());

        main = openTaskTab(student);
        assertEquals("我的家乡", text(main, R.id.tv_task_title));
        assertEquals("写一写你的家乡", text(main, R.id.tv_task_description));
        assertEquals(View.GONE, find(main, StudentTaskFragment.class).findViewById(R.id.layout_none).getVisibility());
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("0"));
    }

    @Test
    public void settingATaskTwiceIsRefusedWithTheServersMessage() throws Exception {
        AppRun.backend();
        AppRun.post("_debug/seed/weeklyTask", "title", "春天", "decription", "写春天", "goalWordCount", "200");
        int a = seedClass("三班");
        JsonObject teacher = user("13800000011", 2, "李老师", "" + a);
        MainActivity main = openTaskTab(teacher);
        publishWeeklyTask(main, "三班");
        publishWeeklyTask(main, "三班");
        assertEquals("三班本周已布置作文任务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studentWithoutClassSeesJoinClassBanner() throws Exception {
        AppRun.backend();
        JsonObject student = user("13800000021", 1, "小红", null);
        MainActivity main = openTaskTab(student);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_no_class).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_join_class).getVisibility());
    }

    /** Submits an essay for the student now, so it counts toward this week's task. */
    private static void essay(JsonObject student, int words) throws Exception {
        data(AppRun.post("article/save", "token", student.get("token").getAsString(), "status", "1",
                "wordCount", "" + words, "title", "周记", "content", "..."));
    }

    /** The clickable row around the first TextView with this text under root. */
    private static View row(View root, String text) {
        List<View> todo = new ArrayList<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                while (!v.hasOnClickListeners()) {
                    v = (View) v.getParent();
                }
                return v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void teacherOpensAClassTaskAndSeesWhoFinished() throws Exception {
        AppRun.backend();
        AppRun.post("_debug/seed/weeklyTask", "title", "秋天", "decription", "写秋天", "goalWordCount", "300");
        int a = seedClass("四班");
        JsonObject teacher = user("13800000031", 2, "赵老师", "" + a);
        essay(user("13800000032", 1, "小刚", "" + a), 320);
        user("13800000033", 1, "小丽", "" + a);
        MainActivity main = openTaskTab(teacher);
        publishWeeklyTask(main, "四班");
        assertTrue(AppRun.texts(main).contains("1/2") || AppRun.texts(main).contains("<1>/2"));

        tap(row(find(main, TeacherTaskFragmentFragment.class), "四班"));
        Intent next = AppRun.waitForStart(3000);
        assertEquals(TeacherClassTaskActivity.class.getName(), next.getComponent().getClassName());
        TeacherClassTaskActivity page = Robolectric.buildActivity(TeacherClassTaskActivity.class, next).setup().get();
        AppRun.settle(2000);
        AppRun.print(page);
        List<String> shown = AppRun.texts(page);
        assertTrue(shown.toString(), shown.contains("小刚") && !shown.contains("小丽"));
        assertTrue(shown.toString(), shown.contains("Class task count: 320"));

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
        MainActivity main = openTaskTab(teacher);
        main.findViewById(R.id.tv_release_write_task).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_self_define_task));
        Intent next = AppRun.waitForStart(3000);
        assertEquals(SelfDefineTaskActivity.class.getName(), next.getComponent().getClassName());
        SelfDefineTaskActivity page = Robolectric.buildActivity(SelfDefineTaskActivity.class, next).setup().get();
        // no description yet: classes cannot be chosen
        assertFalse(page.findViewById(R.id.tv_choose_class).isEnabled());
        ((TextView) page.findViewById(R.id.et_task_title)).setText("我的老师");
        ((TextView) page.findViewById(R.id.et_task_description)).setText("写一位老师，不少于400字");
        assertTrue(page.findViewById(R.id.tv_choose_class).isEnabled());
        tap(page.findViewById(R.id.tv_choose_class));
        AppRun.settle(1500);
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.findViewById(R.id.confirm_btn));
        assertFalse(page.isFinishing());
        RecyclerView rows = picker.findViewById(R.id.rv_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        tap(picker.findViewById(R.id.confirm_btn));
        AppRun.settle(1500);
        System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        assertEquals("Add write task success", ShadowToast.getTextOfLatestToast());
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
        UserSession.setUser(new Gson().fromJson(student, UserMessage.class));
        com.brivator.bican.app.AppRouter.openStudentClassInfo();
        Intent next = AppRun.waitForStart(3000);
        assertEquals(SClassInfoActivity.class.getName(), next.getComponent().getClassName());
        SClassInfoActivity page = Robolectric.buildActivity(SClassInfoActivity.class, next).setup().get();
        AppRun.settle(1000);
        AppRun.print(page);
        assertEquals("实验中学", ((TextView) page.findViewById(R.id.school_tv)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.class_tv)).getText().toString().endsWith("六班"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.class_container).getVisibility());

        tap(page.findViewById(R.id.quit_class_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        AppRun.settle(1500);
        AppRun.print(page);
        assertEquals(View.GONE, page.findViewById(R.id.class_container).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.without_class_container).getVisibility());
        assertFalse(UserSession.getUser().isSetSCC());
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
        View classBtn = find(main, com.brivator.bican.mvp.ui.fragment.mine.TPersonalFragment.class).findViewById(R.id.class_btn);
        tap(classBtn);
        Intent next = AppRun.waitForStart(3000);
        assertEquals(TClassInfoActivity.class.getName(), next.getComponent().getClassName());
        TClassInfoActivity page = Robolectric.buildActivity(TClassInfoActivity.class, next).setup().get();
        AppRun.settle(1500);
        AppRun.print(page);
        List<String> shown = AppRun.texts(page);
        assertTrue(shown.toString(), shown.toString().contains("七班") && shown.toString().contains("八班"));
        assertEquals(View.GONE, page.findViewById(R.id.without_class_container).getVisibility());
    }
}
