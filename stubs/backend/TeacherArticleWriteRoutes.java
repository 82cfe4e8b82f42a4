/*
 * Part of the backend stand-in (see Backend): a famous teacher writing articles, installed by
 * FamousTeacherApiHandler (version3/teacherArticle/saveArticle, get and deleteArticle of FamousTeacherApi).
 * Articles are the rows of table "teacherArticle" (memberId, parentId, title, introduction, content,
 * rewardMoney, status 0 draft / 1 published, sendDate). A draft of a published article names it as parentId;
 * publishing such a draft writes it into the published article and drops the draft.
 * Readers' comments: table "teacherArticleComment" (articleId, replyMemberId the commenter, content, sendDate,
 * replayComment); praises: table "teacherArticlePraise" (memberId, articleId), counted in praiseNumber.
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class TeacherArticleWriteRoutes {

    private TeacherArticleWriteRoutes() {
    }

    static void install(Backend b) {
        b.route("version3/teacherArticle/saveArticle", TeacherArticleWriteRoutes::save);
        b.route("version3/teacherArticle/get", TeacherArticleWriteRoutes::detail);
        b.route("version3/teacherArticle/deleteArticle", TeacherArticleWriteRoutes::delete);
        b.route("version3/teacherArticle/getCommentList", TeacherArticleWriteRoutes::comments);
        b.route("version3/teacherArticle/addComment", r -> comment(r, null));
        b.route("version3/teacherArticle/replyComment", r -> comment(r, r.need("commentId", "评论不存在")));
        b.route("version3/teacherArticle/removeComment", TeacherArticleWriteRoutes::removeComment);
        b.route("version3/teacherArticle/praise", TeacherArticleWriteRoutes::praise);
    }

    /** The signed-in teacher's article with this id, or Fail when it is not theirs. */
    private static JsonObject own(Req r, int me, int id) {
        JsonObject a = r.store.row("teacherArticle", id);
        if (a == null || !Store.is(a, "memberId", me)) {
            throw new Backend.Fail("文章不存在");
        }
        return a;
    }

    /** articleId (none for a new article), parentId, title, introduction, content, rewardMoney, status. */
    private static Object save(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        String title = r.need("title", "文章标题不能为空");
        int status = r.getInt("status", 0);
        String content = r.get("content") == null ? "" : r.get("content");
        if (status == 1 && content.trim().isEmpty()) {
            throw new Backend.Fail("文章内容不能为空");
        }
        int articleId = r.getInt("articleId", 0), parentId = r.getInt("parentId", 0);
        JsonObject a = articleId > 0 ? own(r, me, articleId) : null;
        if (status == 1 && parentId > 0) {
            JsonObject parent = own(r, me, parentId);
            if (a != null && a != parent) {
                r.store.remove("teacherArticle", a);
            }
            a = parent;
            parentId = 0;
        }
        if (a == null) {
            a = new JsonObject();
            a.addProperty("memberId", me);
            r.store.add("teacherArticle", a);
        }
        a.addProperty("parentId", parentId);
        a.addProperty("title", title);
        a.addProperty("introduction", r.get("introduction") == null ? "" : r.get("introduction"));
        a.addProperty("content", content);
        a.addProperty("rewardMoney", Math.max(r.getInt("rewardMoney", 0), 0));
        a.addProperty("status", status);
        a.addProperty("sendDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject out = new JsonObject();
        out.add("articleId", a.get("teacherArticleId"));
        return out;
    }

    /** articleId: a published article (or the author's own draft) as TeacherFamousArticleDetailEntity. */
    private static Object detail(Req r) {
        int me = r.userId();
        JsonObject a = r.store.row("teacherArticle", r.getInt("articleId", 0));
        if (a == null || !(Store.is(a, "status", 1) || Store.is(a, "memberId", me))) {
            throw new Backend.Fail("文章不存在");
        }
        int id = a.get("teacherArticleId").getAsInt();
        JsonObject o = a.deepCopy();
        o.addProperty("articleId", id);
        JsonObject author = r.store.user(a.get("memberId").getAsInt());
        if (author != null) {
            o.add("nickName", author.get("nickname"));
            o.add("firstName", author.get("firstName"));
        }
        o.addProperty("isPraise", r.store.rows("teacherArticlePraise", p -> Store.is(p, "memberId", me) && Store.is(p, "articleId", id)).isEmpty() ? 0 : 1);
        o.addProperty("isCollect", r.store.rows("articleCollect", c -> Store.is(c, "memberId", me) && Store.is(c, "articleId", id)).isEmpty() ? 0 : 1);
        o.addProperty("commentNumber", r.store.rows("teacherArticleComment", c -> Store.is(c, "articleId", id)).size());
        return o;
    }

    /** articleIds: the signed-in teacher's articles, comma-separated; all of them must be theirs. */
    private static Object delete(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        java.util.List<JsonObject> gone = new java.util.ArrayList<>();
        for (String id : r.need("articleIds", "请选择要删除的文章").split(",")) {
            gone.add(own(r, me, Store.value(id.trim()).isNumber() ? Integer.parseInt(id.trim()) : 0));
        }
        gone.forEach(a -> r.store.remove("teacherArticle", a));
        return null;
    }

    /** A published article by its articleId, or Fail. */
    private static JsonObject published(Req r) {
        JsonObject a = r.store.row("teacherArticle", r.getInt("articleId", 0));
        if (a == null || !Store.is(a, "status", 1)) {
            throw new Backend.Fail("文章不存在");
        }
        return a;
    }

    /** articleId, pageStart, pageRows: the article's comments, newest first, as CompositionCommentListEntity. */
    private static Object comments(Req r) {
        int id = published(r).get("teacherArticleId").getAsInt();
        java.util.List<com.google.gson.JsonElement> out = new java.util.ArrayList<>();
        for (JsonObject c : r.store.rows("teacherArticleComment", c -> Store.is(c, "articleId", id))) {
            JsonObject o = c.deepCopy();
            o.add("id", c.get("teacherArticleCommentId"));
            out.add(0, o);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** articleId, content (, commentId replied to): the new comment's id. */
    private static Object comment(Req r, String replyTo) {
        JsonObject u = r.needUser();
        JsonObject c = new JsonObject();
        c.add("articleId", published(r).get("teacherArticleId"));
        c.add("replyMemberId", u.get("userId"));
        c.add("nickname", u.get("nickname"));
        c.add("roleType", u.get("roleType"));
        c.addProperty("content", r.need("content", "请输入评论内容"));
        c.addProperty("sendDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (replyTo != null) {
            JsonObject target = r.store.row("teacherArticleComment", Store.value(replyTo).isNumber() ? Integer.parseInt(replyTo) : 0);
            if (target == null || !target.get("articleId").equals(c.get("articleId"))) {
                throw new Backend.Fail("评论不存在");
            }
            c.add("replayComment", HotTopicDetailRoutes.reply(target, "teacherArticleCommentId", "replyMemberId"));
        }
        return r.store.add("teacherArticleComment", c).get("teacherArticleCommentId");
    }

    /** commentId: removed by its writer or by the article's author. */
    private static Object removeComment(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject c = r.store.row("teacherArticleComment", r.getInt("commentId", 0));
        JsonObject a = c == null ? null : r.store.row("teacherArticle", c.get("articleId").getAsInt());
        if (c == null || !(Store.is(c, "replyMemberId", me) || (a != null && Store.is(a, "memberId", me)))) {
            throw new Backend.Fail("评论不存在");
        }
        r.store.remove("teacherArticleComment", c);
        return null;
    }

    /** articleId, praiseFlag (1 praise, else cancel): the signed-in reader's praise of an article. */
    private static Object praise(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject a = published(r);
        int id = a.get("teacherArticleId").getAsInt();
        java.util.List<JsonObject> mine = r.store.rows("teacherArticlePraise", p -> Store.is(p, "memberId", me) && Store.is(p, "articleId", id));
        int count = a.has("praiseNumber") ? a.get("praiseNumber").getAsInt() : 0;
        if (r.getInt("praiseFlag", 0) == 1 && mine.isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("memberId", me);
            p.addProperty("articleId", id);
            r.store.add("teacherArticlePraise", p);
            a.addProperty("praiseNumber", count + 1);
        } else if (r.getInt("praiseFlag", 0) != 1 && !mine.isEmpty()) {
            r.store.remove("teacherArticlePraise", mine.get(0));
            a.addProperty("praiseNumber", Math.max(count - 1, 0));
        }
        return null;
    }
}
