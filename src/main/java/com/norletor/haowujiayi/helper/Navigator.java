/*
 * Opens the app's screens through static helpers: each asks the target activity's static factory
 * for an Intent and starts it from the given Context, Activity or Fragment. Helpers that expect an
 * answer use startActivityForResult with a fixed request code, so the caller's onActivityResult
 * must check that same number, and some codes are shared by several screens (10008, 10012, 10013).
 * Fragment overloads start the activity through the fragment so the result is routed to that
 * fragment, and take the Intent's context from fragment.getActivity(), which needs the fragment to
 * be attached. Two helpers read state first: the product-type entry consults AccountStore, and
 * openPay writes a shop level into the HWJYApp singleton before the payment screen starts.
 */
package com.norletor.haowujiayi.helper;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.data.local.AccountStore;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.entities.response.DispatchEntity;
import com.norletor.haowujiayi.entities.response.FreightEntity;
import com.norletor.haowujiayi.entities.response.OfflineCountUpEntity;
import com.norletor.haowujiayi.entities.response.OrderContentEntity;
import com.norletor.haowujiayi.entities.response.OrderDetailEntity;
import com.norletor.haowujiayi.entities.response.OrderDetailOfflineEntity;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.entities.response.OrderOfflineContentEntity;
import com.norletor.haowujiayi.entities.response.ProSearchContentEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.SelfProductEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.entities.response.WithdrawAccountEntity;
import com.norletor.haowujiayi.view.btl.pro.create.CategoryAllActivity;
import com.norletor.haowujiayi.view.btl.pro.create.CreateSucceedActivity;
import com.norletor.haowujiayi.view.btl.pro.create.ProCreateActivity;
import com.norletor.haowujiayi.view.btl.pro.create.ProCreateTypeActivity;
import com.norletor.haowujiayi.view.btl.pro.create.ReviewActivity;
import com.norletor.haowujiayi.view.btl.pro.create.UserAgreementActivity;
import com.norletor.haowujiayi.view.btl.pro.manager.ProIndexActivity;
import com.norletor.haowujiayi.view.btl.pro.manager.trans.DeliverymanEditActivity;
import com.norletor.haowujiayi.view.btl.pro.manager.trans.FreightRuleEditActivity;
import com.norletor.haowujiayi.view.btl.pro.manager.trans.TransRuleEditActivity;
import com.norletor.haowujiayi.view.btl.pro.manager.trans.TransRuleEditIndexActivity;
import com.norletor.haowujiayi.view.category.CategoryActivity;
import com.norletor.haowujiayi.view.category.CategoryOfflineResultActivity;
import com.norletor.haowujiayi.view.category.CategoryResultActivity;
import com.norletor.haowujiayi.view.category.CategoryResultNormalActivity;
import com.norletor.haowujiayi.view.category.CategorySearchActivity;
import com.norletor.haowujiayi.view.category.CategorySearchResultActivity;
import com.norletor.haowujiayi.view.coupon.CouponListActivity;
import com.norletor.haowujiayi.view.earn.applydraw.ApplyDrawActivity;
import com.norletor.haowujiayi.view.earn.details.EarnDetailsActivity;
import com.norletor.haowujiayi.view.earn.details.EarnDetailsIndexActivity;
import com.norletor.haowujiayi.view.earn.drawnote.WithdrawNoteTotalActivity;
import com.norletor.haowujiayi.view.earn.group.GroupEarnActivity;
import com.norletor.haowujiayi.view.earn.shopearn.ShopEarnActivity;
import com.norletor.haowujiayi.view.earn.todraw.ToDrawActivity;
import com.norletor.haowujiayi.view.earn.withdraw.WithdrawAccountActivity;
import com.norletor.haowujiayi.view.gbuy.analyze.GBuyAnalyzeActivity;
import com.norletor.haowujiayi.view.gbuy.note.GBuyNoteActivity;
import com.norletor.haowujiayi.view.gbuy.progress.GBuyProgressActivity;
import com.norletor.haowujiayi.view.h5.H5PayActivity;
import com.norletor.haowujiayi.view.invitation.InvitationActivity;
import com.norletor.haowujiayi.view.login.FindPwdActivity;
import com.norletor.haowujiayi.view.login.LoginActivity;
import com.norletor.haowujiayi.view.login.RegisterActivity;
import com.norletor.haowujiayi.view.main.MainActivity;
import com.norletor.haowujiayi.view.main.home.BannerActivity;
import com.norletor.haowujiayi.view.main.home.ThemeActivity;
import com.norletor.haowujiayi.view.main.mine.AboutHWJYActivity;
import com.norletor.haowujiayi.view.main.plan.TotalStoreRevenueActivity;
import com.norletor.haowujiayi.view.main.shop.SearchShopAddressActivity;
import com.norletor.haowujiayi.view.order.detail.OrderDetailActivity;
import com.norletor.haowujiayi.view.order.detail.OrderOfflineDetailActivity;
import com.norletor.haowujiayi.view.order.detail.OrderOpenActivity;
import com.norletor.haowujiayi.view.order.flow.FlowActivity;
import com.norletor.haowujiayi.view.order.flow.OrderFlowActivity;
import com.norletor.haowujiayi.view.order.list.OrderIndexActivity;
import com.norletor.haowujiayi.view.pay.PayActivity;
import com.norletor.haowujiayi.view.pay.PaySucceedActivity;
import com.norletor.haowujiayi.view.privilege.PrivilegeInfoActivity;
import com.norletor.haowujiayi.view.product.detail.ProductDetailActivity;
import com.norletor.haowujiayi.view.search.index.activity.SearchActivity;
import com.norletor.haowujiayi.view.search.result.activity.SearchResultActivity;
import com.norletor.haowujiayi.view.shop.bind.BindWxActivity;
import com.norletor.haowujiayi.view.shop.update.ShopUpdateActivity;
import com.norletor.haowujiayi.view.teacher.MyTeacherActivity;
import com.norletor.haowujiayi.view.user.UserActivity;
import com.norletor.haowujiayi.view.vip.VipIndexActivity;
import com.norletor.haowujiayi.view.wxgroup.GroupCreateActivity;
import com.norletor.haowujiayi.view.wxgroup.GroupInviteListActivity;
import com.norletor.haowujiayi.view.wxgroup.GroupManagerActivity;
import com.norletor.haowujiayi.view.wxgroup.HowFindEwmActivity;

