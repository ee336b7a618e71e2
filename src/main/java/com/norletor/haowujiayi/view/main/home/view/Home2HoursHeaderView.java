/*
 * Builds a paged grid of shop categories. setData filters the records, cuts them into pages of ten
 * and turns each page into a five-column RecyclerView through buildCategoryPage, then hands the
 * pages to the ViewPager. When nothing can be shown, a shade with a message replaces the pager.
 * The add-category link appears only in the empty-data states. The context field is filled in
 * init, after binding, and is read later by page building and by the click handler.
 */
package com.norletor.haowujiayi.view.main.home.view;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.core.adapter.ViewPagerAdapter;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.main.home.CategoryShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class Home2HoursHeaderView extends LinearLayout {
    @BindView(R.id.vp_category)
    ViewPager vpCategory;

    @BindView(R.id.ll_shade_cat_header)
    FrameLayout llShade;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    private Context context;
    private CompositeDisposable helper;

    public Home2HoursHeaderView(Context context) {
        super(context);
        helper = new CompositeDisposable();
        init();
    }

    public Home2HoursHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new CompositeDisposable();
        init();
    }

    public Home2HoursHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new CompositeDisposable();
        init();
    }

    /**
     * Each page gets its own grid and adapter over subList, which is a view of the filtered list
     * rather than a copy. Five columns lay ten entries out in two rows.
     */
    private RecyclerView buildCategoryPage(List<CategoryShopEntity> subList) {
        RecyclerView rvCategory = new RecyclerView(context);
        rvCategory.setLayoutManager(new GridLayoutManager(context, 5));
        rvCategory.setLayoutParams(new RelativeLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
        ));
        rvCategory.setAdapter(new CategoryShopAdapter(rvCategory, subList));
        return rvCategory;
    }

    void init() {
        inflate(getContext(), R.layout.home_content_2hours_header, this);
        ButterKnife.bind(this);
        context = getContext();
    }

    /**
     * Unlike the empty-data states, this hides the add-category link and leaves the content height
     * unchanged.
     */
    public void showLoadError() {
        vpCategory.setVisibility(GONE);
        llShade.setVisibility(VISIBLE);
        tvText.setText("分类获取失败,下拉刷新");
        tvAddCategory.setVisibility(GONE);
    }

    /**
     * Opens the owner's product index. The binding wraps this call in a debouncing listener.
     */
    @OnClick(R.id.tv_add_category)
    public void onViwClicked() {
        Navigator.openProIndexForOwner(context);
    }

    public void setData(CategoryShopAllEntity data) {
        // First empty case, with no entity or no records. The shade shows the not-set-up message
        // with the add link, and the content area is fixed at 192 dp.
        if (StringUtils.isEmpty(data) || StringUtils.isEmpty(data.getRecords())) {
            llShade.setVisibility(VISIBLE);
            tvText.setText("抱歉~您还未设置分类");
            tvAddCategory.setVisibility(VISIBLE);
            vpCategory.setVisibility(GONE);
            rlContent.getLayoutParams().height = DensityUtils2.dp2px(context, 192.0F);
            return;
        }
        List<CategoryShopEntity> newData = new ArrayList<>();
        // Records named exactly 未分类 are dropped. A store whose only category has that name
        // therefore falls into the empty branch below.
        for (CategoryShopEntity sec : data.getRecords()) {
            if (!"未分类".equals(sec.getCategoryName())) {
                newData.add(sec);
            }
        }
        // Second empty case, reached after filtering. It shows the same messages as above but
        // leaves the content height as it was.
        if (StringUtils.isEmpty(newData)) {
            llShade.setVisibility(VISIBLE);
            tvText.setText("抱歉~您还未设置分类");
            tvAddCategory.setVisibility(VISIBLE);
            vpCategory.setVisibility(GONE);
            return;
        }
        llShade.setVisibility(GONE);
        vpCategory.setVisibility(VISIBLE);
        int size = newData.size();
        // ten categories per page
        int pageCount = size / 10;
        // color counts grid rows: 1 for at most five categories, otherwise 2. The height is 10 dp
        // plus 96 dp per row, so 3 categories give 106 dp and 12 give 202 dp.
        int color = 2;
        if (size <= 5) {
            color = 1;
        }
        rlContent.getLayoutParams().height = DensityUtils2.dp2px(context, 10 + 96 * color);
        List<View> pages = new ArrayList<>();
        // Rounds pageCount up. For 23 categories, 23 / 10 gives 2 and the remainder 3 adds a third
        // page.
        if (size % 10 > 0) {
            pageCount++;
        }
        for (int i = 0; i < pageCount; i++) {
            List<CategoryShopEntity> subList;
            // The last page takes whatever remains, for example indexes 20 to 23 out of 23
            // categories. When the size is a multiple of ten, it is a full page.
            if (i == pageCount - 1) {
                subList = newData.subList(i * 10, newData.size());
            } else {
                subList = newData.subList(i * 10, (i + 1) * 10);
            }
            pages.add(buildCategoryPage(subList));
        }
        // Each successful call installs a new adapter, replacing the previous pages.
        vpCategory.setAdapter(new ViewPagerAdapter(pages));
    }
}
