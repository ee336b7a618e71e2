package com.norletor.haowujiayi.core.widget.dialog.dateselect;

import android.content.DialogInterface;

/**
 * Receives the picked value together with the dialog that produced it.
 */
public interface DateSelectListener {
    /** value is the picked time as "HH:mm". */
    void onSelected(String value, DialogInterface dialog);
}
