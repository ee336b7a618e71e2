/*
 * Pays to open the trial shop through PayActivity, the H5 pay page and the status poll, finding
 * orders in the fake backend's upgrades table. installAlipay registers a resolver for alipays:
 * VIEW intents in Robolectric's package manager, so the app sees an installed Alipay.
 * payAndHandOff submits the payment, feeds the H5 page's own WebViewClient an alipays URL carrying
 * the newest order number, and waits to be back on PayActivity. Each test then either marks that
 * order paid in the backend or leaves it unpaid and waits out the poll.
 */
package com.norletor.haowujiayi.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.h5.H5PayActivity;
import com.norletor.haowujiayi.view.pay.PayActivity;
import com.norletor.haowujiayi.view.pay.PaySucceedActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Paying to open the shop (the trial shop of 13800000001): the order, the H5 pay page, the status poll. */
public class PayJobsTest extends ShopTest {

    /** The phone gets an app that opens alipays: links, as Alipay would be installed. */
    static void installAlipay() {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.applicationInfo = new ApplicationInfo();
        ri.activityInfo.packageName = ri.activityInfo.applicationInfo.packageName = "com.eg.android.AlipayGphone";
        ri.activityInfo.name = "AlipayEntry";
        // Only the registered intent resolves to this entry; until this runs, no app answers
        // alipays: links.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), ri);
    }

    /**
     * Collects the idx of every upgrades row whose shopIdx is "2002", in table order, so the last
     * entry is the newest order.
     */
    java.util.List<String> orders() {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (JsonElement e : backend.table("upgrades")) if ("2002".equals(e.getAsJsonObject().get("shopIdx").getAsString())) l.add(e.getAsJsonObject().get("idx").getAsString());
        return l;
    }

    /** Pays on PayActivity up to the hand-off of the H5 pay page to Alipay; returns the order number. */
    String payAndHandOff() {
        installAlipay();
        phone.tap("tv_pay");
        assertTrue(phone.waitFor(() -> phone.front() instanceof H5PayActivity));
        String no = orders().get(orders().size() - 1);
        WebView web = phone.front().findViewById(R.id.web);
        // Calling the page's own client with the alipays link stands in for the H5 page navigating
        // to it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=20000067&orderNo=" + no);
        assertTrue(phone.waitFor(() -> phone.front() instanceof PayActivity));
        return no;
    }

    @Test
    public void payToOpenFromPlanTab() {
        loggedInAs("13800000001");
        phone.tap("tab_plan");
        waitForText("店铺\n试用中");
        phone.tap("ll_open");
        assertTrue(phone.front() instanceof PayActivity);
        assertTrue(phone.texts().contains("应付金额：¥168.00"));
        phone.tap("tv_pay");
        // This tap comes before installAlipay runs, so the app finds no Alipay and refuses with a
        // toast.
        assertEquals("without Alipay", "您尚未安装支付宝，请安装后再试", ShadowToast.getTextOfLatestToast().toString());
        String no = payAndHandOff();
        // Marking the order paid lets the next status poll report success.
        backend.markPaid(no);
        assertTrue(phone.waitFor(() -> phone.front() instanceof PaySucceedActivity));
        waitForText("支付成功¥168.00");
        // a tap on the success text leaves the result page
        phone.tap("itv_succeed");
        assertTrue(phone.waitFor(() -> !(phone.front() instanceof PaySucceedActivity)));
    }

    @Test
    public void unpaidOrderShowsFailureAndRetry() {
        loggedInAs("13800000001");
        phone.tap("tab_shop");
        waitForText("店铺开通申请已提交");
        phone.tap("btn_ok");
        waitForText("限时特价 ¥168 ");
        phone.tap("ll_open");
        assertTrue(phone.front() instanceof PayActivity);
        payAndHandOff();
        // the order stays unpaid: 20 polls 3 s apart, then the failure dialog
        for (int i = 0; i < 8 && phone.find("btn_ok") == null; i++) phone.waitFor(() -> phone.find("btn_ok") != null);
        assertEquals("支付超时", ShadowToast.getTextOfLatestToast().toString());
        phone.tap("btn_ok");
        assertTrue(phone.waitFor(() -> phone.front() instanceof H5PayActivity));
        // The retry must create a second upgrades order for the shop rather than reuse the unpaid
        // one.
        assertEquals("a new order for the retry", 2, orders().size());
    }
}
