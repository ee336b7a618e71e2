package com.norletor.haowujiayi.core.widget.dialog.update;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (0 to 100 unless the layout sets another max).
 */
public class MyProgressBar extends ProgressBar {
    public MyProgressBar(Context context, AttributeSet attrs) {
        // Passing the horizontal style attribute gives a bar instead of the default spinning
        // circle.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
