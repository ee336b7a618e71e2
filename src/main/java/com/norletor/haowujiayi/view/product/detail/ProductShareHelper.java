/*
 * Runs the share flow for a group-buy product. A bottom sheet offers sharing to a chat, sharing a
 * name-card image to WeChat Moments, or saving that image. The constructor starts fetching a
 * mini-program code and keeps it in wxaCode. The Moments and save options use that stored code if
 * it has arrived, and otherwise fetch it again before they open the name-card dialog. In that
 * dialog the button acts only after the card has finished rendering, which a state value held by
 * the dialog callback tracks.
 */
package com.norletor.haowujiayi.view.product.detail;

import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.core.widget.dialog.LoadingDialog;
import com.norletor.haowujiayi.entities.response.GbuyShareEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.WxaCodeEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.share.ShareNavigator;
import com.norletor.haowujiayi.view.product.detail.widget.ViewNameCard;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ProductShareHelper {

  /**
   * Context for every dialog, toast and share action. Its isFinishing check decides whether a
   * dialog may still be shown.
   */
  private Activity activity;
  /**
   * Null until the constructor's fetch succeeds. If that fetch fails, it stays null and each
   * name-card request fetches its own copy.
   */
  private WxaCodeEntity wxaCode;

  /**
   * The fetch starts here, so the code is often ready by the time the user picks a share option.
   * Nothing is shown to the user from this fetch.
   */
  ProductShareHelper(Activity activity, GbuyShareEntity gbuyShare, ProductEntity product) {
    this.activity = activity;
    loadGbuyWxaCode(gbuyShare, product);
  }

  // Prefetches the mini-program code so the name card can be shown without waiting
  private void loadGbuyWxaCode(GbuyShareEntity gbuyShare, ProductEntity product) {
    // Every callback except onSuccess is empty, so failures leave wxaCode null without any
    // message.
    new ShopServiceImpl().getGbuyWxaCode(gbuyShare, product, new ResultCallback<WxaCodeEntity>() {
      @Override
      public void onStart() {

      }

      @Override
      public void onSuccess(WxaCodeEntity wxaCodeEntity) {
        wxaCode = wxaCodeEntity;
      }

      @Override
      public void onError(int code, String msg) {

      }

      @Override
      public void onUnauthorized() {

      }

      @Override
      public void onFinish() {

      }

      @Override
      public void onFailure(Disposable d) {

      }
    });
  }

  /**
   * Uses the prefetched code when it is present. Otherwise it fetches a fresh one, which is passed
   * straight to the dialog and is not stored in wxaCode, so each tap before the prefetch lands
   * makes a new request.
   */
  private void loadAndShowNameCard(ProductEntity product, GbuyShareEntity gbuyShare,
      boolean shareToCircle) {
    if (wxaCode != null) {
      if (!activity.isFinishing()) {
        showNameCardDialog(product, wxaCode, shareToCircle);
      }
    } else {
      new ShopServiceImpl().getGbuyWxaCode(gbuyShare, product, new ResultCallback<WxaCodeEntity>() {
        LoadingDialog dialog;

        @Override
        public void onStart() {
          ToastUtils.show(R.string.net_error);
        }

        @Override
        public void onFailure(Disposable d) {
          dialog = new LoadingDialog(activity);
          dialog.showLoadingRes(R.string.waiting, true);
        }

        @Override
        public void onSuccess(WxaCodeEntity wxaCodeEntity) {
          // Skips the dialog if the activity is closing by the time the response arrives, because
          // showing a dialog over a finishing activity can fail.
          if (!activity.isFinishing()) {
            showNameCardDialog(product, wxaCodeEntity, shareToCircle);
          }
        }

        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onUnauthorized() {

        }

        @Override
        public void onFinish() {
          // The loading dialog exists only if onFailure ran, hence the null check before
          // dismissing it.
          if (!activity.isFinishing() && dialog != null)
            dialog.dismissLoading();
        }
      });
    }
  }

  private void showNameCardDialog(ProductEntity product, WxaCodeEntity wxaCode,
      boolean shareToCircle) {
    CommonDialog.Builder builder = new CommonDialog.Builder(activity).setContentVisibility(View.GONE)
        .setBottomVisibility(View.GONE).setCancelable2(false).setLayout(R.layout.dialog_name_card)
        .setCallback(new DialogCallback() {
          // 0: card image loading, 1: loaded, 2: failed
          int shareState = 0;

          @Override
          public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
            final ViewNameCard card = (ViewNameCard) holder.findView(R.id.view_vc);
            final Button button = (Button) holder.findView(R.id.btn_share_image);
            button.setBackgroundResource(R.drawable.circle_gray_light_4);
            // Reset on every bind, so the button is treated as still loading until bindCard
            // reports back.
            shareState = 0;
            // bindCard reports whether the card image rendered. Success turns the button red and
            // allows a share; failure keeps it gray and blocks the action.
            card.bindCard(product, "拼团价", wxaCode, (success) -> {
              if (success) {
                shareState = 1;
                button.setBackgroundResource(R.drawable.circle_red_light_4);
              } else {
                shareState = 2;
                button.setBackgroundResource(R.drawable.circle_gray_light_4);
              }
            });
            // The same dialog serves both options: Moments mode relabels the button and hides the
            // notice, and save mode shows the notice.
            if (shareToCircle) {
              holder.setText(R.id.btn_share_image, "分享到朋友圈");
              holder.setVisibility(R.id.tv_notice, View.GONE);
            } else {
              holder.setText(R.id.btn_share_image, "保存图片");
              holder.setVisibility(R.id.tv_notice, View.VISIBLE);
            }

            // States 0 and 2 only show a toast. State 1 renders the card to a bitmap before
            // sharing or saving.
            holder.setOnClickListener(R.id.btn_share_image, view -> {
              if (shareState == 0) {
                ToastUtils.show("小程序图片加载中...");
              } else if (shareState == 2) {
                ToastUtils.show("小程序图片加载失败");
              } else {
                Bitmap bitmap = card.saveCardImage();
                // A null bitmap stops both paths, so nothing is shared and no success toast
                // appears.
                if (bitmap == null) {
                  ToastUtils.show("小程序图片保存失败");
                } else if (shareToCircle) {
                  // One bitmap backs both the shared image and its thumbnail.
                  UMImage thumb = new UMImage(activity, bitmap);
                  UMImage image = new UMImage(activity, bitmap);
                  image.setThumb(thumb);
                  // Umeng's ShareAction sends the image to WeChat Moments. The listener only
                  // reports the result, success, error or cancel, as a toast.
                  new ShareAction(activity).withMedia(image)
                      .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                      .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                          ToastUtils.show("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                          ToastUtils.show("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                          ToastUtils.show("取消分享");
                        }
                      })
                      .share();
                } else {
                  // In save mode, reaching this line means saveCardImage returned a bitmap, and
                  // that is all the success toast depends on.
                  ToastUtils.show("小程序图片保存成功");
                }
              }
            });
          }
        })
        .setCornerRadius(DensityUtils2.dp2px(activity, 13.0F))
        .setWidthPercent(90)
        .setGravity(Gravity.CENTER);
    builder.build().show();
  }

  /**
   * Opens a full-width sheet at the bottom of the screen. The chat option goes straight to
   * ShareNavigator; the Moments and save options both go through loadAndShowNameCard and differ
   * only in the flag.
   */
  public void showShareDialog(GbuyShareEntity gbuyShare, ProductEntity product) {
    CommonDialog.Builder builder = new CommonDialog.Builder(activity).setContentVisibility(View.GONE)
        .setBottomVisibility(View.GONE).setCancelable2(false).setLayout(R.layout.dialog_share_nac)
        .setCallback(new DialogCallback() {
          @Override
          public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
            holder.setVisibility(R.id.ll_group_step, View.VISIBLE);
            // Cancel is the only control here that closes the sheet; picking an option leaves it
            // open underneath the next dialog.
            holder.setClickListener(R.id.tv_cancel, view -> dialog.dismiss());
            holder.setClickListener(R.id.rl_wx,
                view -> ShareNavigator.openChatGroupBuy(activity, product, gbuyShare));
            holder.setClickListener(R.id.rl_wx_circle,
                view -> loadAndShowNameCard(product, gbuyShare, true));
            holder.setClickListener(R.id.rl_qrcode,
                view -> loadAndShowNameCard(product, gbuyShare, false));
          }
        })
        .setCornerRadius(0)
        .setWidthPercent(100)
        .setGravity(Gravity.BOTTOM);
    builder.build().show();
  }
}
