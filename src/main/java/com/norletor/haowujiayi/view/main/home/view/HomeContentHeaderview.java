/*
 * Assembles a home page header from four parts: an auto-playing image banner, a single koubei
 * image, a five-column grid of category types and a theme section. Each part has a divider or
 * spacer that is toggled with it. init inflates and binds, then initBanner sets up the banner and
 * the type grid once. The setters and hide methods only switch visibility and pass data to the
 * child views. Only the code constructor exists, so this view is created in code rather than
 * inflated from XML.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.banner.Banner;
import com.norletor.haowujiayi.core.widget.banner.BannerTransformer;
import com.norletor.haowujiayi.core.widget.decoration.GridLineDecoration;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.main.home.AdCodeTypeAdapter;

import java.util.List;

public class HomeContentHeaderview extends LinearLayout {
    @BindView(R.id.banner)
    Banner<AdCodeEntity> banner;
    @BindView(R.id.view_koubei)
    KoubeiView viewKoubei;
    @BindView(R.id.view_koubei_line)
    View viewKoubeiLine;
    @BindView(R.id.rl_type)
    RecyclerView rlType;
    @BindView(R.id.fl_category)
    FrameLayout flCategory;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.view_theme)
    ThemeView viewTheme;
    @BindView(R.id.space_theme)
    View spaceTheme;

    @BindView(R.id.tv_home_hot)
    TextView tvHomeHot;
    @BindView(R.id.tv_home_hot_des)
    TextView tvHomeHotDes;
    /**
     * Cached in init and read later by the banner click handlers.
     */
    private Context context;

    public HomeContentHeaderview(Context context) {
        super(context);
        init();
    }

    void init() {
        inflate(getContext(), R.layout.home_content_header, this);
        ButterKnife.bind(this);
        context = getContext();
        initBanner();
    }

    /**
     * Passing true hides both hot-section texts, and passing false shows them.
     */
    public void setNoProduct(boolean visible) {
        if (visible) {
            tvHomeHotDes.setVisibility(GONE);
            tvHomeHot.setVisibility(GONE);
        } else {
            tvHomeHotDes.setVisibility(VISIBLE);
            tvHomeHot.setVisibility(VISIBLE);
        }
    }

    private void initBanner() {
        banner.setOffscreenPageLimit(1);
        // Runs for each banner item. It loads the item's image and installs a tap handler that
        // opens a theme for type 2 and a banner page for type 3. Taps on other types do nothing.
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

        // Nested scrolling is off, so the grid scrolls with its parent instead of on its own.
        rlType.setNestedScrollingEnabled(false);
        rlType.addItemDecoration(new GridLineDecoration(20, ContextCompat.getColor(context, R.color.transparent)));
        rlType.setLayoutManager(new GridLayoutManager(context, 5, LinearLayoutManager.VERTICAL, false));
    }

    public void hideCategory() {
        vLine.setVisibility(GONE);
        flCategory.setVisibility(GONE);
    }

    /**
     * The koubei image is hidden, but its divider line is set visible. hideTheme, by contrast,
     * hides both.
     */
    public void hideKoubei() {
        viewKoubei.setVisibility(GONE);
        viewKoubeiLine.setVisibility(VISIBLE);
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

    public void setKoubei(List<AdCodeEntity> koubeiEntities) {
        viewKoubei.setVisibility(VISIBLE);
        viewKoubei.setData(koubeiEntities);
        viewKoubeiLine.setVisibility(VISIBLE);
    }

    public void setTheme(List<AdCodeEntity> themeEntities) {
        viewTheme.setData(themeEntities);
        viewTheme.setVisibility(VISIBLE);
        spaceTheme.setVisibility(VISIBLE);
    }

    /**
     * The caller's list is changed: a "more" entry that carries only a name is appended, so two
     * calls with the same list append two entries. The divider and category frame follow the
     * list's emptiness after that append, so any non-empty input shows them.
     */
    public void setType(List<AdCodeEntity> types) {
        if (!StringUtils.isEmpty(types)) {
            AdCodeEntity moreEntity = new AdCodeEntity();
            moreEntity.setName(getResources().getString(R.string.home_more));
            types.add(moreEntity);
            rlType.setAdapter(new AdCodeTypeAdapter(rlType, types));
        }
        vLine.setVisibility(StringUtils.isEmpty(types) ? GONE : VISIBLE);
        flCategory.setVisibility(StringUtils.isEmpty(types) ? GONE : VISIBLE);
    }
}
