/*
 * Makes an ImageView measure square by reusing the width constraint for the height.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class HeightEqualWidthImageView extends AppCompatImageView {
    public HeightEqualWidthImageView(Context context) {
        super(context);
    }

    public HeightEqualWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightEqualWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice means an exact width of 200 px gives a 200 px height too;
        // the incoming height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
