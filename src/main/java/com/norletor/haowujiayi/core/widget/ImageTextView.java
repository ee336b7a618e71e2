/*
 * Combines an icon and a text view in a LinearLayout inflated from one of four layouts chosen by
 * the itvPosition attribute. The attribute constructors call readAttributes, which copies sizes,
 * colors, text and modes into fields and then runs initViews to inflate, size the icon and place a
 * margin on the text. The getters and setters rely on the views found there, and onMeasure can
 * force the view square from either dimension.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.haowujiayi.core.R;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.StringUtils;

public class ImageTextView extends LinearLayout {

    private Drawable iconDrawable;
    private int iconWidth;
    private int iconHeight;
    private int iconPosition;
    private int iconPadding;

    private String textContent;
    private int textSize;
    private int textColor;
    /**
     * Defaults to 1. A value of 2 measures both sides with the height spec, 3 measures both with
     * the width spec, and any other value measures normally.
     */
    private int measureMode;

    private ImageView iconView;
    private TextView textView;

    /**
     * 图标所在位置的布局文件
     */
    private int[] layoutIds = new int[]{R.layout.layout_image_text_left,
            R.layout.layout_image_text_top,
            R.layout.layout_image_text_right,
            R.layout.layout_image_text_bottom};

    public ImageTextView(Context context) {
        // Skips readAttributes, so no layout is inflated and iconView and textView stay null.
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void initViews() {
        // iconPosition indexes layoutIds directly, so only 0 to 3 are valid; any other value
        // throws ArrayIndexOutOfBoundsException.
        inflate(getContext(), layoutIds[iconPosition], this);

        iconView = (ImageView) findViewById(R.id.iv_icon);
        // The new params replace those from the inflated layout, so the icon gets exactly
        // iconWidth by iconHeight pixels and keeps no XML margins or gravity.
        LayoutParams layoutParams = new LayoutParams(iconWidth, iconHeight);
        iconView.setLayoutParams(layoutParams);
        iconView.setImageDrawable(iconDrawable);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        textView = (TextView) findViewById(R.id.tv_name);
        // The text params are also replaced; only the one margin on the side named by iconPosition
        // is set.
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        switch (iconPosition) {
            case 0://左
                layoutParams2.leftMargin = iconPadding;
                break;
            case 1://上
                layoutParams2.topMargin = iconPadding;
                break;
            case 2://右
                layoutParams2.rightMargin = iconPadding;
                break;
            case 3://下
                layoutParams2.bottomMargin = iconPadding;
                break;
        }

        textView.setLayoutParams(layoutParams2);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);

        // An empty or missing itvText leaves whatever text the inflated layout holds.
        if (!StringUtils.isEmpty(textContent))
            textView.setText(textContent);
    }

    public void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ImageTextView);
        iconDrawable = typedArray.getDrawable(R.styleable.ImageTextView_itvDrawable);
        // The default of 20 is in pixels, not dp, because getDimensionPixelSize returns pixels.
        iconWidth = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_itvDrawableWidth, 20);
        iconHeight = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_itvDrawableHeight, 20);
        // The pixel size, 14 px by default, is converted to sp once here, which matches the sp
        // unit that setTextSize(float) assumes.
        textSize = DensityUtils2.pxToSp(getContext(), typedArray.getDimensionPixelSize(R.styleable.ImageTextView_itvTextSize, 14));
        textColor = typedArray.getColor(R.styleable.ImageTextView_itvTextColor, ContextCompat.getColor(context, R.color.black));
        textContent = typedArray.getString(R.styleable.ImageTextView_itvText);
        measureMode = typedArray.getInt(R.styleable.ImageTextView_itvMeasure, 1);
        iconPosition = typedArray.getInt(R.styleable.ImageTextView_itvPosition, 1);//默认top
        iconPadding = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_itvDrawablePadding, 0);
        typedArray.recycle();

        initViews();
    }

    public ImageView getIcon() {
        return iconView;
    }

    public TextView getText() {
        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measureMode == 2) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else if (measureMode == 3) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setMDrawable(int id) {
        setMDrawable(ContextCompat.getDrawable(getContext(), id));
    }

    public void setMDrawable(Drawable drawable) {
        iconDrawable = drawable;
        // Storing the drawable keeps iconDrawable in step with what is shown; initViews must
        // already have run.
        iconView.setImageDrawable(drawable);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
