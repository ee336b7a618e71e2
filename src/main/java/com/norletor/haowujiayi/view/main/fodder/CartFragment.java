/*
 * Fragment that shows three bundled image resources in a vertical RecyclerView, one per row.
 * initData builds the list of resource ids, sets a vertical LinearLayoutManager and a transparent
 * divider, then attaches CartImageAdapter, whose fillItem loads each id into the row's cover
 * ImageView through ImageLoader.
 */
package com.norletor.haowujiayi.view.main.fodder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.main.home.ToolBarHome;

import java.util.ArrayList;
import java.util.List;

public class CartFragment extends LazyFragment {

    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.toolbar)
    ToolBarHome toolBarHome;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;

    @Override
    protected Object getLayout() {
        return R.layout.main_material_fragment;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list holds drawable resource ids, not URLs, and its order is the display order, so
        // sucai_1 is the top row.
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.sucai_1);
        images.add(R.mipmap.sucai_2);
        images.add(R.mipmap.sucai_3);

        rvImage.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // A divider of size 2 painted transparent shows as a gap between images rather than a
        // visible line.
        rvImage.addItemDecoration(new ColorDividerDecoration(2,
                ResourceUtils.getColor(activity, R.color.transparent), RecyclerView.VERTICAL));
        rvImage.setAdapter(new CartImageAdapter(rvImage, images));
    }

    /**
     * Non-static inner class so fillItem can use the fragment's activity as the ImageLoader
     * context; every row inflates text_image_item.
     */
    private class CartImageAdapter extends SingleLayoutAdapter<Integer> {
        public CartImageAdapter(RecyclerView rv, List<Integer> data) {
            super(rv, R.layout.text_image_item, data);
        }

        @Override
        protected void fillItem(HolderHelper holder, int position, int itemType, Integer item) {
            ImageView imageView = holder.getView(R.id.iv_cover);
            // item is the resource id itself, handed straight to ImageLoader.load.
            ImageLoader.with(activity).load(item).intoWithBackground(imageView);
        }
    }
}
