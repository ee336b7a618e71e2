/*
 * Tests the shop tab against the backend's shop rows: the opened shop's stats, QR and share
 * dialogs and tools, a trial shop's invitation, applying for a shop with the address search,
 * editing shop details, WeChat binding, field checks on the apply form, and review, frozen and
 * QR-failure states. Several tests change a row from shop("2001") before the tab loads or
 * refreshes, which sets which state the screen shows. The apply tests log in as 13800000002, whose
 * user has no shop, and find the new row by userIdx 1003.
 */
package com.norletor.haowujiayi.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norletor.haowujiayi.view.btl.pro.manager.ProIndexActivity;
import com.norletor.haowujiayi.view.invitation.InvitationActivity;
import com.norletor.haowujiayi.view.main.MainActivity;
import com.norletor.haowujiayi.view.pay.PayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norletor.haowujiayi.view.main.shop.SearchShopAddressActivity;
import com.norletor.haowujiayi.view.shop.bind.BindWxActivity;
import com.norletor.haowujiayi.view.shop.update.ShopUpdateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The shop tab: status, stats, QR code, tools, editing, WeChat binding and applying for a shop. */
public class ShopJobsTest extends ShopTest {

    @Test
    public void shopTabShowsStatusStatsCodeAndTools() {
        loggedIn().tap("tab_shop");
        waitForText("会员店铺开通");
        assertTrue(phone.texts().contains("好物优选南山店"));
        assertTrue("7-day visits", phone.texts().contains("356"));
        assertNotNull("first-use mark on group buys", phone.find("iv_group_mark"));
        phone.tap("itv_code");
        // The QR dialog is recognised by its save control, and the share dialog by its WeChat
        // option.
        assertTrue("QR code dialog", phone.waitFor(() -> phone.dialog() != null && phone.find("itv_save") != null));
        phone.back();
        phone.tap("itv_share");
        assertTrue("share options", phone.waitFor(() -> phone.dialog() != null && phone.find("rl_wx") != null));
        phone.back();
        phone.tap("ll_open_wxapp");
        // With the shop already bound, the tap stays on MainActivity and never opens the bind
        // screen.
        assertTrue("bound: the mini program is asked of WeChat, no bind screen", phone.front() instanceof MainActivity);
        phone.tap("tv_manager_product");
        assertTrue(phone.waitFor(() -> phone.front() instanceof ProIndexActivity));
    }

    /** A user without a shop, from the shop tab to the apply form. */
    private void openApplyForm() {
        loggedInAs("13800000002");
        phone.tap("tab_shop");
        waitForText("点击立即开通");
        phone.tap("btn_open");
    }

    @Test
    public void trialShopSharesThroughItsInvitationRightAfterLogin() {
        // This user has a pending trial application, shown until it is confirmed with btn_ok.
        loggedInAs("13800000001");
        phone.tap("tab_shop");
        waitForText("店铺开通申请已提交");
        phone.tap("btn_ok");
        phone.tap("itv_share");
        assertTrue(phone.front() instanceof InvitationActivity);
        // The invitation screen shows the shop's invitation code.
        assertTrue(phone.texts().contains("HW1002"));
    }

