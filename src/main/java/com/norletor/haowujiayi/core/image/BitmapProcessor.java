/*
 * Turns an image Uri into a scaled, EXIF-rotated Bitmap and writes it compressed to a file.
 * compressAndSave first builds the output path with buildOutputFile, then calls decodeScaledBitmap
 * and compresses its result into that path. decodeScaledBitmap gets the file path through FileUtil
 * and reads only the bounds. It then fits the size into the max box keeping aspect ratio and
 * decodes with a sample size from calculateInSampleSize. Finally it draws onto a canvas of the
 * exact target size and applies the EXIF rotation.
 */
package com.norletor.haowujiayi.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class BitmapProcessor {
    /**
     * Starts from the smaller of the rounded height and width ratios, then raises the step until
     * the sampled pixel count is at most twice the target area. Example: a 4000x3000 source with
     * target 612x459 gives both ratios round(6.54) = 7, and 12,000,000 / 49 = 244,898 is under
     * 561,816, so 7 is returned. A source no larger than the target starts and stays at 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            inSampleSize = Math.round((float) height / reqHeight);
            int widthRatio = Math.round((float) width / reqWidth);
            if (inSampleSize >= widthRatio) {
                inSampleSize = widthRatio;
            }
        }
        // Keep increasing the sample size until the decoded pixel count fits twice the target area.
        float maxPixels = reqWidth * reqHeight * 2;
        float totalPixels = width * height;
        while (true) {
            float sample = inSampleSize;
            if (totalPixels / (sample * sample) <= maxPixels) {
                return inSampleSize;
            }
            inSampleSize++;
        }
    }

    static Bitmap decodeScaledBitmap(Context context, Uri uri, float maxWidth, float maxHeight) throws Exception {
        String realPath = FileUtil.getRealPath(context, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: the decoder fills outWidth and outHeight without pixels, so bitmap is
        // not used until the second decode.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(realPath, options);
        int height = options.outHeight;
        int width = options.outWidth;
        float srcWidth = width;
        float srcHeight = height;
        float srcRatio = srcWidth / srcHeight;
        float maxRatio = maxWidth / maxHeight;
        // Only a source larger than the box is resized, and the side that overflows more is pinned
        // to its max. Example: 4000x3000 into 612x816 has ratio 1.33 > 0.75, so the width becomes
        // 612 and the height (612 / 4000) * 3000 = 459.
        if (height > maxHeight || width > maxWidth) {
            if (srcRatio < maxRatio) {
                int scaledHeight = (int) maxHeight;
                width = (int) (srcWidth * (maxHeight / srcHeight));
                height = scaledHeight;
            } else if (srcRatio > maxRatio) {
                height = (int) ((maxWidth / srcWidth) * srcHeight);
                width = (int) maxWidth;
            } else {
                height = (int) maxHeight;
                width = (int) maxWidth;
            }
        }
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16384];
        try {
            bitmap = BitmapFactory.decodeFile(realPath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        Bitmap scaledBitmap;
        try {
            scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            throw new Exception("图片获取失败");
        }
        float targetWidth = width;
        // After the real decode, outWidth and outHeight hold the sampled size, so these factors
        // stretch the decoded bitmap to the exact target size.
        float scaleX = targetWidth / options.outWidth;
        float targetHeight = height;
        float scaleY = targetHeight / options.outHeight;
        float centerX = targetWidth / 2.0f;
        float centerY = targetHeight / 2.0f;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, centerX, centerY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(matrix);
        // The bitmap is drawn centred and the matrix scales around the canvas centre, so the
        // result fills the canvas; flag 2 is Paint.FILTER_BITMAP_FLAG.
        canvas.drawBitmap(bitmap, centerX - (bitmap.getWidth() / 2), centerY - (bitmap.getHeight() / 2), new Paint(2));
        // Rotate according to the EXIF orientation of the source file.
        try {
            // EXIF codes 6, 3 and 8 map to 90, 180 and 270 degrees; any other value keeps the
            // identity matrix. If reading EXIF fails, the unrotated bitmap is returned.
            int orientation = new ExifInterface(realPath).getAttributeInt("Orientation", 0);
            Matrix rotation = new Matrix();
            if (orientation == 6) {
                rotation.postRotate(90.0f);
            } else if (orientation == 3) {
                rotation.postRotate(180.0f);
            } else if (orientation == 8) {
                rotation.postRotate(270.0f);
            }
            return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), rotation, true);
        } catch (IOException e) {
            e.printStackTrace();
            return scaledBitmap;
        }
    }

    /**
     * A failure to decode or write is thrown on, so no empty output file is handed back.
     */
    static File compressAndSave(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.CompressFormat format, int quality, String outputDir) {
        // The extension comes from the format name, so JPEG yields ".jpeg" whatever the source
        // extension was.
        String filePath = buildOutputFile(context, outputDir, uri, format.name().toLowerCase());
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            decodeScaledBitmap(context, uri, maxWidth, maxHeight).compress(format, quality, outputStream);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return new File(filePath);
    }

    /**
     * Creates the directory when missing and keeps the source name without its last extension, so
     * IMG_1.jpg with "jpeg" becomes <dir>/IMG_1.jpeg. An existing file of that name is overwritten
     * when opened.
     */
    private static String buildOutputFile(Context context, String dir, Uri uri, String extension) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = new File(FileUtil.getFileName(context, uri)).getName();
        return file.getAbsolutePath() + File.separator + FileUtil.splitFileExtension(fileName)[0] + "." + extension;
    }
}
