/*
 * Robolectric job tests of the earnings screens against the seeded backend: withdrawing the
 * balance, the withdrawal account form, withdrawal totals, and shop and team earnings with their
 * detail lists. Each test drives the app through phone by ids and visible text. It then checks the
 * screen in front, the latest toast or the backend's JSON tables. Tests also edit those tables
 * directly to change what the server answers; rows returns the table's own objects, so edits made
 * through it reach the server.
 */
package com.norletor.haowujiayi.earnings;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.norletor.haowujiayi.AppTest;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.earn.applydraw.ApplyDrawActivity;
import com.norletor.haowujiayi.view.earn.details.EarnDetailsActivity;
import com.norletor.haowujiayi.view.earn.details.EarnDetailsIndexActivity;
import com.norletor.haowujiayi.view.earn.drawnote.WithdrawNoteTotalActivity;
import com.norletor.haowujiayi.view.earn.group.GroupEarnActivity;
import com.norletor.haowujiayi.view.earn.shopearn.ShopEarnActivity;
import com.norletor.haowujiayi.view.earn.todraw.ToDrawActivity;
import com.norletor.haowujiayi.view.earn.withdraw.WithdrawAccountActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Earnings: withdraw, withdrawal account, totals, shop and team earnings. */
public class EarningsTest extends AppTest {

    /** Logged in, from the mine tab to the withdraw screen, which shows the withdrawable balance. */
    private void openToDraw() {
        loggedIn();
        phone.tap("tab_mine");
        phone.tap("tv_withdrawal");
        assertTrue(phone.front() instanceof ToDrawActivity);
        // 144.90 is the seeded withdrawable balance; waiting for it means the screen's load has
        // finished.
        waitForText("144.90");
    }

