/*
 * Part of the backend stand-in (see Backend): the endpoints of
 * com.brivator.bican.mvp.model.api.PrivateMessageApi (private messages between two users). A message
 * is a row of table chatMessage: memberId (sender), opertionMemberId (receiver), content or picture,
 * sendDate, isRead; a user hides a whole conversation with a row of table chatHidden (userId,
 * memberId, upTo = the last message id hidden). "Followed" users are those in table attention
 * (userId, attentionUserId) of the user.
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PrivateMessageApiHandler {

    private PrivateMessageApiHandler() {
    }

    static void install(Backend b) {
        b.route("version3/teacherArticle/addChatMessage", PrivateMessageApiHandler::addMessage);
        b.route("version3/teacherArticle/getChatMessageList", PrivateMessageApiHandler::messages);
        b.route("version3/teacherArticle/getChatMessageListByUserId", PrivateMessageApiHandler::conversations);
        b.route("version3/teacherArticle/deleteChatMessage", PrivateMessageApiHandler::deleteMessage);
        b.route("version3/teacherArticle/deleteChatMember", PrivateMessageApiHandler::deleteConversation);
    }

    static boolean follows(Store store, int me, int other) {
        return !store.rows("attention", a -> Store.is(a, "userId", me) && Store.is(a, "attentionUserId", other)
                && !Store.is(a, "status", 0)).isEmpty();
    }

    private static int id(JsonObject m) {
        return m.get("chatMessageId").getAsInt();
    }

    private static int hiddenUpTo(Store store, int me, int other) {
        int upTo = 0;
        for (JsonObject h : store.rows("chatHidden", h -> Store.is(h, "userId", me) && Store.is(h, "memberId", other))) {
            upTo = Math.max(upTo, h.get("upTo").getAsInt());
        }
        return upTo;
    }

    /** The messages between me and other that I have not hidden, newest first. */
    private static List<JsonObject> between(Store store, int me, int other) {
        int upTo = hiddenUpTo(store, me, other);
        List<JsonObject> rows = store.rows("chatMessage", m -> id(m) > upTo
                && (Store.is(m, "memberId", me) && Store.is(m, "opertionMemberId", other)
                || Store.is(m, "memberId", other) && Store.is(m, "opertionMemberId", me)));
        Collections.reverse(rows);
        return rows;
    }

    private static void person(JsonObject out, String prefix, JsonObject user) {
        for (String f : new String[]{"nickname", "avatar", "firstName", "lastName"}) {
            String v = user != null && user.has(f) && !user.get(f).isJsonNull() ? user.get(f).getAsString() : "";
            out.addProperty(prefix.isEmpty() ? f : prefix + Character.toUpperCase(f.charAt(0)) + f.substring(1), v);
        }
        if (prefix.isEmpty()) {
            out.addProperty("roleType", user != null && user.has("roleType") ? user.get("roleType").getAsInt() : 0);
        }
    }

    /** A message as PrivateMessageDetailListEntity reads it. */
    private static JsonObject detail(Store store, JsonObject m) {
        JsonObject out;
        synchronized (store) {
            out = m.deepCopy();
        }
        out.addProperty("messageId", id(m));
        person(out, "", store.user(m.get("memberId").getAsInt()));
        person(out, "opertion", store.user(m.get("opertionMemberId").getAsInt()));
        return out;
    }

    /** opertionMemberId (the receiver), content or picture: sends a message; answers its messageId. */
    private static Object addMessage(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int other = r.getInt("opertionMemberId", -1);
        if (r.store.user(other) == null) {
            throw new Backend.Fail("该用户不存在");
        }
        if (other == me) {
            throw new Backend.Fail("不能给自己发私信");
        }
        String content = r.get("content") == null ? "" : r.get("content").trim();
        String picture = r.get("picture") == null ? "" : r.get("picture").trim();
        if (content.isEmpty() && picture.isEmpty()) {
            throw new Backend.Fail("请输入留言内容或要发送的图片");
        }
        JsonObject m = new JsonObject();
        m.addProperty("memberId", me);
        m.addProperty("opertionMemberId", other);
        m.addProperty("content", content);
        m.addProperty("picture", picture);
        m.addProperty("sendDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        m.addProperty("isRead", 0);
        r.store.add("chatMessage", m);
        JsonObject out = new JsonObject();
        out.addProperty("messageId", String.valueOf(id(m)));
        return out;
    }

    /** opertionMemberId, pageStart, pageRows: a page of the conversation, newest first; what the other sent counts as read. */
    private static Object messages(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int other = r.getInt("opertionMemberId", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : between(r.store, me, other)) {
            rows.add(detail(r.store, m));
            if (Store.is(m, "opertionMemberId", me)) {
                synchronized (r.store) {
                    m.addProperty("isRead", 1);
                }
            }
        }
        return Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /**
     * type (0 users I follow, 1 the others), pageStart, pageRows: one row per person I exchanged
     * messages with, newest conversation first, with the last message and my unread count; the
     * page's extensible is the unread count of the whole list.
     */
    private static Object conversations(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        boolean followed = r.getInt("type", 0) == 0;
        Map<Integer, JsonObject> last = new LinkedHashMap<>();
        List<JsonObject> all = r.store.rows("chatMessage", m -> Store.is(m, "memberId", me) || Store.is(m, "opertionMemberId", me));
        Collections.reverse(all);
        for (JsonObject m : all) {
            int other = Store.is(m, "memberId", me) ? m.get("opertionMemberId").getAsInt() : m.get("memberId").getAsInt();
            if (!last.containsKey(other) && follows(r.store, me, other) == followed && id(m) > hiddenUpTo(r.store, me, other)) {
                last.put(other, m);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        int unreadTotal = 0;
        for (Map.Entry<Integer, JsonObject> e : last.entrySet()) {
            JsonObject m = e.getValue();
            int other = e.getKey();
            int unread = 0;
            for (JsonObject x : between(r.store, me, other)) {
                if (Store.is(x, "opertionMemberId", me) && !Store.is(x, "isRead", 1)) {
                    unread++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("messageId", id(m));
            row.addProperty("memberId", other);
            row.addProperty("opertionMemberId", me);
            person(row, "", r.store.user(other));
            row.add("content", m.get("content"));
            row.add("picture", m.get("picture"));
            row.add("sendDate", m.get("sendDate"));
            row.addProperty("unReadCount", unread);
            row.addProperty("isRead", unread == 0 ? 1 : 0);
            unreadTotal += unread;
            rows.add(row);
        }
        JsonObject page = Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
        page.addProperty("extensible", unreadTotal);
        return page;
    }

    /** messageId: the sender takes back a message of theirs, for both sides. */
    private static Object deleteMessage(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject m = r.store.row("chatMessage", r.getInt("messageId", -1));
        if (m == null) {
            throw new Backend.Fail("私信不存在");
        }
        if (!Store.is(m, "memberId", me)) {
            throw new Backend.Fail("只能删除自己发送的私信");
        }
        r.store.remove("chatMessage", m);
        return null;
    }

    /** sendMemberId: hides my conversation with that user up to now; their new messages show it again. */
    private static Object deleteConversation(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int other = r.getInt("sendMemberId", -1);
        List<JsonObject> rows = between(r.store, me, other);
        if (rows.isEmpty()) {
            throw new Backend.Fail("没有与该用户的私信");
        }
        for (JsonObject m : rows) {
            if (Store.is(m, "opertionMemberId", me)) {
                synchronized (r.store) {
                    m.addProperty("isRead", 1);
                }
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("userId", me);
        h.addProperty("memberId", other);
        h.addProperty("upTo", id(rows.get(0)));
        r.store.add("chatHidden", h);
        return null;
    }
}
