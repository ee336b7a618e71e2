/*
 * Offers a bottom sheet of product share choices and carries each one out. One choice draws a
 * ShareProLayout poster into a bitmap and sends it to SHARE_MEDIA.WEIXIN as the thumbnail of a
 * mini-program card. The other two open a name-card dialog: one shares the card image to
 * SHARE_MEDIA.WEIXIN_CIRCLE, the other only calls the card's saveCardImage. The constructor starts
 * fetching the product's WxaCodeEntity at once and caches it, so the name-card paths can skip a
 * request. If it is still missing, they fetch it again. Share outcomes are reported through toasts
 * only.
 */
package com.norletor.haowujiayi.view.product.detail;

import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.share.ShareNavigator;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.image.ImageCompressor2;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.core.widget.dialog.LoadingDialog;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.WxaCodeEntity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.product.detail.widget.ShareProLayout;
import com.norletor.haowujiayi.view.product.detail.widget.ViewNameCard;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.File;

/**
 * 分享助手
 */
public class ProductShareHelper2 {
    /**
     * Used to build every dialog, Umeng media object and ShareAction here, and checked with
     * isFinishing before a name card is shown.
     */
    private Activity activity;
    /**
     * Set only from the constructor's request on success. It stays null until then, and for good
     * if that request never succeeds.
     */
    private WxaCodeEntity wxaCodeEntity;

    /**
     * The fetch starts immediately, so the result may already be cached when a share row is
     * tapped. Every callback except onSuccess is empty, so a failed request leaves the cache null.
     */
    public ProductShareHelper2(Activity activity, ProductEntity product) {
        this.activity = activity;
        ShopServiceImpl shopService = new ShopServiceImpl();
        shopService.getNormalWxaCode(product, new ResultCallback<WxaCodeEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(Disposable d) {

            }

            @Override
            public void onSuccess(WxaCodeEntity obj) {
                // Cached so that loadAndShowNameCard can show the card without a second request.
                wxaCodeEntity = obj;
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 小程序分享
     */
    private UMMin buildMiniProgram(Bitmap bitmap, ProductEntity product) {
        UMMin umMin = new UMMin("http://www.shop.example");
        UMImage image = new UMImage(activity, bitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        umMin.setThumb(image);
        // Title and description carry the same text with the getCnName value inserted. For
        // example, a name X gives "我推荐X给你~".
        umMin.setTitle("我推荐" + product.getCnName() + "给你~");
        umMin.setDescription("我推荐" + product.getCnName() + "给你~");
        Logger.debug("share->" + ShareNavigator.buildProductSharePath(product));
        // The mini-program page path is built by ShareNavigator from the product and decides which
        // page the card opens.
        umMin.setPath(ShareNavigator.buildProductSharePath(product));
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        return umMin;
    }

    /**
     * Shows the poster in a dialog, then shares it as a mini-program card. loadProduct is started
     * before the dialog is shown, and capture happens only inside its listener after success. A
     * failed image load therefore never reaches the capture or the share.
     */
    private void shareProductPoster(ProductEntity product) {
        // Final so that both the load listener and the delayed runnable can dismiss it.
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        View wxProView = LayoutInflater.from(activity).inflate(R.layout.dialog_wx_pro, null);
        final ShareProLayout spView = (ShareProLayout) wxProView.findViewById(R.id.view_sp);
        spView.loadProduct(product, new ShareProLayout.ImageLoadListener() {
            @Override
            public void onResult(boolean s) {
                // A failed load only shows a toast and closes the dialog; nothing is shared.
                if (!s) {
                    ToastUtils.show("图片加载失败");
                    dialog.dismiss();
                } else {
                    // Capture runs one second after the success report. The dialog is dismissed
                    // first, and the capture uses the view's last laid-out size. Handler() binds
                    // to the looper of the thread running this callback, so that thread must have
                    // one.
                    new Handler().postDelayed(() -> {
                        dialog.dismiss();
                        // The result is the poster drawn on a white ARGB_4444 bitmap, or a copy
                        // decoded from a compressed file, and it can be null.
                        Bitmap bitmap = viewToBitmap(spView);
                        if (bitmap == null) {
                            ToastUtils.show("生成图片失败");
                        } else {
                            // The captured bitmap becomes the card's thumbnail, and the card goes
                            // to SHARE_MEDIA.WEIXIN. Each outcome only shows a toast.
                            new ShareAction(activity).withMedia(buildMiniProgram(bitmap, product))
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA platform) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA platform) {
                                            ToastUtils.show("分享成功");
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA platform, Throwable t) {
                                            ToastUtils.show("分享失败");
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA platform) {
                                            ToastUtils.show("取消分享");
                                        }
                                    })
                                    .share();
                        }
                    }, 1000);
                }
            }
        });
        // requestWindowFeature must be called before setContentView, otherwise Android throws when
        // the feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(wxProView);
        dialog.show();
    }