/**
 * Activity页面跳转帮助类
 */

public class Navigator {

    /**
     * Plain launch with no extras and no result expected, the same shape as the other helpers
     * below that only call context.startActivity with the factory's Intent.
     */
    public static void openGroupEarn(Context context) {
        context.startActivity(GroupEarnActivity.newIntent(context));
    }

    public static void openTotalStoreRevenue(Context context) {
        context.startActivity(TotalStoreRevenueActivity.newIntent(context));
    }

    /**
     * Starting through the fragment routes the result, request code 10010, to the fragment's
     * onActivityResult; getActivity() is null if the fragment is not attached, so call this only
     * while it is.
     */
    public static void openSearchShopAddress(Fragment fragment) {
        fragment.startActivityForResult(SearchShopAddressActivity.newIntent(fragment.getActivity()), 10010);
    }

    /**
     * All three product-creation helpers and openProCreateType report under request code 10008, so
     * the code alone does not tell a caller which of them returned.
     */
    public static void openProCreate(Activity activity) {
        activity.startActivityForResult(ProCreateActivity.newIntent(activity), 10008);
    }

    /**
     * Edit mode is built from an existing self product with false as the factory's third argument,
     * while openProCreateFromSearch goes through the template factory with true.
     */
    public static void openProCreateFromSelf(Activity activity, SelfProductEntity entity) {
        activity.startActivityForResult(ProCreateActivity.newIntentForEdit(activity, entity, false), 10008);
    }

    public static void openProCreateFromSearch(Activity activity, ProSearchContentEntity contentEntity) {
        activity.startActivityForResult(ProCreateActivity.newIntentFromTemplate(activity, contentEntity, true), 10008);
    }

    // 未同意用户协议时先打开协议页
    public static void openProCreateTypeFromFragment(Fragment fragment) {
        // The agreement page is opened with plain startActivity, so when isCreatePro() is true
        // nothing comes back under 10008; only the type picker branch returns a result to the
        // fragment. A new AccountStore is built from the activity on every call.
        if (new AccountStore(fragment.getActivity()).isCreatePro()) {
            fragment.startActivity(UserAgreementActivity.newIntent(fragment.getActivity()));
        } else {
            fragment.startActivityForResult(ProCreateTypeActivity.newIntent(fragment.getActivity()), 10008);
        }
    }

