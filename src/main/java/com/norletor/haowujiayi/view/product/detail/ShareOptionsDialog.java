/*
 * Shows a full-width bottom sheet for sharing the seller's shop. Its share row sends
 * SHARE_MEDIA.WEIXIN a mini-program card with a fixed thumbnail and text and a page path built
 * from HWJYApp's getShopIdx value. The shareType argument only decides whether two description
 * lines stay visible. Cancel closes the sheet. A successful share also closes it, while an error
 * or cancellation only shows a toast and leaves it open for another try.
 */
package com.norletor.haowujiayi.view.product.detail;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.share.ShareNavigator;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.seller.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

public class ShareOptionsDialog {
    private Activity activity;

    /**
     * Stored to build the dialog and the Umeng media objects and ShareAction on each tap.
     */
    public ShareOptionsDialog(Activity activity) {
        this.activity = activity;
    }

    public void showShareOptions(final int shareType) {
        new CommonDialog.Builder(activity)
                .setContentVisibility(View.GONE)
                .setBottomVisibility(View.GONE)
                .setShowHeader(false)
                .setLayout(R.layout.dialog_share)
                .setCallback(new DialogCallback() {

                    @Override
                    public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
                        // Only shareType 2 keeps tv_des_1 and tv_des_2 visible. Any other value,
                        // such as 0 or 1, hides both.
                        if (shareType != 2) {
                            holder.setVisibility(R.id.tv_des_1, View.GONE);
                            holder.setVisibility(R.id.tv_des_2, View.GONE);
                        }
                        holder.onClick(R.id.tv_cancel, v -> dialog.dismiss());
                        holder.onClick(R.id.rl_wx, v -> {
                            // The card is built on each tap, so the path reflects the shop index
                            // at tap time rather than when the sheet opened.
                            UMMin umMin = new UMMin("http://www.shop.example");
                            // The thumbnail is the bundled share_main mipmap, unlike
                            // shareProductPoster, which uses a captured bitmap.
                            UMImage image = new UMImage(activity, R.mipmap.share_main);
                            umMin.setThumb(image);
                            umMin.setTitle("[有人@我]福利~我的店铺已放好优惠券给您使用，精选好货快来逛逛吧~");
                            umMin.setDescription("[有人@我]福利~我的店铺已放好优惠券给您使用，精选好货快来逛逛吧~");
                            // The page path comes from ShareNavigator.buildIndexPath with the
                            // current getShopIdx value, so it points at this shop's page.
                            umMin.setPath(ShareNavigator.buildIndexPath(HWJYApp.getInstance().getShopIdx()));
                            umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                            new ShareAction(activity)
                                    .withMedia(umMin)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA platform) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA platform) {
                                            ToastUtils.show("分享成功");
                                            // Only success dismisses the sheet; onError and
                                            // onCancel keep it open so the user can tap again.
                                            dialog.dismiss();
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

                        });
                    }
                })
                .setCornerRadius(0)
                .setWidthPercent(100)
                .setGravity(Gravity.BOTTOM)
                .build()
                .show();
    }

}
