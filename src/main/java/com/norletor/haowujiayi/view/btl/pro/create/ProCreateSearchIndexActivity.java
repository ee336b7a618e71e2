/*
 * Sets up a two-pane screen: a vertical list of parent categories and a three-column grid of
 * items, both SingleLayoutAdapters over CategoryEntity. Tapping a parent marks it selected,
 * redraws the list and scrolls the grid to the same index. The ProSearchView callbacks, bindEvents
 * and loadData have empty bodies or return null, so nothing in this class puts items into either
 * adapter.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.entities.response.ProSearchEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.search.index.widget.ToolbarSearch;

public class ProCreateSearchIndexActivity extends BaseActivity implements ProSearchView {
    @BindView(R.id.toolbar)
    ToolbarSearch toolbar;
    @BindView(R.id.rv_parent)
    RecyclerView rvParent;
    @BindView(R.id.rv_child)
    RecyclerView rvChild;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.rv_child_offline)
    RecyclerView rvChildOffline;
    private CategoryParentAdapter parentAdapter;
    private ProItemAdapter childAdapter;
    /**
     * Index of the highlighted parent row; it starts at 0, so the first row is highlighted before
     * any tap, and it also serves as the grid's scroll target.
     */
    private int selectedParentPosition;
    @Override
    protected Object createContentView() {
        return R.layout.actvity_pro_create_search_index;
    }

    @Override
    protected void initView() {
        rvParent.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        parentAdapter = new CategoryParentAdapter(rvParent);
        rvParent.setAdapter(parentAdapter);
        rvChild.setLayoutManager(new GridLayoutManager(activity,3,GridLayoutManager.VERTICAL,false));
        childAdapter = new ProItemAdapter(rvChild);
        rvChild.setAdapter(childAdapter);
    }

    @Override
    public void showSearchResult(ProSearchEntity content) {

    }

    @Override
    public void clearResult() {

    }

    @Override
    public void appendResult(ProSearchEntity content) {

    }

    @Override
    public String getKeyword() {
        return null;
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void loadData() {

    }


    private class ProItemAdapter extends SingleLayoutAdapter<CategoryEntity> {

        ProItemAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.pro_search_index_pro_item);
        }


        @Override
        protected void fillItem(HolderHelper holder, int viewType, int position, CategoryEntity item) {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_price, item.getName());
            ImageView imageView = (ImageView) holder.findView(R.id.iv_cover);
            ImageLoader.with(holder.getContext()).load(item.getCategoryImage())
                    .setShowBackground(false)
                    .intoWithBackground(imageView);
            // Tapping a cell opens the category result screen with that entry's name and official
            // index.
            holder.setItemClickListener(v -> Navigator.openCategoryResult(activity,item.getName(),item.getOfficialIdx()));
            holder.setChildClickListener(R.id.iv_add,v -> {
            });

        }

    }
    public class CategoryParentAdapter extends SingleLayoutAdapter<CategoryEntity> {

        CategoryParentAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.category_parent_iten);
        }

        @Override
        protected void fillItem(HolderHelper holder, int viewType, int position, CategoryEntity item) {
            holder.setText(R.id.text, item.getName());
            // The selected row gets the background without a divider and shows its line marker;
            // others get the divider background and hide the marker while keeping its space.
            if (selectedParentPosition == position) {
                holder.setBackgroundResource(R.id.content, R.drawable.category_parent_non_line);
                holder.setVisibility(R.id.line, View.VISIBLE);
            } else {
                holder.setBackgroundResource(R.id.content, R.drawable.category_parent_line);
                holder.setVisibility(R.id.line, View.INVISIBLE);
            }

            holder.setItemClickListener(v -> {
                        // The position is the one captured when the row was bound;
                        // notifyDataSetChanged rebinds every row so the old highlight clears and
                        // the new one is drawn.
                        selectedParentPosition = position;
                        ((LinearLayoutManager) rvChild.getLayoutManager()).scrollToPositionWithOffset(selectedParentPosition,0);
                        notifyDataSetChanged();
                    }
            );
        }
    }
}
