/*
 * Shows a centered dialog with a QR code image and a confirm button. It is built on CommonDialog
 * with its own layout, and the header, content and bottom areas are hidden. A long press on the
 * image decodes the same resource into a bitmap and saves it under a .jpg file name in the public
 * Downloads directory, then confirms with a toast. The confirm button dismisses the dialog and
 * then calls the ConfirmCallback only if one was given, so show(null) is allowed.
 */
package com.norletor.haowujiayi.view.shop.auditshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.ImageSaver;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.seller.R;

import java.io.IOException;

public class ShopApplyDialog {
    private Context context;


    public ShopApplyDialog(Context context) {
        this.context = context;
    }

    public void show(ConfirmCallback callback) {
        new CommonDialog.Builder(context)
                .setContentVisibility(View.GONE)
                .setBottomVisibility(View.GONE)
                .setShowHeader(false)
                .setLayout(R.layout.shop_apply_dialog)
                .setCallback(new DialogCallback() {
                    @Override
                    public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
                        ImageView ivCode = (ImageView) holder.getView(R.id.iv_code);
                        // ImageLoader draws the image for display; the long-press handler decodes
                        // the resource again because saving needs a Bitmap.
                        ImageLoader.with(context).load(R.mipmap.daoshi_erweima_hd).into(ivCode);
                        // long press saves the QR code image to the Download folder
                        ivCode.setOnLongClickListener(v -> {
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.daoshi_erweima_hd);
                            try {
                                // If saving throws IOException, the stack trace is printed and the
                                // success toast is skipped, so the user sees no message.
                                ImageSaver.saveBitmap(context, bitmap, "示例商城导师二维码.jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                                ToastUtils.show("二维码保存成功");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Returning false leaves the long press unconsumed, so other
                            // long-click handling on the view can still run.
                            return false;
                        });
                        holder.setOnClickListener(R.id.btn_ok, view -> {
                            // The dialog is dismissed before the callback runs, so it is already
                            // closed when a callback finishes its activity.
                            dialog.dismiss();
                            if (callback != null) {
                                callback.onConfirm();
                            }
                        });
                    }
                })
                .setCornerRadius(20)
                .setWidthPercent(80)
                .setGravity(Gravity.CENTER)
                .build().show();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
