/*
 * Builds a title-less dialog holding a spinner and a text; showLoading sets the text and
 * cancelability before showing, and dismissLoading closes it.
 */
package com.norletor.haowujiayi.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message.
 */
public class LoadingDialog extends Dialog {
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is in raw pixels.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setPadding(30, 0, 0, 0);
        layout.addView(message);
        setContentView(layout);
    }

    /**
     * The same dialog can be shown again with new text and cancelability.
     */
    public void showLoading(String text, boolean cancelable) {
        message.setText(text);
        setCancelable(cancelable);
        show();
    }

    public void showLoadingRes(int textRes, boolean cancelable) {
        showLoading(getContext().getString(textRes), cancelable);
    }

    public void dismissLoading() {
        dismiss();
    }

    /**
     * The listener hears only cancels, such as the back key when the dialog was shown cancelable,
     * not dismissLoading.
     */
    public void setCancelListener(OnCancelListener listener) {
        setOnCancelListener(listener);
    }
}
