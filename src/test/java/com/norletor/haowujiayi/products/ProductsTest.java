/*
 * Walks the shop owner's product tools end to end on a logged-in account: creating and shelving a
 * product, on-sale actions, shop categories, freight rules, the delivery rule with the open/closed
 * switch, and deliverymen. Most tests start from openProducts, which waits for the shop to load
 * and for the list to show three products on sale; later counts are compared against that number.
 * tapInRow and countIds find controls by resource-id name inside list rows, while phone.tap finds
 * them by visible text or id. Tests that stop the backend do so last, because every later call
 * then fails.
 */
package com.norletor.haowujiayi.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.norletor.haowujiayi.AppTest;
import com.norletor.haowujiayi.app.HWJYApp;

import com.norletor.haowujiayi.view.btl.pro.create.CreateSucceedActivity;
import com.norletor.haowujiayi.view.btl.pro.create.ProCreateActivity;
import com.norletor.haowujiayi.view.btl.pro.create.ProCreateTypeActivity;
import com.norletor.haowujiayi.view.btl.pro.create.ReviewActivity;
import com.norletor.haowujiayi.view.btl.pro.create.UserAgreementActivity;
import com.norletor.haowujiayi.view.btl.pro.manager.ProIndexActivity;

import org.junit.Before;
import org.junit.Test;


import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Own products, shop categories, freight and delivery rules, deliverymen. */
@Config(qualifiers = "h1200dp") // a tall phone: every own product row shows without scrolling
public class ProductsTest extends AppTest {

    @Before
    public void gallery() {
        // Set before each test, so the photo picks behind "+" and iv_header use this gallery path.
        System.setProperty("hwjy.gallery", "stubs/host/gallery");
    }

    private void openProducts() {
        loggedIn();
        // the shop tab loads the shop, then offers the product manager
        phone.tap("tab_shop");
        // getShopIdx stays null until the shop has loaded, so the product manager is tapped only
        // after that.
        assertTrue("shop loaded", phone.waitFor(() -> HWJYApp.getInstance().getShopIdx() != null));
        phone.tap("tv_manager_product");
        assertTrue(phone.front() instanceof ProIndexActivity);
        // The backend starts with three products on sale; the create test expects 4 and the
        // off-shelf test expects 2.
        waitForText("出售中 (3)");
    }



    /** Taps the view with this id in the list row that shows the given text. */
    private void tapInRow(String rowText, String id) {
        View v = phone.find(rowText);
        // A missing text fails with that text as the message.
        assertNotNull(rowText, v);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        // The search stays inside this row, so the same id in other rows is never hit; an unknown
        // id name leaves target null.
        View target = v.findViewById(v.getResources().getIdentifier(id, "id", v.getContext().getPackageName()));
        target.performClick();
        phone.settle();
    }

    /** From the product list through agreement and type choice to the empty create form. */
    private void openCreateForm() {
        openProducts();
        phone.tap("itv_add");
        waitForScreen(UserAgreementActivity.class);
        // Advances the main looper clock by five seconds, so delayed posts on the agreement screen
        // run before its agree text is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitForText("阅读并同意");
        phone.tap("btn_ok");
        waitForScreen(ProCreateTypeActivity.class);
        // Picks the product type that leads to the create form.
        phone.tap("iv_user");
        waitForScreen(ProCreateActivity.class);
    }

    private void fillForm(String title, String price) {
        // "+" adds a photo, and its thumbnail must appear before the text fields are filled.
        phone.tap("+");
        assertNotNull("picked photo", phone.find("iv_pic"));
        phone.type("et_title", title);
        phone.type("et_price", price);
        phone.type("et_inventory", "8");
        // Picks a category in the dialog and waits until the form shows it.
        phone.tap("ll_category");
        phone.tap("坚果炒货");
        phone.tap("确定");
        waitForText("坚果炒货");
    }

    @Test
    public void createProductByHandAndPutOnShelf() {
        openCreateForm();
        fillForm("手剥山核桃 500g", "36.8");
        // Opens the photo preview and returns without changing anything.
        phone.tap("iv_pic");
        waitForScreen(ReviewActivity.class);
        phone.back();
        waitForScreen(ProCreateActivity.class);
        phone.tap("发布");
        waitForScreen(CreateSucceedActivity.class);
        waitForText("成功添加商品");
        // Puts the new product on the shelf; the on-sale count goes from 3 to 4.
        phone.tap("btn_up");
        waitForToast("上架成功");
        waitForScreen(ProIndexActivity.class);
        waitForText("出售中 (4)");
        waitForText("手剥山核桃 500g");
        // The price typed as 36.8 is listed with two decimals.
        waitForText("¥ 36.80");
    }

