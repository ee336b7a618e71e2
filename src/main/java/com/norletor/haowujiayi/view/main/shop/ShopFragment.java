/*
 * Runs a seller's shop screen that switches between an application form and an opened-shop
 * dashboard, each inflated from a ViewStub. initListeners creates ShopPresenter and loads the
 * shop; presenter callbacks land here, with showProgress building the form and showShopOpenStatus
 * building or refreshing the dashboard. Submitting the form uploads the chosen header image,
 * showMessage(res, desc) records the result in extraParams, and ApplyShopPresenterImpl.submit()
 * reads the form back through the getters. onOpenSuccess, pull-to-refresh, true BooleanHolder
 * events and several activity results each call loadShop again.
 */
package com.norletor.haowujiayi.view.main.shop;

import io.reactivex.Observer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.DensityUtils;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.KeyboardUtils;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.CustomEdit;
import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.data.bus.event.BooleanHolder;
import com.norletor.haowujiayi.data.event.bus.ShopOpenedEvent;
import com.norletor.haowujiayi.data.local.AccountStore;
import com.norletor.haowujiayi.data.local.AppStorage;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ShopDataEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.TencentMapContentEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.UploadPresenter;
import com.norletor.haowujiayi.presenter.shop2.ApplyShopPresenterImpl;
import com.norletor.haowujiayi.presenter.shop.ShopPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.share.ShareNavigator;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.MessageView;
import com.norletor.haowujiayi.view.main.plan.AdBannerAdapter;
import com.norletor.haowujiayi.view.main.plan.TimeLayout;
import com.norletor.haowujiayi.view.product.detail.ShareOptionsDialog;
import com.norletor.haowujiayi.view.shop.auditshop.ApplyShopView;
import com.norletor.haowujiayi.view.shop.auditshop.ShopApplyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 描述: 店铺页面
 */
public class ShopFragment extends LazyFragment implements MessageView, ShopView, ApplyShopView {
    @BindView(R.id.viewEmpty)
    EmptyLayout viewEmpty;
    /**
     * Both stubs stay empty until showProgress or showShopOpenStatus inflates them.
     */
    @BindView(R.id.vs_notopen)
    ViewStub vsNotopen;
    @BindView(R.id.vs_opened)
    ViewStub vsOpened;

    /**
     * Set from the loaded shop near the end of showShopOpenStatus and handed to the presenter
     * through getShopIdx(). It is null until a shop has been shown.
     */
    private String shopIdx;
    /**
     * Read by onViewClicked. It is assigned before the dashboard is first inflated and never
     * cleared, so dashboard clicks find it set.
     */
    private ShopOpenEntity shopInfo;
    private ShopPresenter shopPresenter;
    /**
     * Holds the RxBus subscription made in initData so onDestroy can cancel it.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Remembers the audit status saved on the previous load, so showShopOpenStatus can tell
     * whether the status has changed.
     */
    private AccountStore shopStatusCache;
    /**
     * Set by onOpenSuccess and read by refreshNoticeVisibility, so the notice shows after the
     * reload that follows opening. Dismissing the notice sets it back to false.
     */
    private boolean openSucceeded = false;
    /**
     * Maps a key passed to showMessage(res, desc) to its desc. An entry under the selected header
     * path lets the form submit without uploading that image again.
     */
    private HashMap<String, String> extraParams = new HashMap<>();

    @Override
    public void onNetError() {
        // The retry action given with this state reloads the shop from scratch.
        viewEmpty.setState(3, () -> shopPresenter.loadShop());
    }

    @Override
    public void showRetry() {
        ToastUtils.show("店铺二维码获取失败");
    }

    @Override
    public void showMessage(String url) {
        // The url goes straight to ShareCodeDialog, with an empty ShareCodeCallback
        // implementation.
        new ShareCodeDialog(activity).showShareCodeDialog(url, getActivity(), new ShareCodeDialog.ShareCodeCallback() {});
    }

    @Override
    public String getShopIdx() {
        return shopIdx;
    }

    private NotOpenStubView notOpenView;// 未开通的 view

    /**
     * Wraps the ad list so the carousel scrolls without end. Its real position, not the raw
     * adapter position, drives the indicator dots.
     */
    private com.yarolegovich.discretescrollview.InfiniteScrollAdapter<AdBannerAdapter.AdBannerViewHolder> adCarouselAdapter;

