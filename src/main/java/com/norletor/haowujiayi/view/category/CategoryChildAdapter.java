/*
 * Fills each grid cell for a child category with its name and cover image and, on tap, opens the
 * category result screen with that category's name and officialIdx. Every row uses the
 * category_child_item layout through SingleLayoutAdapter, so fillItem runs once for each bound
 * position.
 */
package com.norletor.haowujiayi.view.category;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

class CategoryChildAdapter extends SingleLayoutAdapter<CategoryEntity> {
    CategoryChildAdapter(RecyclerView recycler) {
        super(recycler, R.layout.category_child_item);
    }

    @Override
    protected void fillItem(HolderHelper holder, final int viewType, int position, CategoryEntity entity) {
        holder.setText(R.id.tv_category, entity.getName());
        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_cover);
        // The cover is drawn without the loader's background placeholder.
        ImageLoader.with(holder.getContext()).load(entity.getCategoryImage()).setShowBackground(false)
                .intoWithBackground(imageView);
        holder.setOnClickListener(v -> Navigator.openCategoryResult(holder.getContext(),
                entity.getName(), entity.getOfficialIdx()));
    }
}
