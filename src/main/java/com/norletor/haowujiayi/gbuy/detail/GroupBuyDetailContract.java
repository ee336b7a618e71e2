/*
 * Presenter contract for loading a group-buy detail and paging its journal list.
 */
package com.norletor.haowujiayi.gbuy.detail;

import com.norletor.haowujiayi.presenter.Presenter;

public interface GroupBuyDetailContract extends Presenter {
  /**
   * 加载拼团详情
   */
  void loadDetail();

  void loadNextPage();
}
