/*
 * Home tab listing the shop's own selected products with pull-to-refresh, load-more and a category
 * header. The int argument "state" decides whether initListeners shows the not-open shade or calls
 * autoRefresh; dismissNotOpenShade later hides the shade and refreshes. Each refresh asks
 * HomePresenter for products and categories. Product pages arrive as SelfProIndexEntity lists:
 * entries with a product are unwrapped, given stock "1", shown, and their numeric ids go back to
 * the presenter in loadActivities. Activity details then arrive at showProductActivity and go to
 * the adapter. The presenter is built in initListeners and used by the refresh listener that
 * initData installs.
 */
package com.norletor.haowujiayi.view.main.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.presenter.home.HomePresenter;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.SelfProIndexEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.main.MainActivity;
import com.norletor.haowujiayi.view.main.home.view.Home2HoursHeaderView;
import com.norletor.haowujiayi.view.main.home.view.IndexProductPriceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Home2HoursFragment extends LazyFragment implements CategoryShopView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_add_hot)
    TextView tvAddHot;
    @BindView(R.id.ll_shade)
    LinearLayout llShade;
    @BindView(R.id.tv_add_title)
    TextView tvAddTitle;
    @BindView(R.id.h2h_header)
    Home2HoursHeaderView h2hHeader;
    @BindView(R.id.tv_home_hot)
    TextView tvHomeHot;
    @BindView(R.id.tv_home_hot_des)
    TextView tvHomeHotDes;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    private IndexProductPriceAdapter adapter;

    private HomePresenter presenter;

    @BindView(R.id.space_theme)
    View spaceTheme;
    @BindView(R.id.ll_shade_not_open)
    LinearLayout llShadeNotOpen;
    @BindView(R.id.tv_shade_not_open)
    TextView tvShadeNotOpen;

    // 0 正常 1未开通
    private int state;

    @Override
    protected void handleArguments(Bundle arguments) {
        // A missing key gives 0; value 1 makes initListeners show the not-open shade and skip the
        // refresh.
        state = arguments.getInt("state", 0);
    }

    @Override
    public void showCategoryShops(CategoryShopAllEntity entity) {
        h2hHeader.setData(entity);
    }

    @Override
    public void showProductActivity(ProductActivityEntity entity) {
        if (!StringUtils.isEmpty(entity)) {
            adapter.setActivityDetails(entity.getCoupon(), entity.getSeckill(), entity.getGroup());
        }
    }

    @Override
    public void showSelfProducts(List<SelfProIndexEntity> entities) {
        refresh.finishRefresh(0);
        List<ProductEntity> products = new ArrayList<>();
        // Entries without an ItemBasicExtXcx are dropped, so three entries with one null give two
        // products.
        for (SelfProIndexEntity entity : entities) {
            if (entity.getItemBasicExtXcx() != null)
                products.add(entity.getItemBasicExtXcx());
        }
        // With nothing usable, stale rows are cleared and llShade, whose touch listener consumes
        // every touch, covers the list.
        if (StringUtils.isEmpty(products)) {
            //没选品
            llShade.setVisibility(View.VISIBLE);
            adapter.clearItems();
        } else {
            llShade.setVisibility(View.GONE);
            if (StringUtils.isEmpty(products)) {
                //没有热卖产品
                refresh.finishLoadMoreWithNoMoreData();
                setHotVisible(true);
            } else {
                refresh.finishLoadMore(0);
                List<Long> ids = new ArrayList<>();
                for (ProductEntity product : products) {
                    product.setMinibuykerStock("1");
                    //请求该产品的活动
                    try {
                        // Ids that fail to parse, non-numeric or null, are silently skipped, so
                        // "12" and "x" give [12] and ids can be shorter than products.
                        ids.add(Long.parseLong(product.getItemOfficialIdx()));
                    } catch (Exception e) {

                    }
                }
                // setItems replaces the list on refresh, while showMoreSelfProducts appends.
                adapter.setItems(products);
                setHotVisible(false);
                presenter.loadActivities(ids.toArray(new Long[0]));
            }
        }
    }

    /**
     * true means there are no hot products and hides the three hot header views; false shows them.
     */
    public void setHotVisible(boolean empty) {
        if (empty) {
            llHot.setVisibility(View.GONE);
            tvHomeHotDes.setVisibility(View.GONE);
            tvHomeHot.setVisibility(View.GONE);

        } else {
            llHot.setVisibility(View.VISIBLE);
            tvHomeHotDes.setVisibility(View.VISIBLE);
            tvHomeHot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Object getLayout() {
        return R.layout.fragment_gome_2_hours;
    }

    @Override
    protected void initListeners() {

        // Consuming every touch stops taps from reaching the list behind a visible shade.
        llShadeNotOpen.setOnTouchListener((v, event) -> true);

        llShade.setOnTouchListener((v, event) -> true);
        // Must be created before the autoRefresh below, since the refresh listener calls into it.
        presenter = new HomePresenter(this);
        //提示未开通
        if (state == 1) {
            llShadeNotOpen.setVisibility(View.VISIBLE);
        } else {
            llShadeNotOpen.setVisibility(View.GONE);
            refresh.autoRefresh();
        }
    }

    @Override
    public void onSelfProductsError() {
        // A failed refresh stops the header and hides the hot section but leaves the current rows
        // in place.
        refresh.finishRefresh(0);
        setHotVisible(true);
    }

    @Override
    public void showSelfError() {
        refresh.finishLoadMore(0);
    }

    @Override
    public void hideSelfLoading() {
        // Only switches the header view to its load-error display; refresh and load-more states
        // are untouched.
        h2hHeader.showLoadError();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull reloads the product list and the header categories together.
                presenter.refreshProducts();
                presenter.loadCategories();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMoreProducts();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.getLayoutManager().setAutoMeasureEnabled(true);
        recycler.setHasFixedSize(false);
        recycler.setNestedScrollingEnabled(false);
        // Half-dp divider line in the divider color between product rows.
        recycler.addItemDecoration(new ColorDividerDecoration(DensityUtils2.dp2px(activity, 0.5f),
                ResourceUtils.getColor(activity, R.color.divider), RecyclerView.VERTICAL,
                DensityUtils2.dp2px(activity, 20), 0));
        adapter = new IndexProductPriceAdapter(recycler);
        recycler.setAdapter(adapter);
        tvAddHot.setOnClickListener(v -> Navigator.openProIndex(activity));
        // Assumes the host is MainActivity, and switches it to the shop tab.
        tvShadeNotOpen.setOnClickListener(v -> ((MainActivity) getActivity()).selectShopTab());
    }

    @Override
    public void showMoreSelfProducts(List<SelfProIndexEntity> entities) {
        List<ProductEntity> products = new ArrayList<>();
        for (SelfProIndexEntity entity : entities) {
            if (entity.getItemBasicExtXcx() != null)
                products.add(entity.getItemBasicExtXcx());
        }
        // A load-more page with no usable products ends paging with the no-more-data footer.
        if (StringUtils.isEmpty(products)) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore(0);

            List<Long> ids = new ArrayList<>();
            for (ProductEntity product : products) {
                product.setMinibuykerStock("1");
                //请求该产品的活动
                try {
                    ids.add(Long.parseLong(product.getItemOfficialIdx()));
                } catch (Exception e) {

                }
            }
            adapter.addItems(products);
            presenter.loadActivities(ids.toArray(new Long[0]));
        }
    }

    public void dismissNotOpenShade() {
        try {
            // Acts only once isFirstLoad is false; before that the call does nothing. Any
            // exception, such as a view not yet bound, is swallowed.
            if (!isFirstLoad) {
                refresh.autoRefresh();
                llShadeNotOpen.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