    /**
     * Same branch as the fragment version above, but the 10008 result goes to this activity
     * instead.
     */
    public static void openProCreateType(Activity activity) {
        if (new AccountStore(activity).isCreatePro()) {
            activity.startActivity(UserAgreementActivity.newIntent(activity));
        } else {
            activity.startActivityForResult(ProCreateTypeActivity.newIntent(activity), 10008);
        }
    }

    /**
     * The chain code string is forwarded unchanged; the caller receives the review result under
     * request code 10014.
     */
    public static void openReview(Activity activity, String chainCode) {
        activity.startActivityForResult(ReviewActivity.newIntent(activity, chainCode), 10014);
    }

    /**
     * Started without a result, so the creating screen is not told when this one closes.
     */
    public static void openCreateSucceed(Activity activity, String productId, boolean isEdit) {
        activity.startActivity(CreateSucceedActivity.newIntent(activity, productId, isEdit));
    }

    /**
     * Differs from openProIndexForOwner only in the boolean given to createIntent: false here,
     * true there.
     */
    public static void openProIndex(Context context) {
        context.startActivity(ProIndexActivity.createIntent(context, false));
    }

    public static void openProIndexForOwner(Context context) {
        context.startActivity(ProIndexActivity.createIntent(context, true));
    }

    /**
     * The result of creating a group returns under request code 10004.
     */
    public static void openGroupCreate(Activity activity) {
        activity.startActivityForResult(GroupCreateActivity.createIntent(activity), 10004);
    }

    public static void openHowFindEwm(Context context) {
        context.startActivity(HowFindEwmActivity.newIntent(context));
    }

    public static void openGroupManager(Context context) {
        context.startActivity(GroupManagerActivity.newIntent(context));
    }

    public static void openGroupInviteList(Context context) {
        context.startActivity(GroupInviteListActivity.createIntent(context));
    }

    public static void openCategory(Context context) {
        context.startActivity(CategoryActivity.newIntent(context));
    }

    public static void openCategorySearch(Context context) {
        context.startActivity(CategorySearchActivity.createIntent(context));
    }

    /**
     * Exactly one of item and id reaches the factory, the other being null; openProductDetailById
     * below is the id-only counterpart.
     */
    public static void openProductDetail(Context context, ProductEntity item) {
        context.startActivity(ProductDetailActivity.createIntent(context, item, null));
    }

    public static void openProductDetailById(Context context, String pid) {
        context.startActivity(ProductDetailActivity.createIntent(context, null, pid));
    }

    /**
     * Activity and fragment overloads share request code 10005; use the fragment one when the
     * fragment itself must receive the result.
     */
    public static void openBindWx(Activity activity) {
        activity.startActivityForResult(BindWxActivity.newIntent(activity), 10005);
    }

    public static void openBindWx(Fragment fragment) {
        fragment.startActivityForResult(BindWxActivity.newIntent(fragment.getActivity()), 10005);
    }

    /**
     * Both overloads use request code 10007 and differ only in who receives the result.
     */
    public static void openCategoryAll(Activity activity) {
        activity.startActivityForResult(CategoryAllActivity.newIntent(activity), 10007);
    }

    public static void openCategoryAll(Fragment fragment) {
        fragment.startActivityForResult(CategoryAllActivity.newIntent(fragment.getActivity()), 10007);
    }

    public static void openBanner(Context context, AdCodeEntity item) {
        context.startActivity(BannerActivity.newIntent(context, item));
    }

    public static void openCategoryResult(Context context, String categoryIds, String categoryName) {
        context.startActivity(CategoryResultActivity.createIntent(context, categoryIds, categoryName));
    }

    public static void openCategoryOfflineResult(Context context, String categoryIds, String categoryName, boolean fromSearch) {
        context.startActivity(CategoryOfflineResultActivity.newIntent(context, categoryIds, categoryName, fromSearch));
    }

    public static void openCategoryResultNormal(Context context, CategoryEntity item,String categoryName) {
        context.startActivity(CategoryResultNormalActivity.createIntent(context, item, categoryName));
    }

