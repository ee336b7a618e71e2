package com.norletor.haowujiayi.core.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a title and a message with an OK button.
 */
public class MessageDialog extends AlertDialog {
    public MessageDialog(Context context) {
        super(context);
    }

    public void showMessage(String title, String message) {
        // Title and message are set on every call, so one instance can show successive messages.
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> dismiss());
        show();
    }
}
