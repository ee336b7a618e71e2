/*
 * Shows a titled, horizontally scrolling product strip. init inflates the layout, binds the views
 * and attaches a horizontal LinearLayoutManager with a ProductAdapter. The public setters then
 * feed that adapter and the two title texts. Every constructor runs init, so the adapter exists
 * before any setter can be called.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

public class GBuyView extends LinearLayout {
    @BindView(R.id.tv_gbuy_title)
    TextView tvGbuyTitle;
    @BindView(R.id.tv_gbuy_des)
    TextView tvGbuyDes;

    @BindView(R.id.rl_gbuy)
    RelativeLayout rlGbuy;
    @BindView(R.id.rv_gbuy)
    RecyclerView rvGbuy;
    private ProductAdapter adapter;

    public GBuyView(Context context) {
        super(context);
        init();
    }

    public GBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_gbuy, this);
        ButterKnife.bind(this);
        rvGbuy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is kept in a field so that setActivities and setData can later hand data to
        // this same instance.
        rvGbuy.setAdapter(adapter = new ProductAdapter(rvGbuy, 1));
    }

    /**
     * activities must not be null, because its three getters are called with no check. The coupon,
     * seckill and group parts go to the adapter in that order.
     */
    public void setActivities(ProductActivityEntity activities) {
        adapter.addActivities(
                activities.getCoupon(),
                activities.getSeckill(),
                activities.getGroup()
        );
    }

    /**
     * Only the first entry's item list is used, and any further entries are ignored. When
     * StringUtils.isEmpty reports the list as empty, the adapter keeps the items it already had.
     */
    public void setData(List<AdCodeEntity> data) {
        if (!StringUtils.isEmpty(data)) {
            adapter.setItems(data.get(0).getItemBasicExtXcxes());
        }
    }

    /**
     * Both texts come from the first header. An empty list leaves them as they were.
     */
    public void setTitle(List<AdCodeEntity> headers) {
        if (!StringUtils.isEmpty(headers)) {
            tvGbuyTitle.setText(headers.get(0).getName());
            tvGbuyDes.setText(headers.get(0).getInfo());
        }
    }
}
