/*
 * Part of the backend stand-in (see Backend): the endpoints of com.pelvodor.fumin.mvp.api.PayApi
 * (header app_domain:pelvodor): making a shop order from the user's sign-up (table shopOrder, unpaid),
 * and the pay requests for it. No payment provider stands behind this server: the pay data it hands
 * out is only what the app passes to the Alipay/WeChat stand-ins, which answer "unpaid", and
 * confirming a payment is refused while the order is unpaid, so an order stays unpaid.
 */
package backend;

import com.google.gson.JsonObject;

final class PayApiHandler {

    private PayApiHandler() {
    }

    static void install(Backend b) {
        b.route("duoyin/tourismOrder/version2/commitOrder", PayApiHandler::commitOrder);
        b.route("duoyin/pay/version2/createAlipayOrder", r -> {
            JsonObject o = unpaid(r);
            return "out_trade_no=" + o.get("orderNumber").getAsString() + "&total_amount=" + o.get("price").getAsString();
        });
        b.route("duoyin/pay/version2/createWxPayOrder", r -> {
            JsonObject o = unpaid(r);
            JsonObject wx = new JsonObject();
            wx.addProperty("prepay_id", o.get("orderNumber").getAsString());
            wx.addProperty("nonce_str", Integer.toHexString(o.hashCode()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return wx;
        });
        b.route("duoyin/pay/version2/successPay", r -> {
            unpaid(r);
            throw new Backend.Fail("订单未支付");
        });
    }

    private static JsonObject unpaid(Req r) {
        JsonObject o = OrderApiHandler.order(r, r.get("orderId"));
        if (o.get("orderStatus").getAsInt() != 0) {
            throw new Backend.Fail("订单不是待支付状态");
        }
        return o;
    }

    /** One unpaid order for the user's sign-up (registrationId); its number is returned. */
    private static Object commitOrder(Req r) {
        JsonObject reg = ProductApiHandler.registration(r, r.get("registrationId"));
        JsonObject p = ProductApiHandler.product(r, reg.get("productId").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("userId", reg.get("userId").getAsInt());
        o.addProperty("registrationId", reg.get("registrationId").getAsString());
        o.addProperty("productId", p.get("productId").getAsInt());
        o.addProperty("price", OrderApiHandler.price(p, reg));
        o.addProperty("orderStatus", 0);
        o.addProperty("orderPayStatus", 0);
        o.addProperty("orderStatusStr", OrderApiHandler.STATUS[0]);
        o.addProperty("isSendMessage", r.get("isSendMessage"));
        o.addProperty("orderDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        r.store.add("shopOrder", o);
        o.addProperty("orderId", o.get("shopOrderId").getAsInt());
        o.addProperty("orderNumber", String.format("P%08d", o.get("shopOrderId").getAsInt()));
        JsonObject out = new JsonObject();
        out.add("orderNumber", o.get("orderNumber"));
        out.add("orderId", o.get("orderId"));
        return out;
    }
}
