/*
 * Notified when its row is picked up by a gesture and when the gesture clears.
 */
package com.norletor.haowujiayi.view.btl.pro.create.touch;

public interface ItemTouchViewHolder {
  void onItemSelected();

  void onItemClear();
}
