/*
 * Picture grid callbacks: drag start, picture tap, add-tile tap.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import com.norletor.haowujiayi.view.btl.pro.create.touch.DragStartListener;

public interface ProPicListener extends DragStartListener {
  void onPicClick(String url);
  void onAddClick();
}
