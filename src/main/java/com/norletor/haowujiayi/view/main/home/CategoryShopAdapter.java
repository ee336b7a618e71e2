/*
 * Fills each category cell with the category name and a circle-cropped image, drawn without a
 * background. Tapping the image opens the offline category result list for that category's name
 * and id, with false passed as the last argument.
 */
package com.norletor.haowujiayi.view.main.home;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

public class CategoryShopAdapter extends SingleLayoutAdapter<CategoryShopEntity> {
    public CategoryShopAdapter(RecyclerView recyclerView, List<CategoryShopEntity> dataList) {
        super(recyclerView, R.layout.home_2h_category_item, dataList);
    }

    @Override
    protected void fillItem(HolderHelper helper, int position, int itemType, CategoryShopEntity entity) {
        ImageView ivIcon = (ImageView) helper.findView(R.id.iv_icon);

        helper.setText(R.id.tv_name, entity.getCategoryName());
        // A null image URL falls back to the launcher icon resource. An empty but non-null string
        // is passed to the loader as it is.
        ImageLoader.with(ivIcon.getContext()).load(entity.getCategoryImg() == null ? R.mipmap.ic_launcher
                : entity.getCategoryImg()).circleCrop().setShowBackground(false)
            .intoWithBackground(ivIcon);

        //分类——商品列表
        ivIcon.setOnClickListener(v ->
                Navigator.openCategoryOfflineResult(helper.getContext(), entity.getCategoryName(),
                        entity.getCategoryId(), false)
        );
    }
}
