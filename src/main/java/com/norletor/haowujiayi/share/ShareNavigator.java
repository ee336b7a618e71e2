/*
 * Builds page paths for a WeChat mini program and opens them through the WeChat Open SDK. The
 * public build methods return query-string paths (chat group-buy, shop index, product detail) that
 * callers can use on their own. The open methods hand such a path to launchMiniProgram, which
 * sends the launch request. openShopEntry opens the shop index only when the shop's receive flag
 * is set, and otherwise routes to the WeChat binding screen.
 */
package com.norletor.haowujiayi.share;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.entities.response.GbuyShareEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;

public class ShareNavigator {

    public static String buildChatGroupBuyPath(ProductEntity product, GbuyShareEntity gbuyShareEntity) {
        // Each %s formats its value as a string, so a null id appears as the text "null" in the
        // path.
        return String.format(Locale.CHINA,
                "pages/product/chatGroupBuy?shopIdx=%s&ggpoId=%s&groupId=%s&isShare=1", gbuyShareEntity.getShopIdx(),
                product.getItemGroupGgpoIdx(),
                gbuyShareEntity.getGgpoGroupBuyingIdx());

    }

    public static void openChatGroupBuy(Activity activity, ProductEntity product, GbuyShareEntity shareEntity) {
        launchMiniProgram(activity, buildChatGroupBuyPath(product, shareEntity));
    }

    private static void openIndexPage(Activity activity, String idx) {
        launchMiniProgram(activity, buildIndexPath(idx));
    }

    public static String buildIndexPath(String idx) {
        return "pages/index/index?shopIdx=" + idx;
    }

    public static String buildProductSharePath(ProductEntity product) {
        // The shop id comes from app-wide state rather than from the product, and both values are
        // concatenated without URL encoding.
        String shopIdx = HWJYApp.getInstance().getShopIdx();
        String itemOfficialIdx = product.getItemOfficialIdx();
        return "pages/product/productDetail?isShare=1&shopIdx=" + shopIdx + "&id=" + itemOfficialIdx;
    }

    private static void launchMiniProgram(Context context, String path) {
        // Each launch creates its own IWXAPI instance, and nothing is kept between calls.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        req.miniprogramType = 0;
        // 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public static void openShopEntry(Fragment fragment, ShopOpenEntity entity) {
        String whetherReceive = entity.getWhetherReceive();
        // Any value other than exactly "1", including null, leads to WeChat binding instead of the
        // shop. Putting the constant first keeps a null flag from throwing.
        if (!"1".equals(whetherReceive)) {
            Navigator.openBindWx(fragment);
            return;
        }
        openIndexPage(fragment.getActivity(), entity.getIdx());
    }
}
