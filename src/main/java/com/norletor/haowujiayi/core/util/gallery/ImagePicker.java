/*
 * init configures GalleryFinal with a Glide-backed image loader and the default theme, and
 * openGallery then opens its single-photo picker, passing success or failure straight to the
 * caller's PickCallback.
 */
package com.norletor.haowujiayi.core.util.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Picks one photo from the gallery (GalleryFinal) and hands its result to a PickCallback.
 */
public class ImagePicker {
    /**
     * A fixed request code, so every result reaches the callback with 1001.
     */
    private static final int REQUEST_CODE = 1001;

    public static void init(Context context) {
        GalleryFinal.init(new CoreConfig.Builder(context, new ImageLoader() {
            @Override
            public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
                Glide.with(activity).load("file://" + path).into(imageView);
            }

            @Override
            public void clearMemoryCache() {
            }
        }, ThemeConfig.DEFAULT).build());
    }

    public static void openGallery(PickCallback callback) {
        GalleryFinal.openGallerySingle(REQUEST_CODE, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // The callback is called without a null check, so openGallery needs a non-null
                // one.
                callback.onSuccess(requestCode, resultList);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                callback.onFailure(requestCode, errorMsg);
            }
        });
    }

    public interface PickCallback {
        void onSuccess(int requestCode, List<PhotoInfo> result);

        void onFailure(int requestCode, String error);
    }
}
