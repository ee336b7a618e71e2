// Stand-in for GalleryFinal (not the real library): the gallery is the folder named by the system property hwjy.gallery; its image files, sorted by name, up to the count asked, are the pick.
package cn.finalteam.galleryfinal;

import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GalleryFinal {
    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        openGalleryMuti(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        List<File> files = galleryImages(maxSize);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (files == null) {
                callback.onHanlderFailure(requestCode, "打开相册失败");
            } else if (!files.isEmpty()) { // an empty gallery is left without a pick, as a user would
                List<PhotoInfo> photos = new ArrayList<>();
                for (File f : files) {
                    PhotoInfo p = new PhotoInfo();
                    p.setPhotoPath(f.getAbsolutePath());
                    photos.add(p);
                }
                callback.onHanlderSuccess(requestCode, photos);
            }
        });
    }

    /** Not in the library: the first max image files of the gallery folder, or null when there is no such folder. */
    public static List<File> galleryImages(int max) {
        String dir = System.getProperty("hwjy.gallery");
        File[] files = dir == null ? null : new File(dir).listFiles(f -> f.isFile()
                && String.valueOf(URLConnection.guessContentTypeFromName(f.getName())).startsWith("image/"));
        if (files == null) return null;
        Arrays.sort(files);
        return Arrays.asList(files).subList(0, Math.min(max, files.length));
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
