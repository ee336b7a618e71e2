/*
 * Builds the index page header from a banner and a column of sections: koubei, seckill, group buy,
 * theme and a hot-items heading. Each section has a spacer view that is shown or hidden along with
 * it. init inflates and binds before initBanner configures the banner, so every other method can
 * rely on the bound views. The data setters make a section and its spacer visible while handing
 * data to the child view. The activity and title setters only pass data through and leave
 * visibility alone.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.widget.banner.Banner;
import com.norletor.haowujiayi.core.widget.banner.BannerTransformer;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

public class HomeIndexHeaderView extends LinearLayout {
    @BindView(R.id.banner)
    Banner<AdCodeEntity> banner;
    @BindView(R.id.view_koubei)
    KoubeiView viewKoubei;
    @BindView(R.id.space_koubei)
    View spaceKoubei;
    @BindView(R.id.view_seckill)
    SecKillView viewSeckill;
    @BindView(R.id.space_seckill)
    View spaceSeckill;
    @BindView(R.id.view_gbuy)
    GBuyView viewGbuy;
    @BindView(R.id.space_gbuy)
    View spaceGbuy;
    @BindView(R.id.view_theme)
    ThemeView viewTheme;
    @BindView(R.id.space_theme)
    View spaceTheme;

    @BindView(R.id.tv_home_hot)
    TextView tvHomeHot;
    @BindView(R.id.tv_home_hot_des)
    TextView tvHomeHotDes;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    /**
     * Set in init and used by the banner tap handlers to navigate.
     */
    private Context context;


    public HomeIndexHeaderView(Context context) {
        super(context);
        init();
    }

    void init() {
        inflate(getContext(), R.layout.home_content_index_header, this);
        ButterKnife.bind(this);
        context = getContext();
        initBanner();
    }

    public void setSeckillActivities(ProductActivityEntity activities) {
        viewSeckill.setActivities(activities);
    }

    /**
     * Passing true hides the whole hot block including both texts, and passing false shows it
     * again.
     */
    public void setNoProduct(boolean visible) {
        if (visible) {
            llHot.setVisibility(GONE);
            tvHomeHotDes.setVisibility(GONE);
            tvHomeHot.setVisibility(GONE);
        } else {
            llHot.setVisibility(VISIBLE);
            tvHomeHotDes.setVisibility(VISIBLE);
            tvHomeHot.setVisibility(VISIBLE);
        }
    }

    private void initBanner() {
        banner.setOffscreenPageLimit(1);
        // Runs for each banner item. It loads the image, then on tap opens a theme for type 2 or a
        // banner page for type 3 and ignores other types.
        banner.setImageCallback((item, imageView) -> {
            ImageLoader.with(imageView.getContext())
                    .load(item.getImage())
                    .intoWithBackground(imageView);
            imageView.setOnClickListener(v -> {
                if (item.getType() == 2) {
                    Navigator.openTheme(context, item);
                } else if (item.getType() == 3) {
                    Navigator.openBanner(context, item);
                }
            });
        });
        banner.setPageTransformer(BannerTransformer.DEFAULT);
        banner.setAutoPlay(true);
        banner.setInterval(5000);
        banner.setIndicatorPadding(7);
    }

    /**
     * Only the koubei image is hidden and its spacer is set visible, whereas the other hide
     * methods hide both.
     */
    public void hideKoubei() {
        viewKoubei.setVisibility(GONE);
        spaceKoubei.setVisibility(VISIBLE);
    }

    public void setGbuyActivities(ProductActivityEntity activities) {
        viewGbuy.setActivities(activities);
    }

    public void hideSeckill() {
        viewSeckill.setVisibility(GONE);
        spaceSeckill.setVisibility(GONE);
    }

    public void hideGbuy() {
        viewGbuy.setVisibility(GONE);
        spaceGbuy.setVisibility(GONE);
    }

    public void hideTheme() {
        viewTheme.setVisibility(GONE);
        spaceTheme.setVisibility(GONE);
    }

    /**
     * Delegates to the theme view's clearRequests.
     */
    public void release() {
        viewTheme.clearRequests();
    }

    public Banner<AdCodeEntity> getBanner() {
        return banner;
    }

    public void setGBuyTitle(List<AdCodeEntity> headers) {
        viewGbuy.setTitle(headers);
    }

    /**
     * The section is shown first, then GBuyView.setData uses only the first entry's item list.
     */
    public void setGbuy(List<AdCodeEntity> data) {
        viewGbuy.setVisibility(VISIBLE);
        viewGbuy.setData(data);
        spaceGbuy.setVisibility(VISIBLE);
    }

    public void setKoubei(List<AdCodeEntity> koubeiEntities) {
        viewKoubei.setVisibility(VISIBLE);
        viewKoubei.setData(koubeiEntities);
        spaceKoubei.setVisibility(VISIBLE);
    }

    /**
     * The data goes to SecKillView.setData after the section becomes visible, and the spacer
     * follows.
     */
    public void setSeckill(List<AdCodeEntity> towHourData) {
        viewSeckill.setVisibility(VISIBLE);
        viewSeckill.setData(towHourData);
        spaceSeckill.setVisibility(VISIBLE);
    }

    public void setSeckillTitle(List<AdCodeEntity> headers) {
        viewSeckill.setTime(headers);
    }

    public void setTheme(List<AdCodeEntity> themeEntities) {
        viewTheme.setData(themeEntities);
        viewTheme.setVisibility(VISIBLE);
        spaceTheme.setVisibility(VISIBLE);
    }
}
