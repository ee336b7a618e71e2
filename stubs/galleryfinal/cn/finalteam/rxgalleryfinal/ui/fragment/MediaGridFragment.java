// Stand-in for RxGalleryFinal (not the real library; there a fragment): only the static folder settings.
package cn.finalteam.rxgalleryfinal.ui.fragment;

import android.os.Environment;

import java.io.File;

public class MediaGridFragment {
    private static File imageStoreCropDir;

    public static void setImageStoreDir(String imgFile) {
        imageStoreCropDir = new File(new File(Environment.getExternalStorageDirectory(), "DCIM/" + imgFile), "crop");
    }

    public static File getImageStoreCropDirByFile() {
        return imageStoreCropDir;
    }
}
