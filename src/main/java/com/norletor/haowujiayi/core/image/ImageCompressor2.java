/*
 * Shrinks an in-memory Bitmap into a JPEG file in the external cache directory. The bitmap is
 * encoded at quality 100 into a byte array, and the bounds are read from those bytes. It is then
 * decoded again with a sample size that brings the longer side near 480 pixels and written at
 * quality 100 to a file named by the current millisecond. Both the input and the decoded bitmap
 * are recycled, so the caller must not use the input afterwards. An IOException is logged and
 * yields null.
 */
package com.norletor.haowujiayi.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norletor.haowujiayi.core.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor2 {

    public static File compressToFile(Bitmap map, Context context)
    {
        File compressFile = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            map.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // 数据流
            byte[] data = byteArrayOutputStream.toByteArray();

            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);

            // 图片参数
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true; //仅请求解码边界，(不请求像素) 所以不能加载位图，调用方法会返回null

            // 读取图片尺寸
            BitmapFactory.decodeStream(byteArrayInputStream, null, options);

            options.inJustDecodeBounds = false;

            int hh = options.outHeight; //原图高度
            int ww = options.outWidth; //原图宽度
            int beWidth = 1;

            float imgMaxWidthPx = 480;
            // Only the longer side is compared with 480. A square image is handled by the width
            // branch.
            if (ww >= hh && ww > imgMaxWidthPx) {
                // The sample is truncated, so 1920 wide gives 4 (480 px) but 1000 wide gives 2,
                // leaving 500 px, above the limit.
                beWidth = (int) ((float)options.outWidth / imgMaxWidthPx); //缩放比例，宽度

            } else if (ww < hh && hh > imgMaxWidthPx) {

                beWidth = (int) ((float)options.outHeight / imgMaxWidthPx);
            }
            if (beWidth <= 0) {
                beWidth = 1;
            }
            Logger.error("缩放比->" + beWidth);
            // options设置缩放
            options.inSampleSize = beWidth; //宽度原来的1/beWidth压缩



            // The first stream was consumed by the bounds pass, so a fresh one is read from the
            // same bytes.
            byteArrayInputStream = new ByteArrayInputStream(data);
            Bitmap bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, options);
            // 压缩到cache文件中
            String filePath = context.getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";

            // 压缩bitmap到某个文件中去
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            fileOutputStream.close();
            byteArrayInputStream.close();
            byteArrayOutputStream.close();
            bitmap.recycle();
            map.recycle();

            File file = new File(filePath);
            // The file is returned only if it exists after writing; otherwise the result stays
            // null.
            if (file.exists())
            {
                compressFile = file;
            }


        } catch (IOException e) {
            Logger.error(e.getMessage());
        }

        return compressFile;
    }
}