    /**
     * Shows a centered dialog holding a ViewNameCard bound to the product, the appletId and the
     * given WxaCodeEntity. Its single button stays gray and does nothing but show a toast until
     * the bind reports success. After that it either shares the card image or only reports a save,
     * depending on shareToCircle.
     */
    private void showNameCard(ProductEntity product, String appletId, WxaCodeEntity card, boolean shareToCircle) {
        new CommonDialog.Builder(activity)
                .setContentVisibility(View.GONE)
                .setBottomVisibility(View.GONE)
                .setShowHeader(false)
                .setLayout(R.layout.dialog_name_card)
                .setCallback(new DialogCallback() {
                    // 0: loading, 1: loaded, 2: load failed
                    int status = 0;

                    @Override
                    public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
                        ViewNameCard viewNameCard = (ViewNameCard) holder.getView(R.id.view_vc);
                        Button btnShare = (Button) holder.getView(R.id.btn_share_image);
                        btnShare.setBackgroundResource(R.drawable.circle_gray_light_4);
                        // Reset on every bind, so a rebuilt view starts in the loading state
                        // again, matching the gray background set above.
                        status = 0;
                        // The bind result sets both the status and the button color. Success turns
                        // the button red and lets taps act; failure keeps it gray and makes taps
                        // show the failure toast.
                        viewNameCard.bindCard(product, appletId, card, success -> {
                            if (success) {
                                status = 1;
                                btnShare.setBackgroundResource(R.drawable.circle_red_light_4);
                            } else {
                                status = 2;
                                btnShare.setBackgroundResource(R.drawable.circle_gray_light_4);
                            }
                        });

                        // Only the button label and the notice visibility differ between the two
                        // modes. The click handler below branches on the same flag.
                        if (shareToCircle) {
                            holder.setText(R.id.btn_share_image, "分享到朋友圈");
                            holder.setVisibility(R.id.tv_notice, View.GONE);
                        } else {
                            holder.setText(R.id.btn_share_image, "保存图片");
                            holder.setVisibility(R.id.tv_notice, View.VISIBLE);
                        }

                        holder.setOnClickListener(R.id.btn_share_image, v -> {
                            // Status 0 and 2 only show a toast, so no capture happens until the
                            // bind has reported success. Status 1 falls through to default.
                            switch (status) {
                                case 0:
                                    ToastUtils.show("小程序图片加载中...");
                                    break;
                                case 2:
                                    ToastUtils.show("小程序图片加载失败");
                                    break;
                                default:
                                    // saveCardImage runs in both modes. Its bitmap is used only by
                                    // the circle share.
                                    Bitmap bitmap = viewNameCard.saveCardImage();
                                    if (!shareToCircle) {
                                        ToastUtils.show("小程序二维码保存成功");
                                    } else {
                                        // The same bitmap is wrapped twice, once as the shared
                                        // image and once as its thumbnail.
                                        UMImage image = new UMImage(activity, bitmap);
                                        image.setThumb(new UMImage(activity, bitmap));
                                        new ShareAction(activity).withMedia(image)
                                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                                .setCallback(new UMShareListener() {
                                                    @Override
                                                    public void onStart(SHARE_MEDIA platform) {

                                                    }

                                                    @Override
                                                    public void onResult(SHARE_MEDIA platform) {
                                                        ToastUtils.show("分享成功");
                                                    }

                                                    @Override
                                                    public void onError(SHARE_MEDIA platform, Throwable t) {
                                                        ToastUtils.show("分享失败");
                                                    }

                                                    @Override
                                                    public void onCancel(SHARE_MEDIA platform) {
                                                        ToastUtils.show("取消分享");
                                                    }
                                                })
                                                .share();
                                    }
                            }
                        });
                    }
                })
                .setCornerRadius(DensityUtils2.dp2px(activity, 13))
                .setWidthPercent(90)
                .setGravity(Gravity.CENTER)
                .build()
                .show();
    }

    /**
     * Uses the cached WxaCodeEntity when the constructor's request has already succeeded;
     * otherwise it fetches a fresh one and shows the card from the success callback. Both paths
     * skip the dialog when the activity is finishing, because a dialog shown on a finishing
     * activity can fail to attach its window.
     */
    private void loadAndShowNameCard(ProductEntity product, String appletId, boolean shareToCircle) {
        if (wxaCodeEntity != null) {
            if (!activity.isFinishing()) {
                showNameCard(product, appletId, wxaCodeEntity, shareToCircle);
            }
        } else {
            // The fresh result goes straight to showNameCard and is never stored in wxaCodeEntity.
            // Each tap while the cache is empty therefore makes a new request.
            ShopServiceImpl shopService = new ShopServiceImpl();
            shopService.getNormalWxaCode(product, new ResultCallback<WxaCodeEntity>() {
                // Created in onFailure and dismissed in onFinish. The null check in onFinish
                // covers requests where onFailure never ran.
                LoadingDialog loadingDialog;

                @Override
                public void onStart() {
                    ToastUtils.showRes(R.string.net_error);
                }

                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onFailure(Disposable d) {
                    loadingDialog = new LoadingDialog(activity);
                    loadingDialog.showLoadingRes(R.string.waiting, true);
                }

                @Override
                public void onSuccess(WxaCodeEntity obj) {
                    if (!activity.isFinishing()) {
                        showNameCard(product, appletId, obj, shareToCircle);
                    }
                }

                @Override
                public void onUnauthorized() {

                }

                @Override
                public void onFinish() {
                    // Dismisses only if a loading dialog was created and the activity is still
                    // alive.
                    if (!activity.isFinishing() && loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                }
            });
        }
    }

    /**
     * Draws the view onto a new bitmap the size of its current layout, then tries to replace it
     * with a copy decoded from the file ImageCompressor2 writes. If compression gives no file, or
     * decoding throws, the uncompressed bitmap is returned. A view with zero width or height makes
     * createBitmap throw IllegalArgumentException.
     */
    private Bitmap captureView(View view) {
        int w = view.getWidth(), h = view.getHeight();
        Logger.debug("w->" + w + ";h->" + h);
        // ARGB_4444 uses two bytes per pixel, half of ARGB_8888. For example, a 750×1334 poster
        // takes about 2 MB instead of 4 MB.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE); /** 如果不想截完全透明 以白色作为底色 */
        // Places the view at the origin with its own size, so it draws from the bitmap's top-left
        // corner.
        view.layout(0, 0, w, h);
        view.draw(c);
        File path = ImageCompressor2.compressToFile(bmp, activity);
        if (path != null) {
            try {
                // decodeFile returns null instead of throwing when the file cannot be decoded, so
                // null can reach the caller. shareProductPoster checks for that.
                return BitmapFactory.decodeFile(path.getAbsolutePath());
            } catch (Exception e) {
                return bmp;
            }
        }
        return bmp;
    }

    /**
     * view 转 Bitmap
     */
    public Bitmap viewToBitmap(View view) {
        // Public wrapper used by shareProductPoster; it only delegates to captureView.
        return captureView(view);
    }

    /**
     * Entry point for callers. It shows the full-width bottom sheet whose rows start the three
     * share paths; appletId is only passed on to the name-card dialog.
     */
    public void showShareDialog(ProductEntity product, String appletId) {
        new CommonDialog.Builder(activity)
                .setContentVisibility(View.GONE)
                .setBottomVisibility(View.GONE)
                .setShowHeader(false)
                .setLayout(R.layout.dialog_share_normal)
                .setCallback(new DialogCallback() {

                    @Override
                    public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
                        holder.onClick(R.id.tv_cancel, v -> dialog.dismiss());
                        // The poster path leaves this sheet open, and only tv_cancel closes it.
                        holder.onClick(R.id.rl_wx, v -> shareProductPoster(product));
                        // rl_wx_circle and rl_qrcode open the same name card and differ only in
                        // shareToCircle.
                        holder.onClick(R.id.rl_wx_circle, v -> loadAndShowNameCard(product, appletId, true));
                        holder.onClick(R.id.rl_qrcode, v -> loadAndShowNameCard(product, appletId, false));
                    }
                })
                .setCornerRadius(0)
                .setWidthPercent(100)
                .setGravity(Gravity.BOTTOM)
                .build()
                .show();
    }
}
