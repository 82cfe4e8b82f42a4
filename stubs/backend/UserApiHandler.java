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
}
