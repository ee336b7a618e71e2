/*
 * Presenter contract for loading the list of group-buy notes.
 */
package com.norletor.haowujiayi.gbuy.note;

import com.norletor.haowujiayi.presenter.Presenter;

public interface GroupBuyNoteContract extends Presenter {
  /**
   * 加载拼团笔记
   */
  void loadNotes();
}
