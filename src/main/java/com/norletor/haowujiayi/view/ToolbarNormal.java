/*
 * A title bar made of a back button, a title, and a right-hand text or image action, inflated from
 * toolbar_normal. init binds the views and makes the back button finish the hosting Activity by
 * default. Callers set the title and optionally reveal the right text or image together with its
 * click handler.
 */
package com.norletor.haowujiayi.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.seller.R;

/*
    a normal header
 */

public class ToolbarNormal extends FrameLayout {

    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    public ToolbarNormal(Context context) {
        super(context);
        init();
    }

    public ToolbarNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ToolbarNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Binding must follow inflation. The default back action casts the context to Activity, so
     * that context must be an Activity for a back tap to work.
     */
    private void init() {
        inflate(getContext(), R.layout.toolbar_normal, this);
        ButterKnife.bind(this);
        // 回退事件
        setBackClickListener(v -> ((Activity) getContext()).finish());
    }

    /**
     * Makes the right text visible, sets its text from the string resource and replaces any
     * earlier click handler.
     */
    public void setRightText(int resId, OnClickListener listener) {
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(resId);
        this.rightTv.setOnClickListener(listener);
    }

    /**
     * Replaces the default back action that finishes the Activity.
     */
    public void setBackClickListener(OnClickListener listener) {
        this.backBtn.setOnClickListener(listener);
    }

    /**
     * Changes only the text, leaving the view's visibility and click handler as they are.
     */
    public void setRightText(String text) {
        this.rightTv.setText(text);
    }

    public void setRightText(String text, OnClickListener listener) {
        rightTv.setVisibility(View.VISIBLE);
        this.rightTv.setText(text);
        this.rightTv.setOnClickListener(listener);
    }

    public void setRightImage(int resId, OnClickListener listener) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(resId);
        this.ivRight.setOnClickListener(listener);
    }

    /**
     * Returns whatever text the right view currently shows, converted to a String.
     */
    public String getRightText() {
        return rightTv.getText().toString();
    }


    /**
     * Applies the same padding, in pixels, to all four sides of the right image.
     */
    public void setRightImagePadding(int padding) {
        ivRight.setPadding(padding, padding, padding, padding);
    }

    public void setTitle(int resId) {
        titleTv.setText(resId);
    }

    public void setTitle(String text) {
        this.titleTv.setText(text);
    }
}
