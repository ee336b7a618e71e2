/*
 * A horizontal scroll view the user cannot drag. Each constructor installs a touch listener that
 * consumes every touch event, so the view scrolls only when code calls methods such as
 * smoothScrollTo.
 */
package com.norletor.haowujiayi.view.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class NoScrollView extends HorizontalScrollView{
    public NoScrollView(Context context) {
        super(context);
        disableTouch();
    }

    public NoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableTouch();
    }

    public NoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableTouch();
    }

    void disableTouch() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning true marks the event as handled, so the default touch handling of
                // HorizontalScrollView never runs.
                return true;
            }
        });
    }
}
