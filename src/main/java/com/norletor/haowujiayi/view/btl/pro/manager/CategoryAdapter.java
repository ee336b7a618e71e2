/*
 * Binds each shop category to a row showing its cover, name and item count, and in edit mode swaps
 * the count for a delete button on every category except the one with id "0". Tapping a row opens
 * that category's listing through Navigator. Tapping delete asks for confirmation, then passes the
 * position and category to the listener given at construction. The edit flag is read only when a
 * row is filled, so a change shows up only on rows filled after it.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.ConfirmDialog;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

public class CategoryAdapter extends SingleLayoutAdapter<CategoryShopEntity> {

    private OnCategoryDeleteListener listener;

    @Override
    protected void fillItem(HolderHelper holder, int viewType, final int position, final CategoryShopEntity category) {
        // A null cover image falls back to the launcher icon, so rows without an image still show
        // a picture.
        ImageView imageView = (ImageView) holder.getView(R.id.iv_cover);
        ImageLoader.with(holder.getContext())
                .load(category.getCategoryImg() == null
                        ? R.mipmap.ic_launcher : category.getCategoryImg())
                .into(imageView);

        holder.setText(R.id.tv_title, category.getCategoryName())
                .setText(R.id.tv_number, category.getItemNumber() + "件商品");
        // 编辑模式下，除“全部”分类外显示删除按钮
        if (!category.getCategoryId().equals("0")) {
            if (editMode) {
                holder.setVisibility(R.id.tv_number, View.GONE);
                holder.setVisibility(R.id.iv_del, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_number, View.VISIBLE);
                holder.setVisibility(R.id.iv_del, View.GONE);
            }
        } else {
            holder.setVisibility(R.id.tv_number, View.VISIBLE);
            holder.setVisibility(R.id.iv_del, View.GONE);
        }
        holder.setOnItemClickListener(v -> {
            // Any exception from opening the listing is caught and shown as a toast rather than
            // propagating out of the click handler.
            try {
                Navigator.openCategoryOfflineResult(holder.getContext(),category.getCategoryName(),category.getCategoryId(),true);
            } catch (Exception e) {
                ToastUtils.show("获取信息错误");
            }
        });
        holder.setOnClickListener(R.id.iv_del, v -> {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setMessage("确定删除？\n删除该分类，商品不会被删除");
            confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Position and category are captured when the row is filled, so the listener
                    // receives the values from that bind.
                    listener.onDelete(position, category);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onDismiss() {
                }
            });
            // The cast requires the row's context to be an Activity, whose fragment manager shows
            // the dialog under an empty tag.
            confirmDialog.show(((Activity) holder.getContext()).getFragmentManager(), "");
        });

    }

    CategoryAdapter(RecyclerView recyclerView, OnCategoryDeleteListener listener) {
        super(recyclerView, R.layout.pro_manager_type_item);
        this.listener = listener;

    }

    /**
     * Defaults to false, so rows show item counts until setEditMode(true) is called and rows are
     * filled again.
     */
    private boolean editMode = false;

    void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public interface OnCategoryDeleteListener {
        void onDelete(int position, CategoryShopEntity category);
    }
}
