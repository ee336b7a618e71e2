/*
 * Section view with a count label and a group list. Each constructor inflates it from
 * view_gbuy_progress and binds it with ButterKnife. Neither the text nor the list gets data or an
 * adapter here.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.seller.R;

@Deprecated
public class GbuyProgressLayout extends LinearLayout {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;

    public GbuyProgressLayout(Context context) {
        super(context);
        initView();
    }

    public GbuyProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GbuyProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating before binding is required; bind looks up tv_count and rv_group among the
        // children this call adds.
        inflate(getContext(), R.layout.view_gbuy_progress, this);
        ButterKnife.bind(this);
    }
}
