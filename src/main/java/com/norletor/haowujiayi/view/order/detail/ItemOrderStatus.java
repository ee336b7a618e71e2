/*
 * Compound status row that inflates the item_order_status layout into itself and binds an icon and
 * a title. setData stores a normal and a passed image resource, then shows the normal one with the
 * title. setPassed later swaps the icon between the two stored resources, so setData must run
 * first or both resources are still zero.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.seller.R;

public class ItemOrderStatus extends LinearLayout {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private int imageRes, passedImageRes;
    private String title;

    public ItemOrderStatus(Context context) {
        super(context);
        init();
    }

    public ItemOrderStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemOrderStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the child views exist and ivCover and tvTitle are bound
     * before any setter runs.
     */
    void init() {
        inflate(getContext(), R.layout.item_order_status, this);
        ButterKnife.bind(this);
    }

    public void setData(int imageRes, int passedImageRes, String title) {
        this.imageRes = imageRes;
        this.passedImageRes = passedImageRes;
        this.title = title;
        ivCover.setImageResource(imageRes);
        tvTitle.setText(title);
    }

    public void setPassed(boolean passed) {
        if (passed) ivCover.setImageResource(passedImageRes);
        else ivCover.setImageResource(imageRes);
    }
}
