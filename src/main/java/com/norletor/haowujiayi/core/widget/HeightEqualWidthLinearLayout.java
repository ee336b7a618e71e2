/*
 * Makes a LinearLayout measure square by reusing the width constraint for the height.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HeightEqualWidthLinearLayout extends LinearLayout {
    public HeightEqualWidthLinearLayout(Context context) {
        super(context);
    }

    public HeightEqualWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightEqualWidthLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice means an exact width of 200 px gives a 200 px height too;
        // the incoming height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
