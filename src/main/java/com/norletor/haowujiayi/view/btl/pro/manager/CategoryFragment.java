/*
 * Shows the shop's categories in a pull-to-refresh list and implements CategoryView so that
 * ShopCategoryPresenter can report loaded, empty, failed and delete results. Each refresh calls
 * loadShopCategories, and initListeners creates the presenter and starts an automatic refresh. The
 * manage button toggles the adapter's edit mode and also switches the visible rows between showing
 * their item count and showing a delete icon. Tapping delete asks the presenter to take the
 * category off the shelf, and a successful reply removes the matching row.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.product2.ShopCategoryPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CategoryFragment extends LazyFragment implements CategoryView {
  @BindView(R.id.recycler)
  RecyclerView recycler;

  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;

  @BindView(R.id.itv_type)
  ImageTextView itvType;
  @BindView(R.id.itv_manager)
  ImageTextView itvManager;

  @BindView(R.id.view_empty)
  EmptyLayout viewEmpty;
  private CategoryAdapter categoryAdapter;

  /**
   * Flipped only by enterManageMode and exitManageMode.
   */
  boolean isEditState = false;
  /**
   * The same instance that initData installs on recycler, kept so the manage-mode methods can look
   * up row views.
   */
  private LinearLayoutManager layoutManager;
  private ShopCategoryPresenter presenter;


  @Override
  protected Object getLayout() {
    return R.layout.fragment_type;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // With no off-screen view cache, rows scrolling back into view are rebound through the adapter
    // instead of being reused as they were.
    recycler.setItemViewCacheSize(0);
    recycler.setLayoutManager(layoutManager = new LinearLayoutManager(activity));
    recycler.addItemDecoration(
        new ColorDividerDecoration(DensityUtils2.dp2px(activity, 1.0f),
            ResourceUtils.getColor(activity, R.color.divider), 1));
    recycler.setAdapter(categoryAdapter = new CategoryAdapter(recycler, new CategoryAdapter.OnCategoryDeleteListener() {
      @Override public void onDelete(int position, CategoryShopEntity category) {
        // Only sends the request. The row is removed later, in showCategoryNames, once the
        // presenter reports success.
        presenter.offShelf(category.getCategoryId());
      }
    }));
    refresh.setEnableLoadMore(false);
    refresh.setEnableRefresh(true);
    refresh.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
      // Uses presenter, which initListeners creates just before it calls autoRefresh.
      presenter.loadShopCategories();
    });
  }

  @Override public void showCategories(List<CategoryShopEntity> categories) {
    refresh.finishRefresh(0);

    viewEmpty.setState(0, null);
    categoryAdapter.setItems(categories);
  }

  @Override public void showCategoryNames(List<String> category) {
    // Treats the first name as the deleted category's id and removes only the first row with that
    // id. An empty or null list does nothing.
    if (!StringUtils.isEmpty(category)) {
      ToastUtils.show("删除成功");
      for (CategoryShopEntity item:categoryAdapter.getItems()){
        if (item.getCategoryId().equals(category.get(0))){
          categoryAdapter.removeItem(item);
          break;
        }
      }

    }
  }

  @Override
  protected void initListeners() {
    presenter = new ShopCategoryPresenter(this);
    refresh.autoRefresh();
  }

  @Override
  public void showNoCategories() {
    refresh.finishLoadMoreWithNoMoreData();
    viewEmpty.setState(1,
        () -> {
          refresh.autoRefresh();
        });
  }

  @Override
  public void showLoadFailed() {
    // Any exception thrown while updating the views here is caught and ignored.
    try {
      refresh.finishRefresh(0);
      viewEmpty.setState(3,
          () -> {
            refresh.autoRefresh();
          });
    } catch (Exception e) {

    }
  }

  @Override public void showError() {
    ToastUtils.show("删除失败，请重试");
  }

  @OnClick({ R.id.itv_type, R.id.itv_manager })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.itv_type:
        Navigator.openCategoryAll(this);
        break;
      case R.id.itv_manager:
        if (!isEditState) {
          enterManageMode();
        } else {
          exitManageMode();
        }
        break;
    }
  }

  private void enterManageMode() {
    isEditState = true;
    itvManager.setText("退出管理");
    categoryAdapter.setEditMode(true);
    LinearLayoutManager layoutManager1 = (LinearLayoutManager) recycler.getLayoutManager();
    int firstVisibleItem =
        layoutManager1.findFirstVisibleItemPosition(), lastVisibleItem = layoutManager1.findLastVisibleItemPosition();
    // Rows whose id is "0" keep their count and get no delete icon. An exception at any row is
    // logged and ends the loop, leaving the remaining visible rows unchanged.
    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
      try {
        if (!categoryAdapter.getItem(i).getCategoryId().equals("0")) {
          layoutManager.findViewByPosition(i).findViewById(R.id.tv_number).setVisibility(View.GONE);
          layoutManager.findViewByPosition(i).findViewById(R.id.iv_del).setVisibility(View.VISIBLE);
        }
      } catch (Exception e) {
        Logger.error(e.getMessage());
        break;
      }
    }
  }

  private void exitManageMode() {
    isEditState = false;
    itvManager.setText("管理分类");
    categoryAdapter.setEditMode(false);
    LinearLayoutManager layoutManager1 = (LinearLayoutManager) recycler.getLayoutManager();
    int firstVisibleItem =
        layoutManager1.findFirstVisibleItemPosition(), lastVisibleItem = layoutManager1.findLastVisibleItemPosition();
    // Math.max turns the -1 reported when nothing is visible into 0, so an empty list (first -1,
    // last -1) skips the loop. Unlike enterManageMode, this loop has no try/catch.
    for (int i = Math.max(firstVisibleItem, 0); i <= lastVisibleItem; i++) {
      if (!categoryAdapter.getItem(i).getCategoryId().equals("0")) {
        layoutManager.findViewByPosition(i).findViewById(R.id.tv_number).setVisibility(View.VISIBLE);
        layoutManager.findViewByPosition(i).findViewById(R.id.iv_del).setVisibility(View.GONE);
      }
    }
  }

  public boolean isEditState() {
    return isEditState;
  }

  /**
   * Lets callers outside the fragment leave manage mode. isEditState and the button text are reset
   * as well.
   */
  public void exitEditState() {
    exitManageMode();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // Reloads the list only when request 10007 returns RESULT_OK. Other requests and results
        // are ignored.
        case 10007:
          refresh.autoRefresh();
          break;
      }
    }
  }
}
