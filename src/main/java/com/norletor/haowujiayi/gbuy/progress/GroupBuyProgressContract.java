/*
 * Presenter contract for loading group-buy progress for a gid the caller supplies.
 */
package com.norletor.haowujiayi.gbuy.progress;

import com.norletor.haowujiayi.presenter.Presenter;

public interface GroupBuyProgressContract extends Presenter {
  /**
   * 加载拼团进度
   */
  void loadProgress(String gid);
}
