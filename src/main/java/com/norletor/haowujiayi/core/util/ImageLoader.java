/*
 * Collects image-loading settings in a fluent builder and hands them to Glide when into or
 * intoWithBackground is called. with creates a fresh loader per use, and each setter only stores a
 * field and returns the same loader. At the end, buildRequest picks a source form and buildOptions
 * turns the stored fields into RequestOptions, including an optional circle or rounded-corner
 * transformation drawn by the inner classes. A finishing Activity or a bad URL string yields no
 * request, and then nothing is loaded.
 */
package com.norletor.haowujiayi.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.norletor.haowujiayi.core.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public class ImageLoader {

    /**
     * Values compared against scaleType in buildOptions; any other value, including the default 0,
     * applies no scale option.
     */
    public static int SCALE_CENTER_CROP = 1;

    public static int SCALE_FIT_CENTER = 2;

    public static int SCALE_CENTER_INSIDE = 3;

    public static int SCALE_CIRCLE_CROP = 4;

    private int scaleType;

    private Context context;

    private boolean gifEnabled = false;

    private boolean cacheEnabled = false;

    /**
     * fallbackResId and placeholderResId both start at the loading drawable, so a loader with no
     * setters still shows it; 0 turns either off.
     */
    private int fallbackResId = R.drawable.image_loading;

    private int placeholderResId = R.drawable.image_loading;

    private Drawable placeholderDrawable;

    private int overrideWidth;

    private int overrideHeight;

    private Object source;

    /**
     * Set by circleCrop or roundedCorners; the later call replaces the earlier.
     */
    private BitmapTransformation transformation;

    /**
     * Only read by intoWithBackground, which also skips the background when a transformation is
     * set.
     */
    private boolean showBackground = true;
    /**
     * Read by the circle transformation, which draws a border ring only when this paint is
     * non-null.
     */
    private Paint borderPaint;
    private int borderWidth;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    private RequestBuilder buildRequest() {
        RequestBuilder requestBuilder = null;

        // No request is built for a finishing Activity, so callers get null and into loads
        // nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return requestBuilder;
            }
        }
        RequestManager requestManager = Glide.with(context);

        if (gifEnabled) {
            requestManager.asGif();
        }
        Logger.log("content->" + source);
        try {
            if (source instanceof String) {
                String data = (String) source;
                if (data.startsWith("file://")) {
                    requestBuilder = requestManager.load(data);
                } else {
                    requestBuilder = requestManager.load(new URL(data));
                }
            } else {
                requestBuilder = requestManager.load(source);
            }
            requestBuilder = requestBuilder.apply(buildOptions());
        } catch (OptionsException | MalformedURLException e) {
            Logger.log(e.getMessage());
            requestBuilder = null;
        }
        return requestBuilder;
    }


    private RequestOptions buildOptions() throws OptionsException {
        RequestOptions options = new RequestOptions();

        // The memory cache is skipped on every request, while the disk cache keeps everything.
        options.skipMemoryCache(true);
        options.priority(Priority.HIGH);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        if (scaleType == SCALE_CENTER_CROP) {
            options.centerCrop();
        } else if (scaleType == SCALE_FIT_CENTER) {
            options.fitCenter();
        } else if (scaleType == SCALE_CENTER_INSIDE) {
            options.centerInside();
        } else if (scaleType == SCALE_CIRCLE_CROP) {
            options.circleCrop();
        }
        // Both sides must be positive; a zero or negative value in either leaves the size unset
        // here.
        if (overrideWidth > 0 && overrideHeight > 0) {
            options.override(overrideWidth,overrideHeight);
        }
        if (placeholderResId != 0) {
            options.placeholder(placeholderResId);
        }
        // Applied after the resource id, so when both are given the drawable is the later
        // placeholder call.
        if (placeholderDrawable != null) {
            options.placeholder(placeholderDrawable);
        }
        if (fallbackResId != 0) {
            options.fallback(fallbackResId);
        }
        if (transformation != null) {
            Logger.log(transformation.getClass().getName());
            options.transform(transformation);
        }
        return options;
    }


    public ImageLoader circleCrop() {
        this.transformation = new CircleCropTransformation();
        return this;
    }

    public ImageLoader placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public ImageLoader override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public ImageLoader placeholder(Drawable placeholderDrawable) {
        this.placeholderDrawable = placeholderDrawable;
        return this;
    }

    public ImageLoader load(Object source) {
        this.source = source;
        return this;
    }

    public ImageLoader setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
        return this;
    }

    public void into(ImageView view) {
        RequestBuilder requestBuilder = buildRequest();
        if (requestBuilder != null) {
            requestBuilder.into(view);
        }
    }

    public ImageLoader fallback(int fallbackResId) {
        this.fallbackResId = fallbackResId;
        return this;
    }

    /**
     * The #f3f3f3 backdrop is set only when no transformation is chosen and showBackground is on;
     * with no request, the view is not touched.
     */
    public void intoWithBackground(ImageView view) {
        RequestBuilder requestBuilder = buildRequest();
        if (requestBuilder != null) {
            if (transformation == null && showBackground) {
                view.setBackgroundColor(Color.parseColor("#f3f3f3"));
            }
            requestBuilder.into(view);
        }
    }

    public ImageLoader placeholderAndFallback(int resId) {
        placeholder(resId);
        fallback(resId);
        return this;
    }

    public ImageLoader roundedCorners(int size) {
        this.transformation = new ImageLoader.RoundedCornersTransformation(size); return this;
    }

    /**
     * Crops the centered square and draws it as a circle, e.g. a 400x300 bitmap gives size 300,
     * offsets x=50 and y=0, and radius 150.
     */
    public class CircleCropTransformation extends BitmapTransformation {
        private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
            Bitmap result = null;
            if (source == null)
                return result;
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // Reuses a pooled ARGB_8888 bitmap of the square size when the pool has one, else
            // allocates.
            result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            if (borderPaint != null) {
                // The ring's center line sits half a border width inside the edge, with integer
                // halving, e.g. width 5 draws at r - 2.
                canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
            }
            return result;

        }


        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return cropCircle(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }


    /**
     * Draws the whole bitmap through a rounded rectangle of the given radius, keeping its width
     * and height.
     */
    private class RoundedCornersTransformation extends BitmapTransformation {
        private float radius = 0;

        public RoundedCornersTransformation(float radius) {
            this.radius = radius;
        }

        private Bitmap roundCornors(BitmapPool pool, Bitmap source) {
            Bitmap result = null;
            if (source == null)
                return result;
            // The result takes the source size, so outWidth and outHeight are not used here.
            result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCornors(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }

    /**
     * Declared by buildOptions and caught in buildRequest, where it leaves the request null.
     */
    public class OptionsException extends Exception {
    }
}
