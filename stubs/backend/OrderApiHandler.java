/*
 * Part of the backend stand-in (see Backend): the endpoints of com.pelvodor.fumin.mvp.api.OrderApi
 * (header app_domain:pelvodor): the signed-in user's shop orders (table shopOrder, made by
 * PayApi commitOrder) by state, one order, cancelling, deleting and asking for a refund.
 * Order states: 0 unpaid, 1 paid, 2 cancelled, 3 and 4 done, 6 refund asked.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

final class OrderApiHandler {

    static final String[] STATUS = {"待支付", "已支付", "已取消", "已完成", "已完成", "", "退款中"};

    private OrderApiHandler() {
    }

    static void install(Backend b) {
        b.route("pelvodor/tourismOrder/getOrderList", OrderApiHandler::list);
        b.route("pelvodor/tourismOrder/getOrderDetail", OrderApiHandler::detail);
        b.route("pelvodor/tourismOrder/cancelOrder", r -> setStatus(order(r, r.get("orderId")), 0, 2, "该订单不能取消"));
        b.route("pelvodor/tourismOrder/deleteOrder", OrderApiHandler::delete);
        b.route("pelvodor/tourismOrder/getRefundOrderInfo", OrderApiHandler::refundInfo);
        b.route("pelvodor/tourismOrder/applyRefund", OrderApiHandler::applyRefund);
    }

    /** The signed-in user's order by id, or by its number (the order screen hands that to the payment screen). */
    static JsonObject order(Req r, String id) {
        int me = r.needUser().get("userId").getAsInt();
        List<JsonObject> byNumber = r.store.rows("shopOrder", x -> Store.is(x, "orderNumber", id));
        JsonObject o = id == null ? null : id.matches("\\d+") ? r.store.row("shopOrder", Integer.parseInt(id))
                : byNumber.isEmpty() ? null : byNumber.get(0);
        if (o == null || !Store.is(o, "userId", me)) {
            throw new Backend.Fail("订单不存在");
        }
        return o;
    }

    static Object setStatus(JsonObject o, int from, int to, String refused) {
        if (o.get("orderStatus").getAsInt() != from) {
            throw new Backend.Fail(refused);
        }
        o.addProperty("orderStatus", to);
        o.addProperty("orderStatusStr", STATUS[to]);
        return null;
    }

    /** Tab orderStatus: 0 all, 1 unpaid, 2 paid (not yet travelled), 3 done. */
    private static Object list(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int tab = r.getInt("orderStatus", 0);
        List<JsonObject> rows = r.store.rows("shopOrder", o -> {
            int s = o.get("orderStatus").getAsInt();
            return Store.is(o, "userId", me) && (tab == 0 || tab == 1 && s == 0 || tab == 2 && s == 1 || tab == 3 && (s == 3 || s == 4));
        });
        Collections.reverse(rows);
        List<JsonObject> shown = new java.util.ArrayList<>();
        for (JsonObject o : rows) {
            shown.add(payInfo(r, r.store.row("registration", o.get("registrationId").getAsInt()), o));
        }
        return ProductApiHandler.page(r, shown);
    }

    /** The course of the product's courseList that the sign-up chose (courseId is its proCourseId), or an empty one. */
    static JsonObject course(JsonObject p, JsonObject reg) {
        if (p.has("courseList") && reg.has("courseId")) {
            for (JsonElement group : p.getAsJsonArray("courseList")) {
                for (JsonElement c : group.getAsJsonObject().getAsJsonArray("list")) {
                    if (c.getAsJsonObject().get("proCourseId").getAsString().equals(reg.get("courseId").getAsString())) {
                        return c.getAsJsonObject();
                    }
                }
            }
        }
        return new JsonObject();
    }

    /** The sale price of the chosen course (the product's price if it has no such course). */
    static String price(JsonObject p, JsonObject reg) {
        JsonObject c = course(p, reg);
        return c.has("courseSalePrice") ? c.get("courseSalePrice").getAsString() : p.has("price") ? p.get("price").getAsString() : "0";
    }

    /** The pay part of an order (or of a sign-up not yet ordered): product, course and prices. */
    static JsonObject payInfo(Req r, JsonObject reg, JsonObject order) {
        JsonObject p = ProductApiHandler.product(r, reg.get("productId").getAsInt());
        JsonObject c = course(p, reg);
        JsonObject out = order != null ? order.deepCopy() : new JsonObject();
        for (String f : new String[]{"productTitle", "picturePath"}) {
            if (p.has(f)) {
                out.add(f, p.get(f));
            }
        }
        for (String f : new String[]{"productCourse", "courseDuration", "courseTime"}) {
            out.addProperty(f, c.has(f) ? c.get(f).getAsString() : "");
        }
        out.addProperty("teamStartTime", c.has("courseStartTime") ? c.get("courseStartTime").getAsString() : "");
        out.addProperty("memberMobile", reg.has("mobile") ? reg.get("mobile").getAsString() : "");
        double price = Double.parseDouble(order != null ? order.get("price").getAsString() : price(p, reg));
        out.addProperty("price", price);
        out.addProperty("totalPrice", price);
        out.addProperty("freight", 0);
        return out;
    }

    private static Object detail(Req r) {
        JsonObject o = order(r, r.get("orderId"));
        JsonObject reg = r.store.row("registration", o.get("registrationId").getAsInt());
        JsonObject out = new JsonObject();
        out.add("payInfo", payInfo(r, reg, o));
        out.add("preRegisterInfo", reg);
        JsonObject info = new JsonObject();
        info.add("orderNumber", o.get("orderNumber"));
        info.add("orderDate", o.get("orderDate"));
        info.add("orderMoney", o.get("price"));
        info.add("productCourse", out.getAsJsonObject("payInfo").get("productCourse"));
        info.add("orderStatusStr", o.get("orderStatusStr"));
        info.addProperty("paymentTypeStr", "");
        out.add("orderInfo", info);
        return out;
    }

    /** Only a cancelled or finished order can be deleted. */
    private static Object delete(Req r) {
        JsonObject o = order(r, r.get("orderId"));
        int s = o.get("orderStatus").getAsInt();
        if (s != 2 && s != 3 && s != 4) {
            throw new Backend.Fail("该订单不能删除");
        }
        r.store.remove("shopOrder", o);
        return null;
    }

    /** The refund page: the order's pay part, the refund reasons and the service phone (tel) of the product. */
    private static Object refundInfo(Req r) {
        JsonObject ord = order(r, r.get("orderId"));
        JsonObject reg = r.store.row("registration", ord.get("registrationId").getAsInt());
        JsonObject o = payInfo(r, reg, ord);
        JsonObject p = ProductApiHandler.product(r, reg.get("productId").getAsInt());
        o.addProperty("tel", p.has("tel") ? p.get("tel").getAsString() : "");
        JsonArray reasons = new JsonArray();
        for (JsonObject reason : r.store.rows("refundReason", x -> true)) {
            reasons.add(reason);
        }
        o.add("reasonList", reasons);
        o.add("coursePrice", o.get("price"));
        return o;
    }

    /** A paid order goes to "refund asked", with the reason stored on it. */
    private static Object applyRefund(Req r) {
        JsonObject o = order(r, r.get("orderId"));
        setStatus(o, 1, 6, "该订单不能退款");
        for (String f : new String[]{"reasonId", "remark"}) {
            if (r.get(f) != null) {
                o.addProperty(f, r.get(f));
            }
        }
        return null;
    }
}
