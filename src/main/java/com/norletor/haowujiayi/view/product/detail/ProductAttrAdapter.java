/*
 * Binds each ProductAttrEntity to one row of the product_attr_item layout in a RecyclerView,
 * showing the attribute name and its value in two separate text views.
 */
package com.norletor.haowujiayi.view.product.detail;

import android.support.v7.widget.RecyclerView;

import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.entities.response.ProductAttrEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

/**
 * 商品参数适配器
 */
public class ProductAttrAdapter extends SingleLayoutAdapter<ProductAttrEntity> {

    public ProductAttrAdapter(RecyclerView recyclerView, List<ProductAttrEntity> models) {
        super(recyclerView, R.layout.product_attr_item, models);
    }

    @Override
    protected void fillItem(HolderHelper holder, int viewType, int position, ProductAttrEntity model) {
        // A full-width colon is appended to the name only, so a name "Size" with value "XL" shows
        // as "Size：" and "XL".
        holder.setText(R.id.tv_name, model.getAttributeName() + "：")
                .setText(R.id.tv_value, model.getAttributeValue());
    }
}
