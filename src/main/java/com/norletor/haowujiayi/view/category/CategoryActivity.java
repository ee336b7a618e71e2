/*
 * Shows a two-pane category browser: a vertical list of parent categories on the left, and on the
 * right a three-column grid of either that parent's child categories or the shop's own categories.
 * loadData creates the presenter and asks for parents. showParents then fills the list, and the
 * first such call asks for the grid data. Clicking a parent updates selectedIndex and calls
 * refreshChildList. That method reuses child lists cached by showChildren in categoryMap, or shop
 * categories kept by showShops, before asking the presenter again. Because the presenter is
 * created in loadData, every callback that uses it needs loadData to have run first.
 */
package com.norletor.haowujiayi.view.category;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.category.CategoryContract;
import com.norletor.haowujiayi.presenter.category.CategoryPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryActivity extends BaseActivity implements CategorySearchView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.rv_parent)
    RecyclerView rvParent;
    @BindView(R.id.rv_child)
    RecyclerView rvChild;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    /**
     * Position in categories of the highlighted parent. It is read by the parent adapter's
     * highlighting, refreshChildList and getSelectedParentId.
     */
    private int selectedIndex = 0;
    /**
     * Parent rows in display order. When a shop is bound, index 0 is the entry added in
     * showParents rather than one from the presenter.
     */
    private List<CategoryEntity> categories = new ArrayList<>();
    /**
     * Child lists keyed by the parent's officialIdx. showChildren fills it and refreshChildList
     * reads it, so returning to a parent already loaded needs no new request.
     */
    private HashMap<String, List<CategoryEntity>> categoryMap = new HashMap<>();
    /**
     * Lets only the first showParents call reset the selection and pick which grid to show. Later
     * calls just refresh the parent list.
     */
    private boolean firstLoad = true;
    private CategoryContract presenter;
    private ParentCategoryAdapter parentAdapter;
    private ChildCategoryAdapter childAdapter;
    private OfflineShopAdapter offlineAdapter;
    @BindView(R.id.rv_child_offline)
    RecyclerView rvChildOffline;
    /**
     * Stays null until showShops runs. refreshChildList treats null as "not loaded yet" and
     * requests the shop categories.
     */
    private List<CategoryShopEntity> offlineShops;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, CategoryActivity.class);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.category_activity;
    }

    @Override
    protected void initView() {
        rvParent.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        parentAdapter = new ParentCategoryAdapter(rvParent);
        rvParent.setAdapter(parentAdapter);
        // Child categories and shop categories both use three-column grids, so the two lists can
        // swap places by visibility alone.
        rvChild.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        childAdapter = new ChildCategoryAdapter(rvChild);
        rvChild.setAdapter(childAdapter);
        rvChildOffline.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        offlineAdapter = new OfflineShopAdapter(rvChildOffline);
        rvChildOffline.setAdapter(offlineAdapter);
    }

    @Override
    public void showShops(CategoryShopAllEntity data) {
        // Kept so that reselecting entry 0 shows these records again without another request.
        offlineShops = data.getRecords();
        offlineAdapter.setItems(offlineShops);
    }

    @Override
    public void showChildren(String parentId, List<CategoryEntity> categories) {
        // Every response is cached, even for a parent the user has since left. The grid only
        // changes when the response's parentId equals the current selection. For example, if
        // parent 1's children arrive after the user picked parent 2, they are stored but not
        // shown.
        categoryMap.put(parentId, categories);
        if (TextUtils.equals(parentId, getSelectedParentId())) {
            childAdapter.setItems(categories);
        }
    }

    @Override
    public void showParents(List<CategoryEntity> categories) {
        // The list is refilled in place, so the passed list is not kept and earlier rows are
        // dropped.
        this.categories.clear();
        this.categories.addAll(categories);
        // A bound shop gets its own entry at the top of the parent list
        if (HWJYApp.getInstance().getShopIdx() != null) {
            // The added entity gets only a name here, so refreshChildList picks its grid by index
            // 0 and the shop check, not by officialIdx.
            CategoryEntity entity = new CategoryEntity();
            entity.setName("自营");
            this.categories.add(0, entity);
        }
        refreshCategoryList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError() {
        // The retry repeats loadData's choice: request parents when isOpen() is true, otherwise
        // show an empty parent list.
        viewEmpty.setState(4, () -> {
            if (HWJYApp.getInstance().isOpen()) {
                presenter.loadCategories("2");
            } else {
                showParents(new ArrayList<>());
            }
        });
    }

    @Override
    public void onNetError() {
        // Same retry path as showError, with a different state value for the empty layout.
        viewEmpty.setState(3, () -> {
            if (HWJYApp.getInstance().isOpen()) {
                presenter.loadCategories("2");
            } else {
                showParents(new ArrayList<>());
            }
        });
    }

    /**
     * Parent list adapter. Each row reads selectedIndex to choose its look, so the whole list is
     * redrawn when the selection changes.
     */
    public class ParentCategoryAdapter extends SingleLayoutAdapter<CategoryEntity> {

        ParentCategoryAdapter(RecyclerView parent) {
            super(parent, R.layout.category_parent_iten);
        }

        @Override
        protected void fillItem(HolderHelper helper, int viewType, int layoutPos, CategoryEntity data) {
            Logger.debug(layoutPos + "--------" + data.getName());
            helper.setText(R.id.text, data.getName());
            // The selected row gets a background without the line drawable and a visible marker;
            // every other row gets the lined background and a hidden marker.
            if (selectedIndex == layoutPos) {
                helper.setBackgroundRes(R.id.content, R.drawable.category_parent_non_line);
                helper.setVisibility(R.id.line, View.VISIBLE);
            } else {
                helper.setBackgroundRes(R.id.content, R.drawable.category_parent_line);
                helper.setVisibility(R.id.line, View.INVISIBLE);
            }

            helper.setOnClickListener(v -> {
                // The selection is stored first, so the redraw and refreshChildList below both see
                // the new index.
                selectedIndex = layoutPos;
                ((LinearLayoutManager) rvParent.getLayoutManager()).scrollToPositionWithOffset(selectedIndex, 0);
                // A full redraw is needed because both the old and the new selected rows change
                // their look.
                notifyDataSetChanged();
                refreshChildList();
            });
        }
    }

    /**
     * Grid adapter for child categories. Clicking opens the category result screen with the entity
     * and its officialIdx.
     */
    private class ChildCategoryAdapter extends SingleLayoutAdapter<CategoryEntity> {

        ChildCategoryAdapter(RecyclerView parent) {
            super(parent, R.layout.category_child_item);
        }

        @Override
        protected void fillItem(HolderHelper helper, int viewType, int layoutPos, CategoryEntity data) {
            helper.setText(R.id.tv_category, data.getName());
            ImageView imageView = (ImageView) helper.getView(R.id.iv_cover);
            ImageLoader
                    .with(helper.getContext())
                    .fallback(R.mipmap.ic_launcher)
                    .load(data.getCategoryImage())
                    .setShowBackground(false)
                    .intoWithBackground(imageView);

            helper.setOnClickListener(v -> Navigator.openCategoryResultNormal(activity, data, data.getOfficialIdx()));
        }
    }

    /**
     * Grid adapter for the bound shop's categories, drawn with circle-cropped images. Clicking
     * opens the result screen by category name and id.
     */
    private class OfflineShopAdapter extends SingleLayoutAdapter<CategoryShopEntity> {

        OfflineShopAdapter(RecyclerView parent) {
            super(parent, R.layout.category_child_item);
        }

        @Override
        protected void fillItem(HolderHelper helper, int viewType, int layoutPos, CategoryShopEntity data) {
            helper.setText(R.id.tv_category, data.getCategoryName());
            ImageView imageView = (ImageView) helper.getView(R.id.iv_cover);
            ImageLoader
                    .with(helper.getContext())
                    .load(data.getCategoryImg())
                    .fallback(R.mipmap.ic_launcher)
                    .circleCrop()
                    .setShowBackground(false)
                    .intoWithBackground(imageView);
            helper.setOnClickListener(v -> {
                Navigator.openCategoryResult(activity, data.getCategoryName(), data.getCategoryId());
            });
        }
    }

    /**
     * The adapter always receives the current list. The grid branch below runs once: when a shop
     * is bound, entry 0 is the shop entry, so the shop grid is shown and its categories loaded;
     * otherwise the child grid is shown and sub-categories are requested.
     */
    private void refreshCategoryList() {
        parentAdapter.setItems(categories);
        if (firstLoad) {
            firstLoad = false;
            selectedIndex = 0;
            if (HWJYApp.getInstance().getShopIdx() != null) {
                rvChild.setVisibility(View.GONE);
                rvChildOffline.setVisibility(View.VISIBLE);
                presenter.loadShopCategories();
            } else {
                rvChild.setVisibility(View.VISIBLE);
                rvChildOffline.setVisibility(View.GONE);
                presenter.loadSubCategories();
            }
        }
    }

    /**
     * Chooses what the right pane shows for selectedIndex. With a bound shop, index 0 shows
     * offlineShops, or loads them if still null. For any other index, a cached child list for the
     * parent's officialIdx is shown directly; on a miss, sub-categories are requested.
     */
    private void refreshChildList() {
        if (HWJYApp.getInstance().getShopIdx() != null && selectedIndex == 0) {
            rvChild.setVisibility(View.GONE);
            rvChildOffline.setVisibility(View.VISIBLE);
            if (offlineShops != null) {
                offlineAdapter.setItems(offlineShops);
            } else {
                presenter.loadShopCategories();
            }
        } else if (categoryMap.containsKey(categories.get(selectedIndex).getOfficialIdx())) {
            rvChild.setVisibility(View.VISIBLE);
            rvChildOffline.setVisibility(View.GONE);
            childAdapter.setItems(categoryMap.get(categories.get(selectedIndex).getOfficialIdx()));
        } else {
            rvChild.setVisibility(View.VISIBLE);
            rvChildOffline.setVisibility(View.GONE);
            // This request takes no id. The reply arrives through showChildren, which caches it
            // and shows it only if it still matches the selection.
            presenter.loadSubCategories();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity is torn down, so its callbacks stop reaching
        // this view.
        presenter.detach();
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("全部分类");
    }

    @Override
    protected void loadData() {
        presenter = new CategoryPresenter(this);
        // When isOpen() is false no request is made. The empty list still gets the shop entry in
        // showParents if a shop is bound.
        if (HWJYApp.getInstance().isOpen()) {
            presenter.loadCategories("2");
        } else {
            showParents(new ArrayList<>());
        }
    }

    @Override
    public String getSelectedParentId() {
        // Returns null while there are no parents; otherwise returns the officialIdx of the row at
        // selectedIndex.
        return StringUtils.isEmpty(categories) ? null : categories.get(selectedIndex).getOfficialIdx();
    }
}
