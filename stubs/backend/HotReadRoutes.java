/*
 * Part of the backend stand-in (see Backend): the lists behind the hot-read screen, installed by
 * BeautifulEssayApiHandler (beautiful/getBeautifulArticleList of BeautifulEssayApi) and HotTopicApiHandler
 * (hot/getReadArticleList of HotTopicApi). Essays are the rows of table "beautiful", hot topics those of
 * table "read"; each is sent with its TABLEId as "id", the way the list entities read it. An essay's page
 * (beautiful/get) and its comments (table "beautifulComment": beautifulId, commentMemberId, replyMemberId, content,
 * replayComment), which their writer may remove (beautiful/remove).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class HotReadRoutes {

    private HotReadRoutes() {
    }

    static void installEssays(Backend b) {
        b.route("beautiful/getBeautifulArticleList", HotReadRoutes::essays);
        b.route("beautiful/get", HotReadRoutes::essay);
        b.route("beautiful/getCommentList", HotReadRoutes::essayComments);
        b.route("beautiful/addComment", r -> addEssayComment(r, null));
        b.route("beautiful/replyComment", r -> addEssayComment(r, r.need("commentId", "请选择回复的评论")));
        b.route("beautiful/remove", r -> HotTopicDetailRoutes.removeComment(r, "beautifulComment"));
    }

    static void installTopics(Backend b) {
        b.route("hot/getReadArticleList", HotReadRoutes::topics);
    }

    /**
     * pageStart, pageRows, sort (0 newest first, 1 most read first), keywords (or keyWords): the essays whose
     * title holds the keyword, as BeautifulEssayListEntity.
     */
    private static Object essays(Req r) {
        String key = r.get("keywords") != null ? r.get("keywords") : r.get("keyWords");
        final String k = key == null ? "" : key.trim();
        CompositionApiHandler.keepSearch(r, k);
        List<JsonObject> rows = r.store.rows("beautiful", e -> k.isEmpty() || text(e, "title").contains(k));
        Collections.reverse(rows);
        if (r.getInt("sort", 0) == 1) {
            rows.sort(Comparator.comparingInt((JsonObject e) -> e.has("readNumber") ? e.get("readNumber").getAsInt() : 0)
                    .reversed());
        }
        return Store.page(withId(rows, "beautifulId"), r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** pageStart, pageRows: the hot topics, newest first, as HotTopicListEntity. */
    private static Object topics(Req r) {
        List<JsonObject> rows = r.store.rows("read", t -> true);
        Collections.reverse(rows);
        return Store.page(withId(rows, "readId"), r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    private static List<JsonElement> withId(List<JsonObject> rows, String idField) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject o = row.deepCopy();
            o.add("id", row.get(idField));
            out.add(o);
        }
        return out;
    }

    private static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject essayRow(Req r) {
        JsonObject essay = r.store.row("beautiful", r.getInt("beautifulAticleId", 0));
        if (essay == null) {
            throw new Backend.Fail("200005", "美文不存在");
        }
        return essay;
    }

    /** beautifulAticleId: the essay as BeautifulEssayDetailEntity, one more read counted, with the reader's collect flag. */
    private static Object essay(Req r) {
        JsonObject essay = essayRow(r);
        int id = essay.get("beautifulId").getAsInt();
        int me = r.userId();
        synchronized (r.store) {
            essay.addProperty("readNumber", (essay.has("readNumber") ? essay.get("readNumber").getAsInt() : 0) + 1);
        }
        JsonObject out = essay.deepCopy();
        out.addProperty("id", id);
        out.addProperty("isCollect", r.store.rows("beautifulCollect", c -> Store.is(c, "beautifulId", id) && Store.is(c, "userId", me)).isEmpty() ? 0 : 1);
        out.addProperty("commentNumber", r.store.rows("beautifulComment", c -> Store.is(c, "beautifulId", id)).size());
        BeautifulReviewRoutes.fill(r, out, id);
        return out;
    }

    /** beautifulAticleId, pageStart, pageRows: the essay's comments, newest first. */
    private static Object essayComments(Req r) {
        int id = essayRow(r).get("beautifulId").getAsInt();
        List<JsonObject> rows = r.store.rows("beautifulComment", c -> Store.is(c, "beautifulId", id));
        Collections.reverse(rows);
        return Store.page(withId(rows, "beautifulCommentId"), r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** beautifulAticleId, content (, commentId replied to): the new comment's id. */
    private static Object addEssayComment(Req r, String replyTo) {
        JsonObject u = r.needUser();
        JsonObject essay = essayRow(r);
        JsonObject c = new JsonObject();
        c.add("beautifulId", essay.get("beautifulId"));
        c.add("articleId", essay.get("beautifulId"));
        c.add("commentMemberId", u.get("userId"));
        c.add("replyMemberId", u.get("userId"));
        for (String f : new String[] {"nickname", "avatar", "roleType"}) {
            if (u.has(f)) {
                c.add(f, u.get(f));
            }
        }
        c.addProperty("content", r.need("content", "请输入评论内容"));
        c.addProperty("sendDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        if (replyTo != null) {
            JsonObject target = r.store.row("beautifulComment", Integer.parseInt(replyTo));
            if (target == null) {
                throw new Backend.Fail("评论不存在");
            }
            c.add("replayComment", HotTopicDetailRoutes.reply(target, "beautifulCommentId", "commentMemberId"));
        }
        return r.store.add("beautifulComment", c).get("beautifulCommentId").getAsInt();
    }
}