    private int countIds(String id) {
        int n = 0;
        ViewGroup grid = (ViewGroup) phone.find("rv_img");
        // Only rows currently attached to the grid are counted, since getChildCount covers only
        // laid-out children.
        for (int i = 0; i < grid.getChildCount(); i++) if (grid.getChildAt(i).findViewById(grid.getResources().getIdentifier(id, "id", grid.getContext().getPackageName())) != null) n++;
        return n;
    }

    /** The count of visible texts equal to this one. */
    private int count(String text) {
        // Counts exact matches only, so longer texts that contain this one are not counted.
        return (int) phone.texts().stream().filter(text::equals).count();
    }

    @Test
    public void manageOwnProducts() {
        openProducts();
        // cancelling hot keeps the row on sale and only changes its hot action
        tapInRow("海南小台农芒果 3斤", "itv_sethot");
        phone.tap("确定");
        // After the cancel, two rows offer the set-hot action, and no toast appears.
        assertTrue(phone.waitFor(() -> count("设置热卖") == 2));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        waitForText("出售中 (3)");
        // Taking one product off sale changes the on-sale count from 3 to 2 and removes the row
        // from the list.
        tapInRow("鲜榨橙汁 1L", "itv_down");
        phone.tap("确定");
        waitForToast("下架成功");
        waitForText("出售中 (2)");
        waitForText("已下架 (3)");
        assertFalse(phone.texts().contains("鲜榨橙汁 1L"));
        // batch: pick a row and move it to another category
        phone.tap("itv_total_manager");
        // In batch mode, tapping a row's ll_pro selects that row for the category change.
        tapInRow("手工牛轧糖 250g", "ll_pro");
        phone.tap("itv_type");
        phone.tap("时令水果");
        phone.tap("确定");
        waitForToast("分类设置成功");
        phone.tap("分类");
        // The category tab then shows three items for the target category.
        waitForText("3件商品");
    }

    @Test
    public void manageShopCategories() {
        openProducts();
        phone.tap("分类");
        waitForText("坚果炒货");
        // Opens the full category list; picking one adds it to the shop and returns to the product
        // index.
        phone.tap("itv_type");
        waitForScreen(com.norletor.haowujiayi.view.btl.pro.create.CategoryAllActivity.class);
        phone.tap("清洁用品");
        waitForToast("添加成功");
        waitForScreen(ProIndexActivity.class);
        waitForText("清洁用品");
        // Manage mode shows a delete icon in each category row.
        phone.tap("itv_manager");
        tapInRow("清洁用品", "iv_del");
        phone.tap("确定");
        waitForToast("删除成功");
        assertTrue(phone.waitFor(() -> !phone.texts().contains("清洁用品")));
        phone.tap("退出管理");
        // Outside manage mode, tapping a category opens its results screen.
        phone.tap("坚果炒货");
        waitForScreen(com.norletor.haowujiayi.view.category.CategoryOfflineResultActivity.class);
    }

    private void openDeliverySettings(String tab) {
        openProducts();
        phone.tap("itv_trans_manager");
        waitForScreen(com.norletor.haowujiayi.view.btl.pro.manager.trans.TransRuleEditIndexActivity.class);
        // The tab argument is the visible text of the settings tab to open.
        phone.tap(tab);
    }

    @Test
    public void editFreightRules() {
        openDeliverySettings("运费规则");
        // The backend's existing freight rule shows 99.00.
        waitForText("99.00");
        phone.tap("itv_fees_rules");
        waitForScreen(com.norletor.haowujiayi.view.btl.pro.manager.trans.FreightRuleEditActivity.class);
        phone.type("et_price", "50");
        phone.type("et_fee", "3");
        phone.tap("btn_edit");
        waitForToast("添加成功");
        // The values typed as 50 and 3 are shown with two decimals.
        waitForText("50.00");
        waitForText("3.00");
        // The rule is found by its price text; its edit button opens the same form with the fee
        // filled in.
        tapInRow("50.00", "iv_rule_edit");
        phone.type("et_fee", "4");
        phone.tap("btn_edit");
        waitForToast("修改成功");
        waitForText("4.00");
        tapInRow("50.00", "iv_rule_edit");
        phone.tap("删除");
        phone.tap("确定");
        waitForToast("删除成功");
        assertTrue(phone.waitFor(() -> !phone.texts().contains("50.00")));
    }

