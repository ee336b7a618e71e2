// Stand-in for RxGalleryFinal (not the real library): a radio pick takes the first image of the hwjy.gallery folder (see GalleryFinal); the crop step hands the picked file on uncropped.
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.util.List;

public class RxGalleryFinal {
    private boolean crop;
    private RxBusResultDisposable<ImageRadioResultEvent> subscriber;

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal();
    }

    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal radio() {
        return this;
    }

    public RxGalleryFinal crop() {
        crop = true;
        return this;
    }

    public RxGalleryFinal cropAspectRatioOptions(int defaultIndex, AspectRatio... ratios) {
        return this; // nothing is cropped here
    }

    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<ImageRadioResultEvent> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    public void openGallery() {
        List<File> files = GalleryFinal.galleryImages(1);
        if (files == null || files.isEmpty()) return; // the user leaves a gallery with nothing to pick
        new Handler(Looper.getMainLooper()).post(() -> {
            if (subscriber != null) subscriber.onNext(new ImageRadioResultEvent());
            IRadioImageCheckedListener listener = RxGalleryListener.getInstance().getRadioImageCheckedListener();
            if (crop && listener != null) listener.cropAfter(files.get(0).getAbsoluteFile());
        });
    }
}
