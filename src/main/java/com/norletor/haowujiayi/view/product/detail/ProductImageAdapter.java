/*
 * Shows each string in the list as one large picture in the product_image_item layout of a
 * RecyclerView, passing the string straight to the project's ImageLoader and logging it first.
 */
package com.norletor.haowujiayi.view.product.detail;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

/**
 * 商品大图适配器
 */
public class ProductImageAdapter extends SingleLayoutAdapter<String> {

    public ProductImageAdapter(RecyclerView recyclerView, List<String> models) {
        super(recyclerView, R.layout.product_image_item, models);
    }

    @Override
    protected void fillItem(HolderHelper holder, int viewType, int position, String model) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_cover);
        Logger.debug("model->" + model);
        // The loader is built from the holder's context and takes the string as given. No size,
        // placeholder or error image is set here, so the iv_cover view's own layout settings
        // decide how the picture fits.
        ImageLoader.with(holder.getContext()).load(model).into(imageView);
    }
}
