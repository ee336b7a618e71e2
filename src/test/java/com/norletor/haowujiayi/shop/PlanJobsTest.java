/*
 * Tests the plan tab for a logged-in shop owner: the growth target and member count, the store
 * revenue screen with its poster, the VIP levels screen and a privilege's detail screen. A user
 * without a shop sees a prompt to open one there and no open button. Each test relies on
 * ShopTest's login helpers and the backend's starting data.
 */
package com.norletor.haowujiayi.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.norletor.haowujiayi.view.main.MainActivity;
import com.norletor.haowujiayi.view.main.plan.TotalStoreRevenueActivity;
import com.norletor.haowujiayi.view.privilege.PrivilegeInfoActivity;
import com.norletor.haowujiayi.view.vip.VipIndexActivity;

import org.junit.Test;

/** The plan tab: membership growth towards the next level, the VIP levels and their privileges. */
public class PlanJobsTest extends ShopTest {

    @Test
    public void growthOnPlanTabAndStoreRevenue() {
        // loggedIn returns the phone, so the tap can be chained.
        loggedIn().tap("tab_plan");
        waitForText("目标：优选师Y2");
        assertTrue(phone.texts().contains(" 目标 20000 元"));
        assertTrue(phone.texts().contains("1 个 /"));
        phone.tap("oil_sale");
        assertTrue(phone.front() instanceof TotalStoreRevenueActivity);
        // The revenue screen's poster list must hold exactly one item.
        assertTrue("poster", phone.waitFor(() -> ((RecyclerView) phone.find("rv_image")).getAdapter().getItemCount() == 1));
        phone.tap("btn_to_shop");
        assertTrue(phone.front() instanceof MainActivity);
        waitForText("会员店铺开通");
    }

    @Test
    public void vipLevelsAndPrivilegeDetail() {
        loggedIn().tap("tab_plan");
        waitForText("目标：优选师Y2");
        phone.tap("rl_level");
        assertTrue(phone.front() instanceof VipIndexActivity);
        assertTrue(phone.texts().contains("优选师Y1"));
        // The visible texts are the failure message, so a missing 1200 shows what was found.
        assertTrue(phone.texts().toString(), phone.texts().contains("1200"));
        waitForText("Y1特权：团队收益");
        phone.tap("Y1特权：团队收益");
        assertTrue(phone.front() instanceof PrivilegeInfoActivity);
        waitForText("团队成员成交，您可获得团队收益");
        assertTrue(phone.texts().contains("会员特权"));
    }

    @Test
    public void planTabWithoutShop() {
        // This number's user has no shop.
        loggedInAs("13800000002");
        phone.tap("tab_plan");
        waitForText("店铺\n未开通");
        assertTrue(phone.texts().contains("点击底部“店铺”菜单栏\n开通店铺解锁会员特权"));
        // The open button is not offered on this tab; the prompt points to the shop tab instead.
        assertEquals(false, phone.texts().contains("立即开通"));
    }
}
