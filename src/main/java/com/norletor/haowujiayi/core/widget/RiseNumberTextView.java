/*
 * Stores a range and a duration, then start animates an integer between them and writes each value
 * as the text.
 */
package com.norletor.haowujiayi.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Counts its number up from one value to another over a duration.
 */
public class RiseNumberTextView extends TextView {
    private int from;
    private int to;
    private int duration = 1000;

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void start() {
        // Unset, the range is 0 to 0 and the duration 1000 ms; ofInt gives whole steps, so 0 to
        // 100 shows only integers.
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(duration);
        animator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }
}
