/*
 * Composes a main and a sub TextView inside a LinearLayout, inflated from one of two layouts
 * chosen by the dtvPosition attribute. readAttributes copies colors, texts, sizes and padding into
 * fields, then calls setupViews, which inflates the layout, styles both text views and separates
 * them with a margin; the setters work only after that, because the views are looked up there.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.haowujiayi.core.R;
import com.norletor.haowujiayi.core.util.DensityUtils2;

public class DualTextView extends LinearLayout {
    private int mainTextColor;
    private String mainText;
    private int mainTextSize;

    private int subTextColor;
    private int position;
    private String subText;
    private int subTextSize;

    private TextView mainTextView, subTextView;
    private int padding;

    private int[] layoutIds = new int[]{R.layout.view_dual_text_top,
            R.layout.view_dual_text_right};


    public DualTextView(Context context) {
        // Skips readAttributes, so nothing is inflated and both text views stay null on this path.
        super(context);
    }

    public DualTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public DualTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void setupViews() {

        // Position 2 takes the right-hand layout; any other value, including the default 1, takes
        // the top layout.
        if (position == 2) {
            inflate(getContext(), layoutIds[1], this);
        } else {
            inflate(getContext(), layoutIds[0], this);
        }

        mainTextView = (TextView) findViewById(R.id.tv_main);
        mainTextView.setTextColor(mainTextColor);
        mainTextView.setText(mainText);
        // Sizes are stored in pixels, so they pass through DensityUtils2.pxToSp before
        // setTextSize, which reads its argument in sp.
        mainTextView.setTextSize(DensityUtils2.pxToSp(getContext(), mainTextSize));

        subTextView = (TextView) findViewById(R.id.tv_sub);
        subTextView.setTextColor(subTextColor);
        subTextView.setText(subText);
        subTextView.setTextSize(DensityUtils2.pxToSp(getContext(), subTextSize));

        // The cast needs tv_main's parent in the inflated layout to be a LinearLayout. The margin
        // goes on the existing params before the first layout pass: a left margin for position 2,
        // a bottom margin otherwise.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) mainTextView.getLayoutParams();
        if (position == 2) {
            layoutParams.leftMargin = padding;
        } else {
            layoutParams.bottomMargin = padding;
        }

    }

    /**
     * Each call inflates the chosen layout again and appends it to this view, so it runs once per
     * instance, from the attribute constructors.
     */
    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DualTextView);

        mainTextColor = typedArray.getColor(R.styleable.DualTextView_dtvMainTextColor, Color.BLACK);

        mainText = typedArray.getString(R.styleable.DualTextView_dtvMainText);

        // The default of 14 is in pixels, not sp, because getDimensionPixelSize returns pixels.
        mainTextSize = typedArray.getDimensionPixelSize(R.styleable.DualTextView_dtvMainTextSize, 14);

        padding = typedArray.getDimensionPixelSize(R.styleable.DualTextView_dtvPadding, 0);

        subTextColor = typedArray.getColor(R.styleable.DualTextView_dtvSubTextColor, Color.BLACK);

        subText = typedArray.getString(R.styleable.DualTextView_dtvSubText);

        position = typedArray.getInt(R.styleable.DualTextView_dtvPosition, 1);//默认子标题在底部

        subTextSize = typedArray.getDimensionPixelSize(R.styleable.DualTextView_dtvSubTextSize, 14);

        typedArray.recycle();

        setupViews();
    }

    public void setMainText(String mainText) {
        mainTextView.setText(mainText);
    }

    public void setSubText(String subText) {
        subTextView.setText(subText);
    }
}
