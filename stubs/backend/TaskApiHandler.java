/*
 * Part of the backend stand-in (see Backend): the endpoints of com.brivator.bican.mvp.model.api.TaskApi
 * that the Task tab calls. A teacher sets a writing task (the week's task from table weeklyTask, or
 * one of their own) or a reading task (essays of table beautiful) for their classes; the students of
 * those classes (table classMember, see MainApiHandler) then see it, with their progress counted from
 * the essays they submitted that week (table article) and the essays whose appraisal they handed in (table
 * beautifulConclusion, see BeautifulReviewRoutes).
 * Tasks run Monday to Sunday of the week they are set in.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class TaskApiHandler {

    private TaskApiHandler() {
    }

    static void install(Backend b) {
        b.route("array/classList", r -> teacherClassList(r));
        b.route("array/addWriteTask", TaskApiHandler::addWriteTask);
        b.route("array/addReadTask", TaskApiHandler::addReadTask);
        b.route("array/beautifulArticleList", TaskApiHandler::beautifulArticles);
        b.route("task/getWriteDescription", TaskApiHandler::writeDescription);
        b.route("task/getReadDescription", TaskApiHandler::readDescription);
        b.route("task/studentList", r -> studentTasks(r, "writeTask"));
        b.route("task/studentListByWrite", r -> studentTasks(r, "writeTask"));
        b.route("task/studentListByRead", r -> studentTasks(r, "readTask"));
        b.route("task/teacherListByWrite", r -> teacherWeek(r, "writeTask"));
        b.route("task/teacherListByRead", r -> teacherWeek(r, "readTask"));
        b.route("task/classList", TaskApiHandler::classWriteList);
        b.route("task/classListByRead", TaskApiHandler::classReadList);
        b.route("task/beautifulListByWeeks", TaskApiHandler::studentReadEssays);
        b.route("article/pubListByWeeks", TaskApiHandler::studentEssays);
    }

    // ---- weeks ----

    /** Monday and Sunday ("yyyy-MM-dd") of the week that is weeksAgo weeks before this one. */
    static String[] week(int weeksAgo) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.add(Calendar.WEEK_OF_YEAR, -weeksAgo);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String monday = f.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, 6);
        return new String[]{monday, f.format(c.getTime())};
    }

    private static boolean inWeek(long millis, JsonObject task) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(millis);
        return day.compareTo(task.get("startTime").getAsString()) >= 0 && day.compareTo(task.get("endTime").getAsString()) <= 0;
    }

    // ---- classes ----

    static List<JsonObject> classesOf(Store s, int userId, int roleType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.rows("classMember", m -> Store.is(m, "userId", userId) && Store.is(m, "roleType", roleType))) {
            JsonObject c = s.row("class", m.get("classId").getAsInt());
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }

    static List<Integer> studentsOf(Store s, int classId) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject m : s.rows("classMember", m -> Store.is(m, "classId", classId) && Store.is(m, "roleType", 1))) {
            out.add(m.get("userId").getAsInt());
        }
        return out;
    }

    private static JsonObject teacher(Req r) {
        JsonObject u = r.needUser();
        if (!Store.is(u, "roleType", 2)) {
            throw new Backend.Fail("只有老师可以布置任务");
        }
        return u;
    }

    /** type: the signed-in teacher's classes as ClassListEntity {id, className}. */
    private static Object teacherClassList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : classesOf(r.store, teacher(r).get("userId").getAsInt(), 2)) {
            JsonObject e = new JsonObject();
            e.add("id", c.get("classId"));
            e.add("className", c.get("className"));
            a.add(e);
        }
        return a;
    }

    /** The teacher's classes named in classIds (comma separated), or Fail. */
    private static List<JsonObject> chosenClasses(Req r, JsonObject teacher) {
        List<JsonObject> mine = classesOf(r.store, teacher.get("userId").getAsInt(), 2);
        List<JsonObject> out = new ArrayList<>();
        for (String id : r.need("classIds", "请选择班级").split(",")) {
            JsonObject found = null;
            for (JsonObject c : mine) {
                if (Store.is(c, "classId", id.trim())) {
                    found = c;
                }
            }
            if (found == null) {
                throw new Backend.Fail("不是您的班级");
            }
            out.add(found);
        }
        return out;
    }

    private static JsonObject taskThisWeek(Store s, String table, int classId) {
        String monday = week(0)[0];
        List<JsonObject> t = s.rows(table, row -> Store.is(row, "classId", classId) && Store.is(row, "startTime", monday));
        return t.isEmpty() ? null : t.get(t.size() - 1);
    }

    /** The week's task set for all (table weeklyTask), newest first, or null. */
    private static JsonObject weeklyTask(Store s) {
        List<JsonObject> all = s.rows("weeklyTask", row -> true);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /**
     * classIds, type (0: the week's task; 1: the teacher's own with title, description, wordCount):
     * a writing task for this week in each class that has none yet.
     */
    private static Object addWriteTask(Req r) {
        JsonObject t = teacher(r);
        List<JsonObject> classes = chosenClasses(r, t);
        String title;
        String text;
        int words;
        if (r.getInt("type", 0) == 1) {
            title = r.get("title") == null ? "" : r.get("title").trim();
            text = r.need("description", "请输入任务内容");
            words = r.getInt("wordCount", 0);
        } else {
            JsonObject weekly = weeklyTask(r.store);
            if (weekly == null) {
                throw new Backend.Fail("本周暂无作文任务");
            }
            title = weekly.has("title") ? weekly.get("title").getAsString() : "";
            text = weekly.get("decription").getAsString();
            words = weekly.has("goalWordCount") ? weekly.get("goalWordCount").getAsInt() : 0;
        }
        for (JsonObject c : classes) {
            if (taskThisWeek(r.store, "writeTask", c.get("classId").getAsInt()) != null) {
                throw new Backend.Fail(c.get("className").getAsString() + "本周已布置作文任务");
            }
        }
        String[] w = week(0);
        for (JsonObject c : classes) {
            JsonObject task = new JsonObject();
            task.add("classId", c.get("classId"));
            task.add("teacherId", t.get("userId"));
            task.addProperty("title", title);
            task.addProperty("decription", text);
            task.addProperty("goalWordCount", words);
            task.addProperty("startTime", w[0]);
            task.addProperty("endTime", w[1]);
            r.store.add("writeTask", task);
        }
        return null;
    }

    /** classIds, beautifulIds: a reading task of these essays for this week in each class that has none. */
    private static Object addReadTask(Req r) {
        JsonObject t = teacher(r);
        List<JsonObject> classes = chosenClasses(r, t);
        String ids = r.need("beautifulIds", "请选择美文");
        for (String id : ids.split(",")) {
            if (r.store.row("beautiful", Integer.parseInt(id.trim())) == null) {
                throw new Backend.Fail("美文不存在");
            }
        }
        for (JsonObject c : classes) {
            if (taskThisWeek(r.store, "readTask", c.get("classId").getAsInt()) != null) {
                throw new Backend.Fail(c.get("className").getAsString() + "本周已布置阅读任务");
            }
        }
        String[] w = week(0);
        for (JsonObject c : classes) {
            JsonObject task = new JsonObject();
            task.add("classId", c.get("classId"));
            task.add("teacherId", t.get("userId"));
            task.addProperty("beautifulIds", ids);
            task.addProperty("startTime", w[0]);
            task.addProperty("endTime", w[1]);
            r.store.add("readTask", task);
        }
        return null;
    }

    private static JsonObject essay(JsonObject row) {
        JsonObject e = row.deepCopy();
        e.add("id", row.get("beautifulId"));
        return e;
    }

    /** The essays a teacher may set (table beautiful), with arrayComplete 1 once all their classes have a reading task. */
    private static Object beautifulArticles(Req r) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject row : r.store.rows("beautiful", row -> true)) {
            list.add(essay(row));
        }
        out.add("list", list);
        out.addProperty("arrayComplete", allSet(r, "readTask") ? 1 : 0);
        return out;
    }

    /** True when every class of the signed-in teacher has a task of this kind this week. */
    private static boolean allSet(Req r, String table) {
        List<JsonObject> classes = classesOf(r.store, r.needUser().get("userId").getAsInt(), 2);
        for (JsonObject c : classes) {
            if (taskThisWeek(r.store, table, c.get("classId").getAsInt()) == null) {
                return false;
            }
        }
        return !classes.isEmpty();
    }

    /** Words of the student's submitted essays written in the task's week. */
    private static int wordsIn(Store s, int userId, JsonObject task) {
        int words = 0;
        for (JsonObject a : s.rows("article", a -> Store.is(a, "userId", userId) && Store.is(a, "status", 1)
                && a.has("createTime") && inWeek(a.get("createTime").getAsLong(), task))) {
            words += a.has("wordCount") ? a.get("wordCount").getAsInt() : 0;
        }
        return words;
    }

    /** How many of the task's essays the student has read, that is appraised and handed in. */
    private static int readIn(Store s, int userId, JsonObject task) {
        int n = 0;
        for (String id : task.get("beautifulIds").getAsString().split(",")) {
            n += read(s, userId, id.trim()) ? 1 : 0;
        }
        return n;
    }

    private static boolean read(Store s, int userId, String essayId) {
        return !s.rows("beautifulConclusion", x -> Store.is(x, "memberId", userId) && Store.is(x, "beautifulId", essayId)
                && Store.is(x, "status", 1)).isEmpty();
    }

    private static boolean done(Store s, String table, int userId, JsonObject task) {
        return table.equals("writeTask") ? wordsIn(s, userId, task) >= task.get("goalWordCount").getAsInt()
                : readIn(s, userId, task) >= task.get("beautifulIds").getAsString().split(",").length;
    }

    /**
     * taskType: for a teacher the week's writing task with arrayComplete 1 once all their classes have
     * one; for a student the task of their class this week with the words written so far.
     */
    private static Object writeDescription(Req r) {
        JsonObject u = r.needUser();
        JsonObject out = new JsonObject();
        if (Store.is(u, "roleType", 2)) {
            JsonObject weekly = weeklyTask(r.store);
            if (weekly != null) {
                out = weekly.deepCopy();
            }
            out.addProperty("arrayComplete", allSet(r, "writeTask") ? 1 : 0);
            return out;
        }
        JsonObject task = u.has("classId") ? taskThisWeek(r.store, "writeTask", u.get("classId").getAsInt()) : null;
        if (task == null) {
            return null;
        }
        out = task.deepCopy();
        out.addProperty("completeWordCount", wordsIn(r.store, u.get("userId").getAsInt(), task));
        return out;
    }

    /** taskType: the student's reading task this week, its essays and how many they read. */
    private static Object readDescription(Req r) {
        JsonObject u = r.needUser();
        JsonObject out = new JsonObject();
        JsonObject task = u.has("classId") ? taskThisWeek(r.store, "readTask", u.get("classId").getAsInt()) : null;
        if (task == null) {
            return out;
        }
        JsonArray list = new JsonArray();
        for (String id : task.get("beautifulIds").getAsString().split(",")) {
            JsonObject e = r.store.row("beautiful", Integer.parseInt(id.trim()));
            if (e != null) {
                list.add(essay(e));
            }
        }
        out.add("beautifulList", list);
        out.addProperty("totalCount", list.size());
        out.addProperty("completeCount", readIn(r.store, u.get("userId").getAsInt(), task));
        return out;
    }

    /** pageStart, pageRows: the tasks of the student's class, newest first, with their progress. */
    private static Object studentTasks(Req r, String table) {
        JsonObject u = r.needUser();
        int me = u.get("userId").getAsInt();
        List<JsonObject> tasks = u.has("classId") ? r.store.rows(table, t -> Store.is(t, "classId", u.get("classId").getAsInt()))
                : new ArrayList<>();
        Collections.reverse(tasks);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tasks) {
            JsonObject e = new JsonObject();
            e.add("startTime", t.get("startTime"));
            e.add("endTime", t.get("endTime"));
            e.addProperty("status", String.valueOf(done(r.store, table, me, t)));
            if (table.equals("writeTask")) {
                e.addProperty("wordCount", wordsIn(r.store, me, t));
            } else {
                e.addProperty("readCount", readIn(r.store, me, t));
                e.addProperty("totalReadCount", t.get("beautifulIds").getAsString().split(",").length);
            }
            rows.add(e);
        }
        return Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** The class's task of this kind that starts on startDate, or Fail. */
    private static JsonObject classTask(Req r, String table) {
        int classId = r.getInt("classId", 0);
        String start = r.need("startDate", "请选择日期");
        List<JsonObject> t = r.store.rows(table, x -> Store.is(x, "classId", classId) && Store.is(x, "startTime", start));
        if (t.isEmpty()) {
            throw new Backend.Fail("该班级本周没有任务");
        }
        return t.get(0);
    }

    /**
     * classId, startDate, status (1: the students who reached the task's word goal, 0: the others),
     * pageStart, pageRows: each student with the words written that week and the reviews they asked for.
     */
    private static Object classWriteList(Req r) {
        r.needUser();
        JsonObject task = classTask(r, "writeTask");
        boolean finished = r.getInt("status", 1) == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (int s : studentsOf(r.store, task.get("classId").getAsInt())) {
            if (done(r.store, "writeTask", s, task) != finished) {
                continue;
            }
            JsonObject u = r.store.user(s);
            int invites = 0;
            for (JsonObject a : r.store.rows("article", a -> Store.is(a, "userId", s) && a.has("createTime")
                    && inWeek(a.get("createTime").getAsLong(), task))) {
                invites += r.store.rows("invite", i -> Store.is(i, "articleId", a.get("articleId").getAsInt())).size();
            }
            JsonObject e = new JsonObject();
            e.addProperty("studentId", s);
            for (String f : new String[]{"nickname", "firstName", "lastName"}) {
                if (u != null && u.has(f)) {
                    e.add(f, u.get(f));
                }
            }
            e.addProperty("wordCount", wordsIn(r.store, s, task));
            e.addProperty("inviteCount", invites);
            rows.add(e);
        }
        return Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** classId, startDate, pageStart, pageRows: each student with how many of the task's essays they read. */
    private static Object classReadList(Req r) {
        r.needUser();
        JsonObject task = classTask(r, "readTask");
        List<JsonObject> rows = new ArrayList<>();
        for (int s : studentsOf(r.store, task.get("classId").getAsInt())) {
            JsonObject u = r.store.user(s);
            JsonObject e = new JsonObject();
            e.addProperty("memberId", s);
            e.addProperty("realName", u == null ? "" : u.has("firstName") ? u.get("firstName").getAsString()
                    + (u.has("lastName") ? u.get("lastName").getAsString() : "") : u.has("nickname") ? u.get("nickname").getAsString() : "");
            e.addProperty("readCount", readIn(r.store, s, task));
            e.addProperty("totalReadCount", task.get("beautifulIds").getAsString().split(",").length);
            rows.add(e);
        }
        return Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /**
     * type (1: this week, 2: last week; 3: every week with a task, newest first, paged by pageStart and
     * pageRows, kept to the weeks touching startDate..endDate and to class classIdList when given): the
     * teacher's classes that have a task that week, each with how many of its students finished it, as
     * one TeacherTaskListEntity a week.
     */
    private static Object teacherWeek(Req r, String table) {
        JsonObject t = r.needUser();
        boolean history = r.getInt("type", 1) == 3;
        List<JsonObject> classes = classesOf(r.store, t.get("userId").getAsInt(), 2);
        if (history && r.get("classIdList") != null) {
            classes.removeIf(c -> !Store.is(c, "classId", r.get("classIdList")));
        }
        List<String> mondays = new ArrayList<>();
        if (history) {
            for (JsonObject c : classes) {
                for (JsonObject x : r.store.rows(table, x -> Store.is(x, "classId", c.get("classId").getAsInt()))) {
                    String monday = x.get("startTime").getAsString();
                    if (!mondays.contains(monday) && (r.get("endDate") == null || monday.compareTo(r.get("endDate")) <= 0)
                            && (r.get("startDate") == null || x.get("endTime").getAsString().compareTo(r.get("startDate")) >= 0)) {
                        mondays.add(monday);
                    }
                }
            }
            mondays.sort(Collections.reverseOrder());
        } else {
            mondays.add(week(r.getInt("type", 1) == 2 ? 1 : 0)[0]);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String monday : mondays) {
            JsonObject e = weekOf(r.store, table, classes, monday);
            if (e != null) {
                rows.add(e);
            }
        }
        return history ? Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10)) : Store.page(rows, 1, 10);
    }

    /** The classes' tasks of the week starting on monday with their completion, or null when none has one. */
    private static JsonObject weekOf(Store s, String table, List<JsonObject> classes, String monday) {
        JsonArray classList = new JsonArray();
        String school = "";
        String sunday = "";
        for (JsonObject c : classes) {
            int classId = c.get("classId").getAsInt();
            List<JsonObject> found = s.rows(table, x -> Store.is(x, "classId", classId) && Store.is(x, "startTime", monday));
            if (found.isEmpty()) {
                continue;
            }
            JsonObject task = found.get(0);
            List<Integer> students = studentsOf(s, classId);
            int complete = 0;
            for (int st : students) {
                complete += done(s, table, st, task) ? 1 : 0;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("classId", classId);
            bean.add("className", c.get("className"));
            bean.add("userTypeName", c.has("gradeName") ? c.get("gradeName") : c.get("className"));
            bean.addProperty("completeCount", complete);
            bean.addProperty("totalCount", students.size());
            classList.add(bean);
            school = c.has("schoolName") ? c.get("schoolName").getAsString() : "";
            sunday = task.get("endTime").getAsString();
        }
        if (classList.size() == 0) {
            return null;
        }
        JsonObject e = new JsonObject();
        e.addProperty("schoolName", school);
        e.addProperty("startDate", monday);
        e.addProperty("endDate", sunday);
        e.add("classList", classList);
        return e;
    }

    /** startDate, studentId: of the reading task that week in the student's class, the essays the student read. */
    private static Object studentReadEssays(Req r) {
        r.needUser();
        int student = r.getInt("studentId", 0);
        String start = r.need("startDate", "请选择日期");
        JsonArray out = new JsonArray();
        for (JsonObject c : classesOf(r.store, student, 1)) {
            for (JsonObject task : r.store.rows("readTask", x -> Store.is(x, "classId", c.get("classId").getAsInt())
                    && Store.is(x, "startTime", start))) {
                for (String id : task.get("beautifulIds").getAsString().split(",")) {
                    JsonObject e = r.store.row("beautiful", Integer.parseInt(id.trim()));
                    if (e != null && read(r.store, student, id.trim())) {
                        out.add(essay(e));
                    }
                }
            }
        }
        return out;
    }

    /**
     * studentId, IsComment (1: the essays someone reviewed, that is with a conclusion; 0: the others),
     * startDate, endDate ("yyyy-MM-dd"): the student's submitted essays written in those days, newest first,
     * as StudentReviewListEntity.
     */
    private static Object studentEssays(Req r) {
        r.needUser();
        int student = r.getInt("studentId", 0);
        boolean reviewed = r.getInt("IsComment", 0) == 1;
        JsonObject days = new JsonObject();
        days.addProperty("startTime", r.need("startDate", "请选择日期"));
        days.addProperty("endTime", r.need("endDate", "请选择日期"));
        List<JsonObject> essays = r.store.rows("article", a -> Store.is(a, "userId", student) && Store.is(a, "status", 1)
                && a.has("createTime") && inWeek(a.get("createTime").getAsLong(), days));
        Collections.reverse(essays);
        JsonArray out = new JsonArray();
        for (JsonObject a : essays) {
            int id = a.get("articleId").getAsInt();
            if (r.store.rows("conclusion", c -> Store.is(c, "articleId", id)).isEmpty() == reviewed) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.addProperty("id", id);
            for (String f : new String[]{"parentId", "bigTypeId", "typeId", "title"}) {
                if (a.has(f)) {
                    e.add(f, a.get(f));
                }
            }
            CompositionApiHandler.typeNames(r.store, e);
            if (a.has("typeId")) {
                e.add("smallTypeId", a.get("typeId"));
            }
            e.addProperty("appraiseStatus", reviewed ? 1 : 0);
            e.addProperty("appraiseStatusStr", reviewed ? "已评阅" : "未评阅");
            e.addProperty("isRecommend", r.store.rows("recommend", x -> Store.is(x, "articleId", id)).isEmpty() ? 0 : 1);
            e.addProperty("sendDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(a.get("createTime").getAsLong()));
            out.add(e);
        }
        return out;
    }
}
