/*
 * Part of the backend stand-in (see Backend): the endpoints of com.brivator.bican.mvp.model.api.MainApi
 * that the app's jobs call: start (splash pictures, device info, update check), the account (SMS code,
 * SMS login, log out, user info), the Found tab (banners, bulletins) and saving an essay.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class MainApiHandler {

    private MainApiHandler() {
    }

    static void install(Backend b) {
        b.route("version4/adminsys/guidePicture/list", MainApiHandler::splashPictures);
        b.route("user/devicesInfo", MainApiHandler::devicesInfo);
        b.route("apk/update", MainApiHandler::checkAppUpdate);
        b.route("user/sendAuthCode", MainApiHandler::sendAuthCode);
        b.route("user/login", MainApiHandler::loginByCode);
        b.route("user/logOut", MainApiHandler::logOut);
        b.route("user/get", r -> UserApiHandler.userJson(r.store, r.needUser(), r.get("token")));
        b.route("user/modify", MainApiHandler::modifyUser);
        b.route("user/completeBaseInfo", MainApiHandler::completeBaseInfo);
        b.route("user/checkUserNickName", r -> nickNameFree(r, r.need("nickname", "请输入笔名")));
        b.route("sys/getBannerList", r -> array(r.store.rows("banner", row -> true)));
        b.route("article/version4/getBulletinMessage", MainApiHandler::bulletinMessages);
        b.route("bulletin/version4/markRead", MainApiHandler::markBulletinsRead);
        b.route("article/save", MainApiHandler::saveArticle);
    }

    static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row);
        }
        return a;
    }

    /** type, status: the seeded guide pictures (table guidePicture) that match the ones given. */
    private static Object splashPictures(Req r) {
        return array(r.store.rows("guidePicture", row -> matches(row, r, "type") && matches(row, r, "status")));
    }

    private static boolean matches(JsonObject row, Req r, String field) {
        return r.get(field) == null || !row.has(field) || Store.is(row, field, r.get(field));
    }

    /** The device the app runs on, kept with the signed-in user (or -1). */
    private static Object devicesInfo(Req r) {
        Map<String, String> f = r.fields();
        f.put("userId", String.valueOf(r.userId()));
        r.store.add("devicesInfo", f);
        return null;
    }

    /** appNumber (the app's version name), appSystem: the newest seeded release (table release) if newer. */
    private static Object checkAppUpdate(Req r) {
        String current = r.need("appNumber", "缺少版本号");
        JsonObject newest = null;
        for (JsonObject rel : r.store.rows("release", row -> matches(row, r, "appSystem"))) {
            String v = rel.get("appNumber").getAsString();
            if (compareVersions(v, current) > 0
                    && (newest == null || compareVersions(v, newest.get("appNumber").getAsString()) > 0)) {
                newest = rel;
            }
        }
        JsonObject out = newest == null ? new JsonObject() : newest.deepCopy();
        out.addProperty("status", newest == null ? 0 : 1);
        if (!out.has("isForceUpdate")) {
            out.addProperty("isForceUpdate", 0);
        }
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** tel, isReBind (1: the phone is to be bound to the signed-in account, so no one may have it yet). */
    private static Object sendAuthCode(Req r) {
        String tel = UserApiHandler.tel(r);
        if (r.getInt("isReBind", 0) == 1 && r.store.userByTel(tel) != null) {
            throw new Backend.Fail("该手机号已被绑定");
        }
        String code = r.store.newAuthCode(tel);
        System.out.println("[backend] SMS to " + tel + ": auth code " + code);
        return "验证码已发送";
    }

    /** tel, authCode: signs in, making the account on first use. */
    private static Object loginByCode(Req r) {
        String tel = UserApiHandler.tel(r);
        if (!r.store.useAuthCode(tel, r.get("authCode"))) {
            throw new Backend.Fail("验证码错误");
        }
        JsonObject u = r.store.userByTel(tel);
        if (u == null) {
            u = r.store.addUser(tel, null);
        }
        return UserApiHandler.userJson(r.store, u, r.store.issueToken(u));
    }

    private static Object logOut(Req r) {
        r.needUser();
        r.store.revokeToken(r.get("token"));
        return null;
    }

    /** Request names that the user JSON (UserMessage) carries under another name. */
    private static String userField(String param) {
        switch (param) {
            case "nickName":
                return "nickname";
            case "headPic":
                return "avatar";
            case "tel":
                return "mobile";
            default:
                return param;
        }
    }

    private static void update(Req r, JsonObject u) {
        for (Map.Entry<String, String> e : r.fields().entrySet()) {
            String field = userField(e.getKey());
            if (e.getValue() == null || field.equals("userId") || field.equals("mobile")) {
                continue;
            }
            if (field.equals("nickname") && !(Boolean) nickNameFree(r, e.getValue())) {
                throw new Backend.Fail("该笔名已被使用");
            }
            synchronized (r.store) {
                u.add(field, Store.value(e.getValue()));
            }
        }
    }

    /** Any of the user's own fields: nickName, headPic, sex, ... */
    private static Object modifyUser(Req r) {
        update(r, r.needUser());
        return null;
    }

    /** roleType, firstName, lastName, nickName, certificateNumber: the profile after sign-up. */
    private static Object completeBaseInfo(Req r) {
        JsonObject u = r.needUser();
        int role = r.getInt("roleType", 0);
        if (role != 1 && role != 2) {
            throw new Backend.Fail("请选择身份");
        }
        r.need("nickName", "请输入笔名");
        update(r, u);
        return UserApiHandler.userJson(r.store, u, r.get("token"));
    }

    /** True when no other user has this pen name. */
    private static Object nickNameFree(Req r, String name) {
        int me = r.userId();
        for (JsonObject u : r.store.users()) {
            if (u.get("userId").getAsInt() != me && Store.is(u, "nickname", name)) {
                return false;
            }
        }
        return true;
    }

    /** The seeded bulletins (table bulletin) the signed-in user has not marked read, as IndexNoticeEntity. */
    private static Object bulletinMessages(Req r) {
        int me = r.userId();
        return array(r.store.rows("bulletin", b -> r.store.rows("bulletinRead",
                read -> Store.is(read, "userId", me) && Store.is(read, "bulletinId", b.get("bulletinId").getAsInt())).isEmpty()));
    }

    private static Object markBulletinsRead(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        for (JsonObject b : r.store.rows("bulletin", row -> true)) {
            JsonObject read = new JsonObject();
            read.addProperty("userId", me);
            read.add("bulletinId", b.get("bulletinId"));
            r.store.add("bulletinRead", read);
        }
        return null;
    }

    /**
     * articleId (0 for a new one), bigTypeId, typeId, parentId, title, summary, content, wordCount,
     * status (0 draft, 1 submitted): stores the signed-in user's essay, answering SaveArticalResult.
     */
    private static Object saveArticle(Req r) {
        JsonObject u = r.needUser();
        int id = r.getInt("articleId", 0);
        JsonObject article;
        if (id > 0) {
            article = r.store.row("article", id);
            if (article == null || !Store.is(article, "userId", u.get("userId").getAsInt())) {
                throw new Backend.Fail("文章不存在");
            }
        } else {
            if (r.get("title") == null || r.get("title").trim().isEmpty()) {
                throw new Backend.Fail("请输入标题");
            }
            article = new JsonObject();
            article.addProperty("userId", u.get("userId").getAsInt());
            article.addProperty("createTime", System.currentTimeMillis());
            for (String n : new String[]{"praiseNumber", "commentNumber", "collectionNumber", "readNumber"}) {
                article.addProperty(n, 0);
            }
            r.store.add("article", article);
        }
        synchronized (r.store) {
            for (Map.Entry<String, String> e : r.fields().entrySet()) {
                if (!e.getKey().equals("articleId") && e.getValue() != null && !"null".equals(e.getValue())) {
                    article.add(e.getKey(), Store.value(e.getValue()));
                }
            }
            article.addProperty("id", article.get("articleId").getAsInt());
            article.addProperty("updateTime", System.currentTimeMillis());
        }
        JsonObject result = new JsonObject();
        result.add("articleId", article.get("articleId"));
        return result;
    }
}
