/*
 * Section view with price and member text labels. Each constructor inflates it from
 * view_gbuy_rules and then binds it with ButterKnife; it sets no text itself.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.seller.R;

@Deprecated
public class GbuyRulesLayout extends LinearLayout {


    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_member)
    TextView tvMember;

    public GbuyRulesLayout(Context context) {
        super(context);
        initView();
    }

    public GbuyRulesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GbuyRulesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Must run before the bind call, which finds tv_price and tv_member among the children
        // this adds.
        inflate(getContext(), R.layout.view_gbuy_rules, this);
        ButterKnife.bind(this);
    }
}
