/*
 * Maps a shop level to a display title and builds cache directory paths under the external cache
 * directory.
 */
package com.norletor.haowujiayi.app;

import android.content.Context;

import com.norletor.haowujiayi.core.util.ImageSaver;

import java.io.File;

public class ShopNames {
  public static String getShopTitle(int level) {
    String shopTitle;
    switch (level) {
      case -1:
        shopTitle = "实习店主";
        break;
      case 0:
        shopTitle = "店主";
        break;
      default:
        // Any level other than -1 and 0 appends the number to a fixed prefix, so level 3 ends in
        // Y3.
        shopTitle = "优选师Y" + level;
    }
    return shopTitle;
  }

  public static class CachePaths {

    public static File getExternalCacheDir(Context ctx) {
      return ctx.getExternalCacheDir();
    }

    public static File getResponseCacheDir(Context ctx) {
      // Builds the response subdirectory path and lets ImageSaver.ensureDir return the directory.
      return ImageSaver.ensureDir(getExternalCacheDir(ctx).getAbsolutePath() + "/response");
    }
  }


}
