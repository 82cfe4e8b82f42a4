/*
 * Part of the backend stand-in (see Backend): the endpoints of com.brivator.bican.mvp.model.api.UserApi
 * that the app's jobs call: register, log in with a password, check an SMS code, reset the password.
 */
package backend;

import com.google.gson.JsonObject;

final class UserApiHandler {

    private UserApiHandler() {
    }

    static void install(Backend b) {
        b.route("user/register", UserApiHandler::register);
        b.route("user/loginByPwd", UserApiHandler::loginByPassword);
        b.route("user/checkAuthCode", UserApiHandler::checkAuthCode);
        b.route("user/findPwd", UserApiHandler::findPassword);
        b.route("user/getHistoryKeyWords", UserApiHandler::searchHistory);
        b.route("user/deleteHistory", UserApiHandler::deleteSearchHistory);
        b.route("user/list", UserApiHandler::searchUsers);
        b.route("user/getByUseId", UserApiHandler::viewUser);
        b.route("user/attentionChange", UserApiHandler::changeAttention);
    }

    /** The user as UserMessage reads it, with the token of this sign-in and the counts of their essays. */
    static JsonObject userJson(Store store, JsonObject user, String token) {
        JsonObject out;
        synchronized (store) {
            out = user.deepCopy();
        }
        int id = user.get("userId").getAsInt();
        out.addProperty("token", token);
        out.addProperty("articleCount", store.rows("article", a -> Store.is(a, "userId", id) && Store.is(a, "status", 1)).size());
        out.addProperty("draftCount", store.rows("article", a -> Store.is(a, "userId", id) && Store.is(a, "status", 0)).size());
        out.addProperty("attentionCount", store.rows("attention", a -> Store.is(a, "userId", id)).size());
        return out;
    }

    static String tel(Req r) {
        String tel = r.need("tel", "请输入手机号码");
        if (!tel.matches("1\\d{10}")) {
            throw new Backend.Fail("手机号码格式不正确");
        }
        return tel;
    }

    static String password(Req r) {
        String pwd = r.need("password", "请输入密码");
        if (pwd.length() < 6 || pwd.length() > 18) {
            throw new Backend.Fail("密码长度为6-18位");
        }
        return pwd;
    }

