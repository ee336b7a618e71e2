/*
 * Category browser with a column of parent categories, a three-column grid of the selected
 * parent's children, and a search toolbar. loadData creates the CategoryPresenter and requests
 * categories. showParents fills the parent list and, on the first call only, selects index 0 and
 * asks for subcategories. showChildren caches each child list by parent id and shows it only while
 * that id matches the selected parent. A parent tap moves selectedIndex, redraws the column and
 * serves children from the cache or loads them; a child tap or a toolbar search opens the category
 * search result through Navigator.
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
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.category.CategoryPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.search.index.widget.ToolbarSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategorySearchActivity extends BaseActivity implements CategorySearchView {
    @BindView(R.id.toolbar)
    ToolbarSearch toolbar;
    @BindView(R.id.rv_parent)
    RecyclerView rvParent;
    @BindView(R.id.rv_child)
    RecyclerView rvChild;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private ParentCategoryAdapter parentAdapter;
    /**
     * Shared by the activity and ParentCategoryAdapter, which reads it to highlight a row and
     * writes it on tap; it indexes parentCategories.
     */
    private int selectedIndex = 0;
    private CategoryPresenter presenter;
    private List<CategoryShopEntity> shopEntities;
    private List<CategoryEntity> parentCategories = new ArrayList<>();
    /**
     * Child lists keyed by parent officialIdx; entries stay for the activity's lifetime and are
     * overwritten when the same id loads again.
     */
    private HashMap<String, List<CategoryEntity>> childCategoryCache = new HashMap<>();
    /**
     * Lets refreshParents reset the selection and request subcategories only after the first
     * parent list.
     */
    private boolean initialLoad = true;
    private ChildCategoryAdapter childAdapter;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CategorySearchActivity.class);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.category_search_activity;
    }

    @Override
    protected void initView() {
        rvParent.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false));
        parentAdapter = new ParentCategoryAdapter(rvParent);
        rvParent.setAdapter(parentAdapter);
        rvChild.setLayoutManager(new GridLayoutManager(activity, 3,
                LinearLayoutManager.VERTICAL, false));
        childAdapter = new ChildCategoryAdapter(rvChild);
        rvChild.setAdapter(childAdapter);
    }

    @Override
    public void showShops(CategoryShopAllEntity shops) {
        shopEntities = shops.getRecords();
    }

    @Override
    public void showChildren(String id, List<CategoryEntity> data) {
        // Every response is cached, even one for a parent no longer selected, so a later tap on
        // that parent needs no request.
        childCategoryCache.put(id, data);
        // A reply for a parent the user has since left is not shown, so a slow reply cannot
        // overwrite the current grid.
        if (TextUtils.equals(id, getSelectedParentId())) {
            childAdapter.setItems(data);
        }
    }

    @Override
    public void showParents(List<CategoryEntity> data) {
        // clear and addAll keep one list object, which getSelectedParentId and refreshChildren
        // index.
        parentCategories.clear();
        parentCategories.addAll(data);
        refreshParents();
    }

    private void refreshParents() {
        parentAdapter.setItems(parentCategories);
        if (initialLoad) {
            initialLoad = false;
            selectedIndex = 0;
            // No id is passed; the request goes out while selectedIndex is 0, which is what
            // getSelectedParentId then reports.
            presenter.loadSubCategories();
        }
    }

    // Children of the selected parent come from the cache when present, otherwise they are loaded
    private void refreshChildren() {
        // A missing key and an empty cached list both trigger a load; for example, a parent that
        // returned no children is requested again on every tap.
        if (!childCategoryCache.containsKey(parentCategories.get(selectedIndex).getOfficialIdx()) ||
                StringUtils.isEmpty(
                        childCategoryCache.get(parentCategories.get(selectedIndex).getOfficialIdx()))) {
            presenter.loadSubCategories();
        } else {
            childAdapter.setItems(childCategoryCache.get(parentCategories.get(selectedIndex)
                    .getOfficialIdx()));
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onNetError() {
        // Both this and showError retry by requesting categories with "3" again; they differ only
        // in the state number given to the empty view.
        viewEmpty.setState(4, () -> presenter.loadCategories("3"));
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        toolbar.setToolbarCallback(new ToolbarSearch.ToolbarCallback() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onSearch(String keyword) {
                // A typed search passes the keyword and no category id.
                Navigator.openCategorySearchResult(activity, keyword, null);
            }
        });
    }

    @Override
    protected void loadData() {
        presenter = new CategoryPresenter(this);
        presenter.loadCategories("3");
    }

    @Override
    public String getSelectedParentId() {
        // Returns null until parents arrive; after that it is the officialIdx of the row at
        // selectedIndex.
        return StringUtils.isEmpty(parentCategories) ? null :
                parentCategories.get(selectedIndex).getOfficialIdx();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {
        viewEmpty.setState(3, () -> presenter.loadCategories("3"));
    }

    @Override
    public void onLoadFailed() {

    }

    /**
     * Draws rows the same way as CategoryParentAdapter, but as an inner class it reads and writes
     * the activity's selectedIndex directly and refreshes the children itself.
     */
    public class ParentCategoryAdapter extends SingleLayoutAdapter<CategoryEntity> {
        ParentCategoryAdapter(RecyclerView recycler) {
            super(recycler, R.layout.category_parent_iten);
        }

        @Override
        protected void fillItem(HolderHelper holder, final int viewType, final int position,
                                final CategoryEntity entity) {
            holder.setText(R.id.text, entity.getName());
            if (selectedIndex == position) {
                holder.setBackgroundResource(R.id.content, R.drawable.category_parent_non_line);
                holder.setVisibility(R.id.line, View.VISIBLE);
            } else {
                holder.setBackgroundResource(R.id.content, R.drawable.category_parent_line);
                holder.setVisibility(R.id.line, View.INVISIBLE);
            }
            holder.setOnClickListener(view -> {
                // On tap the row becomes selected, is scrolled to the top of the column, every row
                // is redrawn so the highlight moves, and the grid is refilled.
                selectedIndex = position;
                ((LinearLayoutManager) rvParent.getLayoutManager()).scrollToPositionWithOffset(selectedIndex
                        , 0);
                notifyDataSetChanged();
                refreshChildren();
            });
        }
    }

    private class ChildCategoryAdapter extends SingleLayoutAdapter<CategoryEntity> {
        ChildCategoryAdapter(RecyclerView recycler) {
            super(recycler, R.layout.category_child_item);
        }

        @Override
        protected void fillItem(HolderHelper holder, final int viewType, int position, CategoryEntity entityList) {
            holder.setText(R.id.tv_category, entityList.getName());
            ImageView imageView = (ImageView) holder.findViewById(R.id.iv_cover);
            ImageLoader.with(holder.getContext()).
                    load(entityList.getCategoryImage()).setShowBackground(false)
                    .intoWithBackground(imageView);

            holder.setOnClickListener(v -> {
                // A child tap searches by its officialIdx with no keyword, the reverse of the
                // toolbar search.
                Navigator.openCategorySearchResult(activity, null,
                        entityList.getOfficialIdx());
            });
        }
    }
}
