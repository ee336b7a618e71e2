/*
 * Binds each ad code to a grid cell that shows its name and icon, and sets what tapping the icon
 * opens. The cell whose name equals the localized "more" string gets a bundled icon and opens the
 * category screen. Every other cell loads the entity's own image and becomes clickable only when
 * its info field holds a usable value. In that case it opens a category result page for that name
 * and info.
 */
package com.norletor.haowujiayi.view.main.home;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

public class AdCodeTypeAdapter extends SingleLayoutAdapter<AdCodeEntity> {
  public AdCodeTypeAdapter(RecyclerView recyclerView, List<AdCodeEntity> dataList) {
    super(recyclerView, R.layout.home_stock_type_item, dataList);
  }

  @Override protected void fillItem(HolderHelper helper, int position, int itemType,
      AdCodeEntity entity) {
    ImageView ivIcon = (ImageView) helper.findView(R.id.iv_icon);
    helper.setText(R.id.tv_name, entity.getName());
    // The "more" cell is recognized by comparing its displayed name with the string resource, not
    // by any flag on the entity.
    if (entity.getName().equals(helper.getContext().getResources().getString(R.string.home_more))) {
      ImageLoader.with(ivIcon.getContext()).load(R.mipmap.home_10).setShowBackground(false).intoWithBackground(ivIcon);

      ivIcon.setOnClickListener(v -> {
        Navigator.openCategory(helper.getContext());
      });
    } else {
      ImageLoader.with(ivIcon.getContext())
          .load(entity.getImage())
          .setShowBackground(false)
          .intoWithBackground(ivIcon);

      // Info is rejected both when empty and when it is the literal text "null". A usable value is
      // used as the official idx of the category result page.
      if (!TextUtils.isEmpty(entity.getInfo()) && !"null".equals(entity.getInfo())) {
        CategoryEntity item = new CategoryEntity();
        item.setName(entity.getName());
        item.setOfficialIdx(entity.getInfo());
        ivIcon.setOnClickListener(v -> {
          Navigator.openCategoryResult(helper.getContext(), item.getName(), item.getOfficialIdx());
        });
      }
    }
  }
}
