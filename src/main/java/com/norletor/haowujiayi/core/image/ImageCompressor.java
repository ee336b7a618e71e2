/*
 * A lazily created single instance holds compression settings and forwards each file to
 * BitmapProcessor.compressAndSave. Defaults are a 612x816 box, JPEG at quality 80, and output
 * under the app's external files directory named image.
 */
package com.norletor.haowujiayi.core.image;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.Callable;

public class ImageCompressor {
    private static ImageCompressor instance;
    private Context context;
    private float maxWidth = 612.0f;
    private float maxHeight = 816.0f;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String outputDir;

    /**
     * Only the first caller's Context is kept; later arguments are ignored, and creation takes no
     * lock.
     */
    public static ImageCompressor getInstance(Context context) {
        if (instance == null) {
            instance = new ImageCompressor(context);
        }
        return instance;
    }

    private ImageCompressor(Context context) {
        this.context = context;
        this.outputDir = context.getExternalFilesDir("image").getAbsolutePath();
    }

    public File compress(File file) {
        return BitmapProcessor.compressAndSave(this.context, Uri.fromFile(file), this.maxWidth, this.maxHeight, this.compressFormat, this.quality, this.outputDir);
    }

    public Observable<File> compressAsync(final File file) {
        // defer runs the compression at subscription time, once per subscription, on the
        // subscriber's thread, and a thrown exception reaches onError.
        return Observable.defer(new Callable<ObservableSource<File>>() {
            @Override
            public ObservableSource<File> call() throws Exception {
                return Observable.just(ImageCompressor.this.compress(file));
            }
        });
    }
}
