/*
 * Shows one theme row: a background banner that opens the theme when tapped, with a horizontal
 * product list below it using ProductAdapter in normal style. ThemeView calls setData when it adds
 * the row, then calls setPro and setActivities from its network callbacks.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

public class ThemeItem extends LinearLayout {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_special)
    RecyclerView rvSpecial;

    private ProductAdapter adapter;
    /**
     * Saved by setData so a tap on the banner can open this theme. Taps do nothing until it is
     * set.
     */
    private AdCodeEntity adCode;

    public ThemeItem(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_specil_item, this);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        rvSpecial.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Style 2 is neither seckill nor group buy, so rows show no buttons and instead mark
        // active group buys or seckills.
        adapter = new ProductAdapter(rvSpecial, 2);
        rvSpecial.setAdapter(adapter);
    }

    public void setActivities(ProductActivityEntity activity) {
        adapter.addActivities(activity.getCoupon(), activity.getSeckill(), activity.getGroup());
    }

    /**
     * adCode is stored before the emptiness check, but the banner image loads only for a non-empty
     * entity.
     */
    public void setData(AdCodeEntity response) {
        adCode = response;
        if (!StringUtils.isEmpty(response)) {
            ImageLoader.with(getContext())
                    .load(response.getImage()).intoWithBackground(ivBg);
        }
    }

    public void setPro(List<ProductEntity> response) {
        adapter.setItems(response);
    }

    @OnClick(R.id.iv_bg)
    public void onViewClicked() {
        // Guards against a tap that arrives before setData has run.
        if (adCode != null)
            Navigator.openTheme(getContext(), adCode);
    }
}
