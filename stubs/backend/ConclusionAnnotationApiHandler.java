/*
 * Part of the backend stand-in (see Backend): reviewing an essay, the endpoints of
 * com.brivator.bican.mvp.model.api.ConclusionAnnotationApi (annotations on passages and who wrote them, the overall
 * conclusion with its scores, completing an invitation), plus the review lists and grading of MainApi
 * (invite/version3/*, conclusion/doGrade, user/checkRelation). Recommending (article/recommend) is
 * CompositionApiHandler's.
 * Tables: "annotation" (articleId, userId, nickname, firstname, role, sourceTxt, content, startTxt, endTxt, status, sendDate),
 * "conclusion" (articleId, commentMemberId and the posted levels, scores, fraction, proposal; grade and
 * opinion once the writer grades it), "invite" (see InviteRoutes; status 4 once reviewed),
 * "conclusionLabel" (seeded labels with their type).
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class ConclusionAnnotationApiHandler {

    private ConclusionAnnotationApiHandler() {
    }

    static void install(Backend b) {
        b.route("annotation/save", ConclusionAnnotationApiHandler::saveAnnotation);
        b.route("annotation/modify", ConclusionAnnotationApiHandler::modifyAnnotation);
        b.route("annotation/remove", r -> r.store.remove("annotation", mine(r, "annotation", "userId")));
        b.route("annotation/list", ConclusionAnnotationApiHandler::annotations);
        b.route("annotation/userList", ConclusionAnnotationApiHandler::noters);
        b.route("conclusion/save", ConclusionAnnotationApiHandler::saveConclusion);
        b.route("conclusion/version4/saveConclusion", ConclusionAnnotationApiHandler::saveConclusion);
        b.route("conclusion/getLabelList", r -> MainApiHandler.array(r.store.rows("conclusionLabel",
                row -> Store.is(row, "type", r.getInt("type", 0)))));
        b.route("invite/complete", ConclusionAnnotationApiHandler::completeInvite);
        b.route("conclusion/doGrade", ConclusionAnnotationApiHandler::grade);
        b.route("invite/version3/handlingByType", r -> reviews(r, "invitedUserId", "userId", 1));
        b.route("invite/version3/inviteMe", r -> reviews(r, "invitedUserId", "userId", 4));
        b.route("invite/version3/myInvited", r -> reviews(r, "userId", "invitedUserId", 4));
        b.route("user/checkRelation", ConclusionAnnotationApiHandler::relation);
    }

    /** articleId: whether the signed-in user teaches a class of the essay's author (UserRelationShip). */
    private static Object relation(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int author = article(r).get("userId").getAsInt();
        boolean teacher = false;
        for (JsonObject c : TaskApiHandler.classesOf(r.store, me, 2)) {
            teacher |= TaskApiHandler.studentsOf(r.store, c.get("classId").getAsInt()).contains(author);
        }
        JsonObject out = new JsonObject();
        out.addProperty("classTeacher", teacher);
        return out;
    }

    /** The time now as the app reads server times (yyyy-MM-dd HH:mm:ss). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject article(Req r) {
        JsonObject a = r.store.row("article", r.getInt("articleId", 0));
        if (a == null) {
            throw new Backend.Fail("文章不存在");
        }
        return a;
    }

    /** The row of the table with the posted TABLEId, when its field owner is the signed-in user. */
    private static JsonObject mine(Req r, String table, String owner) {
        JsonObject row = r.store.row(table, r.getInt(table + "Id", 0));
        if (row == null || !Store.is(row, owner, r.needUser().get("userId").getAsInt())) {
            throw new Backend.Fail("内容不存在");
        }
        return row;
    }

    private static void put(JsonObject row, Map<String, String> fields, String... names) {
        for (String n : names) {
            if (fields.get(n) != null) {
                row.add(n, Store.value(fields.get(n)));
            }
        }
    }

    /** articleId, sourceTxt, content, startTxt, endTxt, status: a note on a passage; answers its id. */
    private static Object saveAnnotation(Req r) {
        JsonObject u = r.needUser();
        JsonObject a = article(r);
        r.need("content", "请输入批注内容");
        JsonObject row = new JsonObject();
        synchronized (r.store) {
            row.add("articleId", a.get("articleId"));
            row.add("userId", u.get("userId"));
            row.add("nickname", u.get("nickname"));
            row.add("firstname", u.get("firstName"));
            row.add("role", u.get("roleType"));
            put(row, r.fields(), "sourceTxt", "content", "startTxt", "endTxt", "status");
            row.addProperty("sendDate", now());
            r.store.add("annotation", row);
        }
        JsonObject out = new JsonObject();
        out.add("annotationId", row.get("annotationId"));
        return out;
    }

    /** articleId, annotationUserId (0: everyone's), pageStart, pageRows: the notes on the essay, oldest first. */
    private static Object annotations(Req r) {
        int article = r.getInt("articleId", 0), user = r.getInt("annotationUserId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : r.store.rows("annotation", n -> Store.is(n, "articleId", article)
                && (user == 0 || Store.is(n, "userId", user)))) {
            JsonObject row = n.deepCopy();
            row.add("memberId", n.get("userId"));
            row.add("firstName", n.get("firstname"));
            row.add("roleType", n.get("role"));
            out.add(row);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** articleId: the users who noted the essay, each once (userId, nickname), as the note list's tabs. */
    private static Object noters(Req r) {
        int article = r.getInt("articleId", 0);
        List<JsonObject> out = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject n : r.store.rows("annotation", n -> Store.is(n, "articleId", article))) {
            if (!seen.contains(n.get("userId").getAsInt())) {
                seen.add(n.get("userId").getAsInt());
                JsonObject u = new JsonObject();
                u.add("userId", n.get("userId"));
                u.add("nickname", n.get("nickname"));
                out.add(u);
            }
        }
        return MainApiHandler.array(out);
    }

    /** annotationId and the fields to change (an edited note, or its status when the review is handed in). */
    private static Object modifyAnnotation(Req r) {
        return modify(r, mine(r, "annotation", "userId"));
    }

    /** sourceTxt, content, startTxt, endTxt, status: changes a note row (annotation, beautifulAnnotation); an empty content is refused. */
    static Object modify(Req r, JsonObject row) {
        if (r.get("content") != null && r.get("content").trim().isEmpty()) {
            throw new Backend.Fail("请输入批注内容");
        }
        synchronized (r.store) {
            put(row, r.fields(), "sourceTxt", "content", "startTxt", "endTxt", "status");
        }
        return null;
    }

    /** articleId and the posted levels, scores, fraction and proposal: the reviewer's one conclusion. */
    private static Object saveConclusion(Req r) {
        JsonObject u = r.needUser();
        JsonObject a = article(r);
        int fraction = r.getInt("fraction", -1);
        if (fraction < 0) {
            throw new Backend.Fail("请给文章评分");
        }
        int me = u.get("userId").getAsInt();
        synchronized (r.store) {
            List<JsonObject> old = r.store.rows("conclusion",
                    c -> Store.is(c, "articleId", a.get("articleId").getAsInt()) && Store.is(c, "commentMemberId", me));
            JsonObject c = old.isEmpty() ? new JsonObject() : old.get(0);
            c.add("articleId", a.get("articleId"));
            c.add("articleTitle", a.get("title"));
            c.add("articleUserId", a.get("userId"));
            c.addProperty("commentMemberId", me);
            c.add("nickname", u.get("nickname"));
            c.add("firstname", u.get("firstName"));
            c.add("role", u.get("roleType"));
            put(c, r.fields(), "basicLevel", "expressLevel", "proposal", "status", "basicContentScore",
                    "basicExpressScore", "develomentScore");
            put(c, r.fields(), "fraction");
            c.add("developmentLevel", Store.value(r.get("developLevel")));
            c.addProperty("articleFraction", fraction);
            c.addProperty("sendDate", now());
            if (old.isEmpty()) {
                r.store.add("conclusion", c);
                c.add("id", c.get("conclusionId"));
            }
        }
        return null;
    }

    /** inviteId, articleId: the reviewer hands in the review of an accepted invitation (inviteId -1: a review without one). */
    private static Object completeInvite(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        if ("-1".equals(r.get("inviteId"))) {
            JsonObject own = new JsonObject();
            own.add("articleId", article(r).get("articleId"));
            own.addProperty("invitedUserId", me);
            if (conclusionOf(r.store, own) == null) {
                throw new Backend.Fail("请先完成评阅");
            }
            return null;
        }
        JsonObject inv = r.store.row("invite", r.getInt("inviteId", 0));
        if (inv == null || !Store.is(inv, "invitedUserId", me) || !Store.is(inv, "articleId", r.get("articleId"))) {
            throw new Backend.Fail("邀请不存在");
        }
        synchronized (r.store) {
            if (!Store.is(inv, "status", 1)) {
                throw new Backend.Fail(Store.is(inv, "status", 0) ? "请先接受邀请" : "该邀请已处理");
            }
            if (conclusionOf(r.store, inv) == null) {
                throw new Backend.Fail("请先完成评阅");
            }
            inv.addProperty("status", 4);
            inv.addProperty("receiveDatetime", now());
        }
        return null;
    }

    /** Whether the writer has graded the review of this invitation. */
    static boolean graded(Store store, JsonObject inv) {
        JsonObject c = conclusionOf(store, inv);
        return c != null && c.has("grade");
    }

    static JsonObject conclusionOf(Store store, JsonObject inv) {
        List<JsonObject> c = store.rows("conclusion", row -> Store.is(row, "articleId", inv.get("articleId").getAsInt())
                && Store.is(row, "commentMemberId", inv.get("invitedUserId").getAsInt()));
        return c.isEmpty() ? null : c.get(0);
    }

    /** conclusionId, grade (1 to 5), opinion: the writer grades a review of their essay. */
    private static Object grade(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject c = r.store.row("conclusion", r.getInt("conclusionId", 0));
        if (c == null || !Store.is(c, "articleUserId", me)) {
            throw new Backend.Fail("评阅不存在");
        }
        int grade = r.getInt("grade", 0);
        if (grade < 1 || grade > 5) {
            throw new Backend.Fail("请给评阅打分");
        }
        synchronized (r.store) {
            c.addProperty("grade", grade);
            c.add("opinion", Store.value(r.get("opinion")));
            c.addProperty("reviewFraction", grade);
        }
        return null;
    }

    /**
     * pageStart, pageRows (type for handlingByType: 0 all, else the writer's role): invitations of the
     * signed-in user (field mine) in the given status, as ReviewEntity with the other party's name.
     */
    private static Object reviews(Req r, String mine, String other, int status) {
        int me = r.needUser().get("userId").getAsInt();
        int type = r.getInt("type", 0);
        List<JsonObject> rows = r.store.rows("invite", row -> Store.is(row, mine, me) && Store.is(row, "status", status));
        Collections.reverse(rows);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject p = r.store.user(row.get(other).getAsInt());
            JsonObject writer = r.store.user(row.get("userId").getAsInt());
            if (type != 0 && (writer == null || !Store.is(writer, "roleType", type))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("id", row.get("inviteId"));
            o.add("articleId", row.get("articleId"));
            o.add("title", row.get("title"));
            o.add("receiveDatetime", row.has("receiveDatetime") ? row.get("receiveDatetime") : row.get("sendDatetime"));
            o.add("nickname", p == null ? null : p.get("nickname"));
            o.add("schoolName", p == null ? null : p.get("schoolName"));
            o.add("identityRole", p == null ? null : p.get("roleType"));
            o.add("firstName", p == null ? null : p.get("firstName"));
            int money = row.get("inviteMoney").getAsInt();
            o.addProperty("flowerStr", money > 0 ? money + "文币" : "");
            JsonObject a = r.store.row("article", row.get("articleId").getAsInt());
            if (a != null && a.has("bigTypeId")) {
                o.add("bigTypeId", a.get("bigTypeId"));
            }
            CompositionApiHandler.typeNames(r.store, o);
            String content = a != null && a.has("content") ? CompositionApiHandler.plainText(a.get("content").getAsString()) : "";
            o.addProperty("summary", content.length() > 60 ? content.substring(0, 60) : content);
            JsonObject c = conclusionOf(r.store, row);
            if (c != null) {
                o.add("articleConclusionId", c.get("conclusionId"));
                o.add("articleFraction", c.get("articleFraction"));
                o.add("showBaseLevel", c.get("basicLevel"));
                o.add("showDevelopmentLevel", c.get("developmentLevel"));
                if (c.has("grade")) {
                    o.add("reviewFraction", c.get("grade"));
                }
            }
            out.add(o);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }
}
