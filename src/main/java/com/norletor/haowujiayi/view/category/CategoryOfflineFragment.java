/*
 * Shows the bound shop's own categories in a three-column grid. initData builds the grid and the
 * presenter, and initListeners then requests shop categories, so initData has to run first. The
 * reply goes to showShops, which fills the grid or shows the empty layout with a retry. Errors
 * hide the grid and offer the same retry. The parent and child callbacks are no-ops.
 */
package com.norletor.haowujiayi.view.category;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.category.CategoryContract;
import com.norletor.haowujiayi.presenter.category.CategoryPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

import java.util.List;

public class CategoryOfflineFragment extends LazyFragment implements CategorySearchView {
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private ShopCategoryAdapter shopAdapter;
    private CategoryContract presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvCategory.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        shopAdapter = new ShopCategoryAdapter(rvCategory);
        rvCategory.setAdapter(shopAdapter);
        // Created here because initListeners calls it to start the first request.
        presenter = new CategoryPresenter(this);
    }

    @Override
    protected Object getLayout() {
        return R.layout.fragment_offline_category;
    }

    @Override
    protected void initListeners() {
        presenter.loadShopCategories();
    }

    @Override
    public void showError() {
        // The empty layout takes over with a retry that repeats the shop request, and the grid is
        // hidden.
        viewEmpty.setState(4, () -> {
            presenter.loadShopCategories();
        });
        rvCategory.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed() {
        // Same retry as showError, with a different state value for the empty layout.
        viewEmpty.setState(3, () -> {
            presenter.loadShopCategories();
        });
        rvCategory.setVisibility(View.GONE);
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroy() {
        // Null if the fragment is destroyed before initData has created the presenter.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showShops(CategoryShopAllEntity data) {
        // A null reply and an empty record list are handled alike: the grid is hidden and the
        // empty layout offers a retry.
        if (StringUtils.isEmpty(data) || StringUtils.isEmpty(data.getRecords())) {
            viewEmpty.setState(1, () -> {
                presenter.loadShopCategories();
            });
            rvCategory.setVisibility(View.GONE);
        } else {
            shopAdapter.setItems(data.getRecords());
            // The grid is made visible again here, because an earlier empty or failed reply hid
            // it.
            rvCategory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showChildren(String parentId, List<CategoryEntity> categories) {

    }

    @Override
    public void showParents(List<CategoryEntity> categories) {

    }

    @Override
    public String getSelectedParentId() {
        // This page has no parent selection, so it always answers null.
        return null;
    }

    /**
     * Grid adapter for shop categories. A click opens the category result screen by name and id,
     * using the row's own context.
     */
    class ShopCategoryAdapter extends SingleLayoutAdapter<CategoryShopEntity> {

        ShopCategoryAdapter(RecyclerView parent) {
            super(parent, R.layout.category_child_item);
        }

        @Override
        protected void fillItem(HolderHelper helper, int viewType, int layoutPos, CategoryShopEntity data) {
            helper.setText(R.id.tv_category, data.getCategoryName());
            ImageView imageView = (ImageView) helper.getView(R.id.iv_cover);
            ImageLoader.with(helper.getContext()).load(data.getCategoryImg()).setShowBackground(false).intoWithBackground(imageView);
            helper.setOnClickListener(v -> {
                Navigator.openCategoryResult(helper.getContext(), data.getCategoryName(), data.getCategoryId());
            });
        }
    }
}