    class NotOpenStubView {
        @BindView(R.id.tv_vip_des)
        TextView tvVipDes;
        @BindView(R.id.vp_ad)
        DiscreteScrollView vpAd;
        @BindView(R.id.ll_circle)
        LinearLayout llCircle;
        @BindView(R.id.btn_open)
        Button btnOpen;
        @BindView(R.id.rl_vp)
        RelativeLayout rlVp;
        @BindView(R.id.et_name)
        CustomEdit etName;
        @BindView(R.id.ll_create)
        LinearLayout llCreate;
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.iv_name_status)
        ImageView ivNameStatus;
        @BindView(R.id.iv_header_status)
        ImageView ivHeaderStatus;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.ll_phone)
        LinearLayout llPhone;
        @BindView(R.id.et_phone)
        EditText etPhone;
        @BindView(R.id.iv_phone_status)
        ImageView ivPhoneStatus;
        @BindView(R.id.ll_address)
        LinearLayout llAddress;
        @BindView(R.id.et_address)
        TextView etAddress;

        // 记录选中的本地图片路径
        private String selectedHeaderPath;

        /**
         * Fields are bound first, since every listener set below uses them.
         */
        NotOpenStubView(View rootView) {
            ButterKnife.bind(this, rootView);

            // The name check mark only reflects whether the text is non-empty. Submission checks
            // the name again on its own.
            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!StringUtils.isEmpty(editable.toString())) {
                        ivNameStatus.setVisibility(View.VISIBLE);
                    } else {
                        ivNameStatus.setVisibility(View.INVISIBLE);
                    }
                }
            });

            etPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The mark is recomputed from the whole current text on every edit.
                    if (StringUtils.isPhoneNumber(editable.toString())) {
                        ivPhoneStatus.setVisibility(View.VISIBLE);
                    } else {
                        ivPhoneStatus.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // The crop callback is registered on the shared RxGalleryListener before the gallery
            // opens, so the cropped path reaches cropAfter.
            ivHeader.setOnClickListener(v -> {
                cn.finalteam.rxgalleryfinal.ui.fragment.MediaGridFragment.setImageStoreDir("haowujiayi_seller");

                cn.finalteam.rxgalleryfinal.ui.RxGalleryListener.getInstance().setRadioImageCheckedListener(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
                    @Override
                    public void cropAfter(Object o) {
                        // Kept on the form. The submit step uses it both as the presence check and
                        // as the extraParams key.
                        selectedHeaderPath = o.toString();

                        ImageLoader.with(getActivity2())
                                .load("file://" + selectedHeaderPath)
                                .circleCrop()
                                .intoWithBackground(ivHeader);
                        ivHeaderStatus.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public boolean isActivityFinish() {
                        return true;
                    }
                });
                // Opens single-image selection with cropping. The subscribed event only logs; the
                // path arrives through cropAfter instead.
                cn.finalteam.rxgalleryfinal.RxGalleryFinal.with(getActivity())
                        .image()
                        .radio()
                        .crop()
                        .imageLoader(cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType.PICASSO)
                        .subscribe(new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent event) throws Exception {
                                cn.finalteam.rxgalleryfinal.utils.Logger.i("------>>>>只要选择图片就会触发");
                            }
                        })
                        .openGallery();
            });

            // Tapping anywhere on the row focuses the field and opens the keyboard.
            llName.setOnClickListener(view -> {
                etName.requestFocus();
                KeyboardUtils.showSoftInput(etName);
            });

            llPhone.setOnClickListener(view -> {
                etPhone.requestFocus();
                KeyboardUtils.showSoftInput(etPhone);
            });

            // The address is not typed in: the row opens a search screen through Navigator,
            // passing this fragment.
            llAddress.setOnClickListener(view -> Navigator.openSearchShopAddress(ShopFragment.this));
        }
    }

    class OpenedStubView {
        @BindView(R.id.shop_opened_refresh)
        SmartRefreshLayout refreshLayout;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.itv_code)
        ImageTextView itvCode;
        @BindView(R.id.itv_share)
        ImageTextView itvShare;
        @BindView(R.id.itv_manager)
        ImageTextView itvManager;
        @BindView(R.id.iv_cover)
        ImageView ivCover;// 店铺头像
        @BindView(R.id.tv_analyze)
        TextView tvAnalyze;// 数据分析
        @BindView(R.id.tv_analyze_more)
        TextView tvAnalyzeMore;// more
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.dtv_onsale)
        DualTextView dtvOnsale;
        @BindView(R.id.dtv_flow)
        DualTextView dtvFlow;
        @BindView(R.id.dtv_people)
        DualTextView dtvPeople;
        @BindView(R.id.dtv_orders)
        DualTextView dtvOrders;
        @BindView(R.id.tv_tool)
        TextView tvTool;// 经营工具
        @BindView(R.id.tv_coupon)
        ImageTextView tvCoupon;// 优惠券
        @BindView(R.id.itv_seckill)
        ImageTextView itvSeckill;// 限时秒杀
        @BindView(R.id.itv_group)
        ImageTextView itvGroup;// 團購
        @BindView(R.id.tv_finishing)
        TextView tvFinishing;
        @BindView(R.id.tv_manager_product)
        ImageTextView tvManagerProduct;// 商品管理
        @BindView(R.id.tv_manager_type)
        ImageTextView tvManagerType;// 类型管理
        @BindView(R.id.tv_manager_module)
        ImageTextView tvManagerModule;// 模块管理
        @BindView(R.id.fl_time)
        FrameLayout flTime;
        @BindView(R.id.tl_time)
        TimeLayout tlTime;
        @BindView(R.id.ll_trying)
        LinearLayout llTrying;
        @BindView(R.id.tv_open_price)
        TextView tvOpenPrice;
        @BindView(R.id.ll_freeze)
        LinearLayout llFreeze;
        @BindView(R.id.tv_freeze_price)
        TextView tvFreezePrice;
        @BindView(R.id.iv_notice)
        ImageView ivNotice;
        @BindView(R.id.bg_notice)
        View bgNotice;
        @BindView(R.id.iv_group_mark)
        ImageView ivGroupMark;

        /**
         * Load-more is turned off. Pulling down reloads the shop, and showShopOpenStatus ends the
         * refresh with finishRefresh(0) when the new data is shown.
         */
        OpenedStubView(View rootView) {
            ButterKnife.bind(this, rootView);

            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshlayout -> shopPresenter.loadShop());
        }

        @OnClick({R.id.itv_manager, R.id.itv_share, R.id.itv_code, R.id.tv_analyze_more, R.id.dtv_onsale, R.id.dtv_flow, R.id.dtv_people, R.id.dtv_orders, R.id.tv_coupon, R.id.itv_seckill, R.id.itv_group, R.id.tv_manager_product, R.id.tv_manager_type, R.id.tv_manager_module, R.id.bg_notice, R.id.iv_notice, R.id.ll_freeze_open, R.id.ll_open, R.id.ll_open_wxapp})
        public void onViewClicked(View view) {
            // Every clickable id on the dashboard ends here. The @OnClick list and the binding's
            // listeners name the same ids.
            switch (view.getId()) {
                case R.id.itv_manager:
                    Navigator.openShopUpdate(ShopFragment.this, shopInfo);
                    break;

                case R.id.itv_share:// 分享推广
                    // Any value other than the string "1", null included, opens the invitation
                    // page. With "1", status 0 shows the apply dialog and any other status opens
                    // the share options for that status.
                    if (!"1".equals(shopInfo.getWhetherReceive())) {
                        Navigator.openInvitation(activity);
                    } else {
                        if (shopInfo.getAuditStatus() == 0) {
                            new ShopApplyDialog(activity).show(null);
                        } else {
                            new ShareOptionsDialog(activity).showShareOptions(shopInfo.getAuditStatus());
                        }
                    }
                    break;

                case R.id.itv_code:// 二维码
                    // While the audit status is 0 the apply dialog is shown instead; otherwise the
                    // presenter loads the shop code.
                    if (shopInfo.getAuditStatus() == 0) {
                        new ShopApplyDialog(activity).show(null);
                    } else {
                        shopPresenter.loadShopCode();
                    }
                    break;

                case R.id.ll_open_wxapp:
                    ShareNavigator.openShopEntry(ShopFragment.this, shopInfo);
                    break;

                case R.id.tv_analyze_more:// 查看更多
                case R.id.dtv_onsale:// 商品在售单元格
                case R.id.dtv_flow:// 流量
                case R.id.dtv_people:// 人数
                case R.id.dtv_orders:// 订单
                    ToastUtils.show("敬请期待！");
                    break;

                case R.id.tv_coupon:// 优惠券
                    Navigator.openCouponList(activity);
                    break;

                case R.id.itv_seckill:// 秒杀
                    ToastUtils.show("敬请期待！");
                    break;

                case R.id.itv_group:// 拼团
                    // Clears the first-visit flag in AppStorage, so showShopOpenStatus keeps the
                    // mark hidden on later loads, and hides the mark now.
                    new AppStorage(activity).setGbuyFirst(false);
                    openedView.ivGroupMark.setVisibility(View.GONE);
                    Navigator.openGBuyNote(activity);
                    break;

                case R.id.tv_manager_product:// 商品管理
                    Navigator.openProIndex(activity);
                    break;

                case R.id.tv_manager_type:// 类型管理
                    Navigator.openProIndexForOwner(activity);
                    break;

                case R.id.tv_manager_module:// 模块管理
                    ToastUtils.show("敬请期待！");
                    break;

                case R.id.bg_notice:
                case R.id.iv_notice:
                    // Tapping either part of the notice hides both. Resetting openSucceeded stops
                    // refreshNoticeVisibility from showing it again on the next load.
                    ivNotice.setVisibility(View.GONE);
                    bgNotice.setVisibility(View.GONE);
                    openSucceeded = false;
                    break;

                case R.id.ll_open:
                case R.id.ll_freeze_open:
                    Navigator.openPay(activity);
                    break;

                default:
                    ToastUtils.show("敬请期待！");
            }
        }

        /**
         * Called only from the audit status 1 and 2 branch of showShopOpenStatus.
         */
        private void refreshNoticeVisibility() {
            Logger.log("调用->" + openSucceeded);
            if (openSucceeded) {
                ivNotice.setVisibility(View.VISIBLE);
                bgNotice.setVisibility(View.VISIBLE);
            } else {
                ivNotice.setVisibility(View.GONE);
                bgNotice.setVisibility(View.GONE);
            }
        }
    }

    private OpenedStubView openedView;

    @Override
    protected Object getLayout() {
        return R.layout.main_shop_fragment;
    }

    @Override
    public void showMessage(String res, String desc) {
        // Records desc under the key res, then submits. When res is the selected header path, this
        // entry is what getHeaderPath later returns and what lets a retried submit skip the
        // upload.
        extraParams.put(res, desc);
        loadingHelper.submit();// 提交数据
    }

    /**
     * The location fields are filled only from the address result in onActivityResult and stay
     * null until an address is chosen.
     */
    private String province;
    private String city;
    private String district;
    private String latitude;
    private String longitude;
    private String detailAddress;

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public String getHeaderPath() {
        // Looks up by the selected local path, so it returns null until showMessage has stored an
        // entry under that exact path.
        return extraParams.get(notOpenView.selectedHeaderPath);
    }

    @Override
    public String getShopName() {
        return notOpenView.etName.getText().toString();
    }

    @Override
    public String getPhone() {
        return notOpenView.etPhone.getText().toString();
    }

    @Override
    public String getAddress() {
        return detailAddress;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Events are delivered on the main thread, so onNext may touch views and the presenter
        // directly.
        RxBus.get().toObservable(BooleanHolder.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BooleanHolder>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Added to the composite so onDestroy disposes this subscription.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BooleanHolder booleanHolder) {
                        if (booleanHolder.getFlag()) {
                            // A false flag is ignored. The null check covers events that arrive
                            // before initListeners has created the presenter.
                            if (shopPresenter != null) {
                                shopPresenter.loadShop();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void initListeners() {
        // The cache and presenter are created before loadShop, because showShopOpenStatus uses
        // both.
        shopStatusCache = new AccountStore(activity);
        shopPresenter = new ShopPresenter(this);

        shopPresenter.loadShop();
    }

    @Override
    public void showAdCodes(List<AdCodeEntity> adCodeEntities) {
        // Uses the form views, so showProgress must have inflated the form first. Old dots are
        // removed so a repeat call leaves one dot per ad with the first one yellow; for example, 3
        // ads give a yellow dot 0 and white dots 1 and 2.
        notOpenView.llCircle.removeAllViews();
        for (int i = 0; i < adCodeEntities.size(); i++) {
            ImageView ivCircle = new ImageView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 4 dp on each side, converted to pixels for this device.
            layoutParams.setMargins(DensityUtils.dp2px(activity, 4), 0, DensityUtils.dp2px(activity, 4), 0);
            ivCircle.setLayoutParams(layoutParams);
            if (i == 0) {
                ivCircle.setImageResource(R.drawable.circle_yellow_4);
            } else {
                ivCircle.setImageResource(R.drawable.circle_white_4);
            }
            notOpenView.llCircle.addView(ivCircle);
        }

        notOpenView.vpAd.setItemTransitionTimeMillis(150);
        notOpenView.vpAd.setItemTransformer(new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build());
        // The wrapped adapter reports its own position through getRealCurrentPosition(), and the dots are recoloured
        // from that rather than from the callback's index.
        adCarouselAdapter = com.yarolegovich.discretescrollview.InfiniteScrollAdapter.wrap(new AdBannerAdapter(adCodeEntities));
        notOpenView.vpAd.setAdapter(adCarouselAdapter);
        notOpenView.vpAd.addOnItemChangedListener((viewHolder, i) -> {
            Logger.log("sss->" + adCarouselAdapter.getRealCurrentPosition());
            // After each change exactly one dot is yellow: the one whose index equals the real
            // position. For example, real position 2 of 3 colours the third dot yellow and the
            // other two white.
            for (int index = 0; index < notOpenView.llCircle.getChildCount(); index++) {
                if (adCarouselAdapter.getRealCurrentPosition() == index) {
                    ((ImageView) notOpenView.llCircle.getChildAt(index)).setImageResource(R.drawable.circle_yellow_4);
                } else {
                    ((ImageView) notOpenView.llCircle.getChildAt(index)).setImageResource(R.drawable.circle_white_4);
                }

            }
        });
    }

    private ApplyShopPresenterImpl loadingHelper;

    @Override
    public void showProgress() {
        // Both presenters are created on each call. The button listener below captures this
        // uploadPresenter, while submit() goes through the loadingHelper field.
        UploadPresenter uploadPresenter = new UploadPresenter(this);
        loadingHelper = new ApplyShopPresenterImpl(this);
        // 未开通的界面
        try {
            // ViewStub.inflate() replaces the stub and succeeds only once. A repeat call throws,
            // lands in the catch where it is only logged, and the first form stays in place.
            View notOpenStubView = vsNotopen.inflate();
            notOpenView = new NotOpenStubView(notOpenStubView);

            // Starts in the intro state, with the carousel area visible and the button inviting
            // the user to open a shop.
            notOpenView.rlVp.setVisibility(View.VISIBLE);
            notOpenView.btnOpen.setText("点击立即开通");

            // The first tap switches to the form: the carousel is hidden, the form is shown, and
            // the button gets a new listener. Later taps therefore submit instead of repeating
            // this step.
            notOpenView.btnOpen.setOnClickListener(view -> {
                notOpenView.btnOpen.setText("立即生成专属小程序");
                notOpenView.tvVipDes.setText("最后一步，完善必填信息\n拥有专属的小店铺");
                notOpenView.rlVp.setVisibility(View.INVISIBLE);
                notOpenView.llCreate.setVisibility(View.VISIBLE);

                notOpenView.btnOpen.setOnClickListener(v -> {
                    // 判断内容是否已填写完整
                    if (TextUtils.isEmpty(notOpenView.etName.getText().toString())) {
                        ToastUtils.show("请输入店铺名称");
                        return;
                    }
                    // The name is checked before the header. The first missing value shows its
                    // toast and stops the submit.
                    if (TextUtils.isEmpty(notOpenView.selectedHeaderPath)) {
                        ToastUtils.show("请选择店铺头像");
                        return;
                    }
                    // 上传图片
                    if (!extraParams.containsKey(notOpenView.selectedHeaderPath)) {
                        // Reached only when extraParams has no entry for this path, as on the
                        // first submit for an image. Picking a new image gives a new path with no
                        // entry, so that image is uploaded too.
                        uploadPresenter.uploadImage(notOpenView.selectedHeaderPath);
                    } else {
                        // 提交数据
                        loadingHelper.submit();
                    }
                });
            });
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showWarning(String res, String desc) {
        ToastUtils.show("头像上传失败");
    }

    @Override
    public void onShopDataFailed() {

    }

    @Override
    public void hideProgress() {
        // The same reload retry as onNetError, under a different EmptyLayout state.
        viewEmpty.setState(4, () -> shopPresenter.loadShop());
    }

    @Override
    public void showShopOpenStatus(ShopOpenEntity shopOpen) {
        // Posts a ShopOpenedEvent and then the shop entity itself on RxBus, so other subscribers
        // see every load that reaches this method.
        RxBus.get().post(new ShopOpenedEvent());
        // 隐藏引导层
        try {
            // Once the stub has been inflated, setVisibility acts on the inflated form. If the
            // form was never inflated, GONE does not inflate it.
            vsNotopen.setVisibility(View.GONE);

            shopInfo = shopOpen;
            RxBus.get().post(shopInfo);

            // The dashboard is inflated once. Later loads reuse it and end any running
            // pull-to-refresh at once with finishRefresh(0).
            if (openedView == null) {
                View openedStubView = vsOpened.inflate();
                openedView = new OpenedStubView(openedStubView);
            } else {
                openedView.refreshLayout.finishRefresh(0);
            }

            // 拼团标记
            if (new AppStorage(activity).isGbuyFirst()) {
                // The mark follows the AppStorage flag, which tapping the group entry clears.
                openedView.ivGroupMark.setVisibility(View.VISIBLE);
            } else {
                openedView.ivGroupMark.setVisibility(View.GONE);
            }

            ImageLoader.with(activity)
                    .load(shopOpen.getImage())
                    .circleCrop()
                    .placeholder(R.mipmap.user_icon_def)
                    .fallback(R.mipmap.user_icon_def)
                    .intoWithBackground(openedView.ivCover);
            openedView.tvName.setText(shopOpen.getName());

            // Each audit status sets the status text and the countdown area. Statuses 1 and 2
            // share the trial branch, and an unknown value clears the text and hides the area.
            switch (shopOpen.getAuditStatus()) {
                case 0:// 审核中
                    openedView.tvStatus.setText("店铺审核中");
                    openedView.flTime.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    openedView.refreshNoticeVisibility();

                    openedView.tvStatus.setText("店铺试用中");
                    // Compares against the status saved on the previous load, which is overwritten
                    // below. For example, saved 0 and loaded 1 shows the dialog; the next load
                    // with 1 does not.
                    if (shopStatusCache.getShopStatus() != shopOpen.getAuditStatus()) {
                        ShopOpenDialogHelper shopOpenDialogHelper = new ShopOpenDialogHelper(activity);
                        shopOpenDialogHelper.show();
                    }
                    openedView.flTime.setVisibility(View.VISIBLE);
                    openedView.llTrying.setVisibility(View.VISIBLE);
                    openedView.llFreeze.setVisibility(View.GONE);
                    openedView.tvOpenPrice.setText(String.format(Locale.CHINA, "限时特价 ¥%d ", 168));
                    // An empty or unparsable value starts the countdown with (0, 0). Otherwise the
                    // value is parsed as a long and passed with the current time in milliseconds.
                    if (StringUtils.isEmpty(shopOpen.getTimeOpenAfter7Days())) {
                        openedView.tlTime.startCountDown(0, 0);
                    } else {
                        try {
                            long temp = Long.parseLong(shopOpen.getTimeOpenAfter7Days());
                            openedView.tlTime.startCountDown(System.currentTimeMillis(), temp);
                        } catch (Exception e) {
                            openedView.tlTime.startCountDown(0, 0);
                        }
                    }
                    break;
                case -1:// 审核失败
                    openedView.tvStatus.setText("店铺审核失败");
                    openedView.flTime.setVisibility(View.GONE);
                    break;
                case 3:// 冻结
                    openedView.tvStatus.setText("店铺已冻结");
                    openedView.flTime.setVisibility(View.VISIBLE);
                    openedView.llTrying.setVisibility(View.GONE);
                    openedView.llFreeze.setVisibility(View.VISIBLE);
                    openedView.tvFreezePrice.setText(String.format(Locale.CHINA, "会员 ¥%d ", 668));
                    break;
                case 4:// 开通
                    openedView.tvStatus.setText("会员店铺开通");
                    // For this status the countdown area is animated shut rather than hidden at
                    // once.
                    collapseTimeLayout();
                    break;
                default:
                    openedView.tvStatus.setText("");
                    openedView.flTime.setVisibility(View.GONE);

            }

            // Saved after the switch, so the comparison above sees the previous status.
            shopStatusCache.setShopStatus(shopOpen.getAuditStatus());
            shopIdx = shopOpen.getIdx();
            // Shop figures are requested only after the status display completes. An exception
            // earlier in the try skips this call, shopIdx and the status save, and is only logged.
            shopPresenter.loadShopData();
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    @Override
    public void showShopData(ShopDataEntity shopData) {
        // Ignored until the dashboard exists or when no data came. Each count becomes text by
        // concatenation with an empty string.
        if (openedView != null) {
            if (shopData == null) return;
            Logger.log("开始更新流量数据");
            openedView.dtvOnsale.setMainText(shopData.getItemOnSaleNum() + "");
            openedView.dtvFlow.setMainText(shopData.getDay7FlowNum() + "");
            openedView.dtvPeople.setMainText(shopData.getDay7MemberNum() + "");
            openedView.dtvOrders.setMainText(shopData.getDay7OrderNum() + "");
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    private void collapseTimeLayout() {// 闭合倒计时 View
        // Runs only while the area is visible. The height goes from its current measured value to
        // 0 over 400 ms, and the view stays VISIBLE with height 0 afterwards.
        if (openedView.flTime.getVisibility() == View.VISIBLE) {
            // (1) 创建一个ValueAnimator
            ValueAnimator animator = ValueAnimator.ofInt(openedView.flTime.getHeight(), 0);
            // (2) 设置监听：监听Value的变化
            animator.addUpdateListener(animation -> {
                // 获取改变后的值
                int currentValue = (Integer) animation.getAnimatedValue();
                // (3) 改变View的高度，通过改变View的LayoutParams参数实现
                openedView.flTime.getLayoutParams().height = currentValue;
                // (4) 注意必须要调用View.requestLayout方法，因为它会导致View树重绘
                openedView.flTime.requestLayout();
            });
            // (5) 设置动画执行时间、开始动画
            animator.setDuration(400);
            // (6)添加listener，监听开始，取消，结束，重复时的状态
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }
    }

    @Override
    public void onDestroy() {
        // Presenters are released and the RxBus subscription is disposed before super.onDestroy.
        // The null checks cover destruction before initListeners or showProgress has run.
        if (shopPresenter != null) {
            shopPresenter.dispose();
        }
        if (loadingHelper != null) {
            loadingHelper.detach();
        }
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, and other results are ignored. autoRefresh starts the
        // pull-to-refresh, whose listener reloads the shop.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            openedView.refreshLayout.autoRefresh();
        } else if (requestCode == 10003 && resultCode == Activity.RESULT_OK) {
            shopPresenter.loadShop();
        } else if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            // The address extra fills the location fields that the getters return for submission.
            // The form row shows the title, while getAddress() returns the full address.
            TencentMapContentEntity address = (TencentMapContentEntity) data.getSerializableExtra("address");
            this.province = address.getProvince();
            this.city = address.getCity();
            this.district = address.getDistrict();
            this.latitude = String.valueOf(address.getLocation().getLat());
            this.longitude = String.valueOf(address.getLocation().getLng());
            this.detailAddress = address.getAddress();
            notOpenView.etAddress.setText(address.getTitle());
        } else if (requestCode == 10005 && resultCode == Activity.RESULT_OK) {
            shopPresenter.loadShop();
        }
    }

    @Override
    public void onOpenSuccess() {
        ToastUtils.show("开通成功");
        // Set before the reload, so the status 1 or 2 branch of the next showShopOpenStatus shows
        // the success notice.
        openSucceeded = true;
        shopPresenter.loadShop();
    }
}
