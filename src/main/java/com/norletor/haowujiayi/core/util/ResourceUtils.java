/*
 * Reads string and color resources by id from a given Context, the color through ContextCompat.
 */
package com.norletor.haowujiayi.core.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class ResourceUtils {
    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
