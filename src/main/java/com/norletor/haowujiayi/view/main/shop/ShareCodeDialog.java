/*
 * Shows a centered dialog with a shop QR code image, letting the user save it to the public
 * Downloads folder or share it to WeChat moments or chat through the social share SDK. The image
 * view bound in onBindView is the single shared source for every action. Each handler reads the
 * bitmap back out of that view's current drawable rather than reloading the image, so acting
 * before the loader has set a bitmap ends in a failure toast. Saving is gated by a storage-write
 * permission request made from the given activity, and it can be started either by long-pressing
 * the code or by tapping the save button. Share results, errors and cancels are reported only
 * through toasts.
 */
package com.norletor.haowujiayi.view.main.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.ImageSaver;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PermissionRequester;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.seller.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;

/**
 * Keeps only the context used to build the dialog, load the image and wrap the bitmap; the
 * activity is passed per call because permission requests and shares run against it.
 */
public class ShareCodeDialog {

    private Context context;

    public ShareCodeDialog(Context context) {
        this.context=context;
    }


    /**
     * Builds and shows a new dialog on every call; image is handed to the image loader unchanged,
     * and activity must still be alive when the user taps, since permission and share screens
     * start from it.
     */
    public void showShareCodeDialog(String image, Activity activity, ShareCodeCallback codeCallback){
        // Header, content and bottom areas of the common dialog are hidden so that only the custom
        // shop_code_dialog layout is shown.
        CommonDialog commonDialog = new CommonDialog.Builder(context)
                .setContentVisibility(View.GONE)
                .setBottomVisibility(View.GONE)
                .setShowHeader(false)
                .setLayout(R.layout.shop_code_dialog)
                .setCallback(new DialogCallback() {
                    @Override
                    public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
                        // qrView is captured by all four handlers below and is their only source
                        // for the bitmap that gets saved or shared.
                        ImageView qrView = (ImageView) holder.getView(R.id.iv_code);
                        // Handlers read whatever drawable the loader has set on qrView at the
                        // moment they fire, not the image argument itself.
                        ImageLoader.with(context).load(image).intoWithBackground(qrView);
                        holder.setOnLongClickListener(R.id.iv_code, v -> {
                            // Request code 1000 is the same one the save button uses; the
                            // permission is asked on each long press, and the save itself runs
                            // only inside onGranted.
                            new PermissionRequester(activity)
                                    .request(1000, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, "保存二维码", new PermissionRequester.PermissionCallback() {
                                        @Override
                                        public void onGranted(int requestCode) {
                                            try {
                                                // Only a BitmapDrawable from the loader can be saved;
                                                // a placeholder of another drawable type, or no
                                                // drawable yet, reports a failed save.
                                                if (!(qrView.getDrawable() instanceof BitmapDrawable)) {
                                                    ToastUtils.show("二维码保存失败");
                                                    return;
                                                }
                                                // getBitmap returns the bitmap the view is
                                                // displaying, so the file holds exactly the image
                                                // shown in the dialog.
                                                Bitmap qrBitmap = ((BitmapDrawable)qrView.getDrawable()).getBitmap();
                                                // Uses a fixed file name in the public Downloads
                                                // directory; an IOException from the write lands in
                                                // the catch below, which shows the failure toast
                                                // instead of the success one.
                                                ImageSaver.saveBitmap(context, qrBitmap, "好物加一店铺二维码.jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                                                ToastUtils.show("二维码保存成功");
                                            } catch (IOException e) {
                                                // Only the exception message is logged; the stack
                                                // trace itself is not kept anywhere.
                                                Logger.e(e.getMessage());
                                                ToastUtils.show("二维码保存失败");
                                            }
                                        }

                                        // A denial does nothing here: no toast appears and no save
                                        // is attempted.
                                        @Override
                                        public void onDenied(int requestCode) {
                                        }
                                    });
                            // Returning true consumes the long press, so Android does not also
                            // fire a click on the code image afterwards.
                            return true;
                        });
                        holder
                                .setOnClickListener(R.id.itv_save, v -> {
                                    new PermissionRequester(activity)
                                            .request(1000, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, "", new PermissionRequester.PermissionCallback() {
                                                @Override
                                                public void onGranted(int requestCode) {
                                                    try {
                                                        if (!(qrView.getDrawable() instanceof BitmapDrawable)) {
                                                            ToastUtils.show("二维码保存失败");
                                                            return;
                                                        }
                                                        Bitmap qrBitmap = ((BitmapDrawable)qrView.getDrawable()).getBitmap();
                                                        ImageSaver.saveBitmap(context,
                                                                qrBitmap, "好物加一店铺二维码.jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                                                        ToastUtils.show("二维码保存成功");
                                                    } catch (IOException e) {
                                                        // Same failure handling as the long-press path: the
                                                        // message is logged and the user sees the failure
                                                        // toast.
                                                        Logger.e(e.getMessage());
                                                        ToastUtils.show("二维码保存失败");
                                                    }
                                                }

                                                @Override
                                                public void onDenied(int requestCode) {
                                                }
                                            });

                                }).setOnClickListener(R.id.itv_circle, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Sharing needs a bitmap drawable too; without one the
                                        // share-failed toast shows and no share action is started.
                                        if (!(qrView.getDrawable() instanceof BitmapDrawable)) {
                                            ToastUtils.show("分享失败");
                                            return;
                                        }
                                        Bitmap qrBitmap = ((BitmapDrawable)qrView.getDrawable()).getBitmap();
                                        // The same bitmap serves as both the shared image and, on
                                        // the next line, its thumbnail.
                                        UMImage umImage = new UMImage(context, qrBitmap);
                                        umImage.setThumb(new UMImage(context, qrBitmap));
                                        // Note the button and platform pairing: itv_circle shares
                                        // to SHARE_MEDIA.WEIXIN_CIRCLE (moments), while itv_friend
                                        // below shares to WEIXIN (chat).
                                        new ShareAction(activity).withMedia(umImage).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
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
                                    }
                                }).setOnClickListener(R.id.itv_friend, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!(qrView.getDrawable() instanceof BitmapDrawable)) {
                                            ToastUtils.show("分享失败");
                                            return;
                                        }
                                        Bitmap qrBitmap = ((BitmapDrawable)qrView.getDrawable()).getBitmap();
                                        UMImage umImage = new UMImage(context, qrBitmap);
                                        umImage.setThumb(new UMImage(context, qrBitmap));
                                        // Same steps as the moments handler above; only the target
                                        // platform, SHARE_MEDIA.WEIXIN, differs.
                                        new ShareAction(activity).withMedia(umImage).setPlatform(SHARE_MEDIA.WEIXIN)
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
                                    }
                                });
                    }
                }).setCornerRadius(20)
                .setWidthPercent(75)
                .setGravity(Gravity.CENTER)
                .build();
        // The built dialog is held only in this local variable, so each call shows a fresh
        // instance bound to the current image.
        commonDialog.show();
    }
    public interface ShareCodeCallback{

    };


}
