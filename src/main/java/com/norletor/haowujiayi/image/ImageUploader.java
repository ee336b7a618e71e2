/*
 * Declares one operation: compress an image file, upload it, and report a String result through a
 * callback.
 */
package com.norletor.haowujiayi.image;

import android.content.Context;

import com.norletor.haowujiayi.network.ResultCallback;

/**
 * 用于压缩/上传图片
 */

public interface ImageUploader {

    void compressAndUpload(Context context,
                           String imgPath,
                           ResultCallback<String> callback);
}