    /**
     * Freight rule editing and openTransRuleEdit both report under 10012, so the code alone does
     * not say which editor returned to the fragment.
     */
    public static void openFreightRuleEdit(Fragment fragment, boolean newInstance, FreightEntity dispatchFreight) {
        fragment.startActivityForResult(
                FreightRuleEditActivity.start(
                        fragment.getActivity(),
                        newInstance,
                        dispatchFreight
                ), 10012);
    }

    public static void openCategorySearchResult(Context context, String categoryIds, String categoryName) {
        context.startActivity(CategorySearchResultActivity.createIntent(context, categoryIds, categoryName));
    }

    /**
     * Started for result 10006 rather than a plain start, so the calling activity learns when the
     * success screen closes.
     */
    public static void openPaySucceed(Activity activity,OrderInfoByshopEntity item) {
        activity.startActivityForResult(PaySucceedActivity.createIntent(activity, item), 10006);
    }

    public static void openSearchResult(Context context, String keyWord) {
        context.startActivity(SearchResultActivity.newIntent(context, keyWord));
    }

    public static void openTransRuleEdit(Fragment fragment, DispatchEntity item) {
        fragment.startActivityForResult(TransRuleEditActivity.newIntent(fragment.getActivity(), item), 10012);
    }

    /**
     * Both DeliverymanEdit overloads use 10013; the second takes an Activity, named context,
     * because only Activity offers startActivityForResult.
     */
    public static void openDeliverymanEdit(Fragment fragment, DeliverymanEntity deliveryman) {
        fragment.startActivityForResult(DeliverymanEditActivity.newIntent(fragment.getActivity(), deliveryman), 10013);
    }

    public static void openDeliverymanEdit(Activity context, DeliverymanEntity deliveryman) {
        context.startActivityForResult(DeliverymanEditActivity.newIntent(context, deliveryman), 10013);
    }

    public static void openTransRuleEditIndex(Activity activity) {
        activity.startActivity(TransRuleEditIndexActivity.newIntent(activity));
    }

    /**
     * Writes the app-wide shop level into HWJYApp before PayActivity is started, so the value is
     * already set when the screen is created. Audit status 1 or 2 gives 16800; any other status,
     * or no shop-open data at all, gives 66800. Example: getShopOpen() returning an entity with
     * status 3 falls to the inner else and sets 66800.
     */
    public static void openPay(Context context) {
        if (HWJYApp.getInstance().getShopOpen() != null) {
            if (HWJYApp.getInstance().getShopOpen().getAuditStatus() == 1 || HWJYApp.getInstance().getShopOpen().getAuditStatus() == 2) {
                HWJYApp.getInstance().setShopLevel(16800);
            } else {
                HWJYApp.getInstance().setShopLevel(66800);
            }
        } else {
            HWJYApp.getInstance().setShopLevel(66800);
        }
        context.startActivity(PayActivity.createIntent(context));
    }

    public static void openVipIndex(Context context, int level) {
        context.startActivity(VipIndexActivity.newIntent(context, level));
    }

    public static void openMain(Context context) {
        context.startActivity(MainActivity.createIntent(context));
    }

    public static void openGBuyAnalyze(Context context, String productId, String caches) {
        context.startActivity(GBuyAnalyzeActivity.newIntent(context, productId, caches));
    }

    public static void openGBuyNote(Context context) {
        context.startActivity(GBuyNoteActivity.newIntent(context));
    }

    public static void openGBuyProgress(Context context, String pid) {
        context.startActivity(GBuyProgressActivity.newIntent(context, pid));
    }

    public static void openInvitation(Context context) {
        context.startActivity(InvitationActivity.newIntent(context));
    }

    public static void openShopEarn(Context context) {
        context.startActivity(ShopEarnActivity.newIntent(context));
    }

    public static void openTheme(Context context, AdCodeEntity adCodeEntity) {
        context.startActivity(ThemeActivity.newIntent(context, adCodeEntity));
    }

    public static void openFindPwd(Context context) {
        context.startActivity(FindPwdActivity.newIntent(context));
    }

    public static void openWithdrawNoteTotal(Context context) {
        context.startActivity(WithdrawNoteTotalActivity.getStartIntent(context));
    }

    /**
     * Uses request code 998, apart from the 10000-range codes used elsewhere here; the caller
     * checks 998 to read the H5 payment result.
     */
    public static void openH5Pay(Activity context, String url) {
        context.startActivityForResult(H5PayActivity.newIntent(context, url), 998);
    }

