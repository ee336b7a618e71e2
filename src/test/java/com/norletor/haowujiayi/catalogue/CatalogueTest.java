/*
 * Covers browsing against the fake backend's tables: the home feed and its paging, theme and
 * banner pages, product detail and income, sharing, categories, search with its history, and
 * creating a product from a template. Several tests first grow a table by deep-copying its first
 * row under a new idx and name, so paging can be counted. home() gives the common starting state.
 * rows() counts a RecyclerView's adapter items by view id. tapFirstImage clicks the first
 * clickable image reached through first children. Every test runs on a screen 2000dp tall.
 */
package com.norletor.haowujiayi.catalogue;


import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norletor.haowujiayi.AppTest;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.helper.SearchHistory;

import com.norletor.haowujiayi.view.btl.pro.create.ProCreateActivity;
import com.norletor.haowujiayi.view.btl.pro.create.ProCreateTypeActivity;
import com.norletor.haowujiayi.view.category.CategoryResultActivity;
import com.norletor.haowujiayi.view.category.CategoryResultNormalActivity;
import com.norletor.haowujiayi.view.category.CategorySearchResultActivity;
import com.norletor.haowujiayi.view.product.detail.ProductDetailActivity;
import com.norletor.haowujiayi.view.search.result.activity.SearchResultActivity;
import com.norletor.haowujiayi.view.main.home.BannerActivity;
import com.norletor.haowujiayi.view.main.home.ThemeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.Duration;


import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the catalogue: home feed, themes and banners, product detail, sharing, categories, search, templates. */
@Config(qualifiers = "h2000dp")
public class CatalogueTest extends AppTest {

    /** Logged in, the shop tab seen once (it loads the shop), back on the home tab. */
    private void home() {
        loggedIn();
        phone.tap("tab_shop");
        phone.tap("tab_home");
    }

    private int rows(String id) {
        // Counts adapter items, not laid-out children, so rows that are loaded but off screen are
        // counted too.
        return ((RecyclerView) phone.find(id)).getAdapter().getItemCount();
    }

