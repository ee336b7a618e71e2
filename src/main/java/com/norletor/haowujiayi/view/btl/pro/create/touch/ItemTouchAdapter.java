/*
 * Receives drag moves between positions and the position of a swiped row.
 */
package com.norletor.haowujiayi.view.btl.pro.create.touch;

public interface ItemTouchAdapter {

  boolean onItemMove(int fromPosition, int toPosition);

  void isHeaderPosition(int position);
}
