/*
 * Static section view: each constructor inflates view_gbuy_play into this LinearLayout and nothing
 * else, so it binds no fields and holds no state.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norletor.haowujiayi.seller.R;

@Deprecated
public class GbuyPlayLayout extends LinearLayout {

    public GbuyPlayLayout(Context context) {
        super(context);
        initView();
    }

    public GbuyPlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GbuyPlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    void initView() {
        // The inflated children are added to this view, because it is passed as their parent.
        inflate(getContext(), R.layout.view_gbuy_play, this);
    }
}
