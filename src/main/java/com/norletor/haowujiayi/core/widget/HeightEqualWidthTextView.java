/*
 * Makes a TextView measure square by reusing the width constraint for the height.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class HeightEqualWidthTextView extends AppCompatTextView {
    public HeightEqualWidthTextView(Context context) {
        super(context);
    }

    public HeightEqualWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightEqualWidthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice means an exact width of 200 px gives a 200 px height too;
        // the incoming height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
