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
        b.route("article/version2/optimize/getRecommendListBySystem", CompositionApiHandler::recommendList);
        b.route("article/praise", CompositionApiHandler::praiseArticle);
        b.route("comment/replyComment", CompositionApiHandler::replyComment);
        b.route("comment/remove", CompositionApiHandler::removeComment);
        b.route("article/recommend", CompositionApiHandler::recommend);
        b.route("article/recommendList", CompositionApiHandler::recommendedList);
        b.route("article/getRecommendCountUpdate", CompositionApiHandler::recommendCount);
        b.route("article/pubList", CompositionApiHandler::publishedList);
    }

    /** The row with its author's current nickname, avatar and school ("" when none), an essay also with its type names, as the list entities read it. */
    static JsonObject withAuthor(Store store, JsonObject row, String userField) {
        JsonObject out;
        synchronized (store) {
            out = row.deepCopy();
        }
        if (row.has("bigTypeId")) {
            typeNames(store, out);
        }
        JsonObject author = store.user(row.get(userField).getAsInt());
        if (author != null) {
            for (String f : new String[]{"nickname", "avatar"}) {
                if (author.has(f)) {
                    out.add(f, author.get(f));
                }
            }
            out.addProperty("schoolName", author.has("schoolName") ? author.get("schoolName").getAsString() : "");
        }
        return out;
    }

    /**
     * bigTypeName, the kind's name as the writing screens name bigTypeId (1 free writing, 2 named topic, 3 research
     * column), and typeName, the name of the essay's category (table articleType), topic (proposition) or column (articleStudies).
     */
    static void typeNames(Store store, JsonObject out) {
        int big = num(out, "bigTypeId");
        boolean known = big >= 1 && big <= 3;
        out.addProperty("bigTypeName", known ? new String[]{"自由写", "同题PK", "研学写作"}[big - 1] : "");
        JsonObject type = known && out.has("typeId") && out.get("typeId").getAsJsonPrimitive().isNumber()
                ? store.row(new String[]{"articleType", "proposition", "articleStudies"}[big - 1], out.get("typeId").getAsInt()) : null;
        String name = big == 1 ? "name" : "title";
        out.addProperty("typeName", type != null && type.has(name) ? type.get(name).getAsString() : "");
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
                && match(a, r, "typeId") && match(a, r, "bigTypeId") && match(a, r, "parentId") && matchKeyWords(a, r) && byAuthor(a, r));
        keepSearch(r, r.get("keyWords"));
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

    /** The filter of the Found lists (proviceId, cityId, schoolId, gradeName, classId): the author's. */
    private static boolean byAuthor(JsonObject a, Req r) {
        JsonObject u = r.store.user(a.get("userId").getAsInt());
        // the area is the author's school's city (table "city": cityId, provinceId)
        JsonObject school = u != null && u.has("schoolId") ? r.store.row("school", u.get("schoolId").getAsInt()) : null;
        JsonObject city = school != null && school.has("cityId") ? r.store.row("city", school.get("cityId").getAsInt()) : null;
        String[][] fields = {{"proviceId", "provinceId"}, {"cityId", "cityId"}, {"schoolId", "schoolId"},
                {"gradeName", "gradeName"}, {"classId", "classId"}};
        for (String[] f : fields) {
            String v = r.get(f[0]);
            JsonObject from = f[1].endsWith("cityId") || f[1].equals("provinceId") ? city : u;
            if (v != null && !v.isEmpty() && (from == null || !Store.is(from, f[1], v))) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject find(Req r) {
        JsonObject a = r.store.row("article", r.getInt("articleId", 0));
        if (a == null) {
            throw new Backend.Fail("文章不存在");
        }
        return a;
    }

    /** articleId, isAll, isComment: one essay; a draft only for its author. Each read counts. canRecommand: 1 for a teacher not its author. */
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
        JsonObject u = r.user();
        out.addProperty("canRecommand", u != null && Store.is(u, "roleType", 2) && !Store.is(a, "userId", me) ? 1 : 0);
        int id = a.get("articleId").getAsInt();
        out.addProperty("collectFlag", r.store.rows("articleCollect", c -> Store.is(c, "userId", me) && Store.is(c, "articleId", id)).isEmpty() ? 0 : 1);
        out.addProperty("praiseFlag", r.store.rows("articlePraise", c -> Store.is(c, "userId", me) && Store.is(c, "articleId", id)).isEmpty() ? 0 : 1);
        // the review (ConclusionAnnotationApiHandler): handed-in notes and conclusions, and the reviewer's own drafts
        for (String t : new String[]{"annotation", "conclusion"}) {
            out.add(t.equals("annotation") ? "articleAnnotationList" : "articleConclusionList", MainApiHandler.array(r.store.rows(t,
                    c -> Store.is(c, "articleId", id) && (Store.is(c, "status", 1) || Store.is(c, t.equals("annotation") ? "userId" : "commentMemberId", me)))));
        }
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
            JsonObject o = withAuthor(r.store, c, "commentMemberId");
            o.add("replyMemberId", c.get("commentMemberId"));
            o.addProperty("sendDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(c.get("createTime").getAsLong())));
            out.add(o);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** keyWords: the text an essay's title or content must hold; a signed-in user's search is kept as history. */
    static boolean matchKeyWords(JsonObject a, Req r) {
        String k = r.get("keyWords");
        return k == null || k.isEmpty() || a.has("title") && a.get("title").getAsString().contains(k)
                || a.has("content") && a.get("content").getAsString().contains(k);
    }

    /**
     * Keeps a searched keyword in the signed-in user's search history (table searchHistory), once per keyword and type:
     * 1 for the beautiful-essay search (beautiful/...), 0 for the essay and user search, as user/getHistoryKeyWords asks.
     */
    static void keepSearch(Req r, String k) {
        JsonObject u = r.user();
        if (k == null || k.trim().isEmpty() || u == null) {
            return;
        }
        int me = u.get("userId").getAsInt();
        int type = r.path.startsWith("beautiful/") ? 1 : 0;
        synchronized (r.store) {
            if (r.store.rows("searchHistory", h -> Store.is(h, "userId", me) && Store.is(h, "keyWords", k) && Store.is(h, "type", type)).isEmpty()) {
                JsonObject h = new JsonObject();
                h.addProperty("userId", me);
                h.addProperty("keyWords", k);
                h.addProperty("type", type);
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
        out.addProperty("articleCount", store.rows("article", a -> Store.is(a, "bigTypeId", 2) && Store.is(a, "typeId", typeId) && Store.is(a, "status", 1)).size());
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
        p.addProperty("title", r.get("title") == null ? "" : r.get("title"));
        p.addProperty("source", r.need("source", "请输入命题来源"));
        String description = r.need("description", "请输入命题内容");
        p.addProperty("content", description);
        String text = plainText(description);
        p.addProperty("summary", text.length() > 50 ? text.substring(0, 50) : text);
        p.addProperty("picture", r.get("filePath") == null ? "" : r.get("filePath"));
        p.addProperty("clicks", 0);
        r.store.add("proposition", p);
        synchronized (r.store) {
            p.add("typeId", p.get("propositionId"));
        }
        return null;
    }

    /** The text of HTML (as Html.toHtml writes the topic's content): tags dropped, character references read. */
    static String plainText(String html) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("&(#\\d+|lt|gt|amp|quot|nbsp);").matcher(html.replaceAll("<[^>]*>", "").trim());
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String e = m.group(1);
            String c = e.startsWith("#") ? new String(Character.toChars(Integer.parseInt(e.substring(1))))
                    : e.equals("lt") ? "<" : e.equals("gt") ? ">" : e.equals("amp") ? "&" : e.equals("quot") ? "\"" : " ";
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(c));
        }
        return m.appendTail(out).toString().trim();
    }

    /** typeId, pageStart, pageRows and the author filter (see byAuthor): the submitted essays written to one named topic, newest first. */
    private static Object articleListByTopic(Req r) {
        int typeId = r.getInt("typeId", 0);
        List<JsonObject> rows = r.store.rows("article", a -> Store.is(a, "status", 1) && Store.is(a, "bigTypeId", 2)
                && Store.is(a, "typeId", typeId) && byAuthor(a, r));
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

    /** articleId: up to three other submitted essays of the same kind (bigTypeId), most read first. */
    private static Object recommendList(Req r) {
        JsonObject a = find(r);
        int id = a.get("articleId").getAsInt();
        List<JsonObject> rows = r.store.rows("article", o -> Store.is(o, "status", 1) && !Store.is(o, "articleId", id)
                && (!a.has("bigTypeId") || Store.is(o, "bigTypeId", a.get("bigTypeId").getAsString())));
        rows.sort(Comparator.comparingInt((JsonObject o) -> num(o, "readNumber")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows.subList(0, Math.min(3, rows.size()))) {
            out.add(withAuthor(r.store, o, "userId"));
        }
        return out;
    }

    /** articleId, praiseFlag (1 praise, 0 take back): the signed-in user's praise of an essay. */
    private static Object praiseArticle(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject a = find(r);
        int id = a.get("articleId").getAsInt();
        List<JsonObject> had = r.store.rows("articlePraise", c -> Store.is(c, "userId", me) && Store.is(c, "articleId", id));
        if (r.getInt("praiseFlag", 1) == 1) {
            if (had.isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", me);
                c.addProperty("articleId", id);
                r.store.add("articlePraise", c);
            }
        } else {
            for (JsonObject c : had) {
                r.store.remove("articlePraise", c);
            }
        }
        synchronized (r.store) {
            a.addProperty("praiseNumber", r.store.rows("articlePraise", c -> Store.is(c, "articleId", id)).size());
        }
        return null;
    }

    /** articleId, content, commentId: a reply to a comment; answers its id. */
    private static Object replyComment(Req r) {
        JsonObject to = r.store.row("comment", r.getInt("commentId", 0));
        if (to == null) {
            throw new Backend.Fail("评论不存在");
        }
        int id = (Integer) addComment(r);
        JsonObject c = r.store.row("comment", id);
        synchronized (r.store) {
            c.add("replyCommentId", to.get("commentId"));
            c.add("replayComment", HotTopicDetailRoutes.reply(withAuthor(r.store, to, "commentMemberId"), "commentId", "commentMemberId"));
        }
        return id;
    }

    /** commentId: the comment's writer or the essay's author removes it. */
    private static Object removeComment(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject c = r.store.row("comment", r.getInt("commentId", 0));
        if (c == null) {
            throw new Backend.Fail("评论不存在");
        }
        JsonObject a = r.store.row("article", c.get("articleId").getAsInt());
        if (!Store.is(c, "commentMemberId", me) && (a == null || !Store.is(a, "userId", me))) {
            throw new Backend.Fail("只能删除自己的评论");
        }
        r.store.remove("comment", c);
        if (a != null) {
            synchronized (r.store) {
                a.addProperty("commentNumber", Math.max(0, num(a, "commentNumber") - 1));
            }
        }
        return null;
    }

    /** articleId: a teacher recommends a submitted essay, within the weekly number seeded in table recommendLimit (field weekly). */
    private static Object recommend(Req r) {
        JsonObject u = r.needUser();
        JsonObject a = find(r);
        int me = u.get("userId").getAsInt();
        // a teacher recommends within the weekly limit; anyone else only an essay they reviewed
        boolean reviewed = !r.store.rows("invite", x -> Store.is(x, "invitedUserId", me)
                && Store.is(x, "articleId", a.get("articleId").getAsInt()) && Store.is(x, "status", 4)).isEmpty();
        if (!Store.is(u, "roleType", 2) && !reviewed) {
            throw new Backend.Fail("只有老师可以推荐作文");
        }
        if (!Store.is(a, "status", 1)) {
            throw new Backend.Fail("文章不存在");
        }
        if (Store.is(a, "isRecommend", 1)) {
            throw new Backend.Fail("该作文已被推荐");
        }
        JsonObject count = (JsonObject) recommendCount(r);
        if (!reviewed && count.get("avaiableRecomment").getAsInt() <= 0) {
            throw new Backend.Fail("本周推荐次数已用完");
        }
        JsonObject row = new JsonObject();
        row.add("userId", u.get("userId"));
        row.add("articleId", a.get("articleId"));
        row.addProperty("createTime", System.currentTimeMillis());
        r.store.add("recommend", row);
        synchronized (r.store) {
            a.addProperty("isRecommend", 1);
        }
        return null;
    }

    private static List<JsonObject> myRecommends(Req r, long since) {
        int me = r.needUser().get("userId").getAsInt();
        return r.store.rows("recommend", x -> Store.is(x, "userId", me) && x.get("createTime").getAsLong() >= since);
    }

    /** The teacher's recommendations this week and how many more the seeded weekly number allows. */
    private static Object recommendCount(Req r) {
        long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        int used = myRecommends(r, weekAgo).size();
        List<JsonObject> limits = r.store.rows("recommendLimit", x -> true);
        int weekly = limits.isEmpty() ? 0 : limits.get(limits.size() - 1).get("weekly").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("recommendCount", used);
        out.addProperty("avaiableRecomment", Math.max(0, weekly - used));
        return out;
    }

    /** pageStart, pageRows: the essays the teacher recommended, newest first. */
    private static Object recommendedList(Req r) {
        List<JsonObject> rows = myRecommends(r, 0);
        Collections.reverse(rows);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            JsonObject a = r.store.row("article", x.get("articleId").getAsInt());
            if (a != null) {
                JsonObject e = withAuthor(r.store, a, "userId");
                e.addProperty("memberNickname", e.has("nickname") ? e.get("nickname").getAsString() : "");
                e.add("articleTitle", a.get("title"));
                e.addProperty("recommendDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(x.get("createTime").getAsLong())));
                if (!e.has("bigTypeName")) {
                    e.addProperty("bigTypeName", "");
                }
                out.add(e);
            }
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** studentId (or the signed-in user), pageStart, pageRows: a user's submitted essays, newest first. */
    private static Object publishedList(Req r) {
        int owner = r.getInt("studentId", r.getInt("memberId", r.userId()));
        List<JsonObject> rows = r.store.rows("article", a -> Store.is(a, "status", 1) && Store.is(a, "userId", owner));
        Collections.reverse(rows);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            JsonObject e = withAuthor(r.store, a, "userId");
            e.addProperty("isRecommend", num(a, "isRecommend"));
            e.addProperty("appraiseStatus", r.store.rows("conclusion", c -> Store.is(c, "articleId", num(a, "articleId"))).isEmpty() ? 0 : 1);
            e.addProperty("sendDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date(a.get(a.has("updateTime") ? "updateTime" : "createTime").getAsLong())));
            out.add(e);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }
}
