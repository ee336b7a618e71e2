/*
 * A DialogFragment showing an AlertDialog with the message and two buttons, keeping the message
 * across re-creation through the saved instance state.
 */
package com.norletor.haowujiayi.core.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks to confirm a message: OK calls onConfirm, Cancel calls onCancel, and every way of closing
 * calls onDismiss afterwards.
 */
public class ConfirmDialog extends DialogFragment {
    /**
     * Restored from the saved state when the fragment is re-created; the listener is not saved, so
     * it stays null then unless set again.
     */
    private String message;
    private ConfirmListener listener;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("message");
        }
        // Both buttons close the dialog after their listener call, and the null checks let them
        // just close when no listener is set.
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) listener.onConfirm();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreateDialog can rebuild the same message after a configuration change.
        outState.putString("message", message);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment's own dismissal handling runs first, then the listener.
        super.onDismiss(dialog);
        if (listener != null) listener.onDismiss();
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }
}