    /**
     * Reads the latest toast at once, unlike waitForToast, so it is used right after the tap that
     * raises the toast.
     */
    private void toast(String text) {
        assertEquals(text, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Each form row is a compound widget whose text field has the id et_value. Setting the text
     * directly skips focus and typing.
     */
    private void fill(int widget, String text) {
        ((EditText) phone.front().findViewById(widget).findViewById(R.id.et_value)).setText(text);
    }

    @Test
    public void withdrawsTheBalanceShownAndTheBalanceRefreshes() {
        openToDraw();
        phone.tap("btn_draw");
        assertTrue(phone.front() instanceof ApplyDrawActivity);
        waitForText("6222 0200 0000 1234");
        assertTrue(phone.texts().contains("144.90"));
        // The same button id on the apply screen submits the withdrawal and returns to
        // ToDrawActivity.
        phone.tap("btn_draw");
        toast("提现申请成功");
        assertTrue(phone.front() instanceof ToDrawActivity);
        waitForText("0.00");
        // The new draw is the table's third row. Its amount is kept in hundredths, so the shown
        // 144.90 becomes 14490.
        JsonObject draw = backend.table("draws").get(2).getAsJsonObject();
        assertEquals(14490, draw.get("amount").getAsLong());
        // With the balance at 0.00, a second request is refused.
        phone.tap("btn_draw");
        toast("抱歉，没有余额可提现！");
    }

    @Test
    public void setsUpTheWithdrawalAccountFromTheApplyScreen() {
        // Removing the first account row leaves the apply screen offering 添加提现账户 instead of a
        // card.
        backend.table("drawAccounts").remove(0);
        openToDraw();
        phone.tap("btn_draw");
        waitForText("添加提现账户");
        phone.tap("rl_add");
        assertTrue(phone.front() instanceof WithdrawAccountActivity);
        fill(R.id.iw_name, "李四");
        fill(R.id.iw_idcard, "11010119900101123X");
        fill(R.id.iw_bank, "6222020000005678");
        fill(R.id.iw_mobile, "13800000000");
        fill(R.id.iw_bank_name, "建设银行");
        fill(R.id.iw_bank_branch, "北京海淀支行");
        phone.tap("btn_commit");
        toast("开通成功");
        assertTrue(phone.front() instanceof ApplyDrawActivity);
        // Saving returns to the apply screen, which now shows the new card 6222020000005678
        // grouped by fours.
        waitForText("6222 0200 0000 5678");
        // The backend stores the form under its own keys, such as the holder's name under
        // cardholderName.
        JsonObject account = backend.table("drawAccounts").get(0).getAsJsonObject();
        assertEquals("李四", account.get("cardholderName").getAsString());
        assertEquals("11010119900101123X", account.get("idNumber").getAsString());
        assertEquals("北京海淀支行", account.get("branch").getAsString());
    }

    @Test
    public void showsWithdrawalTotals() {
        openToDraw();
        phone.tap("rightTv");
        assertTrue(phone.front() instanceof WithdrawNoteTotalActivity);
        waitForText("80.00");
        // texts() lists each label before its value, so the text just before 30.00 is its label.
        assertEquals("提现中金额", phone.texts().get(phone.texts().indexOf("30.00") - 1));
    }

    @Test
    public void showsShopEarningsAndTheirDetails() {
        loggedIn();
        phone.tap("tab_mine");
        phone.tap("itv_drawmoney_earn");
        assertTrue(phone.front() instanceof ShopEarnActivity);
        waitForText("411.50");
        phone.tap("未到账（5单）");
        assertTrue(phone.front() instanceof EarnDetailsIndexActivity);
        waitForText("未到账订单");
        waitForText("OF240020");
        assertEquals(5, listed());
        phone.back();
        phone.tap("线上收益");
        waitForText("¥566.20");
    }

    @Test
    public void showsTeamEarningsAndTheirDetails() {
        loggedIn();
        phone.tap("tab_mine");
        phone.tap("itv_drawmoney_commission");
        assertTrue(phone.front() instanceof GroupEarnActivity);
        waitForText("478.80");
        phone.tap("已到账（1单）");
        assertTrue(phone.front() instanceof EarnDetailsActivity);
        waitForText("小美的店");
        assertTrue(phone.texts().contains("ON250040"));
    }

    @Test
    public void withdrawRules() {
        openToDraw();
        // the balance grew after the screen showed it: the server refuses the amount, its reason is shown
        phone.tap("btn_draw");
        waitForText("6222 0200 0000 1234");
        // Changing OF240045's profitStatus after the amount was shown makes the server's balance
        // differ from the amount sent.
        for (JsonObject o : rows("offOrders")) if (o.get("orderNo").getAsString().equals("OF240045")) o.addProperty("profitStatus", 1);
        phone.tap("btn_draw");
        toast("提现失败：提现金额与可提现余额不符");
        phone.back();
        // a trial shop may not withdraw
        backend.table("shops").get(0).getAsJsonObject().addProperty("auditStatus", 1);
        phone.tap("btn_draw");
        phone.tap("btn_draw");
        toast("抱歉，暂不支持提现！成为正式店主才可以提现喔~");
        phone.back();
        // no account: the apply screen asks for one
        backend.table("drawAccounts").remove(0);
        phone.tap("btn_draw");
        phone.tap("btn_draw");
        toast("请添加收款账户");
        assertTrue(phone.front() instanceof ApplyDrawActivity);
    }

    @Test
    public void accountFormRules() {
        openToDraw();
        phone.tap("tv_setting");
        waitForText("张好物");
        // Checks run on the name, then an 18-character ID number, then the mobile format. Each
        // case corrects the previous field so that the next check is reached.
        fill(R.id.iw_name, "");
        phone.tap("btn_commit");
        toast("请输入开户人姓名");
        fill(R.id.iw_name, "张好物");
        fill(R.id.iw_idcard, "4403011990");
        phone.tap("btn_commit");
        toast("请输入18位身份证号码");
        fill(R.id.iw_idcard, "440301199005010011");
        fill(R.id.iw_mobile, "2380000000");
        phone.tap("btn_commit");
        toast("手机号码格式错误");
        assertTrue(phone.front() instanceof WithdrawAccountActivity);
    }

    @Test
    public void detailsPageEmptyAndFail() {
        JsonObject order = rows("offOrders").stream().filter(o -> o.get("orderNo").getAsString().equals("OF240046")).findFirst().get();
        // Ten copies of OF240046, numbered OF30000 to OF30009, make the list longer than one page.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = order.deepCopy();
            copy.addProperty("orderNo", "OF3000" + i);
            backend.table("offOrders").add(copy);
        }
        loggedIn();
        phone.tap("tab_mine");
        phone.tap("itv_drawmoney_earn");
        phone.tap("rl_all");
        waitForText("OF240040");
        // The first page holds 10 rows; load-more brings the total to 12.
        assertEquals(10, listed());
        ((SmartRefreshLayout) phone.find("refresh")).autoLoadMore();
        assertTrue(phone.waitFor(() -> listed() == 12));
        // the server fails the list: the error state offers a retry
        backend.table("shops").remove(0);
        ((SmartRefreshLayout) phone.find("refresh")).autoRefresh();
        waitForText("服务器开小差了，请点击重试");
        phone.back();
        phone.back();
        // team orders already withdrawn: none
        phone.tap("itv_drawmoney_commission");
        phone.tap("已提现（0笔）");
        waitForText("还没有数据哦");
    }

    /** Rows of the earnings details list. */
    private int listed() {
        // Counts adapter items, not laid-out children, so rows off screen count too.
        return ((RecyclerView) phone.find("recycler")).getAdapter().getItemCount();
    }

    /**
     * Gson's getAsJsonObject returns the same objects, so changes to them change the backend
     * table.
     */
    private java.util.List<JsonObject> rows(String table) {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        backend.table(table).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }
}
