/*
 * Writes a Bitmap to disk as JPEG and asks the media scanner to index the new file.
 */
package com.norletor.haowujiayi.core.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
	/**
	 * Returns the File whether or not it already existed, creating missing parent directories
	 * first.
	 */
	public static File ensureDir(String filepath) {
		File down = new File(filepath);
		if (!down.exists())
			down.mkdirs();
		return down;
	}

	public static String saveBitmap(Context context, Bitmap bitmap, String filename, File dir) throws IOException {
		if (!dir.exists()) {
			if (!dir.mkdirs()) {
				throw new IOException("目录创建失败");

			}
		}

		File file = new File(dir, filename);
		Logger.log("");

		if (!file.exists()) {
			if (!file.createNewFile()) {
				throw new IOException("文件创建失败");
			}
		}

		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
		// Quality 80 JPEG; an existing file with this name is overwritten because FileOutputStream
		// truncates it.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
		bos.flush();
		bos.close();

		// The scan broadcast makes the saved file visible to apps that read the media store, and
		// the absolute path is returned.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(file);
		intent.setData(uri);
		context.sendBroadcast(intent);

		return file.getAbsolutePath();
	}
}
