package com.norletor.haowujiayi.core.widget.dialog;

import com.norletor.haowujiayi.core.widget.DialogViewHolder;

/**
 * Binds the views of a CommonDialog's layout when the dialog is built, and hears its dismissal.
 */
public abstract class DialogCallback {
    public abstract void onBindView(CommonDialog dialog, DialogViewHolder holder);

    /**
     * Optional. Called on every dismissal of a dialog built with this callback.
     */
    public void onDismiss(CommonDialog dialog) {
    }
}
