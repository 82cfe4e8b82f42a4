/*
 * Part of the backend stand-in (see Backend): review invitations of MainApi, installed by MainApiHandler.
 * A writer invites reviewers to an essay (invite/version4/save, with coins from the writer's balance, the
 * user field "money", as the wallet keeps it: see WalletRoutes); the reviewer accepts or refuses (invite/handleInvite); the writer lists the sent
 * ones and withdraws a pending one (invite/version3/myInviteList, invite/revocation).
 * Table "invite": articleId, title, userId (the writer), invitedUserId, roleType, inviteMoney, status
 * (0 pending, 1 accepted, 2 refused, 4 reviewed: see ConclusionAnnotationApiHandler), sendDatetime.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class InviteRoutes {

    static final String[] STATUS = {"待处理", "已接受", "已拒绝", "", "已评阅"};

    private InviteRoutes() {
    }

    static void install(Backend b) {
        b.route("invite/version4/save", InviteRoutes::save);
        b.route("invite/inviteMeList", r -> list(r, "invitedUserId", "userId"));
        b.route("invite/version3/myInviteList", r -> list(r, "userId", "invitedUserId"));
        b.route("invite/handleInvite", InviteRoutes::handle);
        b.route("invite/revocation", InviteRoutes::revoke);
        b.route("user/propertyInfo", InviteRoutes::propertyInfo);
        b.route("invite/version3/inviteMeListByType", InviteRoutes::byType);
        b.route("invite/receiveByIds", InviteRoutes::handleMany);
    }

    static int worth(JsonObject user) {
        return WalletRoutes.money(user);
    }

    static void addWorth(Store store, int userId, int amount) {
        synchronized (store) {
            JsonObject u = store.user(userId);
            if (u != null) {
                u.addProperty("money", worth(u) + (long) amount);
            }
        }
    }

    /** The signed-in user's assets as WalletMessage {money: coins, worth: value of the gifts, flower: gifts}. */
    private static Object propertyInfo(Req r) {
        JsonObject u = r.needUser();
        JsonArray gifts = WalletRoutes.gifts(r.store, u.get("userId").getAsInt());
        int value = 0;
        for (JsonElement g : gifts) {
            value += g.getAsJsonObject().get("own").getAsInt() * g.getAsJsonObject().get("currency").getAsInt();
        }
        JsonObject w = new JsonObject();
        w.addProperty("money", worth(u));
        w.addProperty("worth", value);
        w.add("flower", gifts);
        return w;
    }

    /** articleId, inviteList [{userId, roleType, amount}]: one pending invitation per reviewer. */
    private static Object save(Req r) {
        JsonObject u = r.needUser();
        int me = u.get("userId").getAsInt();
        int articleId = r.getInt("articleId", 0);
        JsonObject article = r.store.row("article", articleId);
        if (article == null) {
            throw new Backend.Fail("文章不存在");
        }
        JsonArray list = new JsonParser().parse(r.need("inviteList", "请选择邀请的人")).getAsJsonArray();
        if (list.size() == 0) {
            throw new Backend.Fail("请选择邀请的人");
        }
        long total = 0;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (r.store.user(o.get("userId").getAsInt()) == null) {
                throw new Backend.Fail("用户不存在");
            }
            if (o.has("amount") && o.get("amount").getAsInt() < 0) {
                throw new Backend.Fail("邀请金额不能小于0");
            }
            total += o.has("amount") ? o.get("amount").getAsInt() : 0;
        }
        synchronized (r.store) {
            if (total > worth(u)) {
                throw new Backend.Fail("余额不足");
            }
            u.addProperty("money", worth(u) - total);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                JsonObject inv = new JsonObject();
                inv.addProperty("articleId", articleId);
                inv.add("title", article.get("title"));
                inv.addProperty("userId", me);
                inv.add("invitedUserId", o.get("userId"));
                inv.add("roleType", o.get("roleType"));
                inv.addProperty("inviteMoney", o.has("amount") ? o.get("amount").getAsInt() : 0);
                inv.addProperty("status", 0);
                inv.addProperty("sendDatetime", now);
                r.store.add("invite", inv);
                MessageApiHandler.notice(r.store, o.get("userId").getAsInt(), 3, 9, u, "邀请您评阅《" + article.get("title").getAsString() + "》", articleId);
            }
        }
        return null;
    }

    /**
     * pageStart, pageRows, status (3: all): the signed-in user's invitations, where field mine is the
     * user; each is sent with the other party's nickname and school, newest first.
     */
    private static Object list(Req r, String mine, String other) {
        return list(r, mine, other, row -> true);
    }

    private static Object list(Req r, String mine, String other, java.util.function.Predicate<JsonObject> keep) {
        int me = r.needUser().get("userId").getAsInt();
        int status = r.getInt("status", 3);
        List<JsonObject> rows = r.store.rows("invite",
                row -> Store.is(row, mine, me) && (status == 3 || Store.is(row, "status", status)) && keep.test(row));
        Collections.reverse(rows);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject o = row.deepCopy();
            o.add("id", row.get("inviteId"));
            o.addProperty("statusStr", STATUS[row.get("status").getAsInt()]);
            JsonObject p = r.store.user(row.get(other).getAsInt());
            o.add("nickname", p == null ? null : p.get("nickname"));
            o.add("schoolName", p == null ? null : p.get("schoolName"));
            out.add(o);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    private static JsonObject invite(Req r, String field) {
        JsonObject inv = r.store.row("invite", r.getInt("inviteId", 0));
        if (inv == null || !Store.is(inv, field, r.needUser().get("userId").getAsInt())) {
            throw new Backend.Fail("邀请不存在");
        }
        if (!Store.is(inv, "status", 0)) {
            throw new Backend.Fail("该邀请已处理");
        }
        return inv;
    }

    /**
     * A teacher's received invitations by who sent them (pageStart, pageRows, status, type): type 2 those
     * from members of the teacher's classes ("classMember" rows), type 1 those from anyone else.
     */
    private static Object byType(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        java.util.Set<Integer> classes = new java.util.HashSet<>();
        for (JsonObject m : r.store.rows("classMember", m -> Store.is(m, "userId", me))) {
            classes.add(m.get("classId").getAsInt());
        }
        boolean mates = r.getInt("type", 1) == 2;
        return list(r, "invitedUserId", "userId", row -> mates == !r.store.rows("classMember",
                m -> Store.is(m, "userId", row.get("userId").getAsInt()) && classes.contains(m.get("classId").getAsInt())).isEmpty());
    }

    /** invitedIds "1,2,..", type (0 accept, 1 refuse): handles each pending invitation as handleInvite does. */
    private static Object handleMany(Req r) {
        String ids = r.need("invitedIds", "请选择邀请");
        int status = r.getInt("type", -1) == 0 ? 1 : r.getInt("type", -1) == 1 ? 2 : 0;
        if (status == 0) {
            throw new Backend.Fail("参数错误");
        }
        synchronized (r.store) {
            List<JsonObject> all = new ArrayList<>();
            for (String id : ids.split(",")) {
                JsonObject inv = r.store.row("invite", Integer.parseInt(id.trim()));
                if (inv == null || !Store.is(inv, "invitedUserId", r.needUser().get("userId").getAsInt())
                        || !Store.is(inv, "status", 0)) {
                    throw new Backend.Fail("邀请不存在或已处理");
                }
                if (!all.contains(inv)) {
                    all.add(inv);
                }
            }
            for (JsonObject inv : all) {
                inv.addProperty("status", status);
                addWorth(r.store, inv.get(status == 1 ? "invitedUserId" : "userId").getAsInt(), inv.get("inviteMoney").getAsInt());
                answered(r, inv);
            }
        }
        return null;
    }

    /** inviteId, status (1 accept: the coins go to the reviewer; 2 refuse: back to the writer). */
    private static Object handle(Req r) {
        int status = r.getInt("status", 0);
        if (status != 1 && status != 2) {
            throw new Backend.Fail("参数错误");
        }
        synchronized (r.store) {
            JsonObject inv = invite(r, "invitedUserId");
            inv.addProperty("status", status);
            addWorth(r.store, inv.get(status == 1 ? "invitedUserId" : "userId").getAsInt(),
                    inv.get("inviteMoney").getAsInt());
            answered(r, inv);
        }
        return null;
    }

    /** The writer's notice of the reviewer's answer (accepted or refused) to the invitation. */
    private static void answered(Req r, JsonObject inv) {
        MessageApiHandler.notice(r.store, inv.get("userId").getAsInt(), 3, 7, r.needUser(), STATUS[inv.get("status").getAsInt()]
                + "您的评阅邀请《" + inv.get("title").getAsString() + "》", inv.get("articleId").getAsInt());
    }

    /** inviteId: the writer withdraws a pending invitation; its coins come back. */
    private static Object revoke(Req r) {
        synchronized (r.store) {
            JsonObject inv = invite(r, "userId");
            r.store.remove("invite", inv);
            addWorth(r.store, inv.get("userId").getAsInt(), inv.get("inviteMoney").getAsInt());
        }
        return null;
    }
}
