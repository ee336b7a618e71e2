/*
 * Adds percentage sizing from the support percent library to LinearLayout. Children get
 * PercentLayoutParams carrying their parsed percent info. Each measure pass lets
 * PercentLayoutHelper rewrite child sizes first, and onLayout puts the original sizes back.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.percent.PercentLayoutHelper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout
{
    private PercentLayoutHelper percentHelper = new PercentLayoutHelper(this) ;

    public PercentLinearLayout(Context context)
    {
        super(context);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public PercentLayoutParams generateLayoutParams(AttributeSet attrs)
    {
        // This is called for XML children, so each child parses its percent attributes here.
        return new PercentLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // Restoring after layout means the next measure starts from the XML sizes, not the sizes
        // rewritten in the last pass.
        percentHelper.restoreOriginalParams();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        percentHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec) ;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // True means the helper changed some child params after finding those children measured
        // too small, so the layout measures again with the changed params.
        if (percentHelper.handleMeasuredStateTooSmall()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public static class PercentLayoutParams extends LayoutParams
            implements PercentLayoutHelper.PercentLayoutParams
    {
        private PercentLayoutHelper.PercentLayoutInfo layoutInfo ;
        
        public PercentLayoutParams(Context c, AttributeSet attrs)
        {
            super(c, attrs);
            layoutInfo = PercentLayoutHelper.getPercentLayoutInfo(c, attrs) ;
        }

        @Override
        protected void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr)
        {
            // Reads width and height with a fallback instead of throwing, so a child may omit
            // layout_width or layout_height.
            PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo()
        {
            return layoutInfo ;
        }
    }
}
