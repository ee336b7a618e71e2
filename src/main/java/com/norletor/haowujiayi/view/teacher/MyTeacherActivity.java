/*
 * Shows a bundled QR code image and saves a full copy to the public Downloads folder on a long
 * press. The screen has no data to load.
 */
package com.norletor.haowujiayi.view.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.ImageSaver;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.io.IOException;

/**
 * 我的导师: the mentor's WeChat QR code; a long press saves it to Downloads.
 */
public class MyTeacherActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyTeacherActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.my_teacher_activity;
    }

    @Override
    protected void initView() {
        // The image comes from the app's own mipmap resource, so no network call is involved.
        ImageLoader.with(activity).load(R.mipmap.daoshi_erweima_hd).into(ivCode);
        ivCode.setOnLongClickListener(v -> {
            try {
                // Decodes the resource again for the file instead of reusing the displayed image,
                // and writes it under a fixed name in the public Downloads directory.
                ImageSaver.saveBitmap(activity, BitmapFactory.decodeResource(getResources(), R.mipmap.daoshi_erweima_hd),
                        "示例商城导师二维码.jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                ToastUtils.show("二维码保存成功");
            } catch (IOException e) {
                // A failed write is only logged, with no toast.
                e.printStackTrace();
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("我的导师");
    }

    @Override
    protected void loadData() {
    }
}
