/*
 * Part of the backend stand-in (see Backend): the endpoints of com.pelvodor.fumin.mvp.api.ProductApi
 * (header app_domain:pelvodor): the research products (rows of table product, put in through
 * _debug/seed/product, as the shop's back office would), their detail (which also records the view
 * in the user's history), collecting, the sign-up form (table registration), reviews (table review)
 * and teachers (table teacher).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ProductApiHandler {

    private ProductApiHandler() {
    }

    static void install(Backend b) {
        b.route("pelvodor/product/list", r -> page(r, r.store.rows("product", p -> true)));
        b.route("pelvodor/product/detail", ProductApiHandler::detail);
        b.route("pelvodor/product/addOrCancelCollection", ProductApiHandler::collect);
        b.route("pelvodor/product/collectionList", r -> {
            int me = r.needUser().get("userId").getAsInt();
            return page(r, products(r, r.store.rows("productCollect", c -> Store.is(c, "userId", me))));
        });
        b.route("pelvodor/product/lookList", r -> {
            int me = r.needUser().get("userId").getAsInt();
            List<JsonObject> looks = r.store.rows("productLook", c -> Store.is(c, "userId", me));
            Collections.reverse(looks);
            return page(r, products(r, looks));
        });
        b.route("pelvodor/product/reviewList", r -> page(r, r.store.rows("review", v -> true)));
        b.route("pelvodor/product/reviewDetail", r -> found(r.store.row("review", r.getInt("reviewId", -1)), "评测不存在"));
        b.route("pelvodor/product/teacherList", r -> page(r, r.store.rows("teacher", t -> true)));
        b.route("preRegistration/version2/addPreRegistration", ProductApiHandler::signUp);
        b.route("preRegistration/version2/getPreRegistration", ProductApiHandler::preRegistration);
    }

    static JsonObject page(Req r, List<JsonObject> rows) {
        return Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    static JsonObject found(JsonObject row, String msg) {
        if (row == null) {
            throw new Backend.Fail(msg);
        }
        return row;
    }

    static JsonObject product(Req r, int id) {
        return found(r.store.row("product", id), "产品不存在");
    }

    /** The products the rows (collections, views) point at, by productId, each once. */
    private static List<JsonObject> products(Req r, List<JsonObject> refs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ref : refs) {
            JsonObject p = r.store.row("product", ref.get("productId").getAsInt());
            if (p != null && !out.contains(p)) {
                out.add(p);
            }
        }
        return out;
    }

    private static Object detail(Req r) {
        JsonObject p = product(r, r.getInt("productId", -1)).deepCopy();
        int me = r.userId();
        if (me > 0) {
            JsonObject look = new JsonObject();
            look.addProperty("userId", me);
            look.addProperty("productId", p.get("productId").getAsInt());
            r.store.add("productLook", look);
        }
        int pid = p.get("productId").getAsInt();
        boolean collected = !r.store.rows("productCollect", c -> Store.is(c, "userId", me) && Store.is(c, "productId", pid)).isEmpty();
        p.addProperty("isCollect", collected ? 1 : 0);
        for (String list : new String[]{"bannerList", "lightspotList", "courseList", "accessoryList"}) {
            if (!p.has(list)) {
                p.add(list, new JsonArray());
            }
        }
        return p;
    }

    /** isCollect 1 collects the product, 0 takes it out of the user's collection. */
    private static Object collect(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int pid = product(r, r.getInt("productId", -1)).get("productId").getAsInt();
        List<JsonObject> mine = r.store.rows("productCollect", c -> Store.is(c, "userId", me) && Store.is(c, "productId", pid));
        if ("1".equals(r.get("isCollect")) && mine.isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", me);
            c.addProperty("productId", pid);
            r.store.add("productCollect", c);
        } else if ("0".equals(r.get("isCollect"))) {
            mine.forEach(c -> r.store.remove("productCollect", c));
        }
        return null;
    }

    /** Stores the sign-up form of the signed-in user; the form's fields are checked by the app. */
    private static Object signUp(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        product(r, r.getInt("productId", -1));
        r.need("userName", "请输入姓名");
        r.need("mobile", "请输入手机号");
        JsonObject reg = r.store.add("registration", r.fields());
        reg.addProperty("userId", me);
        reg.addProperty("registrationId", String.valueOf(reg.get("registrationId").getAsInt()));
        return reg;
    }

    static JsonObject registration(Req r, String id) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject reg = id == null || !id.matches("\\d+") ? null : r.store.row("registration", Integer.parseInt(id));
        if (reg == null || !Store.is(reg, "userId", me)) {
            throw new Backend.Fail("报名信息不存在");
        }
        return reg;
    }

    /** What the order will be: the product and course the form signed up for. */
    private static Object preRegistration(Req r) {
        JsonObject reg = registration(r, r.get("registrationId"));
        JsonObject out = new JsonObject();
        out.add("payInfo", OrderApiHandler.payInfo(r, reg, null));
        return out;
    }
}
