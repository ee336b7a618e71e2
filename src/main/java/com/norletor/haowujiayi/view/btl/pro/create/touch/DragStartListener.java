/*
 * Lets a row ask its host to start dragging a given RecyclerView holder.
 */
package com.norletor.haowujiayi.view.btl.pro.create.touch;

import android.support.v7.widget.RecyclerView;

public interface DragStartListener {

  void startDrag(RecyclerView.ViewHolder viewHolder);
}
