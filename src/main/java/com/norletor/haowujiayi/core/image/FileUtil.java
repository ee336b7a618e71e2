/*
 * Resolves display names and filesystem paths for a Uri through the content resolver, falling back
 * to the Uri's own path, and splits a file name at its last dot. BitmapProcessor uses these for
 * the decode path and the output name.
 */
package com.norletor.haowujiayi.core.image;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

class FileUtil {

    static String getFileName(Context context, Uri uri) {
        Cursor cursor;
        String fileName = null;
        // Only content Uris are queried. A missing display-name column makes getString fail, which
        // is caught and leads to the path fallback.
        if ("content".equals(uri.getScheme()) && (cursor = context.getContentResolver().query(uri, null, null, null, null)) != null) {
            try {
                try {
                    if (cursor.moveToFirst()) {
                        fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                cursor.close();
            }
        }
        // Fall back to the last path segment when no display name is available.
        if (fileName == null) {
            String path = uri.getPath();
            int lastIndexOf = path.lastIndexOf(File.separator);
            // Example: a path /a/b/photo.jpg gives photo.jpg.
            return lastIndexOf != -1 ? path.substring(lastIndexOf + 1) : path;
        }
        return fileName;
    }

    /**
     * Example: a.b.jpg gives [a.b, .jpg], and a name without a dot gives [name, ""].
     */
    static String[] splitFileExtension(String str) {
        String extension = "";
        int lastIndexOf = str.lastIndexOf(".");
        if (lastIndexOf != -1) {
            String baseName = str.substring(0, lastIndexOf);
            String suffix = str.substring(lastIndexOf);
            str = baseName;
            extension = suffix;
        }
        return new String[]{str, extension};
    }

    static String getRealPath(Context context, Uri uri) {
        // The _data column holds the file path. A null cursor returns the Uri path instead.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex("_data"));
        cursor.close();
        return path;
    }
}
