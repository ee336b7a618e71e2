/*
 * A ProgressBar subclass adding no behaviour; its two constructors allow creating it in code or
 * inflating it from XML.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning loading indicator.
 */
public class ProgressWheel extends ProgressBar {
    public ProgressWheel(Context context) {
        super(context);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
