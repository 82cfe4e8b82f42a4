/*
 * Part of the backend stand-in (see Backend): the wallet of MainApi, installed by MainApiHandler.
 * A user's coins are the user field "money"; the gifts a user owns are rows of "userFlower"
 * (userId, flowerId, own) naming rows of "flower" (name, picture, unit, currency = value in coins).
 * Converting gifts turns them into coins (user/giftToMoney). Recharging makes an unpaid order
 * (pay/createLocalOrder, table "rechargeOrder"); no payment provider stands behind this server, the
 * pay data handed out is only what the app passes to the Alipay/WeChat stand-ins, which answer
 * "unpaid", and confirming a payment is refused while the order is unpaid, so a recharge stays unpaid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void install(Backend b) {
        b.route("user/giftToMoney", WalletRoutes::giftToMoney);
        b.route("pay/createLocalOrder", WalletRoutes::createOrder);
        for (String base : new String[]{"pay/", "service/pay/"}) {
            b.route(base + "createAlipayOrder", r -> {
                JsonObject o = unpaid(r);
                return "out_trade_no=" + o.get("orderId").getAsString() + "&total_amount=" + o.get("totalAmount").getAsString();
            });
            b.route(base + "createWxPayOrder", r -> {
                JsonObject o = unpaid(r);
                JsonObject wx = new JsonObject();
                wx.add("prepay_id", o.get("orderId"));
                wx.addProperty("nonce_str", Integer.toHexString(o.hashCode()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                return wx;
            });
            b.route(base + "successPay", r -> {
                unpaid(r);
                throw new Backend.Fail("订单未支付");
            });
        }
    }

    static int money(JsonObject user) {
        return user.has("money") ? user.get("money").getAsInt() : 0;
    }

    /** The user's gifts as Gift {flowerId, name, picture, unit, currency, own}. */
    static JsonArray gifts(Store store, int userId) {
        JsonArray out = new JsonArray();
        for (JsonObject uf : store.rows("userFlower", f -> Store.is(f, "userId", userId) && f.get("own").getAsInt() > 0)) {
            JsonObject g = store.row("flower", uf.get("flowerId").getAsInt()).deepCopy();
            g.add("own", uf.get("own"));
            out.add(g);
        }
        return out;
    }

    /** amount, flowerList [{flowerId, count}]: the gifts leave the user's own and their value is added to the coins. */
    private static Object giftToMoney(Req r) {
        JsonObject u = r.needUser();
        int me = u.get("userId").getAsInt();
        JsonArray list = new JsonParser().parse(r.need("flowerList", "请选择礼物")).getAsJsonArray();
        synchronized (r.store) {
            int total = 0;
            java.util.Map<Integer, Integer> asked = new java.util.HashMap<>();
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                int id = c.get("flowerId").getAsInt(), count = c.get("count").getAsInt();
                List<JsonObject> own = r.store.rows("userFlower", f -> Store.is(f, "userId", me) && Store.is(f, "flowerId", id));
                if (count <= 0 || own.isEmpty() || own.get(0).get("own").getAsInt() < asked.merge(id, count, Integer::sum)) {
                    throw new Backend.Fail("礼物数量不足");
                }
                total += count * r.store.row("flower", id).get("currency").getAsInt();
            }
            if (list.size() == 0 || total != r.getInt("amount", -1)) {
                throw new Backend.Fail("兑换金额不符");
            }
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                JsonObject own = r.store.rows("userFlower", f -> Store.is(f, "userId", me)
                        && Store.is(f, "flowerId", c.get("flowerId").getAsInt())).get(0);
                own.addProperty("own", own.get("own").getAsInt() - c.get("count").getAsInt());
            }
            u.addProperty("money", money(u) + total);
        }
        return null;
    }

    /** totalAmount: an unpaid recharge order of that many coins, as RechargeOrder {orderId}. */
    private static Object createOrder(Req r) {
        int amount = r.getInt("totalAmount", 0);
        if (amount <= 0) {
            throw new Backend.Fail("请输入充值数量");
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", r.needUser().get("userId").getAsInt());
        o.addProperty("totalAmount", amount);
        o.addProperty("status", 0);
        r.store.add("rechargeOrder", o);
        o.addProperty("orderId", String.format("R%08d", o.get("rechargeOrderId").getAsInt()));
        JsonObject out = new JsonObject();
        out.add("orderId", o.get("orderId"));
        return out;
    }

    private static JsonObject unpaid(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        String id = r.need("orderId", "订单不存在");
        List<JsonObject> o = r.store.rows("rechargeOrder", x -> Store.is(x, "orderId", id) && Store.is(x, "userId", me));
        if (o.isEmpty()) {
            throw new Backend.Fail("订单不存在");
        }
        if (!Store.is(o.get(0), "status", 0)) {
            throw new Backend.Fail("订单不是待支付状态");
        }
        return o.get(0);
    }
}
