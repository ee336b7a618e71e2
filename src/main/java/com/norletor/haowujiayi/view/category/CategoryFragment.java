/*
 * Browses categories in two panes with the parent selection held by parentAdapter. initListeners
 * creates the presenter and requests parents. The first showParents selects position 0 and
 * requests children. Later parent clicks call refreshChildList, which shows a child list cached by
 * showChildren or requests one. Shop categories are not shown here, so showShops does nothing.
 */
package com.norletor.haowujiayi.view.category;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.presenter.category.CategoryContract;
import com.norletor.haowujiayi.presenter.category.CategoryPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryFragment extends LazyFragment implements CategorySearchView {

    @BindView(R.id.rv_parent)
    RecyclerView rvParent;
    @BindView(R.id.rv_child)
    RecyclerView rvChild;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private List<CategoryEntity> categories = new ArrayList<>();

    /**
     * Child lists keyed by parent officialIdx, so revisiting a parent avoids a new request.
     */
    private HashMap<String, List<CategoryEntity>> categoryMap = new HashMap<>();
    private boolean firstLoad = true;
    private CategoryContract presenter;
    private CategoryParentAdapter parentAdapter;
    private CategoryChildAdapter childAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvParent.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Runs with the clicked position. It redraws the parent list and then refreshes the
        // children; refreshChildList reads the selection back from
        // parentAdapter.getSelectedPosition().
        parentAdapter = new CategoryParentAdapter(rvParent, position1 -> {
            ((LinearLayoutManager) rvChild.getLayoutManager()).scrollToPositionWithOffset(position1, 0);
            parentAdapter.notifyDataSetChanged();
            refreshChildList();
        });
        rvParent.setAdapter(parentAdapter);
        rvChild.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        childAdapter = new CategoryChildAdapter(rvChild);
        rvChild.setAdapter(childAdapter);
    }

    @Override
    public void showShops(CategoryShopAllEntity data) {
    }

    @Override
    public void showChildren(String parentId, List<CategoryEntity> categories) {
        // Cached whatever the selection; the grid only changes if parentId is still the selected
        // parent's id.
        categoryMap.put(parentId, categories);
        if (TextUtils.equals(parentId, getSelectedParentId())) {
            childAdapter.setItems(categories);
        }
    }

    @Override
    public void showParents(List<CategoryEntity> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        refreshCategoryList();
    }

    private void refreshCategoryList() {
        parentAdapter.setItems(categories);
        // Only the first parent list selects position 0 and asks for children. Later calls just
        // refresh the parent list.
        if (firstLoad) {
            firstLoad = false;
            parentAdapter.setSelectedPosition(0);
            presenter.loadSubCategories();
        }
    }

    private void refreshChildList() {
        // A cache hit shows the stored list immediately; a miss requests sub-categories, and the
        // result comes back through showChildren.
        if (categoryMap.containsKey(categories.get(parentAdapter.getSelectedPosition()).getOfficialIdx())) {
            childAdapter.setItems(categoryMap.get(categories.get(parentAdapter.getSelectedPosition()).getOfficialIdx()));
        } else {
            presenter.loadSubCategories();
        }
    }

    @Override
    protected Object getLayout() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initListeners() {
        // The presenter is created here rather than in initData. That is why onDestroy checks it
        // for null.
        presenter = new CategoryPresenter(this);
        presenter.loadCategories("3");
    }

    @Override
    public void showError() {
        // Retry callback handed to the empty layout; it asks for the parent list again.
        viewEmpty.setState(4, () -> presenter.loadCategories("2"));
    }

    @Override
    public void onNetError() {
        viewEmpty.setState(3, () -> presenter.loadCategories("3"));
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onDestroy() {
        // presenter is still null if the fragment is destroyed before initListeners ran.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public String getSelectedParentId() {
        // Returns null while the parent list is empty; otherwise returns the officialIdx of the
        // adapter's selected position.
        return StringUtils.isEmpty(categories) ? null : categories.get(parentAdapter.getSelectedPosition()).getOfficialIdx();
    }
}
