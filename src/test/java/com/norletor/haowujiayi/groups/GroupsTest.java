/*
 * Robolectric job tests of the shop tab's group-buy and coupon tools, invitation records, WeChat
 * group management, the about page and the fodder tab. The 1000dp-tall screen lets lists lay out
 * the rows that the child-index checks reach. Tests start logged in through shopTab or mine and
 * drive the app by ids and text. They check what is shown, the toasts, or the backend's wxgroups
 * rows found by idx. errorsAndEmptyStates opens screens straight through Navigator for cases the
 * seed lacks.
 */
package com.norletor.haowujiayi.groups;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.norletor.haowujiayi.AppTest;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.gbuy.analyze.GBuyAnalyzeActivity;
import com.norletor.haowujiayi.view.gbuy.progress.GBuyProgressActivity;
import com.norletor.haowujiayi.view.teacher.MyTeacherActivity;
import com.norletor.haowujiayi.view.wxgroup.GroupCreateActivity;
import com.norletor.haowujiayi.view.wxgroup.GroupManagerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Group buys, coupons, invitations, WeChat groups, the about page and the fodder tab. */
@Config(qualifiers = "h1000dp")
public class GroupsTest extends AppTest {

    /** The shop tab, with its tools once the shop has loaded. */
    private void shopTab() {
        loggedIn();
        phone.tap("tab_shop");
        waitForText("经营工具");
    }

    private void mine(String item) {
        loggedIn();
        phone.tap("tab_mine");
        phone.tap(item);
    }

    /**
     * Linear search on the string idx, returning null when none matches. The object returned is
     * the table's own, so a later read sees server updates.
     */
    private JsonObject row(String table, String idx) {
        for (com.google.gson.JsonElement e : backend.table(table)) {
            if (idx.equals(e.getAsJsonObject().get("idx").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }


    @Test
    public void groupBuyRecordsLeadToProgressAndGroupAnalysis() {
        shopTab();
        phone.tap("itv_group");
        waitForText("洗衣凝珠 52颗");
        // The record list is awaited on both the product and the summary of promoted groups.
        waitForText("共推广 2 个群，1 个群拼团成功");
        phone.tap("ll_all");
        assertTrue(phone.front() instanceof GBuyProgressActivity);
        waitForText("群团购进度");
        waitForText("已成团");
        phone.tap("微信群名：请在小程序查看");
        assertTrue(phone.front() instanceof GBuyAnalyzeActivity);
        waitForText("参与群团购+1");
        waitForText("转发群团购+1");
    }

    @Test
    public void toolsNotOpenYetSaySo() {
        shopTab();
        phone.tap("itv_seckill");
        waitForToast("敬请期待！");
        // Clears the first toast so the second wait cannot pass on it.
        ShadowToast.reset();
        phone.tap("tv_manager_module");
        waitForToast("敬请期待！");
    }

    @Test
    public void couponsInUseAndExpired() {
        shopTab();
        phone.tap("tv_coupon");
        waitForText("满99减10");
        waitForText("新人立减5元");
        // The expired coupon appears only after swiping to the next page.
        assertFalse(phone.texts().contains("中秋满199减30"));
        phone.swipe(true);
        waitForText("中秋满199减30");
    }

    @Test
    public void invitationShowsCodeAndRecordsAndTheMentor() {
        mine("itv_invite_code");
        waitForText("HW1001");
        // Opens GroupInviteListActivity, where 已返现 comes from an invitee with return status 1 and
        // 待返现 from one with another status.
        phone.tap("邀请记录");
        waitForText("阿强");
        assertTrue(phone.texts().containsAll(java.util.Arrays.asList("小美", "¥10.00", "待返现", "¥20.00", "已返现")));
        phone.back();
        phone.back();
        phone.tap("itv_teacher");
        assertTrue(phone.front() instanceof MyTeacherActivity);
        waitForText("我的导师");
    }

    @Test
    public void weChatGroupAddedAndApprovedProofReplaced() {
        // Points the image picker at a folder of images, so tapping iv_prove picks one without a
        // gallery.
        System.setProperty("hwjy.gallery", "stubs/host/gallery");
        mine("itv_weichat_group_manager");
        waitForText("微信群名称：南山宝妈群");
        phone.tap("tv_add");
        GroupCreateActivity create = (GroupCreateActivity) phone.front();
        phone.type("et_name", "新群");
        phone.type("et_remark", "业主群");
        phone.tap("iv_prove");
        // This becomes non-null once the upload succeeds and GroupCreateActivity.showMessage
        // stores its URL. Committing earlier would hit the 请上传图片 check.
        assertTrue(phone.waitFor(() -> create.getWxGroupProveImage() != null));
        phone.tap("btn_commit");
        assertTrue(phone.front() instanceof GroupManagerActivity);
        waitForText("微信群名称：新群");
        assertTrue(phone.texts().contains("4"));
        // the rejected group's image (third row, the holder the approved group had before) starts no update
        String before = row("wxgroups", "3901").get("wxGroupProveImage").getAsString();
        RecyclerView rv = phone.front().findViewById(R.id.rv_group);
        rv.getChildAt(2).findViewById(R.id.iv_wx).performClick();
        phone.settle();
        assertEquals(before, row("wxgroups", "3901").get("wxGroupProveImage").getAsString());
        // The update item does change the image, with 更新成功.
        phone.tap("itv_update");
        waitForToast("更新成功");
        assertNotEquals(before, row("wxgroups", "3901").get("wxGroupProveImage").getAsString());
    }

    @Test
    public void aboutShowsVersion() {
        mine("itv_about");
        waitForText("版本号：v1.0");
    }

    @Test
    public void fodderTabShowsThreeImages() {
        loggedIn();
        phone.tap("tab_fodder");
        RecyclerView rv = phone.front().findViewById(R.id.rv_image);
        // Exactly three covers are laid out. The third is waited on because its image loads after
        // layout.
        assertEquals(3, rv.getChildCount());
        assertTrue(phone.waitFor(() -> ((ImageView) rv.getChildAt(2).findViewById(R.id.iv_cover)).getDrawable() != null));
    }

    @Test
    public void errorsAndEmptyStates() {
        shopTab();
        // no such campaign: the progress page shows the presenter's message
        Navigator.openGBuyProgress(phone.front(), "0");
        waitForText("团购信息获取失败");
        // no such group: the server's message
        Navigator.openGBuyAnalyze(phone.front(), "8001", "G0");
        waitForText("群团购不存在");
        phone.back();
        phone.back();
        // a group needs a name, a description and a proof image, asked in that order
        Navigator.openGroupCreate(phone.front());
        // Settling lets the form finish starting before the first tap.
        phone.settle();
        // These messages come from the create presenter reading GroupCreateActivity's trimmed
        // getters; each step fills in one more field.
        phone.tap("btn_commit");
        waitForToast("请输入名称");
        phone.type("et_name", "新群");
        phone.tap("btn_commit");
        waitForToast("请输入描述");
        phone.type("et_remark", "业主群");
        phone.tap("btn_commit");
        waitForToast("请上传图片");
        phone.back();
        // nobody invited: the record list shows its empty state
        for (com.google.gson.JsonElement u : backend.table("users")) u.getAsJsonObject().getAsJsonObject("ggpoChanneluserExt").addProperty("regWithInviteCode", "");
        // With every user's regWithInviteCode blank, the list's first page is empty and
        // showInvites puts up the empty state.
        Navigator.openGroupInviteList(phone.front());
        waitForText("还没有数据哦");
    }
}