    /** tel, password, authCode: a new account, signed in. */
    private static Object register(Req r) {
        String tel = tel(r);
        String pwd = password(r);
        if (r.store.userByTel(tel) != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        if (!r.store.useAuthCode(tel, r.get("authCode"))) {
            throw new Backend.Fail("验证码错误");
        }
        JsonObject u = r.store.addUser(tel, pwd);
        return userJson(r.store, u, r.store.issueToken(u));
    }

    /** tel, password. */
    private static Object loginByPassword(Req r) {
        String tel = tel(r);
        String pwd = r.need("password", "请输入密码");
        JsonObject u = r.store.userByTel(tel);
        if (u == null) {
            throw new Backend.Fail("该手机号未注册");
        }
        if (!r.store.checkPassword(u, pwd)) {
            throw new Backend.Fail("密码错误");
        }
        return userJson(r.store, u, r.store.issueToken(u));
    }

    /** tel, authCode: the phone may then reset its password. */
    private static Object checkAuthCode(Req r) {
        String tel = tel(r);
        if (!r.store.useAuthCode(tel, r.get("authCode"))) {
            throw new Backend.Fail("验证码错误");
        }
        r.store.verifiedTel(tel, true);
        return null;
    }

    /** tel, password: after checkAuthCode for the same phone. */
    private static Object findPassword(Req r) {
        String tel = tel(r);
        String pwd = password(r);
        JsonObject u = r.store.userByTel(tel);
        if (u == null) {
            throw new Backend.Fail("该手机号未注册");
        }
        if (!r.store.verifiedTel(tel, false)) {
            throw new Backend.Fail("请先验证手机验证码");
        }
        r.store.setPassword(u, pwd);
        return null;
    }

    /** type (1 beautiful-essay search, 0 essay and user search): the signed-in user's kept search words of that type, newest first. */
    private static Object searchHistory(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int type = r.getInt("type", 0);
        java.util.List<JsonObject> rows = r.store.rows("searchHistory", h -> Store.is(h, "userId", me) && Store.is(h, "type", type));
        java.util.Collections.reverse(rows);
        return MainApiHandler.array(rows);
    }

    /** ids: search words joined by commas; only the user's own are removed. */
    private static Object deleteSearchHistory(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        for (String id : r.need("ids", "请选择要删除的记录").split(",")) {
            JsonObject h = id.trim().matches("\\d+") ? r.store.row("searchHistory", Integer.parseInt(id.trim())) : null;
            if (h == null || !Store.is(h, "userId", me)) {
                throw new Backend.Fail("记录不存在");
            }
            r.store.remove("searchHistory", h);
        }
        return null;
    }

    /** A user as the user lists read it: nickName, teacherName (a teacher's), grade (schoolName, grade, currentGrade "" when none), reviewNumber, inviteNumber beside the stored fields. */
    static JsonObject listedUser(Store store, JsonObject u) {
        JsonObject out;
        synchronized (store) {
            out = u.deepCopy();
        }
        out.remove("mobile");
        out.add("nickName", u.get("nickname"));
        if (u.has("firstName") && Store.is(u, "roleType", 2)) {
            out.addProperty("teacherName", u.get("firstName").getAsString() + "老师");
        }
        for (String n : new String[]{"schoolName", "currentGrade"}) {
            out.addProperty(n, out.has(n) ? out.get(n).getAsString() : "");
        }
        out.add("grade", out.get("currentGrade"));
        int id = u.get("userId").getAsInt();
        out.addProperty("reviewNumber", store.rows("conclusion", c -> Store.is(c, "commentMemberId", id)).size());
        out.addProperty("inviteNumber", store.rows("invite", i -> Store.is(i, "invitedUserId", id)).size());
        return out;
    }

    /**
     * keyWords, roleType (0 all, 1 students, 2 teachers), pageStart, pageRows, and the conditions proviceId,
     * cityId, schoolId, classId: users whose pen name holds the words, of that area, school and class.
     */
    private static Object searchUsers(Req r) {
        String k = r.get("keyWords") == null ? "" : r.get("keyWords");
        int role = r.getInt("roleType", 0);
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject u : r.store.users()) {
            if (u.has("nickname") && !u.get("nickname").getAsString().isEmpty() && u.get("nickname").getAsString().contains(k)
                    && (role == 0 || Store.is(u, "roleType", role)) && inArea(r, u, "proviceId")) {
                out.add(listedUser(r.store, u));
            }
        }
        CompositionApiHandler.keepSearch(r, r.get("keyWords"));
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** True when the user's school (its city and province, posted as provinceField) and classes match the posted conditions. */
    static boolean inArea(Req r, JsonObject u, String provinceField) {
        JsonObject school = r.store.row("school", u.has("schoolId") ? u.get("schoolId").getAsInt() : 0);
        JsonObject city = school != null && school.has("cityId") ? r.store.row("city", school.get("cityId").getAsInt()) : null;
        return (r.get(provinceField) == null || city != null && Store.is(city, "provinceId", r.get(provinceField)))
                && (r.get("cityId") == null || city != null && Store.is(city, "cityId", r.get("cityId")))
                && (r.get("schoolId") == null || Store.is(u, "schoolId", r.get("schoolId")))
                && (r.get("classId") == null || !r.store.rows("classMember", m -> Store.is(m, "userId", u.get("userId").getAsInt())
                && Store.is(m, "classId", r.get("classId"))).isEmpty());
    }

    /** clickUserId: another user's page, with their essay count, rating (goodReview, "0" before any), whether the signed-in user follows them and teaches their class (isMyTeacher). */
    private static Object viewUser(Req r) {
        JsonObject u = r.store.user(r.getInt("clickUserId", 0));
        if (u == null) {
            throw new Backend.Fail("用户不存在");
        }
        int id = u.get("userId").getAsInt(), me = r.userId();
        JsonObject out = listedUser(r.store, u);
        out.addProperty("articleCount", r.store.rows("article", a -> Store.is(a, "userId", id) && Store.is(a, "status", 1)).size());
        out.addProperty("isAttention", following(r.store, me, id) == null ? 0 : 1);
        out.addProperty("isMyTeacher", TaskApiHandler.classesOf(r.store, me, 2).stream()
                .anyMatch(c -> TaskApiHandler.studentsOf(r.store, c.get("classId").getAsInt()).contains(id)) ? 1 : 0);
        if (!out.has("goodReview")) {
            out.addProperty("goodReview", "0");
        }
        return out;
    }

    static JsonObject following(Store store, int userId, int otherId) {
        java.util.List<JsonObject> rows = store.rows("attention", a -> Store.is(a, "userId", userId) && Store.is(a, "attentionUserId", otherId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** attentionUserId, status (1 follow, 2 unfollow). */
    private static Object changeAttention(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int other = r.getInt("attentionUserId", 0);
        if (r.store.user(other) == null) {
            throw new Backend.Fail("用户不存在");
        }
        if (other == me) {
            throw new Backend.Fail("不能关注自己");
        }
        JsonObject row = following(r.store, me, other);
        int status = r.getInt("status", 0);
        if (status == 1 && row == null) {
            row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("attentionUserId", other);
            row.addProperty("createTime", System.currentTimeMillis());
            r.store.add("attention", row);
            MessageApiHandler.notice(r.store, other, 0, 3, r.needUser(), "关注了你", 0);
        } else if (status == 2 && row != null) {
            r.store.remove("attention", row);
        } else if (status != 1 && status != 2) {
            throw new Backend.Fail("参数错误");
        }
        return null;
    }
}
