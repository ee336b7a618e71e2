/*
 * Shows a centered dialog with a QR-code image and lets the user save that image to the public
 * Downloads folder. show() configures a CommonDialog builder with a custom layout and a callback.
 * When the dialog binds its views, a long press on the image or a tap on the save text asks for
 * storage-write permission. Only after it is granted is the image's bitmap written to disk, with a
 * toast reporting the result. A tap on the OK text dismisses the dialog.
 */
package com.norletor.haowujiayi.view.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.util.ImageSaver;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PermissionRequester;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.seller.R;

import java.io.IOException;

public class QrCodeDialog {
  /**
   * Host activity, used to build the dialog, request the permission and save the file.
   */
  private Activity activity;

  public QrCodeDialog(Activity activity) {
    this.activity = activity;
  }

  public void show() {
    // Each call builds and shows a new dialog. Header, content and bottom sections are hidden so
    // only the custom layout appears, at 75 percent width with a corner radius of 20.
    CommonDialog.Builder builder = new CommonDialog.Builder(activity)
        .setContentVisibility(View.GONE)
        .setBottomVisibility(View.GONE)
        .setShowHeader(false)
        .setLayout(R.layout.register_code_dialog)
        .setCallback(new DialogCallback() {

          private Dialog dialog;

          // Saving waits for WRITE_EXTERNAL_STORAGE; on denial nothing is saved and no message is
          // shown.
          private void saveImage(ImageView imageView) {
            new PermissionRequester(activity).request(1000, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, "保存二维码", new PermissionRequester.PermissionCallback() {
              @Override
              public void onDenied(int requestCode) {
              }

              @Override
              public void onGranted(int requestCode) {
                try {
                  // The image view's drawable must be a BitmapDrawable for this cast to succeed.
                  // The file name is fixed, so every save targets the same name in Downloads.
                  Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                  ImageSaver.saveBitmap(activity, bitmap, "示例商城公众号二维码.jpg",
                      Environment.getExternalStoragePublicDirectory(Environment
                          .DIRECTORY_DOWNLOADS));
                  ToastUtils.show("二维码保存成功");
                } catch (IOException e) {
                  Logger.error(e.getMessage());
                  ToastUtils.show("二维码保存失败");
                }
              }
            });
          }

          @Override
          public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
            this.dialog = dialog;
            ImageView imageView = (ImageView) holder.getView(R.id.iv_code);
            // Returning true consumes the long press, so it does not also trigger a click on the
            // image.
            holder.setOnLongClickListener(R.id.iv_code, view -> {
              saveImage(imageView);
              return true;
            })
                .setOnClickListener(R.id.tv_save, view -> saveImage(imageView))
                .setOnClickListener(R.id.tv_ok, view -> dialog.dismiss());
          }
        })
        .setCornerRadius(20)
        .setWidthPercent(75)
        .setGravity(Gravity.CENTER);
    builder.build().show();
  }
}
