/*
 * Part of the backend stand-in (see Backend), installed by FamousTeacherApiHandler: endpoints of
 * FamousTeacherApi for a teacher's links (version3/teacherArticle/addOrUpdateLink, getTeacherLinkList; table
 * "teacherLink": memberId, type 0 WeChat / 1 Weibo / 2 blog, linkName, linkCode) and for inviting a famous
 * teacher to review one's essays with coins (getUserArticleList, sendInviteByMoney; rows of table "invite"
 * as InviteRoutes keeps them, roleType 2).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class FamousLinkInviteRoutes {

    private static final String[] LINK_FIELDS = {"wxAccounts", "microblogAccounts", "blogAccounts"};
    private static final String[] LINK_NAMES = {"微信", "微博", "博客"};

    private FamousLinkInviteRoutes() {
    }

    static void install(Backend b) {
        b.route("version3/teacherArticle/addOrUpdateLink", FamousLinkInviteRoutes::saveLinks);
        b.route("version3/teacherArticle/getTeacherLinkList", FamousLinkInviteRoutes::links);
        b.route("version3/teacherArticle/getUserArticleList", FamousLinkInviteRoutes::articles);
        b.route("version3/teacherArticle/sendInviteByMoney", FamousLinkInviteRoutes::invite);
    }

    /** wxAccounts, microblogAccounts, blogAccounts: the signed-in teacher's links become those sent; one left out is removed. */
    private static Object saveLinks(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        boolean any = false;
        for (String f : LINK_FIELDS) {
            any |= r.get(f) != null && !r.get(f).trim().isEmpty();
        }
        if (!any) {
            throw new Backend.Fail("请至少填写一个链接");
        }
        synchronized (r.store) {
            for (JsonObject old : r.store.rows("teacherLink", l -> Store.is(l, "memberId", me))) {
                r.store.remove("teacherLink", old);
            }
            for (int type = 0; type < LINK_FIELDS.length; type++) {
                String code = r.get(LINK_FIELDS[type]);
                if (code != null && !code.trim().isEmpty()) {
                    JsonObject l = new JsonObject();
                    l.addProperty("memberId", me);
                    l.addProperty("type", type);
                    l.addProperty("linkName", LINK_NAMES[type]);
                    l.addProperty("linkCode", code.trim());
                    r.store.add("teacherLink", l);
                }
            }
        }
        return null;
    }

    /** The signed-in teacher's links as FamousLinkListEntity. */
    private static Object links(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        return r.store.rows("teacherLink", l -> Store.is(l, "memberId", me));
    }

    /**
     * pageStart, pageRows, inviteMemberId: the signed-in user's submitted essays, newest first, as
     * InviteFamousTeacherReviewArticleListEntity, isInvited 1 where that teacher was invited to it already.
     */
    private static Object articles(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int teacher = r.getInt("inviteMemberId", 0);
        List<JsonObject> rows = r.store.rows("article", a -> Store.is(a, "userId", me) && Store.is(a, "status", 1));
        Collections.reverse(rows);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            JsonObject o = a.deepCopy();
            int id = a.get("articleId").getAsInt();
            o.addProperty("id", id);
            CompositionApiHandler.typeNames(r.store, o);
            if (!o.has("sendDate") && a.has("createTime")) {
                o.addProperty("sendDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(a.get("createTime").getAsLong())));
            }
            o.addProperty("isInvited", invited(r.store, id, teacher) ? 1 : 0);
            out.add(o);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    private static boolean invited(Store store, int articleId, int teacher) {
        return !store.rows("invite", i -> Store.is(i, "articleId", articleId) && Store.is(i, "invitedUserId", teacher)).isEmpty();
    }

    /**
     * teacherId, inviteList [{articleId, wenbiCount, type}]: one pending invitation of the famous teacher per
     * essay of the signed-in user not yet sent to them, paid from the user's coins; answers the invited ids.
     */
    private static Object invite(Req r) {
        JsonObject u = r.needUser();
        int me = u.get("userId").getAsInt();
        int teacher = r.getInt("teacherId", 0);
        if (r.store.user(teacher) == null || !FamousTeacherApiHandler.isFamous(r.store, teacher)) {
            throw new Backend.Fail("该老师还不是名师");
        }
        List<JsonObject> take = new ArrayList<>();
        long total = 0;
        for (JsonElement e : new JsonParser().parse(r.need("inviteList", "请选择需要评阅的文章")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            JsonObject a = r.store.row("article", o.get("articleId").getAsInt());
            if (a != null && Store.is(a, "userId", me) && !invited(r.store, o.get("articleId").getAsInt(), teacher)) {
                take.add(o);
                total += Math.max(1, o.get("wenbiCount").getAsInt());
            }
        }
        List<String> ids = new ArrayList<>();
        synchronized (r.store) {
            if (total > WalletRoutes.money(u)) {
                throw new Backend.Fail("文币不足");
            }
            u.addProperty("money", WalletRoutes.money(u) - total);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (JsonObject o : take) {
                JsonObject a = r.store.row("article", o.get("articleId").getAsInt());
                JsonObject inv = new JsonObject();
                inv.add("articleId", a.get("articleId"));
                inv.add("title", a.get("title"));
                inv.addProperty("userId", me);
                inv.addProperty("invitedUserId", teacher);
                inv.add("roleType", o.has("type") ? o.get("type") : new com.google.gson.JsonPrimitive(2));
                inv.addProperty("inviteMoney", Math.max(1, o.get("wenbiCount").getAsInt()));
                inv.addProperty("status", 0);
                inv.addProperty("sendDatetime", now);
                r.store.add("invite", inv);
                MessageApiHandler.notice(r.store, teacher, 3, 9, u, "邀请您评阅《" + a.get("title").getAsString() + "》", a.get("articleId").getAsInt());
                ids.add(a.get("articleId").getAsString());
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("articleIds", String.join(",", ids));
        return out;
    }
}