    @Test
    public void setDeliveryRuleAndOpenOrCloseStore() {
        openDeliverySettings("配送规则-营业状态");
        waitForText("店铺营业中，正常自动接单");
        // Flipping the switch closes the store and changes the label at once.
        phone.tap("sb_auto");
        waitForText("店铺停止营业，不接受任何订单");
        phone.tap("btn_edit");
        waitForScreen(com.norletor.haowujiayi.view.btl.pro.manager.trans.TransRuleEditActivity.class);
        // A minimum purchase of 30 is shown as 30.00 after the save.
        phone.type("et_purchase", "30");
        phone.tap("btn_edit");
        waitForToast("保存成功");
        waitForText("30.00");
        // after the reload a toggle is saved again (the store reopens)
        phone.tap("sb_auto");
        waitForText("店铺营业中，正常自动接单");
        // a toggle that can't be saved flips back, and its label stays with the switch
        backend.stop();
        phone.tap("sb_auto");
        waitForToast("营业状态设置失败");
        waitForText("店铺营业中，正常自动接单");
    }

    @Test
    public void manageDeliverymen() {
        openDeliverySettings("配送员");
        // The backend starts with this deliveryman in the list.
        waitForText("王师傅");
        phone.tap("btn_add");
        phone.type("et_name", "李师傅");
        // An eleven-digit mobile is accepted; the seven-digit one in
        // deliverymanPhoneCheckAndEmptyList is refused.
        phone.type("et_mobile", "13700000003");
        phone.tap("btn_edit");
        waitForText("李师傅");
        tapInRow("李师傅", "iv_rule_edit");
        phone.tap("删除");
        phone.tap("确定");
        waitForToast("删除成功");
        assertTrue(phone.waitFor(() -> !phone.texts().contains("李师傅")));
    }

    @Test
    public void createFormChecksAndErrors() {
        openCreateForm();
        fillForm("手剥山核桃 500g", "36.8");
        phone.type("et_inventory", "");
        phone.tap("发布");
        waitForToast("请输入库存");
        // A non-numeric stock gets the same prompt as an empty one, and the form stays open.
        phone.type("et_inventory", "12a");
        phone.tap("发布");
        waitForToast("请输入库存");
        assertTrue(phone.front() instanceof ProCreateActivity);
        phone.type("et_inventory", "8");
        // Stock is valid again, so the price is the field checked next.
        phone.type("et_price", "abc");
        phone.tap("发布");
        waitForToast("价格格式错误");
        // an upload that fails ends the queue and stops the save, naming the photo
        phone.tap("+");
        backend.stop();
        phone.tap("发布");
        waitForToast("图片1上传失败");
        assertTrue(phone.front() instanceof ProCreateActivity);
        // preview and delete a photo
        phone.tap("iv_pic");
        waitForScreen(ReviewActivity.class);
        phone.tap("删除");
        waitForScreen(ProCreateActivity.class);
        // Of the two photos, one is deleted, so one thumbnail remains.
        assertEquals(1, countIds("iv_pic"));
    }

    @Test
    public void deliverymanPhoneCheckAndEmptyList() {
        openDeliverySettings("配送员");
        // The backend starts with two deliverymen.
        waitForText("张师傅");
        phone.tap("btn_add");
        phone.type("et_name", "李师傅");
        phone.type("et_mobile", "1370000");
        phone.tap("btn_edit");
        waitForToast("手机号格式不正确");
        // Leaves the refused form, so the list rows can be reached.
        phone.back();
        for (String name : new String[]{"王师傅", "张师傅"}) {
            tapInRow(name, "iv_rule_edit");
            phone.tap("删除");
            phone.tap("确定");
            // Each pass deletes one named row, and the loop ends with an empty list.
            assertTrue(name, phone.waitFor(() -> !phone.texts().contains(name)));
        }
    }
}
