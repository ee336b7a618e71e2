/*
 * Robolectric job tests of the mine tab's order badges and the order screens. They cover
 * status-filtered online and store lists, order details and delivery timelines, shipping one order
 * or a batch, self-pickup, and approving or rejecting refunds. Tests open the order screen from a
 * mine entry, act by text or id, then check toasts and the offOrders and orders rows by orderNo.
 * Several edit a row behind the app's back to make the server refuse an action or fail a load.
 * They then check that the screen reports it instead of crashing.
 */
package com.norletor.haowujiayi.orders;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.norletor.haowujiayi.AppTest;
import com.norletor.haowujiayi.view.order.detail.OrderDetailActivity;
import com.norletor.haowujiayi.view.order.detail.OrderOfflineDetailActivity;
import com.norletor.haowujiayi.view.order.flow.FlowActivity;
import com.norletor.haowujiayi.view.order.flow.OrderFlowActivity;
import com.norletor.haowujiayi.view.order.list.OrderIndexActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mine tab, online and store orders, shipping and refunds. */
@Config(qualifiers = "w640dp-h1000dp")
public class OrdersTest extends AppTest {

    /**
     * Waits for 好物优选南山店, which marks the mine tab's data as shown.
     */
    private void openMine() {
        loggedIn();
        phone.tap("tab_mine");
        waitForText("好物优选南山店");
    }

    /** Opens the order screen from a mine order entry and waits for a row. */
    private void openOrders(String entry, String row) {
        openMine();
        phone.tap(entry);
        assertTrue(phone.waitFor(() -> phone.front() instanceof OrderIndexActivity));
        waitForText(row);
    }

    /**
     * Returns null when no view has the id, which is how a cleared badge is detected.
     */
    private String badge(String id) {
        TextView v = (TextView) phone.find(id);
        return v == null ? null : v.getText().toString();
    }

    /**
     * Reads the latest toast at once, as text; the result is "null" when there was none.
     */
    private String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Linear search by orderNo that returns the table's own object, so edits reach the server, or
     * null when none matches.
     */
    private JsonObject order(String table, String no) {
        for (JsonElement e : backend.table(table)) if (no.equals(e.getAsJsonObject().get("orderNo").getAsString())) return e.getAsJsonObject();
        return null;
    }

    private int offStatus(String no, String key) {
        return order("offOrders", no).get(key).getAsInt();
    }

    @Test
    public void mineShowsUserShopEarningsAndOrderBadges() {
        openMine();
        waitForText("566.20");
        List<String> texts = phone.texts();
        assertTrue(texts.toString(), texts.contains("收益翻倍 ×1.2"));
        assertEquals("2", badge("tv_waiting_send_mark"));
        assertEquals("1", badge("tv_waiting_take_mark"));
        assertEquals("1", badge("tv_service_mark"));
    }

    @Test
    public void onlineOrderByStatusOpensDetailAndTimeline() {
        // The entry opens the store tab first, where OF240030 is listed. The online tab then lists
        // ON240030 but not ON240020.
        openOrders("itv_waiting_take", "OF240030");
        phone.tap("线上订单");
        waitForText("ON240030");
        assertFalse(phone.texts().contains("ON240020"));
        phone.tap("ON240030");
        assertTrue(phone.waitFor(() -> phone.front() instanceof OrderDetailActivity));
        waitForText("派送中，快递员 陈师傅 13600000000 >");
        waitForText("¥16.00");
        // Tapping the logistics title opens the timeline for package ON240030-1.
        phone.tap("tv_title");
        assertTrue(phone.front() instanceof OrderFlowActivity);
        waitForText("包裹编号：ON240030-1");
        waitForText("已揽收");
    }

    @Test
    public void storeOrdersWithBadgesOpenDetailAndDelivery() {
        openOrders("itv_waiting_take", "OF240030");
        List<String> texts = phone.texts();
        // Tab counts follow their labels in texts(), hence indexOf plus one.
        assertEquals("2", texts.get(texts.indexOf("待发货") + 1));
        assertEquals("1", texts.get(texts.indexOf("退款/售后") + 1));
        phone.tap("OF240030");
        assertTrue(phone.waitFor(() -> phone.front() instanceof OrderOfflineDetailActivity));
        waitForText("广东省深圳市南山区花园城，楼号门牌蛇口花园城5栋801");
        phone.tap("ll_gbuy");
        assertTrue(phone.front() instanceof FlowActivity);
        waitForText("配送中");
        waitForText("订单号：OF240030");
    }

    @Test
    public void shipStoreOrderWithChosenDeliveryman() {
        openOrders("itv_waiting_send", "OF240020");
        phone.tap("发货");
        waitForText("张师傅");
        phone.tap("张师傅");
        phone.tap("btn_ok");
        assertEquals("发货成功", toast());
        // Shipping removes the row and drops the 待发货 count from 2 to 1. The server row gets status
        // 30 and the chosen courier's name.
        assertFalse(phone.texts().contains("OF240020"));
        assertEquals(30, offStatus("OF240020", "orderStatus"));
        assertEquals("张师傅", order("offOrders", "OF240020").get("dispatchStaffName").getAsString());
        List<String> texts = phone.texts();
        assertEquals("1", texts.get(texts.indexOf("待发货") + 1));
    }

