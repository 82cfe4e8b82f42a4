package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import android.support.v4.app.FragmentActivity;
import com.pelvodor.fumin.mvp.ui.fragment.product2.PelvoDorResearchProductFragment;
import com.pelvodor.fumin.mvp.ui.activity.detail.PelvoDorActivitiesDetailActivity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderListActivity;
import com.pelvodor.fumin.mvp.ui.activity.pay.PelvoDorPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The shop area (com.pelvodor.fumin) against the backend stand-in: the research home and its
 * products, a product's page, signing up and ordering, paying (which stays unpaid) and the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private static int product;
    private JsonObject me;

    @Before
    public void signIn() throws Exception {
        UserSession.clearUser();
        if (product == 0) {
            product = data(AppRun.post("_debug/seed/product", "productTitle", "黄山研学营",
                    "price", "1280", "productStatus", "0", "picturePath", "")).get("productId").getAsInt();
            AppRun.post("_debug/seed/product", "productTitle", "敦煌丝路行", "price", "2300", "productStatus", "0");
            AppRun.post("_debug/seed/pelvodorBanner", "bannerId", "1", "type", "0", "picture", "");
        }
        me = user("小研" + (System.nanoTime() % 100000));
        UserSession.setUser(new Gson().fromJson(me, UserMessage.class));
    }

    private static JsonObject user(String nick) throws Exception {
        String tel = "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        AppRun.post("user/sendAuthCode", "tel", tel);
        JsonObject u = data(AppRun.post("user/register", "tel", tel, "password", "secret1", "authCode",
                AppRun.backend().lastAuthCode(tel)));
        return data(AppRun.post("user/completeBaseInfo", "token", u.get("token").getAsString(), "roleType", "1",
                "nickName", nick));
    }

    private static JsonObject data(String reply) {
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "000000", o.get("status").getAsString());
        return o.get("data").isJsonObject() ? o.get("data").getAsJsonObject() : new JsonObject();
    }

    private static List<String> settled(Activity activity) throws Exception {
        AppRun.settle(1500);
        return AppRun.texts(activity);
    }

    private String call(String path, String... nv) throws Exception {
        String[] all = new String[nv.length + 2];
        all[0] = "token";
        all[1] = me.get("token").getAsString();
        System.arraycopy(nv, 0, all, 2, nv.length);
        return AppRun.post(path, all);
    }

    private static String status(String reply) {
        return new JsonParser().parse(reply).getAsJsonObject().get("status").getAsString();
    }

    /** A sign-up and an unpaid order for the product, as the detail and order screens make them. */
    private int order() throws Exception {
        String reg = data(call("preRegistration/version2/addPreRegistration", "productId", "" + product,
                "courseId", "1", "userName", "王小明", "mobile", "13800000001", "sex", "1", "age", "11"))
                .get("registrationId").getAsString();
        return data(call("duoyin/tourismOrder/version2/commitOrder", "registrationId", reg,
                "isSendMessage", "1")).get("orderId").getAsInt();
    }

    @Test
    public void productsTabListsProducts() throws Exception {
        // the research home's second tab, hosted as PelvoDorMainActivityActivity's pager shows it
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PelvoDorResearchProductFragment tab = PelvoDorResearchProductFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        List<String> texts = settled(main);
        AppRun.print(main);
        assertTrue(texts.toString(), texts.contains("黄山研学营"));
        assertTrue(call("pelvodor/product/list", "pageStart", "1", "pageRows", "10").contains("敦煌丝路行"));
    }

    @Test
    public void productPageShowsAndIsRemembered() throws Exception {
        Intent in = new Intent().putExtra("productId", "" + product);
        Activity page = Robolectric.buildActivity(PelvoDorActivitiesDetailActivity.class, in).setup().get();
        List<String> texts = settled(page);
        assertTrue(texts.toString(), texts.contains("黄山研学营"));
        assertTrue(call("pelvodor/product/lookList", "pageStart", "1", "pageRows", "10").contains("黄山研学营"));
        assertEquals("300001", status(call("pelvodor/product/detail", "productId", "999")));
    }

    @Test
    public void payingLeavesTheOrderUnpaid() throws Exception {
        int id = order();
        Intent in = new Intent().putExtra("orderId", "" + id).putExtra("orderMoney", "1280");
        Activity pay = Robolectric.buildActivity(PelvoDorPaymentActivity.class, in).setup().get();
        settled(pay);
        pay.findViewById(R.id.btn_order_pay).performClick();
        settled(pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ((RadioGroup) pay.findViewById(R.id.rg_pay_group)).check(R.id.rb_zhifubao_btn);
        pay.findViewById(R.id.btn_order_pay).performClick();
        settled(pay);
        JsonObject o = data(call("pelvodor/tourismOrder/getOrderDetail", "orderId", "" + id));
        assertEquals(0, o.getAsJsonObject("payInfo").get("orderStatus").getAsInt());
        assertEquals("300001", status(call("duoyin/pay/version2/successPay", "orderId", "" + id)));
    }

    @Test
    public void ordersListCancelDelete() throws Exception {
        int id = order();
        Intent in = new Intent().putExtra("type", 0);
        Activity list = Robolectric.buildActivity(PelvoDorOrderListActivity.class, in).setup().get();
        List<String> texts = settled(list);
        assertTrue(texts.toString(), texts.contains("黄山研学营"));
        assertEquals("300001", status(call("pelvodor/tourismOrder/deleteOrder", "orderId", "" + id)));
        assertEquals("000000", status(call("pelvodor/tourismOrder/cancelOrder", "orderId", "" + id)));
        assertEquals("000000", status(call("pelvodor/tourismOrder/deleteOrder", "orderId", "" + id)));
        assertEquals("300001", status(call("pelvodor/tourismOrder/getOrderDetail", "orderId", "" + id)));
    }

    @Test
    public void signUpNeedsAName() throws Exception {
        assertEquals("300001", status(call("preRegistration/version2/addPreRegistration", "productId", "" + product,
                "courseId", "1", "mobile", "13800000001")));
    }
}
