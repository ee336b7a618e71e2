/*
 * Contract a presenter drives the category screen through: deliver categories, report errors or
 * messages, end loading, or exit.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.CategoryEntity;

import java.util.List;

public interface ProCreateCategoryView extends PageView {
  void showCategories(List<CategoryEntity> data);

  void showError(String error);

  void exitApp();

  void showMessage(String message);

  void hideLoading3();
}