    @Test
    public void shipRefusedEmptyBatchBatchOfOneAndSelfPickup() {
        openOrders("itv_waiting_send", "OF240020");
        // The status is changed only on the server, so the app still offers 发货 and the server
        // refuses with the order number.
        order("offOrders", "OF240020").addProperty("orderStatus", 60);
        phone.tap("发货");
        phone.tap("btn_ok");
        assertEquals("订单OF240020当前不能发货", toast());
        phone.back();
        // The refused order stays listed after leaving the picker.
        assertTrue(phone.texts().contains("OF240020"));

        phone.tap("btn_batch");
        phone.tap("tv_bitch_send");
        assertEquals("请选择商品", toast());
        phone.tap("OF240021");
        waitForText("批量发货(1)");
        // A batch of one ships only OF240021; OF240020 keeps the 60 set above.
        phone.tap("tv_bitch_send");
        phone.tap("btn_ok");
        assertEquals("发货成功", toast());
        assertEquals(30, offStatus("OF240021", "orderStatus"));
        assertEquals(60, offStatus("OF240020", "orderStatus"));

        phone.tap("待收货");
        waitForText("已自提");
        phone.tap("已自提");
        waitForText("客户是否已自提商品？");
        phone.tap("确定");
        // A confirmed self-pickup moves OF240021 from 30 to 40; the test polls until the server
        // row changes.
        assertTrue(phone.waitFor(() -> offStatus("OF240021", "orderStatus") == 40));
        assertFalse(phone.texts().contains("OF240021"));

        // Moving from 退款/售后 to 待付款 reloads the list for the new tab, first on the store tab and
        // then again on the online tab.
        phone.tap("退款/售后");
        phone.tap("待付款");
        waitForText("OF240010");
        phone.tap("线上订单");
        phone.tap("退款/售后");
        phone.tap("待付款");
        waitForText("ON240010");
    }

    @Test
    public void allStoreOrdersRefreshInPlaceAndSelfPickupDetailOpens() {
        openOrders("itv_all_order", "OF240020");
        RecyclerView list = (RecyclerView) phone.find("rv_content");
        int shown = list.getAdapter().getItemCount();
        ((SmartRefreshLayout) phone.find("refresh")).autoRefresh();
        phone.settle();
        // A refresh replaces the rows rather than appending, so the count is unchanged.
        assertEquals(shown, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) phone.find("refresh")).autoLoadMore();
        phone.settle();
        // OF240041 is reached after load-more, and its detail shows the self-pickup footer.
        phone.tap("OF240041");
        assertTrue(phone.waitFor(() -> phone.front() instanceof OrderOfflineDetailActivity));
        waitForText("自提订单，感谢您的光临!");
    }

    @Test
    public void agreeRefundStaysAgreedAndClearsMineBadge() {
        openOrders("itv_service", "OF240045");
        phone.tap("同意退款");
        waitForText("确定同意退款？");
        phone.tap("确定");
        assertEquals("同意退款提交成功", toast());
        assertEquals(15, offStatus("OF240045", "refundStatus"));
        assertEquals(50, offStatus("OF240045", "orderStatus"));
        RecyclerView list = (RecyclerView) phone.find("rv_content");
        // Rebinding every row shows the status the adapter holds, not a stale view.
        list.getAdapter().notifyDataSetChanged();
        phone.settle();
        List<String> texts = phone.texts();
        assertFalse(texts.toString(), texts.contains("等待审核"));
        assertTrue(texts.contains("同意退款"));
        phone.back();
        // Back on the mine tab, the service badge view is gone.
        assertTrue(phone.waitFor(() -> phone.find("tv_service_mark") == null));
    }

    @Test
    public void rejectRefundAndRefundHandledElsewhere() {
        // OF240046 starts at refundStatus 5. Later its server row jumps to 20, the value a
        // rejection just produced, while the screen still shows it as 等待审核.
        order("offOrders", "OF240046").addProperty("refundStatus", 5);
        openOrders("itv_service", "OF240045");
        phone.tap("拒绝退款");
        waitForText("确定拒绝退款？");
        phone.tap("确定");
        assertEquals("拒绝退款提交成功", toast());
        assertEquals(20, offStatus("OF240045", "refundStatus"));
        assertEquals(40, offStatus("OF240045", "orderStatus"));

        order("offOrders", "OF240046").addProperty("refundStatus", 20);
        phone.tap("同意退款");
        phone.tap("确定");
        // The server answers that the refund was already handled. The row keeps 等待审核 because
        // nothing reloaded the list.
        assertEquals("该退款申请已处理", toast());
        assertTrue(phone.texts().contains("等待审核"));
    }

    @Test
    public void allOnlineTabKeepsPaymentHeaderWhenListRefreshFails() {
        openOrders("itv_all_order", "OF240020");
        phone.tap("线上订单");
        waitForText("店主会员（试用转正）");
        // A non-object row in orders makes the online list refresh fail.
        backend.table("orders").add(new JsonPrimitive("broken"));
        ((SmartRefreshLayout) phone.find("refresh")).autoRefresh();
        phone.settle();
        assertFalse(phone.texts().contains("服务器开小差了，请点击重试"));
        assertTrue(phone.texts().contains("店主会员（试用转正）"));
    }

    @Test
    public void vanishedOrdersShowErrorInsteadOfCrashing() {
        openOrders("itv_waiting_take", "OF240030");
        // The row vanishes after the list showed it, so the detail load fails and the error state
        // shows.
        backend.table("offOrders").remove(order("offOrders", "OF240030"));
        phone.tap("OF240030");
        assertTrue(phone.waitFor(() -> phone.front() instanceof OrderOfflineDetailActivity));
        waitForText("服务器开小差了，请点击重试");
        phone.back();

        phone.tap("线上订单");
        waitForText("ON240030");
        backend.table("orders").remove(order("orders", "ON240030"));
        phone.tap("ON240030");
        assertTrue(phone.waitFor(() -> phone.front() instanceof OrderDetailActivity));
        // A missing online order still opens its detail, with ¥0 and no ll_gbuy section.
        waitForText("¥0");
        assertNull(phone.find("ll_gbuy"));
    }
}
