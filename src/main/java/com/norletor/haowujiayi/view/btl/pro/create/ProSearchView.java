/*
 * Contract for the product search screen: show, clear or append results, supply keyword and
 * category, and load more.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.ProSearchEntity;

public interface ProSearchView extends PageView {
  void showSearchResult(ProSearchEntity data);

  void clearResult();

  void appendResult(ProSearchEntity data);

  String getKeyword();

  String getCategory();

  void onLoadMore();
}
