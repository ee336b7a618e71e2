/*
 * Lists products found by keyword, category ids or both in a two-column grid with pull-to-refresh
 * and load-more. handleIntent stores the keyword and ids, which getKeyword and getCategory return.
 * loadData creates a ProductSearchPresenter and calls autoRefresh, whose refresh listener asks the
 * presenter for the first page. Results come back through showSearchResult, appendResult,
 * clearResult or onLoadMore, and each of these ends the matching refresh or load-more animation. A
 * new toolbar search replaces the keyword and refreshes again.
 */
package com.norletor.haowujiayi.view.category;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.decoration.GridLineDecoration;
import com.norletor.haowujiayi.entities.response.ProSearchContentEntity;
import com.norletor.haowujiayi.entities.response.ProSearchEntity;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.product.ProductSearchPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.btl.pro.create.ProSearchView;
import com.norletor.haowujiayi.view.search.index.widget.ToolbarSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Locale;

public class CategorySearchResultActivity extends BaseActivity implements ProSearchView {
    @BindView(R.id.toolbar)
    ToolbarSearch toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private String keyWords;
    private String categoryIds;
    ProductSearchPresenter presenter;
    private ProductResultAdapter resultAdapter;

    public static Intent createIntent(Context context, String keyWords, String ids) {
        Intent intent = new Intent(context, CategorySearchResultActivity.class);
        intent.putExtra("keyWords", keyWords);
        intent.putExtra("ids", ids);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.category_search_detail_activity;
    }

    @Override
    protected void initView() {
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new GridLayoutManager(activity,
                2, GridLayoutManager.VERTICAL, false));
        // Gaps of 6dp drawn in a transparent colour, so items are spaced without visible lines.
        recycler.addItemDecoration(new GridLineDecoration(DensityUtils2.dp2px(activity, 6.0F),
                android.support.v4.content.ContextCompat.getColor(activity, R.color.transparent), true));
        resultAdapter = new ProductResultAdapter(recycler);
        recycler.setAdapter(resultAdapter);
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data flag so load-more works again after a fresh first page.
                refresh.resetNoMoreData();
                presenter.refreshProducts();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public void showSearchResult(ProSearchEntity searchEntities) {
        // finishRefresh(0) stops the refresh animation with no delay.
        refresh.finishRefresh(0);
        // A null result and an empty record list both count as no results; the empty view's retry
        // calls autoRefresh, which runs onRefresh again.
        if (StringUtils.isEmpty(searchEntities) ||
                StringUtils.isEmpty(searchEntities.getRecords())) {
            viewEmpty.setState(1, () -> refresh.autoRefresh());
        } else {
            // setItems replaces the rows shown, while appendResult adds to them.
            resultAdapter.setItems(searchEntities.getRecords());
        }
    }

    @Override
    public void clearResult() {
        // Only stops the load-more animation; rows already shown stay.
        refresh.finishLoadMore(0);
    }

    @Override
    public void appendResult(ProSearchEntity searchEntities) {
        refresh.finishLoadMore(0);
        // An empty next page changes nothing; a non-empty one is added after the rows shown.
        if (!StringUtils.isEmpty(searchEntities) &&
                !StringUtils.isEmpty(searchEntities.getRecords())) {
            resultAdapter.addItems(searchEntities.getRecords());
        }
    }

    @Override
    public String getKeyword() {
        return keyWords;
    }

    @Override
    protected void handleIntent(Intent intent) {
        keyWords = intent.getStringExtra("keyWords");
        categoryIds = intent.getStringExtra("ids");
    }

    @Override
    public String getCategory() {
        return categoryIds;
    }

    @Override
    public void onLoadMore() {
        refresh.finishRefresh(0);
        // Stops the refresh animation and shows the empty view in state 3 with a retry that calls
        // autoRefresh.
        viewEmpty.setState(3, () -> refresh.autoRefresh());
    }

    @Override
    protected void bindEvents() {
        toolbar.setText(keyWords);
        toolbar.setToolbarCallback(new ToolbarSearch.ToolbarCallback() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onSearch(String keyword) {
                // Resets the empty view to state 0 with no retry, then stores the new keyword so
                // getKeyword returns it before autoRefresh starts a new refresh.
                viewEmpty.setState(0, null);
                keyWords = keyword;
                refresh.autoRefresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the screen started with request 10008 returns RESULT_OK, that result is passed on
        // to this screen's caller and this screen closes too.
        if (requestCode == 10008 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void loadData() {
        // The presenter is created before autoRefresh so the refresh listener set in initView has
        // one to call.
        presenter = new ProductSearchPresenter(this);
        refresh.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    private class ProductResultAdapter extends SingleLayoutAdapter<ProSearchContentEntity> {

        public ProductResultAdapter(RecyclerView recycler) {
            super(recycler, R.layout.item_pro_search_result);
        }

        @Override
        protected void fillItem(HolderHelper holder, int viewType, final int position,
                                final ProSearchContentEntity entity) {
            ImageView imageView = (ImageView) holder.findViewById(R.id.iv_cover);
            try {
                // detailPage holds either a JSON object, read through Gson as ProductImageEntity
                // for its medium image, or a comma-separated list of image URLs.
                if (entity.getDetailPage().startsWith("{")) {
                    ProductImageEntity entity1 = new Gson()
                            .fromJson(entity.getDetailPage(), ProductImageEntity.class);
                    String imgUrl = entity1.getMedium();
                    ImageLoader.with(holder.getContext()).placeholder(R.mipmap.image_loading)
                            .fallback(R.mipmap.image_loading).load(imgUrl)
                            .intoWithBackground(imageView);
                } else {
                    // Example: "a.jpg,b.jpg" loads "a.jpg"; a string with no comma is used whole.
                    String imgUrl = entity.getDetailPage().split(",")[0];
                    ImageLoader.with(holder.getContext()).placeholder(R.mipmap.image_loading)
                            .fallback(R.mipmap.image_loading).load(imgUrl)
                            .intoWithBackground(imageView);
                }
            } catch (Exception e) {
                // Any failure above, such as a null detailPage or malformed JSON, only leaves the
                // cover unloaded; the name and price below are still set.
                e.printStackTrace();
            }
            Logger.debug("price->" + PriceFormatter.format(entity.getSellingPrice()));
            holder.setText(R.id.tv_name, entity.getCnName());
            // Locale.CHINA fixes the formatting locale, and the fixed label text comes before the
            // formatted selling price.
            holder.setText(R.id.tv_price, String.format(Locale.CHINA, "建议零售价:%s",
                    PriceFormatter.formatDisplay(entity.getSellingPrice())));
            // The whole row and the iv_add button both open product creation from this search
            // result with the same entity.
            holder.setOnClickListener(view ->
                    Navigator.openProCreateFromSearch(activity, entity));

            holder.setOnClickListener(R.id.iv_add, view ->
                    Navigator.openProCreateFromSearch(activity, entity));
        }
    }
}
