/*
 * Part of the backend stand-in (see Backend): the endpoints of com.brivator.bican.mvp.model.api.MessageApi
 * (the message tab): unread counts, notices by category, mark a category read. Notices are the rows
 * of table "message" (receiverId, category 0 follow / 1 comment / 2 collection / 3 invitation /
 * 4 recommendation, type = the kind the app routes on, title, content, memberId = who caused it,
 * nickname, avatar, articleId, pubTime, whetherRead), added by the server's events (notice): a follow
 * (category 0), an invitation to review (category 3, type 9) and its answer (category 3, type 7).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class MessageApiHandler {

    static final String[] CATEGORY_COUNTS = {"attentionCount", "commentCount", "collectionCount", "inviteCount", "recommendCount"};

    private MessageApiHandler() {
    }

    static void install(Backend b) {
        b.route("message/version4/messageCount", MessageApiHandler::messageCount);
        b.route("message/markReadAll", MessageApiHandler::markReadAll);
        b.route("message/messagelistByCategory", MessageApiHandler::noticesByCategory);
    }

    /** The notices sent to this user, newest first. */
    static List<JsonObject> notices(Req r, int me) {
        List<JsonObject> rows = r.store.rows("message", m -> Store.is(m, "receiverId", me));
        Collections.reverse(rows);
        return rows;
    }

    static boolean unread(JsonObject row, String field) {
        return !Store.is(row, field, 1);
    }

    /** Unread notices per category, unread private messages (from followed and other users), unread bulletins. */
    private static Object messageCount(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject out = new JsonObject();
        for (int c = 0; c < CATEGORY_COUNTS.length; c++) {
            final int category = c;
            out.addProperty(CATEGORY_COUNTS[c], r.store.rows("message", m -> Store.is(m, "receiverId", me)
                    && Store.is(m, "category", category) && unread(m, "whetherRead")).size());
        }
        int followed = 0, others = 0;
        for (JsonObject m : r.store.rows("chatMessage", m -> Store.is(m, "opertionMemberId", me) && unread(m, "isRead"))) {
            if (PrivateMessageApiHandler.follows(r.store, me, m.get("memberId").getAsInt())) {
                followed++;
            } else {
                others++;
            }
        }
        out.addProperty("chatMessageCount", followed);
        // the badges of the Mine page: invitations to me not handled yet, reviews of my essays not graded yet
        out.addProperty("pendingInviteCount", r.store.rows("invite", i -> Store.is(i, "invitedUserId", me) && Store.is(i, "status", 0)).size());
        out.addProperty("appraiseInviteCount", r.store.rows("invite", i -> Store.is(i, "userId", me) && Store.is(i, "status", 4)
                && !ConclusionAnnotationApiHandler.graded(r.store, i)).size());
        out.addProperty("unAttetionChatCount", others);
        out.addProperty("bulletinCount", MainApiHandler.visibleBulletins(r.store, me).stream()
                .filter(b -> !MainApiHandler.bulletinRead(r.store, me, b)).count());
        return out;
    }

    /** type (category): marks all of the user's notices of the category read. */
    private static Object markReadAll(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        String category = r.need("type", "缺少消息类型");
        synchronized (r.store) {
            for (JsonObject m : r.store.rows("message", m -> Store.is(m, "receiverId", me) && Store.is(m, "category", category))) {
                m.addProperty("whetherRead", 1);
            }
        }
        return null;
    }

    /** type (category), pageStart, pageRows: one page of the user's notices of the category. */
    private static Object noticesByCategory(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        String category = r.need("type", "缺少消息类型");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : notices(r, me)) {
            if (Store.is(m, "category", category)) {
                synchronized (r.store) {
                    rows.add(m.deepCopy());
                }
            }
        }
        return Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** Adds an unread notice of the category (and the type the app routes on) to receiverId, caused by the user from. */
    static void notice(Store s, int receiverId, int category, int type, JsonObject from, String content, int articleId) {
        JsonObject m = new JsonObject();
        m.addProperty("receiverId", receiverId);
        m.addProperty("category", category);
        m.addProperty("type", type);
        m.addProperty("content", content);
        synchronized (s) {
            m.add("memberId", from.get("userId"));
            m.add("nickname", from.get("nickname"));
            m.add("avatar", from.get("avatar"));
            m.add("roleType", from.get("roleType"));
        }
        m.addProperty("articleId", articleId);
        m.addProperty("pubTime", ConclusionAnnotationApiHandler.now());
        m.addProperty("whetherRead", 0);
        s.add("message", m);
    }

    static JsonArray ids(String list) {
        JsonArray a = new JsonArray();
        for (String s : list.split(",")) {
            if (s.trim().matches("\\d{1,9}")) {
                a.add(Integer.parseInt(s.trim()));
            }
        }
        return a;
    }
}
