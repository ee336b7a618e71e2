/*
 * Drives the app in Robolectric to check how it works with outside services: WeChat responses
 * reaching the entry activity, a group proof image upload, place search, region names on an order,
 * and handling of lost network and expired sessions. Each test acts through the inherited phone
 * helper and checks results either on screen, in toasts or in the backend's tables. The shared
 * `app` field gives the package name, network service and WeChat target. The login-based tests
 * start with loggedIn, while the place search opens its screen directly without an account.
 */
package com.norletor.haowujiayi.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.norletor.haowujiayi.AppTest;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.seller.wxapi.WXEntryActivity;
import com.norletor.haowujiayi.view.login.LoginActivity;
import com.norletor.haowujiayi.view.main.shop.SearchShopAddressActivity;
import com.norletor.haowujiayi.view.order.detail.OrderOfflineDetailActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import host.Phone;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

@Config(qualifiers = "h1200dp") // a tall phone: the screens' lower rows show without scrolling
public class PlatformTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the message WeChat sends back: the response is written into a bundle addressed to
     * this app's package, and `send` must report delivery before settle lets the resulting
     * activity run.
     */
    private void fromWeChat(BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=wx";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG); // as WeChat answers
        assertTrue(MMessageActV2.send(app, args));
        phone.settle();
    }

    @Test
    public void weChatResponsesReachTheEntryActivity() {
        launch();
        // A pay response must leave WXEntryActivity in front.
        fromWeChat(new PayResp()); // pay results are handled (logged) by the app's own entry
        assertTrue(phone.front() instanceof WXEntryActivity);
        // Closes that entry, so the next check sees only what the share response does.
        phone.back();
        fromWeChat(new SendMessageToWX.Resp()); // a share result goes on to UMeng, which closes the entry
        assertFalse(phone.front() instanceof WXEntryActivity);
    }

    @Test
    public void groupProofImageIsCompressedUploadedAndStored() throws Exception {
        // Set before loggedIn, so the property is already in place when the group screen's upload
        // runs.
        System.setProperty("hwjy.gallery", "stubs/host/gallery");
        loggedIn();
        phone.tap("tab_mine");
        assertTrue(phone.waitFor(() -> phone.find("itv_weichat_group_manager") != null));
        phone.tap("itv_weichat_group_manager");
        // The real token is kept so the second upload can succeed after the refused one.
        String token = HWJYApp.getInstance().getAccount().getToken();
        HWJYApp.getInstance().getAccount().setToken("expired"); // the server refuses the upload
        phone.tap("itv_update");
        assertEquals("更新失败", ShadowToast.getTextOfLatestToast());
        HWJYApp.getInstance().getAccount().setToken(token);
        phone.tap("itv_update");
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // Reads the first row of the backend's wxgroups table.
        String image = backend.table("wxgroups").get(0).getAsJsonObject().get("wxGroupProveImage").getAsString(); // the approved group
        // The stored link must point at the backend's own files path, so it can be fetched below.
        assertTrue(image, image.startsWith(backend.url() + "files/"));
        try (InputStream in = new URL(image).openStream()) {
            byte[] b = in.readAllBytes();
            // Masking with 0xff turns the signed bytes into 0–255; a JPEG file starts with the
            // marker bytes FF D8.
            assertTrue(b.length > 0 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8); // the JPEG the compressor wrote
        }
    }

    @Test
    public void placesAreSearchedByCityAndKeyword() {
        // Opens the search screen directly, with no login.
        phone = new Phone(SearchShopAddressActivity.class);
        phone.type("et_keyword", "科技");
        phone.tap("tv_search");
        // With only a keyword and no city, the search is refused with a toast.
        assertEquals("请输入城市和详细地址", ShadowToast.getTextOfLatestToast());
        phone.type("et_city", "深圳");
        phone.tap("tv_search");
        // The city plus the keyword returns the two matching places, and a Shenzhen place without
        // the keyword is left out.
        assertTrue(phone.texts().containsAll(java.util.Arrays.asList("深圳湾科技生态园", "科技园地铁站")));
        assertFalse(phone.texts().contains("华强北商业街"));
        // With the city now filled, an emptied keyword gets its own message.
        phone.type("et_keyword", "");
        phone.tap("tv_search");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderAddressRegionCodesShowAsNames() {
        loggedIn();
        phone.tap("tab_mine");
        phone.tap("itv_waiting_send");
        // Taps the order row by its order number text.
        phone.tap("OF240020");
        assertTrue(phone.front() instanceof OrderOfflineDetailActivity);
        // The address line must start with province, city and district names, followed by the
        // street part.
        waitForText("广东省深圳市南山区花园城，楼号门牌蛇口花园城5栋801");
    }

    @Test
    public void offlineCallsAreRefusedAndAnExpiredSessionLogsOut() {
        loggedIn();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline check.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the next call is refused before any request and shows the
        // network toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        phone.tap("tab_mine");
        assertEquals("网络异常，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        // Restored first, so the expired token is what the server sees on the next call.
        shadowOf(cm).setActiveNetworkInfo(online);
        HWJYApp.getInstance().getAccount().setToken("expired");
        phone.tap("tab_shop");
        assertTrue(phone.waitFor(() -> phone.front() instanceof LoginActivity));
        // Logging out also clears the app's account.
        assertNull(HWJYApp.getInstance().getAccount());
    }
}
