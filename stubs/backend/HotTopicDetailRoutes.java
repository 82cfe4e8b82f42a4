/*
 * Part of the backend stand-in (see Backend): a hot topic's page and its comments, installed by
 * HotTopicApiHandler (hot/get, hot/getCommentList, hot/addComment, hot/replyComment, hot/remove of
 * HotTopicApi). Topics are the rows of table "read"; comments those of table "readComment"
 * (readId, commentMemberId, content, replayComment).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

final class HotTopicDetailRoutes {

    private HotTopicDetailRoutes() {
    }

    static void install(Backend b) {
        b.route("hot/get", HotTopicDetailRoutes::topic);
        b.route("hot/getCommentList", HotTopicDetailRoutes::comments);
        b.route("hot/addComment", r -> addComment(r, null));
        b.route("hot/replyComment", r -> addComment(r, r.need("commentId", "请选择回复的评论")));
        b.route("hot/remove", r -> removeComment(r, "readComment"));
    }

    private static JsonObject topicRow(Req r, String idName) {
        JsonObject topic = r.store.row("read", r.getInt(idName, 0));
        if (topic == null) {
            throw new Backend.Fail("200005", "话题不存在");
        }
        return topic;
    }

    /** readAticleId: the topic as HotTopicDetailEntity, with the reader's collect flag and the comment count. */
    private static Object topic(Req r) {
        JsonObject topic = topicRow(r, "readAticleId");
        int id = topic.get("readId").getAsInt();
        int me = r.userId();
        JsonObject out = topic.deepCopy();
        out.addProperty("id", id);
        out.addProperty("isCollect", r.store.rows("readCollect", c -> Store.is(c, "readId", id) && Store.is(c, "userId", me)).isEmpty() ? 0 : 1);
        out.addProperty("collectionNumber", r.store.rows("readCollect", c -> Store.is(c, "readId", id)).size());
        out.addProperty("commentNumber", r.store.rows("readComment", c -> Store.is(c, "readId", id)).size());
        return out;
    }

    /** readAticleId, pageStart, pageRows: the topic's comments, newest first, each with its readCommentId as "id". */
    private static Object comments(Req r) {
        int id = topicRow(r, "readAticleId").get("readId").getAsInt();
        List<JsonObject> rows = r.store.rows("readComment", c -> Store.is(c, "readId", id));
        Collections.reverse(rows);
        List<com.google.gson.JsonElement> out = new java.util.ArrayList<>();
        for (JsonObject c : rows) {
            JsonObject o = c.deepCopy();
            o.add("id", c.get("readCommentId"));
            out.add(o);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** readArticleId, content (, commentId replied to): the new comment's id. */
    private static Object addComment(Req r, String replyTo) {
        JsonObject u = r.needUser();
        JsonObject topic = topicRow(r, "readArticleId");
        JsonObject c = new JsonObject();
        c.add("readId", topic.get("readId"));
        c.add("articleId", topic.get("readId"));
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
            JsonObject target = r.store.row("readComment", Integer.parseInt(replyTo));
            if (target == null) {
                throw new Backend.Fail("评论不存在");
            }
            c.add("replayComment", reply(target, "readCommentId", "commentMemberId"));
        }
        return r.store.add("readComment", c).get("readCommentId").getAsInt();
    }

    /** The comment replied to, as a comment's replayComment shows it: its id, writer, nickname and content. */
    static JsonObject reply(JsonObject target, String idField, String writerField) {
        JsonObject reply = new JsonObject();
        reply.add("id", target.get(idField));
        reply.add("replyMemberId", target.get(writerField));
        reply.add("nickname", target.get("nickname"));
        reply.add("content", target.get("content"));
        return reply;
    }

    /** commentId: removes the signed-in user's own comment from the table (readComment, beautifulComment). */
    static Object removeComment(Req r, String table) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject c = r.store.row(table, r.getInt("commentId", 0));
        if (c == null) {
            throw new Backend.Fail("评论不存在");
        }
        if (c.get("commentMemberId").getAsInt() != me) {
            throw new Backend.Fail("只能删除自己的评论");
        }
        r.store.remove(table, c);
        return null;
    }
}
