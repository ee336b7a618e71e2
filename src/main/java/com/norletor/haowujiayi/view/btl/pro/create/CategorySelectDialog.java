/*
 * Fetches the shop's categories through CategoryRepositoryImpl and, once the fetch succeeds, shows
 * a full-width dialog anchored at the bottom of the screen, with a list from which the user picks
 * one category. Calling setOnCategorySelectListener starts the fetch, and the result is kept in
 * categoryAll. The dialog hands this class to CommonDialog as its callback, and onBindView then
 * fills the list from categoryAll and starts with the confirm button disabled. Tapping a row
 * stores it in selectedCategory, redraws the rows and enables confirm. Confirm passes
 * selectedCategory to the listener and closes the dialog. Both fetch methods share one
 * loadingDialog field.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.DialogViewHolder;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.CommonDialog;
import com.norletor.haowujiayi.core.widget.dialog.DialogCallback;
import com.norletor.haowujiayi.core.widget.dialog.LoadingDialog;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.category.CategoryRepositoryImpl;
import com.norletor.haowujiayi.seller.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CategorySelectDialog extends DialogCallback {
  private Activity activity;
  private Fragment fragment;
  /**
   * Set only in onBindView, so disableConfirmButton and enableConfirmButton work only after the
   * dialog has been bound.
   */
  private DialogViewHolder dialogHolder;
  private CategoryAdapter adapter;
  private OnCategorySelectListener listener;

  /**
   * Set by a row tap or by selectCategory. Rows are matched against it by categoryId, not by
   * object identity.
   */
  private CategoryShopEntity selectedCategory;
  /**
   * The last successful fetch result. filterCategories always fills the adapter from this object's
   * records, not from its argument.
   */
  private CategoryShopAllEntity categoryAll;
  private Context context;


  /**
   * Leaves fragment null, so the create button in onBindView always takes the Activity branch for
   * dialogs built this way.
   */
  public CategorySelectDialog(Activity activity) {
    this.context = activity;
    this.activity = activity;
  }

  /**
   * Shared by both requests. A new one is created only when none exists or the current one is
   * hidden, so overlapping callbacks never stack two loaders.
   */
  private LoadingDialog loadingDialog;
  /**
   * The dialog is built only inside onSuccess. An error gives only a toast, and an unauthorized
   * result opens the login screen instead.
   */
  private void showCategoryDialog() {
    new CategoryRepositoryImpl().fetchShopCategories(
        new ResultCallback<CategoryShopAllEntity>() {

          @Override
          public void onStart() {
            ToastUtils.show(R.string.net_error);
          }

          @Override
          public void onError(int status, String statusText) {
            ToastUtils.show("分类获取失败");
          }

          @Override
          public void onFailure(Disposable d) {
            if (loadingDialog == null || !loadingDialog.isShowing()) {
              loadingDialog = new LoadingDialog(context);
              loadingDialog.showLoading("", true);
            }
          }

          @Override
          public void onSuccess(CategoryShopAllEntity result) {
            categoryAll = result;
            // No header, content or bottom sections; zero corner radius; 100 percent width; bottom
            // gravity. All of the list UI comes from dialog_select_category, wired up in
            // onBindView.
            new CommonDialog.Builder(context)
                .setContentVisibility(View.GONE)
                .setBottomVisibility(View.GONE)
                .setShowHeader(false)
                .setLayout(R.layout.dialog_select_category)
                .setCallback(CategorySelectDialog.this)
                .setCornerRadius(0)
                .setWidthPercent(100)
                .setGravity(Gravity.BOTTOM)
                .build()
                .show();
          }

          @Override
          public void onUnauthorized() {
            Navigator.openLogin(context);
          }

          @Override
          public void onFinish() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
              loadingDialog.dismissLoading();
            }
          }
        });
  }

  /**
   * Runs the same request as showCategoryDialog, but refreshes the list already shown instead of
   * opening a dialog. Because filterCategories calls adapter.setItems, onBindView must have run
   * first.
   */
  public void loadCategories() {
    new CategoryRepositoryImpl().fetchShopCategories(
        new ResultCallback<CategoryShopAllEntity>() {

          @Override
          public void onStart() {
            ToastUtils.show(R.string.net_error);
          }

          @Override
          public void onError(int status, String statusText) {
            ToastUtils.show("分类获取失败");
          }

          @Override
          public void onFailure(Disposable d) {
            if (loadingDialog == null || !loadingDialog.isShowing()) {
              loadingDialog = new LoadingDialog(context);
              loadingDialog.showLoading("", true);
            }
          }

          @Override
          public void onSuccess(CategoryShopAllEntity result) {
            categoryAll = result;
            filterCategories(result.getRecords());
          }

          @Override
          public void onUnauthorized() {
            Navigator.openLogin(context);
          }

          @Override
          public void onFinish() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
              loadingDialog.dismissLoading();
            }
          }
        });
  }



  @Override
  public void onBindView(CommonDialog dialog, DialogViewHolder holder) {
    this.dialogHolder = holder;

    final RecyclerView rv = (RecyclerView) holder.getView(R.id.recycler);
    rv.setLayoutManager(new LinearLayoutManager(this.context));
    // A new adapter is created on every bind, so row state lives only in selectedCategory and not
    // in the adapter.
    this.adapter = new CategoryAdapter(rv);
    rv.setAdapter(this.adapter);

    // Opens the full category screen from whichever host is set. If both activity and fragment are
    // null, the tap does nothing.
    holder.setOnClickListener(R.id.itv_create, v -> {
      if (activity != null) {
        Navigator.openCategoryAll(activity);
      } else if (fragment != null) {
        Navigator.openCategoryAll(fragment);
      }
    });
    holder.setOnClickListener(R.id.btn_cancel, v -> dialog.dismiss());
    // Confirm starts disabled. Only a row tap in CategoryAdapter enables it.
    disableConfirmButton();
    holder.setOnClickListener(R.id.btn_ok, v -> {
      // Ignores confirm when nothing is selected or the selection has an empty id. listener is set
      // before the dialog can exist, because setOnCategorySelectListener is what starts the fetch.
      if (selectedCategory == null || StringUtils.isEmpty(
          selectedCategory.getCategoryId())) {
        return;
      }
      listener.onCategorySelected(selectedCategory);
      dialog.dismiss();
    });

    // Caps the list height at five rows of 50dp. For example, 8 categories give a fixed 250dp-high
    // list that scrolls, while 4 categories wrap their content. -1 is match-parent width.
    if (categoryAll != null) {
      filterCategories(categoryAll.getRecords());
      if (adapter.getItems().size() > 5) {
        rv.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils2.dp2px(this.context, 50.0f) * 5));
      } else {
        rv.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      }
    }
  }

  /**
   * Registering the listener also fetches and opens the dialog, so each call runs one more request
   * and can show one more dialog.
   */
  public void setOnCategorySelectListener(
      OnCategorySelectListener listener) {
    this.listener = listener;
    showCategoryDialog();
  }

  /**
   * Only replaces the selection. It neither redraws rows nor enables the confirm button.
   */
  public void selectCategory(String type) {
    selectedCategory = new CategoryShopEntity(type);
  }

  /**
   * Removes the first entry whose categoryId is "0". The loop breaks right after remove so the
   * iterator is not advanced over the changed list. Both callers pass categoryAll's own records,
   * so the entry removed here is also absent from what the adapter shows.
   */
  public void filterCategories(List<CategoryShopEntity> list) {
    for (CategoryShopEntity categoryShopEntity : list) {
      if (categoryShopEntity.getCategoryId().equals("0")) {
        list.remove(categoryShopEntity);
        break;
      }
    }
    this.adapter.setItems(this.categoryAll.getRecords());
  }

  /**
   * Grey background and disabled state together mark that no category has been picked yet.
   */
  public void disableConfirmButton() {
    this.dialogHolder.setBackgroundColorRes(R.id.btn_ok, R.color.color_dd);
    this.dialogHolder.setEnabled(R.id.btn_ok, false);
  }

  public void enableConfirmButton() {
    this.dialogHolder.setBackgroundColorRes(R.id.btn_ok, R.color.yellow_light);
    this.dialogHolder.setEnabled(R.id.btn_ok, true);
  }

  public interface OnCategorySelectListener {

    void onCategorySelected(CategoryShopEntity selected);
  }

  /**
   * An inner class, so its rows read and write the enclosing dialog's selectedCategory directly.
   */
  private class CategoryAdapter
      extends SingleLayoutAdapter<CategoryShopEntity> {


    public CategoryAdapter(RecyclerView recyclerView) {
      super(recyclerView, R.layout.item_pro_category);
    }

    @Override
    protected void fillItem(HolderHelper holder, int position, int itemType,
        CategoryShopEntity item) {
      holder.setText(R.id.tv_title, item.getCategoryName());
      holder.setText(R.id.tv_number, item.getItemNumber() + "件商品");
      ImageView iv_cb = (ImageView) holder.getView(R.id.cb);
      ImageView iv_cover = (ImageView) holder.getView(R.id.iv_cover);
      // Circle-cropped cover image, falling back to the launcher icon when the category has no
      // image.
      ImageLoader.with(holder.getContext())
          .circleCrop()
          .load(item.getCategoryImg() == null ? R.mipmap.ic_launcher
              : item.getCategoryImg()).intoWithBackground(iv_cover);
      holder.setOnClickListener(view -> {
        selectedCategory = item;
        // the adapter's own refresh, so the check marks follow the selection
        notifyDataSetChanged();
        // Enables confirm on the first tap and keeps it enabled for later taps.
        CategorySelectDialog.this.enableConfirmButton();
      });
      // Both branches set the icon because row views are reused. Without the else branch, a
      // recycled row could keep a stale check mark.
      if (selectedCategory != null && !StringUtils
          .isEmpty(selectedCategory.getCategoryId()) && selectedCategory.getCategoryId()
          .equals(item.getCategoryId())) {
        iv_cb.setImageResource(R.mipmap.category_select);
      } else {
        iv_cb.setImageResource(R.drawable.border_gray_10);
      }
    }
  }
}