    /**
     * The shop update result returns to the fragment under request code 10002.
     */
    public static void openShopUpdate(Fragment fragment, ShopOpenEntity shopOpenInfo) {
        fragment.startActivityForResult(ShopUpdateActivity.newIntent(fragment.getActivity(), shopOpenInfo), 10002);
    }

    /**
     * Registration result returns under request code 10011, while openLogin below expects no
     * result.
     */
    public static void openRegister(Activity activity) {
        activity.startActivityForResult(RegisterActivity.newIntent(activity), 10011);
    }

    public static void openLogin(Context context) {
        context.startActivity(LoginActivity.newIntent(context));
    }

    public static void openToDraw(Context context, String totalDraw) {
        context.startActivity(ToDrawActivity.createIntent(context, totalDraw));
    }

    public static void openUser(Context context, UserInfoEntity user, ShopOpenEntity item) {
        context.startActivity(UserActivity.newIntent(context, user, item));
    }

    public static void openMyTeacher(Context context) {
        context.startActivity(MyTeacherActivity.newIntent(context));
    }

    /**
     * Takes an Activity although it only calls startActivity, so a plain Context cannot be passed.
     */
    public static void openCouponList(Activity context) {
        context.startActivity(CouponListActivity.newIntent(context));
    }

    /**
     * Passes null for the count-up entity; openOrderIndexOffline passes the given one, and item
     * goes through unchanged in both.
     */
    public static void openOrderIndex(Context context, int item) {
        context.startActivity(OrderIndexActivity.createIntent(context, item, null));
    }

    public static void openOrderIndexOffline(Context context, int item, OfflineCountUpEntity countUp) {
        context.startActivity(OrderIndexActivity.createIntent(context, item, countUp));
    }

    /**
     * Opened for result 10000 with an existing account; openWithdrawAccountHome passes null
     * instead and expects no result.
     */
    public static void openWithdrawAccount(Activity activity, WithdrawAccountEntity withdrawAccount) {
        activity.startActivityForResult(WithdrawAccountActivity.createIntent(activity, withdrawAccount), 10000);
    }

    public static void openWithdrawAccountHome(Context context) {
        context.startActivity(WithdrawAccountActivity.createIntent(context, null));
    }

    /**
     * The withdrawal amount string is forwarded as is, and the outcome returns under request code
     * 10001.
     */
    public static void openApplyDraw(Activity activity, String totalDraw) {
        activity.startActivityForResult(ApplyDrawActivity.newIntent(activity, totalDraw), 10001);
    }

    public static void openEarnDetails(Context context, int type, int nt) {
        context.startActivity(EarnDetailsActivity.newIntent(context, type, nt));
    }

    public static void openEarnDetailsIndex(Context context, int type, int nt) {
        context.startActivity(EarnDetailsIndexActivity.newIntent(context, type, nt));
    }

    public static void openPrivilegeInfo(Context context, String adCodeName) {
        context.startActivity(PrivilegeInfoActivity.newIntent(context, adCodeName));
    }

    public static void openOrderDetail(Context context, OrderContentEntity item) {
        context.startActivity(OrderDetailActivity.newIntent(context, item));
    }

    public static void openOrderOpen(Context context, OrderInfoByshopEntity item) {
        context.startActivity(OrderOpenActivity.newIntent(context, item));
    }

    public static void openOrderOfflineDetail(Context context, OrderOfflineContentEntity item) {
        context.startActivity(OrderOfflineDetailActivity.newIntent(context, item));
    }

    public static void openFlow(Context context, OrderDetailOfflineEntity item,OrderOfflineContentEntity orderInfo) {
        context.startActivity(FlowActivity.newIntent(context,item,orderInfo));
    }

    public static void openOrderFlow(Context context, OrderDetailEntity detail, String orderNo, String shopDeliveryNo) {
        context.startActivity(OrderFlowActivity.createIntent(context, detail, orderNo, shopDeliveryNo));
    }

    public static void openAboutHWJY(Context context) {
        context.startActivity(AboutHWJYActivity.createIntent(context));
    }

    public static void openSearch(Context context) {
        context.startActivity(SearchActivity.newIntent(context));
    }
}
