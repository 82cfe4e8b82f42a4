/*
 * Part of the backend stand-in (see Backend): the endpoints of com.brivator.bican.mvp.model.api.FamousTeacherApi
 * that the app's jobs call: where the signed-in teacher stands in the famous-teacher certification. A
 * certificate is the row of table "certificate" (memberId, status 0 rejected / 1 passed / 2 under review).
 * A famous teacher is a user whose latest certificate passed. Banners: table "famousBanner"; a teacher's
 * articles: table "teacherArticle" (memberId, status 1 published); links: table "teacherLink" (memberId);
 * a reader's collected articles: table "articleCollect" (memberId, articleId).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class FamousTeacherApiHandler {

    private FamousTeacherApiHandler() {
    }

    static void install(Backend b) {
        b.route("version3/teacherArticle/getCertifcateStatus", FamousTeacherApiHandler::certificateStatus);
        b.route("version3/teacherArticle/certifcateTeacherInfo", r -> saveCertificate(r, false));
        b.route("version3/teacherArticle/updateCertifcateInfo", r -> saveCertificate(r, true));
        b.route("version3/teacherArticle/getCertifcateInfo", FamousTeacherApiHandler::certificateInfo);
        b.route("version3/teacherArticle/getBannerList", r -> {
            JsonArray out = new JsonArray();
            r.store.rows("famousBanner", x -> true).forEach(x -> out.add(MainApiHandler.banner(x, "famousBanner")));
            return out;
        });
        b.route("version3/teacherArticle/getBannerDetail", r -> MainApiHandler.bannerById(r, "famousBanner"));
        TeacherArticleRoutes.install(b);
        TeacherArticleWriteRoutes.install(b);
        FamousLinkInviteRoutes.install(b);
        b.route("version3/teacherArticle/getTeacherList", FamousTeacherApiHandler::teachers);
        b.route("version3/teacherArticle/getTeacherDetail", FamousTeacherApiHandler::teacherDetail);
        b.route("version3/teacherArticle/offerReward", FamousTeacherApiHandler::offerReward);
        b.route("version3/teacherArticle/collect", FamousTeacherApiHandler::collect);
        b.route("version3/teacherArticle/collectionList", FamousTeacherApiHandler::collections);
    }

    /** The status of the signed-in user's latest certificate; no status when none was sent. */
    private static Object certificateStatus(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        List<JsonObject> mine = r.store.rows("certificate", c -> Store.is(c, "memberId", me));
        JsonObject out = new JsonObject();
        if (!mine.isEmpty()) {
            out.add("status", mine.get(mine.size() - 1).get("status"));
        }
        return out;
    }

    static JsonObject latestCertificate(Store store, int userId) {
        List<JsonObject> mine = store.rows("certificate", c -> Store.is(c, "memberId", userId));
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    static boolean isFamous(Store store, int userId) {
        JsonObject c = latestCertificate(store, userId);
        return c != null && Store.is(c, "status", 1);
    }

    /** introduction, certificateNumber, certificateUrl: a new application, or (update) the latest one sent again. */
    private static Object saveCertificate(Req r, boolean update) {
        JsonObject u = r.needUser();
        int me = u.get("userId").getAsInt();
        String introduction = r.need("introduction", "请输入简介");
        JsonObject c = latestCertificate(r.store, me);
        if (update && c == null) {
            throw new Backend.Fail("请先进行名师认证");
        }
        if (!update && c != null && !Store.is(c, "status", 0)) {
            throw new Backend.Fail(Store.is(c, "status", 1) ? "您已通过名师认证" : "您的名师认证还在审核中，请耐心等待");
        }
        synchronized (r.store) {
            if (!update) {
                c = new JsonObject();
                c.addProperty("memberId", me);
                c.addProperty("teacherName", u.has("firstName") ? u.get("firstName").getAsString() : "");
                r.store.add("certificate", c);
            }
            c.addProperty("introduction", introduction);
            for (String f : new String[] {"certificateNumber", "certificateUrl"}) {
                if (r.get(f) != null) {
                    c.addProperty(f, r.get(f));
                }
            }
            c.addProperty("status", 2);
            c.remove("reason");
        }
        return null;
    }

    /** The signed-in user's latest application as FamousTeacherAuthInfoEntity. */
    private static Object certificateInfo(Req r) {
        JsonObject c = latestCertificate(r.store, r.needUser().get("userId").getAsInt());
        if (c == null) {
            throw new Backend.Fail("您还没有提交名师认证");
        }
        JsonObject out = c.deepCopy();
        out.add("certifcateId", c.get("certificateId"));
        return out;
    }

    /** A famous teacher as FamousTeacherListEntity, with counts from the follow and invitation tables. */
    private static JsonObject teacherJson(Store store, JsonObject user) {
        int id = user.get("userId").getAsInt();
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        for (String f : new String[] {"avatar", "firstName", "grade", "schoolName", "goodReview"}) {
            if (user.has(f)) {
                t.add(f, user.get(f));
            }
        }
        if (!t.has("goodReview")) {
            t.addProperty("goodReview", "0");
        }
        if (!t.has("schoolName")) {
            t.addProperty("schoolName", "");
        }
        t.addProperty("attentionCount", store.rows("attention", a -> Store.is(a, "attentionUserId", id)).size());
        t.addProperty("inviteCount", store.rows("invite", a -> Store.is(a, "invitedUserId", id)).size());
        t.addProperty("reviewCount", store.rows("invite", a -> Store.is(a, "invitedUserId", id) && Store.is(a, "status", 4)).size());
        return t;
    }

    /**
     * pageStart, pageRows, provinceId / cityId / schoolId (optional, of the teacher's school), sort: 0 latest
     * certified first, 1 most invited, 2 best reviewed (goodReview), 3 most reviews, 4 most followers.
     */
    private static Object teachers(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.rows("certificate", c -> Store.is(c, "status", 1))) {
            int id = c.get("memberId").getAsInt();
            JsonObject u = r.store.user(id);
            if (u == null || latestCertificate(r.store, id) != c) {
                continue;
            }
            if (UserApiHandler.inArea(r, u, "provinceId")) {
                out.add(teacherJson(r.store, u));
            }
        }
        Collections.reverse(out);
        String[] keys = {null, "inviteCount", "goodReview", "reviewCount", "attentionCount"};
        int sort = r.getInt("sort", 0);
        if (sort > 0 && sort < keys.length) {
            String k = keys[sort];
            out.sort(Comparator.comparingDouble((JsonObject t) -> t.has(k) ? t.get(k).getAsDouble() : 0).reversed());
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** teacherId: the teacher's page as FamousDetailEntity, with published articles and links. */
    private static Object teacherDetail(Req r) {
        int id = r.getInt("teacherId", 0);
        JsonObject u = r.store.user(id);
        if (u == null || !isFamous(r.store, id)) {
            throw new Backend.Fail("该名师不存在");
        }
        JsonObject d = teacherJson(r.store, u);
        JsonObject c = latestCertificate(r.store, id);
        d.addProperty("memberId", id);
        // the name of the latest row that has one: an administrator's verdict may carry none, the application does
        String name = u.has("firstName") ? u.get("firstName").getAsString() : "";
        for (JsonObject a : r.store.rows("certificate", a -> Store.is(a, "memberId", id) && a.has("teacherName"))) {
            name = a.get("teacherName").getAsString();
        }
        d.addProperty("teacherName", name);
        d.add("introduction", c.get("introduction"));
        if (u.has("nickname")) {
            d.add("nickname", u.get("nickname"));
        }
        int me = r.userId();
        d.addProperty("isAttention", UserApiHandler.following(r.store, me, id) != null ? 1 : 0);
        JsonArray articles = new JsonArray();
        for (JsonObject a : r.store.rows("teacherArticle", a -> Store.is(a, "memberId", id) && Store.is(a, "status", 1))) {
            JsonObject o = a.deepCopy();
            o.add("articleId", a.get("teacherArticleId"));
            int aid = a.get("teacherArticleId").getAsInt();
            o.addProperty("isReward", r.store.rows("reward", w -> Store.is(w, "userId", me) && Store.is(w, "articleId", aid)).isEmpty() ? 0 : 1);
            articles.add(o);
        }
        d.add("articleList", articles);
        JsonArray links = new JsonArray();
        r.store.rows("teacherLink", l -> Store.is(l, "memberId", id)).forEach(links::add);
        d.add("linkList", links);
        return d;
    }

    /** articleId, amount: moves the coins (user field "money") of a teacher's article price or reward from the reader to its author. */
    private static Object offerReward(Req r) {
        JsonObject u = r.needUser();
        int articleId = r.getInt("articleId", 0);
        int amount = r.getInt("amount", 0);
        JsonObject article = r.store.row("teacherArticle", articleId);
        if (article == null) {
            throw new Backend.Fail("文章不存在");
        }
        JsonObject author = r.store.user(article.get("memberId").getAsInt());
        synchronized (r.store) {
            int money = u.has("money") ? u.get("money").getAsInt() : 0;
            if (amount <= 0 || money < amount) {
                throw new Backend.Fail("文币不足");
            }
            u.addProperty("money", money - amount);
            if (author != null) {
                author.addProperty("money", (author.has("money") ? author.get("money").getAsDouble() : 0) + amount);
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("userId", u.get("userId").getAsInt());
        w.addProperty("articleId", articleId);
        w.addProperty("amount", amount);
        r.store.add("reward", w);
        return null;
    }

    private static List<JsonObject> collected(Store store, int me, int articleId) {
        return store.rows("articleCollect", c -> Store.is(c, "memberId", me) && (articleId < 0 || Store.is(c, "articleId", articleId)));
    }

    /** articleId, collectFlag (1 collect, 0 or 2 cancel): the signed-in reader's collection of a teacher's article. */
    private static Object collect(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int articleId = r.getInt("articleId", 0);
        JsonObject article = r.store.row("teacherArticle", articleId);
        if (article == null) {
            throw new Backend.Fail("文章不存在");
        }
        List<JsonObject> mine = collected(r.store, me, articleId);
        synchronized (r.store) {
            int count = article.has("collectionNumber") ? article.get("collectionNumber").getAsInt() : 0;
            if ("1".equals(r.get("collectFlag")) && mine.isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("memberId", me);
                c.addProperty("articleId", articleId);
                r.store.add("articleCollect", c);
                article.addProperty("collectionNumber", count + 1);
            } else if (!"1".equals(r.get("collectFlag")) && !mine.isEmpty()) {
                r.store.remove("articleCollect", mine.get(0));
                article.addProperty("collectionNumber", Math.max(count - 1, 0));
            }
        }
        return null;
    }

    /** pageStart, pageRows: the signed-in reader's collected teacher articles, latest first, as FamousArticleListEntity. */
    private static Object collections(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : collected(r.store, me, -1)) {
            JsonObject a = r.store.row("teacherArticle", c.get("articleId").getAsInt());
            if (a != null) {
                JsonObject o = a.deepCopy();
                o.add("articleId", a.get("teacherArticleId"));
                out.add(0, o);
            }
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }
}
