/*
 * Part of the backend stand-in (see Backend): the endpoints of
 * com.brivator.bican.mvp.model.api.CompositionApi that the app's jobs call: the essay list of the
 * Found tab, an essay's detail, deleting one, and its comments. Essays are those MainApi's
 * article/save stored (table article); comments are kept in table comment.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class CompositionApiHandler {

    private CompositionApiHandler() {
    }

    static void install(Backend b) {
        b.route("article/list", CompositionApiHandler::articleList);
        b.route("article/get", CompositionApiHandler::article);
        b.route("article/version4/get", CompositionApiHandler::article);
        b.route("article/delete", CompositionApiHandler::deleteArticle);
        b.route("article/deleteDraft", CompositionApiHandler::deleteDrafts);
        b.route("comment/addComment", CompositionApiHandler::addComment);
        b.route("article/commentList", CompositionApiHandler::commentList);
        b.route("article/listByProposition", CompositionApiHandler::articleListByTopic);
        b.route("proposition/save", CompositionApiHandler::saveTopic);
    }

    /** The row with its author's current nickname, avatar and school, as the list entities read it. */
    static JsonObject withAuthor(Store store, JsonObject row, String userField) {
        JsonObject out;
        synchronized (store) {
            out = row.deepCopy();
        }
        JsonObject author = store.user(row.get(userField).getAsInt());
        if (author != null) {
            for (String f : new String[]{"nickname", "avatar", "schoolName"}) {
                if (author.has(f)) {
                    out.add(f, author.get(f));
                }
            }
        }
        return out;
    }

    private static int num(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsInt() : 0;
    }

    /**
     * pageStart, pageRows, sort (2: most read, praised and commented first; otherwise newest first),
     * and optionally typeId, bigTypeId, parentId, keyWords: the submitted essays (status 1).
     */
    private static Object articleList(Req r) {
        List<JsonObject> rows = r.store.rows("article", a -> Store.is(a, "status", 1)
                && match(a, r, "typeId") && match(a, r, "bigTypeId") && match(a, r, "parentId") && matchKeyWords(a, r));
        keepSearch(r);
        Collections.reverse(rows);
        if (r.getInt("sort", 1) == 2) {
            rows.sort(Comparator.comparingInt((JsonObject a) ->
                    num(a, "readNumber") + num(a, "praiseNumber") + num(a, "commentNumber")).reversed());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            out.add(withAuthor(r.store, a, "userId"));
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    private static boolean match(JsonObject row, Req r, String field) {
        String v = r.get(field);
        return v == null || v.isEmpty() || Store.is(row, field, v);
    }

    private static JsonObject find(Req r) {
        JsonObject a = r.store.row("article", r.getInt("articleId", 0));
        if (a == null) {
            throw new Backend.Fail("文章不存在");
        }
        return a;
    }

    /** articleId, isAll, isComment: one essay; a draft only for its author. Each read counts. */
    private static Object article(Req r) {
        JsonObject a = find(r);
        int me = r.userId();
        if (!Store.is(a, "status", 1) && !Store.is(a, "userId", me)) {
            throw new Backend.Fail("文章不存在");
        }
        synchronized (r.store) {
            a.addProperty("readNumber", num(a, "readNumber") + 1);
        }
        JsonObject out = withAuthor(r.store, a, "userId");
        out.addProperty("isSelf", Store.is(a, "userId", me) ? 1 : 0);
        return out;
    }

    /** articleId: the author deletes the essay with its comments. */
    private static Object deleteArticle(Req r) {
        JsonObject u = r.needUser();
        JsonObject a = find(r);
        if (!Store.is(a, "userId", u.get("userId").getAsInt())) {
            throw new Backend.Fail("只能删除自己的文章");
        }
        r.store.remove("article", a);
        for (JsonObject c : r.store.rows("comment", c -> Store.is(c, "articleId", a.get("articleId").getAsInt()))) {
            r.store.remove("comment", c);
        }
        return null;
    }

    /** articleId, content: a comment by the signed-in user; answers its id. */
    private static Object addComment(Req r) {
        JsonObject u = r.needUser();
        JsonObject a = find(r);
        String content = r.need("content", "请输入评论内容");
        JsonObject c = new JsonObject();
        c.add("articleId", a.get("articleId"));
        c.addProperty("content", content);
        c.add("commentMemberId", u.get("userId"));
        c.addProperty("createTime", System.currentTimeMillis());
        c.addProperty("digNumber", 0);
        c.addProperty("commentNumber", 0);
        r.store.add("comment", c);
        synchronized (r.store) {
            c.add("id", c.get("commentId"));
            a.addProperty("commentNumber", num(a, "commentNumber") + 1);
        }
        return c.get("commentId").getAsInt();
    }

    /** articleId, pageStart, pageRows: the essay's comments, newest first. */
    private static Object commentList(Req r) {
        int id = r.getInt("articleId", 0);
        List<JsonObject> rows = r.store.rows("comment", c -> Store.is(c, "articleId", id));
        Collections.reverse(rows);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(withAuthor(r.store, c, "commentMemberId"));
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** keyWords: the text an essay's title or content must hold; a signed-in user's search is kept as history. */
    static boolean matchKeyWords(JsonObject a, Req r) {
        String k = r.get("keyWords");
        return k == null || k.isEmpty() || a.has("title") && a.get("title").getAsString().contains(k)
                || a.has("content") && a.get("content").getAsString().contains(k);
    }

    /** Keeps keyWords in the signed-in user's search history (table searchHistory), once per keyword. */
    static void keepSearch(Req r) {
        String k = r.get("keyWords");
        JsonObject u = r.user();
        if (k == null || k.trim().isEmpty() || u == null) {
            return;
        }
        int me = u.get("userId").getAsInt();
        synchronized (r.store) {
            if (r.store.rows("searchHistory", h -> Store.is(h, "userId", me) && Store.is(h, "keyWords", k)).isEmpty()) {
                JsonObject h = new JsonObject();
                h.addProperty("userId", me);
                h.addProperty("keyWords", k);
                r.store.add("searchHistory", h);
                h.add("id", h.get("searchHistoryId"));
            }
        }
    }

    /** A named topic row as TopicWrite/TopicDetail read it, with the number of submitted essays under it. */
    static JsonObject topic(Store store, JsonObject p) {
        JsonObject out;
        synchronized (store) {
            out = p.deepCopy();
        }
        int typeId = p.get("typeId").getAsInt();
        out.addProperty("articleCount", store.rows("article", a -> Store.is(a, "typeId", typeId) && Store.is(a, "status", 1)).size());
        JsonObject author = store.user(p.get("userId").getAsInt());
        out.addProperty("provider", author != null && author.has("nickname") ? author.get("nickname").getAsString() : "");
        return out;
    }

    /** typeId: the named topic; each look counts as a click. */
    static JsonObject clickTopic(Req r) {
        JsonObject p = r.store.row("proposition", r.getInt("typeId", 0));
        if (p == null) {
            throw new Backend.Fail("命题不存在");
        }
        synchronized (r.store) {
            p.addProperty("clicks", num(p, "clicks") + 1);
        }
        return p;
    }

    /** pageStart, pageRows: the named topics (table proposition), newest first. */
    static Object topics(Req r) {
        List<JsonObject> rows = r.store.rows("proposition", p -> true);
        Collections.reverse(rows);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            out.add(topic(r.store, p));
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** title, source, description, filePath (a picture from file/upload): a new named topic by the signed-in user. */
    private static Object saveTopic(Req r) {
        JsonObject u = r.needUser();
        JsonObject p = new JsonObject();
        p.add("userId", u.get("userId"));
        p.addProperty("title", r.need("title", "请输入命题标题"));
        p.addProperty("source", r.need("source", "请输入命题来源"));
        String description = r.need("description", "请输入命题内容");
        p.addProperty("content", description);
        p.addProperty("summary", description.length() > 50 ? description.substring(0, 50) : description);
        p.addProperty("picture", r.get("filePath") == null ? "" : r.get("filePath"));
        p.addProperty("clicks", 0);
        r.store.add("proposition", p);
        synchronized (r.store) {
            p.add("typeId", p.get("propositionId"));
        }
        return null;
    }

    /** typeId, pageStart, pageRows: the submitted essays written to one named topic, newest first. */
    private static Object articleListByTopic(Req r) {
        int typeId = r.getInt("typeId", 0);
        List<JsonObject> rows = r.store.rows("article", a -> Store.is(a, "status", 1) && Store.is(a, "typeId", typeId));
        Collections.reverse(rows);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            out.add(withAuthor(r.store, a, "userId"));
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** articleIdList (ids joined by ","): deletes these drafts of the signed-in user. */
    private static Object deleteDrafts(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        for (String s : r.need("articleIdList", "请选择草稿").split(",")) {
            if (s.trim().isEmpty()) {
                continue;
            }
            JsonObject a = r.store.row("article", Integer.parseInt(s.trim()));
            if (a == null || !Store.is(a, "userId", me) || !Store.is(a, "status", 0)) {
                throw new Backend.Fail("草稿不存在");
            }
            r.store.remove("article", a);
        }
        return null;
    }
}
