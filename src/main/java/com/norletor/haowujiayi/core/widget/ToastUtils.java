/*
 * Keeps one Context set by init and shows short toasts on it, by text or by string resource id.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context set by init.
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void show(CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int textRes) {
        // Dereferences the stored context, so init must have run first.
        show(context.getString(textRes));
    }

    public static void showToast(int textRes) {
        show(textRes);
    }

    public static void showRes(int textRes) {
        show(textRes);
    }
}