    /**
     * Descends only through child 0 at each level. If that path ends at a view that is neither a
     * clickable ImageView nor a group, or at an empty group, nothing is clicked.
     */
    private void tapFirstImage(View v) {
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            v.performClick();
            phone.settle();
        } else if (v instanceof ViewGroup) {
            tapFirstImage(((ViewGroup) v).getChildAt(0));
        }
    }

    @Test
    public void homeFeedListsOwnStoreAndOfficialProductsPageByPage() {
        JsonArray items = backend.table("items");
        // Adds ten copies of the first item, with idx 7900 to 7909 and names 新品0 to 新品9.
        for (int i = 0; i < 10; i++) {
            JsonObject o = items.get(0).getAsJsonObject().deepCopy();
            o.addProperty("idx", "790" + i);
            o.addProperty("cnName", "新品" + i);
            items.add(o);
        }
        home();
        waitForText("两小时送达");
        assertFalse(phone.texts().contains("店铺未开通"));
        // The first page shows 10 rows; loading more appends the rest, bringing the list to 12.
        assertEquals(10, rows("recycler"));
        ((SmartRefreshLayout) phone.find("refresh")).autoLoadMore();
        phone.settle();
        assertEquals(12, rows("recycler"));

        phone.tap("推荐");
        waitForText("每日坚果混合装750g");
        int official = rows("rv_hot");
        ((SmartRefreshLayout) phone.find("sr_home_refresh")).autoRefresh();
        phone.settle();
        assertEquals(official, rows("rv_hot"));
    }

    @Test
    public void themeAndBannerOpenTheirProducts() {
        home();
        phone.tap("推荐");
        waitForText("每日坚果混合装750g");
        phone.tap("iv_bg");
        assertTrue(phone.front() instanceof ThemeActivity);
        waitForText("夏威夷果 奶油味500g");
        phone.back();
        // The banner's first clickable image must open BannerActivity with the banner's products.
        tapFirstImage(phone.find("banner"));
        assertTrue(phone.front() instanceof BannerActivity);
        waitForText("冷萃咖啡液 12颗");
    }

    @Test
    public void productDetailShowsItsProfit() {
        home();
        phone.tap("推荐");
        phone.tap("iv_bg");
        waitForText("每日坚果混合装750g");
        phone.tap("每日坚果混合装750g");
        assertTrue(phone.front() instanceof ProductDetailActivity);
        phone.tap("itv_view_income");
        // Opening the income view shows the product's price and its profit figures.
        waitForText("¥15.00");
        assertTrue(phone.texts().contains("¥3.00"));
    }

    @Test
    public void shareProductAndGroupBuy() {
        home();
        phone.tap("推荐");
        phone.tap("iv_bg");
        phone.tap("每日坚果混合装750g");
        phone.tap("btn_share");
        phone.tap("rl_wx");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the poster is drawn a second after its images load
        phone.settle();
        assertEquals("分享成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        phone.tap("rl_qrcode");
        phone.tap("btn_share_image");
        assertEquals("小程序二维码保存成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Four backs leave the poster, share and detail pages and return to the list holding the
        // group-buy product.
        phone.back();
        phone.back();
        phone.back();
        phone.back();
        phone.tap("洗衣凝珠 52颗");
        phone.tap("btn_share");
        waitForText("邀请好友参团，成团后发货");
    }

    @Test
    public void categoriesOpenShopAndOfficialProducts() {
        home();
        phone.tap("itv_type");
        waitForText("时令水果");
        phone.tap("时令水果");
        assertTrue(phone.front() instanceof CategoryResultActivity);
        waitForText("海南小台农芒果 3斤");
        phone.back();
        phone.tap("休闲食品");
        waitForText("饮料冲调");
        phone.tap("坚果炒货");
        assertTrue(phone.front() instanceof CategoryResultNormalActivity);
        waitForText("每日坚果混合装750g");
        // The category result lists only that category's products, so the coffee product must be
        // absent.
        assertFalse(phone.texts().contains("冷萃咖啡液 12颗"));
    }

    @Test
    public void searchByKeywordKeepsHistory() {
        home();
        phone.tap("ll_search");
        phone.type("ei_search", "坚果");
        phone.tap("btn_search");
        assertTrue(phone.front() instanceof SearchResultActivity);
        waitForText("每日坚果混合装750g");
        assertFalse(phone.texts().contains("冷萃咖啡液 12颗"));
        phone.back();
        // After returning from the results, the searched keyword shows in the history.
        waitForText("坚果");
    }

    @Test
    public void searchResultMarksASeckillProduct() {
        home();
        phone.tap("ll_search");
        phone.type("ei_search", "咖啡");
        phone.tap("btn_search");
        waitForText("冷萃咖啡液 12颗");
        waitForText("秒杀");
    }

    @Test
    public void createProductFromTemplate() {
        JsonArray products = backend.table("products");
        // 20 more nut templates: the search shows 20 a page; the first has no detail pictures
        products.get(0).getAsJsonObject().addProperty("detailPage", "[]");
        for (int i = 0; i < 20; i++) {
            JsonObject o = products.get(0).getAsJsonObject().deepCopy();
            // The copies get idx 5900 to 59019, giving 21 nut templates with the original.
            o.addProperty("idx", "590" + i);
            o.addProperty("cnName", "坚果礼盒" + i);
            products.add(o);
        }
        home();
        phone.front().startActivity(ProCreateTypeActivity.newIntent(phone.front()));
        phone.settle();
        phone.tap("iv_auto");
        waitForText("时令水果");
        phone.type("ei_search", "坚果");
        phone.tap("btn_search");
        assertTrue(phone.front() instanceof CategorySearchResultActivity);
        waitForText("每日坚果混合装750g");
        // A full first page holds 20; the 21st row arrives with the next page.
        assertEquals(20, rows("recycler"));
        // the next page is added below the first
        ((SmartRefreshLayout) phone.find("refresh")).autoLoadMore();
        phone.settle();
        assertEquals(21, rows("recycler"));
        phone.tap("iv_add");
        assertTrue(phone.front() instanceof ProCreateActivity);
        waitForText("每日坚果混合装750g");
        // the template brings no picture, only the add tile, and saving asks for one
        assertEquals(1, rows("rv_img"));
        phone.tap("发布");
        waitForToast("请选择图片");
    }

    @Test
    public void homeListsTheShopsProductsRightAfterLogin() {
        loggedIn();
        waitForText("海南小台农芒果 3斤");
        assertFalse(phone.texts().contains("店铺未开通"));
        phone.tap("海南小台农芒果 3斤");
        assertTrue(phone.front() instanceof ProductDetailActivity);
        phone.tap("itv_view_income");
        // A shop product with no income record shows this toast instead of figures.
        assertEquals("没有查询到收益信息！", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchHistoryEmptyAndFailedResults() {
        // Eleven keywords are saved, but the history keeps ten: the newest, 词11, is kept and the
        // oldest, 词1, is dropped, matched as exact text.
        for (int i = 1; i <= 11; i++) SearchHistory.saveSearchKeyword(HWJYApp.getInstance(), "词" + i);
        home();
        phone.tap("ll_search");
        assertEquals(10, rows("fl_history"));
        assertTrue(phone.texts().contains("词11"));
        assertFalse(phone.texts().contains("词1"));
        phone.tap("iv_delete");
        phone.tap("确定");
        assertEquals(0, rows("fl_history"));

        phone.type("ei_search", "没有这种商品");
        phone.tap("btn_search");
        waitForText("还没有数据哦");
        phone.back();
        // Removing the shop row makes the search fail with the retry text; adding it back before
        // tapping retry lets the retried search succeed.
        JsonObject shop = backend.table("shops").remove(0).getAsJsonObject();
        phone.type("ei_search", "坚果");
        phone.tap("btn_search");
        waitForText("服务器开小差了，请点击重试");
        backend.table("shops").add(shop);
        phone.tap("服务器开小差了，请点击重试");
        waitForText("每日坚果混合装750g");
    }
}
