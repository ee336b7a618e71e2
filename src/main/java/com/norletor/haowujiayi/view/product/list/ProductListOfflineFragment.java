/*
 * Shows a two-column, pull-to-refresh grid of products for the id passed in the fragment
 * arguments, and lets the user pick products and assign them a category. The presenter reads that
 * id through getKeyword and calls back showProducts for the first page and appendProducts for each
 * later page. Each of those callbacks then asks the presenter for promotions covering only the
 * items it just received, and they arrive in showActivity. showCheckBoxes and hideCheckBoxes
 * switch the adapter's selection mode, and the category text view sends the adapter's selected
 * idxs and a chosen category to updateSelfProCategory.
 */
package com.norletor.haowujiayi.view.product.list;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseFragment;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.decoration.GridLineDecoration;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.SelfProIndexEntity;
import com.norletor.haowujiayi.presenter.product3.SelfProPresenter;
import com.norletor.haowujiayi.presenter.product3.SelfProPresenterApi;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.SelectableProductAdapter;
import com.norletor.haowujiayi.view.btl.pro.create.CategorySelectDialog;
import com.norletor.haowujiayi.view.category.SelfProductView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductListOfflineFragment extends BaseFragment implements SelfProductView {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.tv_set_category)
    TextView tvSetCategory;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    /**
     * Shop id read from the arguments under the key "id" and handed to the presenter as the
     * keyword.
     */
    private String offlineId;
    private SelectableProductAdapter adapter;
    private SelfProPresenterApi presenter;
    /**
     * Kept so showCheckBoxes and hideCheckBoxes can find the rows that are currently laid out.
     */
    private GridLayoutManager layoutManager;
    /**
     * Loaded in initListeners, so hideCheckBoxes must not run before that.
     */
    private Animation bottomOutAnimation;
    private CategorySelectDialog categoryPicker;
    
    @Override
    protected void handleArguments(Bundle args) {
        offlineId = args.getString("id");
    }
    
    /**
     * Parses each item's official idx string into a Long, and the HashSet drops duplicates and
     * does not keep their order. Any item whose idx is null, non-numeric or unreachable (for
     * example a null ext object) is logged and skipped. For example, "12", "12" and "x" yield one
     * element, 12.
     */
    private Long[] collectOfficialIds(List<SelfProIndexEntity> items) {
        Set<Long> idxSet = new HashSet<>();
        for (SelfProIndexEntity p : items) {
            try {
                idxSet.add(Long.parseLong(p.getItemBasicExtXcx().getItemOfficialIdx()));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
        return idxSet.toArray(new Long[idxSet.size()]);
    }
    
    /**
     * Stores shopId under "id", the same key handleArguments reads back.
     */
    public static ProductListOfflineFragment newInstance(String shopId) {
        ProductListOfflineFragment fragment = new ProductListOfflineFragment();
        Bundle args = new Bundle();
        args.putString("id", shopId);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public String getKeyword() {
        return offlineId;
    }
    
    @Override
    public void showActivity(ProductActivityEntity activityEntity) {
        // Passes the coupon, seckill and group parts of the response to the adapter in that order.
        adapter.setActivityDetails(activityEntity.getCoupon(), activityEntity.getSeckill(), activityEntity.getGroup());
    }
    
    @Override
    public void showProducts(boolean isHasNext, List<SelfProIndexEntity> items) {
        // An empty or null first page shows the empty state and clears the adapter.
        if (StringUtils.isEmpty(items)) {
            adapter.setItems(new ArrayList<>());
            // Ends the refresh animation after a 300 ms delay and reports it as successful.
            refresh.finishRefresh(300, true);
            viewEmpty.setVisibility(View.VISIBLE);
            viewEmpty.setState(1, null);
        } else {
            viewEmpty.setVisibility(View.GONE);
            adapter.setItems(items);
            refresh.finishRefresh(300, true);
            // Promotions are requested only for the items just shown, after the adapter holds
            // them, so showActivity has rows to decorate.
            Long[] idxs = collectOfficialIds(items);
            presenter.loadActivities(idxs);
            
            // When the first page is also the last one, this closes any pending load-more. It does
            // not mark the list as having no more data, as appendProducts does.
            if (!isHasNext) {
                refresh.finishLoadMore(0, true);
            }
        }
    }
    
    @Override
    public void appendProducts(boolean isHasNext, List<SelfProIndexEntity> items) {
        // An empty page adds no rows and requests no promotions, but the load-more state below is
        // still closed.
        if (!StringUtils.isEmpty(items)) {
            adapter.addItems(items);
            presenter.loadActivities(collectOfficialIds(items));
        }
        if (!isHasNext) {
            // Blocks further load-more until onRefresh calls resetNoMoreData.
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore(0, true);
        }
    }
    
    @Override
    protected Object getLayout() {
        return R.layout.product_list_offline_fragment;
    }
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        rvProduct.setNestedScrollingEnabled(false);
        // Two columns, scrolling vertically. The manager is also kept in a field for the
        // visible-position lookups.
        rvProduct.setLayoutManager(layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        // Spacing of 6 dp between cells, drawn in transparent.
        rvProduct.addItemDecoration(new GridLineDecoration(DensityUtils2.dp2px(activity, 6.0F), ContextCompat.getColor(activity, R.color.transparent), true));
        adapter = new SelectableProductAdapter(rvProduct);
        rvProduct.setAdapter(adapter);
    
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        // Pull-to-refresh and load-more both go through the presenter. A refresh calls resetNoMoreData() on the
        // layout before reloading page one.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh.resetNoMoreData();
                presenter.loadFirstPage();
            }
        
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });
    }
    
    @Override
    protected void initListeners() {
        bottomOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.translate_out_bottom_short);
        
        // Must be set before any refresh fires, because both listener callbacks call the
        // presenter.
        presenter = new SelfProPresenter(this);
        // Fires onRefresh, so the first page loads right after the presenter exists.
        refresh.autoRefresh();
    }
    
    @Override
    public void showLoading() {
        ToastUtils.show("\u8bbe\u7f6e\u5206\u7c7b\u5931\u8d25");
    }
    
    @Override
    public void showError() {
        ToastUtils.show("\u8bbe\u7f6e\u5206\u7c7b\u6210\u529f");
        // Reloads the list from page one after the toast.
        refresh.autoRefresh();
    }
    
    @Override
    public void refreshList() {
        refresh.finishLoadMore(0, true);
    }
    
    /**
     * Turns on edit mode in the adapter, then directly updates only the rows that are laid out
     * now. When nothing is laid out, the first visible position is -1. findViewByPosition then
     * returns null, and the catch ends the loop.
     */
    public void showCheckBoxes() {
        tvSetCategory.setVisibility(View.VISIBLE);
        adapter.setEditMode(true);
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            try {
                layoutManager.findViewByPosition(i).findViewById(R.id.iv_check).setVisibility(View.VISIBLE);
                ((ImageView) layoutManager.findViewByPosition(i).findViewById(R.id.iv_check)).setImageResource(R.drawable.border_gray_10);
            } catch (Exception e) {
                // stop at the first position that cannot be updated
                Logger.error(e.getMessage());
                break;
            }
        }
        tvSetCategory.setVisibility(View.VISIBLE);
    }
    
    public void hideCheckBoxes() {
        tvSetCategory.setVisibility(View.GONE);
        adapter.setEditMode(false);
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // Clamps a start of -1 (no visible row) to 0.
        for (int i = Math.max(first, 0); i <= last; i++) {
            layoutManager.findViewByPosition(i).findViewById(R.id.iv_check).setVisibility(View.GONE);
        }
        
        // Hides the text view once the slide-out animation finishes.
        bottomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                tvSetCategory.setVisibility(View.GONE);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            
            }
        });
        tvSetCategory.startAnimation(bottomOutAnimation);
    }
    
    public void showCategoryPicker() {
        // With no selection, shows a toast and creates no dialog.
        if (StringUtils.isEmpty(adapter.getSelectedIdxs())) {
            ToastUtils.show("\u8bf7\u9009\u62e9\u5546\u54c1");
        } else {
            categoryPicker = new CategorySelectDialog(activity);
            // The selected idxs are read when a category is chosen, not when the dialog is
            // created.
            categoryPicker.setOnCategorySelectListener(cate -> {
                presenter.updateSelfProCategory(adapter.getSelectedIdxs(), cate.getCategoryId());
            });
        }
    }
    
    @Override
    public void onNetError() {
        // Empty state 4, with a retry that reloads page one.
        viewEmpty.setState(4, () -> presenter.loadFirstPage());
    }
    
    @Override
    public void loadMore() {
        Logger.error("refresh error");
        // Stops the refresh animation at once. The empty view then shows state 3, and its retry
        // hides the view again before reloading page one.
        refresh.finishRefresh(0, true);
        viewEmpty.setVisibility(View.VISIBLE);
        viewEmpty.setState(3, () -> {
            viewEmpty.setVisibility(View.GONE);
            presenter.loadFirstPage();
        });
    }
    
    @Override
    public void onDestroy() {
        // The presenter is null if initListeners never ran. It is detached before the superclass
        // teardown.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
    
    @OnClick(R.id.tv_set_category)
    public void onViewClicked() {
        showCategoryPicker();
    }
}
