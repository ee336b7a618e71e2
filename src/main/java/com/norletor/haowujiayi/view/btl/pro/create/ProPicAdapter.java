/*
 * Feeds a product's picture grid where an entry whose photo path is "add" becomes the add tile
 * (view type 100) and every other entry a picture (200). Pictures load from a local file if a
 * photo path is set, else from the remote url, with 6 dp rounded corners. Taps, long presses and
 * add-tile taps go to ProPicListener; drag moves and removals change the list through the base
 * adapter.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.adapter.BaseHeaderFooterAdapter;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.ItemViewHolder;
import com.norletor.haowujiayi.core.util.DensityUtils;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.btl.pro.create.touch.ItemTouchAdapter;

import java.io.File;
import java.util.List;

public class ProPicAdapter extends BaseHeaderFooterAdapter<ProPicEntity> implements ItemTouchAdapter {

  /**
   * Optional; every callback checks for null, so events before setListener are dropped.
   */
  private ProPicListener listener;

  public ProPicAdapter(RecyclerView recyclerView, List<ProPicEntity> dataList) {
    super(recyclerView, dataList);
  }

  @Override
  protected ItemViewHolder createItemViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
    // Type 100 comes from getItemType and marks the add tile; every other type gets the picture
    // layout.
    if (viewType==100) {
      return new ItemViewHolder(inflater.inflate(R.layout.item_add, parent, false));
    }else{
      return new ItemViewHolder(inflater.inflate(R.layout.item_pic, parent, false));
    }
  }

  @Override
  protected void fillItem(HolderHelper holder, int itemViewType, int position, ProPicEntity item) {
    if(itemViewType != 100) {
      ImageView iv = holder.getView(R.id.iv_pic);

      Logger.debug("image path->" + item.getPhotoPath());
      Logger.debug("image url->" + item.getUrl());

      // A local photo path wins over url for display.
      if (!StringUtils.isEmpty(item.getPhotoPath())) {
        ImageLoader.with(holder.getContext()).roundedCorners(DensityUtils2.dip2px(holder.getContext(), 6))
            .load(new File(item.getPhotoPath()))
            .intoWithBackground(iv);
      }else if(!StringUtils.isEmpty(item.getUrl())){
        ImageLoader.with(holder.getContext()).roundedCorners(DensityUtils2.dip2px(holder.getContext(), 6))
            .load(item.getUrl()).intoWithBackground(iv);
      }

      int width = HWJYApp.getInstance().getSettings().getScreenWidth() - DensityUtils2.dip2px(holder.getContext(), 12)*6;
      double height = DensityUtils.scale(width, 3, 8);
      int itemHeight = DensityUtils.roundToInt(height * (100 - item.getPercent()), 100);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, itemHeight);

      // Long press hands the holder to the listener to begin a drag; returning true consumes the
      // press so the click listener does not also fire.
      holder.setOnLongClickListener(R.id.iv_pic,v -> {
        if (listener!=null) {
          listener.startDrag(holder.getHolder());
        }
        return true;
      });

      holder.setOnClickListener(R.id.iv_pic, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            // For opening the picture the order is reversed: a set url wins over the local path,
            // e.g. an entry with both passes the url.
            if (!StringUtils.isEmpty(item.getUrl())) {
              listener.onPicClick(item.getUrl());
            } else {
              listener.onPicClick(item.getPhotoPath());
            }
          }
        }
      });
    }

    // This whole-item listener is set on pictures too but only acts for the add tile.
    holder.setOnClickListener(v -> {
      if (listener!=null && itemViewType == 100) {
        listener.onAddClick();
      }
    });
  }

  public void setListener(ProPicListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onItemMove(int fromPosition, int toPosition) {
    // moveItem in the base adapter does the reorder; returning true reports the move as accepted.
    moveItem(fromPosition, toPosition);
    return true;
  }

  @Override
  protected int getItemType(int position) {
    // Only an entry whose getPhotoPath() equals "add" is the add tile; an empty or null getPhotoPath() counts as a
    // picture.
    return StringUtils.isEmpty(getItem(position).getPhotoPath()) ? 200 : (getItem(position).getPhotoPath().equals("add") ? 100 : 200);
  }

  @Override
  public void isHeaderPosition(int position) {
    // Overrides a supertype hook by deleting the entry at position through the base adapter's
    // removeItemAt.
    removeItemAt(position);
  }
}
