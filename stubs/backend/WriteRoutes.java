/*
 * Part of the backend stand-in (see Backend): the writing screens' calls of MainApi, installed by
 * MainApiHandler. Free-writing categories (table "articleType": name, bgImage; seeded through
 * _debug/seed/articleType) and the search over categories and named topics (table "proposition",
 * see CompositionApiHandler); choosing reviewers for an essay: who is invited already, whether one more
 * may be, and the signed-in user's record of people invited before (table "invite", see InviteRoutes;
 * clearing it keeps the invitations and sets the user field inviteRecordFrom to the last inviteId).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class WriteRoutes {

    private WriteRoutes() {
    }

    static void install(Backend b) {
        b.route("articleType/list", WriteRoutes::categories);
        b.route("articleType/get", WriteRoutes::category);
        b.route("proposition/queryMenu", WriteRoutes::searchTopics);
        b.route("user/articleInviteUser", WriteRoutes::invitedToArticle);
        b.route("invite/check", WriteRoutes::checkInvite);
        b.route("user/inviteRecord", WriteRoutes::inviteRecord);
        b.route("user/clearInviteRecord", WriteRoutes::clearInviteRecord);
    }

    private static boolean matches(JsonObject row, String field, String keyWords) {
        return keyWords == null || keyWords.trim().isEmpty()
                || (row.has(field) && row.get(field).getAsString().contains(keyWords.trim()));
    }

    /** keyWords (optional): the free-writing categories whose name holds it, as FreeWriteCategory. */
    private static Object categories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : r.store.rows("articleType", t -> matches(t, "name", r.get("keyWords")))) {
            JsonObject c = new JsonObject();
            c.add("typeId", t.get("articleTypeId"));
            c.add("name", t.get("name"));
            c.add("bgImage", t.has("bgImage") ? t.get("bgImage") : null);
            out.add(c);
        }
        return out;
    }

    /** typeId: one free-writing category, as FreeWriteCategoryDetail. */
    private static Object category(Req r) {
        JsonObject t = r.store.row("articleType", r.getInt("typeId", 0));
        if (t == null) {
            throw new Backend.Fail("分类不存在");
        }
        JsonObject c = new JsonObject();
        c.add("typeId", t.get("articleTypeId"));
        c.add("name", t.get("name"));
        c.add("introduction", t.has("introduction") ? t.get("introduction") : null);
        return c;
    }

    /**
     * keyWords: the categories (bigTypeId 1, free writing) and the named topics (bigTypeId 2) whose
     * name or title holds it, as SearchTopicEntity.
     */
    private static Object searchTopics(Req r) {
        String keyWords = r.need("keyWords", "请输入关键字");
        JsonArray out = new JsonArray();
        for (JsonObject t : r.store.rows("articleType", t -> matches(t, "name", keyWords))) {
            out.add(found(t.get("articleTypeId").getAsInt(), 1, t.get("name").getAsString()));
        }
        for (JsonObject p : r.store.rows("proposition", p -> matches(p, "title", keyWords))) {
            out.add(found(p.get("propositionId").getAsInt(), 2, p.get("title").getAsString()));
        }
        return out;
    }

    private static JsonObject found(int typeId, int bigTypeId, String name) {
        JsonObject e = new JsonObject();
        e.addProperty("typeId", typeId);
        e.addProperty("bigTypeId", bigTypeId);
        e.addProperty("typeName", name);
        return e;
    }

    /** articleId: the users invited to review the essay, as InvitedReport. */
    private static Object invitedToArticle(Req r) {
        int articleId = r.getInt("articleId", 0);
        JsonArray out = new JsonArray();
        for (JsonObject inv : r.store.rows("invite", i -> Store.is(i, "articleId", articleId))) {
            JsonObject u = r.store.user(inv.get("invitedUserId").getAsInt());
            if (u != null) {
                out.add(UserApiHandler.listedUser(r.store, u));
            }
        }
        return out;
    }

    /** articleId, invitedUserId, roleType: inviteFlag 1 when the user may be invited to review the essay. */
    private static Object checkInvite(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int articleId = r.getInt("articleId", 0), other = r.getInt("invitedUserId", 0);
        if (other == me) {
            throw new Backend.Fail("不能邀请自己");
        }
        if (r.store.user(other) == null) {
            throw new Backend.Fail("用户不存在");
        }
        if (!r.store.rows("invite", i -> Store.is(i, "articleId", articleId) && Store.is(i, "invitedUserId", other)).isEmpty()) {
            throw new Backend.Fail("已邀请过该用户");
        }
        JsonObject flag = new JsonObject();
        flag.addProperty("inviteFlag", 1);
        return flag;
    }

    /** keyWords, pageStart, pageRows: the users the signed-in user invited since the record was last cleared, latest first. */
    private static Object inviteRecord(Req r) {
        JsonObject u = r.needUser();
        int me = u.get("userId").getAsInt();
        int from = u.has("inviteRecordFrom") ? u.get("inviteRecordFrom").getAsInt() : 0;
        java.util.List<JsonObject> sent = r.store.rows("invite", i -> Store.is(i, "userId", me) && i.get("inviteId").getAsInt() > from);
        java.util.Collections.reverse(sent);
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject inv : sent) {
            JsonObject other = r.store.user(inv.get("invitedUserId").getAsInt());
            if (other != null && seen.add(other.get("userId").getAsInt()) && matches(other, "nickname", r.get("keyWords"))) {
                out.add(UserApiHandler.listedUser(r.store, other));
            }
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    private static Object clearInviteRecord(Req r) {
        JsonObject u = r.needUser();
        int last = 0;
        for (JsonObject inv : r.store.rows("invite", i -> true)) {
            last = Math.max(last, inv.get("inviteId").getAsInt());
        }
        synchronized (r.store) {
            u.addProperty("inviteRecordFrom", last);
        }
        return null;
    }
}