    @Test
    public void applyForShopWithAddressSearch() {
        openApplyForm();
        phone.type("et_name", "阿强的店");
        phone.type("et_phone", "13800000002");
        // The avatar pick is uploaded on submit; the new row's image ends up under /files/.
        phone.tap("iv_header");
        phone.tap("ll_address");
        assertTrue(phone.front() instanceof SearchShopAddressActivity);
        phone.type("et_city", "深圳");
        phone.type("et_keyword", "科技园");
        phone.tap("tv_search");
        waitForText("科技园地铁站");
        phone.tap("科技园地铁站");
        // Choosing a result returns to the apply form with the place filled in.
        assertTrue(phone.waitFor(() -> phone.front() instanceof MainActivity));
        waitForText("科技园地铁站");
        phone.tap("btn_open");
        waitForText("店铺开通申请已提交");
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast().toString());
        phone.tap("btn_ok");
        waitForText("店铺试用中");
        com.google.gson.JsonObject sh = null;
        // Keeps the last row whose userIdx is 1003, the user behind 13800000002.
        for (com.google.gson.JsonElement e : backend.table("shops")) if ("1003".equals(e.getAsJsonObject().get("userIdx").getAsString())) sh = e.getAsJsonObject();
        assertNotNull(sh);
        assertEquals("阿强的店", sh.get("name").getAsString());
        // The district is saved from the chosen place.
        assertEquals("南山区", sh.get("district").getAsString());
        assertTrue(sh.get("image").getAsString().contains("/files/"));
    }

    @Test
    public void editShopNameAvatarAndPhone() {
        loggedIn().tap("tab_shop");
        waitForText("好物优选南山店");
        phone.tap("itv_manager");
        assertTrue(phone.front() instanceof ShopUpdateActivity);
        phone.type("et_shopname", "好物优选科技园店");
        phone.type("et_shopphone", "13900000000");
        phone.tap("iv_header");
        phone.tap("btn_commit");
        waitForToast("资料修改成功");
        assertTrue(phone.waitFor(() -> phone.front() instanceof MainActivity));
        waitForText("好物优选科技园店");
        // shop("2001") reads the backend row again, so the saved phone and image show there.
        assertEquals("13900000000", shop("2001").get("shopPhone").getAsString());
        assertTrue(shop("2001").get("image").getAsString().contains("/files/"));
    }

    @Test
    public void bindWechatToShopNeedsTheWechatApp() {
        // whetherReceive "0" leaves the shop unbound, so the tap opens the bind screen.
        shop("2001").addProperty("whetherReceive", "0");
        loggedIn().tap("tab_shop");
        phone.tap("ll_open_wxapp");
        assertTrue(phone.front() instanceof BindWxActivity);
        phone.tap("btn_open");
        assertTrue("no WeChat app answers: still unbound", phone.front() instanceof BindWxActivity);
        // Without a WeChat app to answer, the backend row stays unbound.
        assertEquals("0", shop("2001").get("whetherReceive").getAsString());
    }

    @Test
    public void applyFormChecksEachFieldAndTheAddressSearchNeedsACity() {
        openApplyForm();
        phone.tap("btn_open");
        // Empty fields are refused in order: name, avatar, phone, then address.
        waitForToast("请输入店铺名称");
        phone.type("et_name", "阿强的店");
        phone.tap("btn_open");
        waitForToast("请选择店铺头像");
        phone.tap("iv_header");
        // A five-digit phone gets the same prompt as an empty one.
        phone.type("et_phone", "12345");
        phone.tap("btn_open");
        waitForToast("请输入联系电话");
        phone.type("et_phone", "13800000002");
        phone.tap("btn_open");
        waitForToast("请输入门店地址");
        phone.tap("ll_address");
        phone.type("et_keyword", "科技园");
        phone.tap("tv_search");
        // The search also refuses a keyword without a city, and the screen stays open.
        waitForToast("请输入城市和详细地址");
        assertTrue(phone.front() instanceof SearchShopAddressActivity);
        // No refused step may have created a shop for user 1003.
        for (com.google.gson.JsonElement e : backend.table("shops")) assertTrue(!"1003".equals(e.getAsJsonObject().get("userIdx").getAsString()));
    }

    @Test
    public void shopStatusesUnderReviewFrozenAndCodeFailure() {
        // auditStatus 0 shows the under-review state, and the code button opens a notice dialog
        // instead of the QR code.
        shop("2001").addProperty("auditStatus", 0);
        loggedIn().tap("tab_shop");
        waitForText("店铺审核中");
        phone.tap("itv_code");
        assertTrue("audit dialog, no code", phone.dialog() != null && phone.find("itv_save") == null && phone.find("btn_ok") != null);
        phone.back();
        shop("2001").addProperty("auditStatus", 3);
        ((SmartRefreshLayout) phone.find("shop_opened_refresh")).autoRefresh();
        waitForText("店铺已冻结");
        assertTrue(phone.texts().contains("会员 ¥668 "));
        // With a userIdx that matches no user, the QR fetch fails and shows a toast; the original
        // 1001 is restored afterwards.
        shop("2001").addProperty("userIdx", "9999");
        phone.tap("itv_code");
        waitForToast("店铺二维码获取失败");
        shop("2001").addProperty("userIdx", "1001");
        phone.tap("ll_freeze_open");
        assertTrue(phone.front() instanceof PayActivity);
        // The frozen shop's unlock leads to payment of the 668 membership fee, shown with two
        // decimals.
        assertTrue(phone.texts().contains("应付金额：¥668.00"));
    }
}
