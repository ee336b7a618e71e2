/*
 * Binds each product to a row with its white-background cover, name, price, sales, turnover,
 * stock, creation date and a control bar for shelving, hot status, sharing and review. Shelving
 * and hot changes first ask for confirmation in a ConfirmDialog and then call the
 * OnSelfProActionListener given to the constructor. Share, review and taps outside edit mode call
 * the listener directly. In edit mode a tap toggles the product's idx in selectedIdxs and flips
 * its check mark in place. setEditMode empties that list on each switch, so selections never carry
 * across modes.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.dialog.ConfirmDialog;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.entities.response.SelfProIndexEntity;
import com.norletor.haowujiayi.entities.response.SelfProductEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelfProAdapter extends SingleLayoutAdapter<SelfProIndexEntity> {
    /**
     * Every row action goes through this listener, which is dereferenced on each tap, so it must
     * be non-null.
     */
    private OnSelfProActionListener listener;

    public interface OnSelfProActionListener {

        void onPutOnShelf(SelfProIndexEntity entity);

        void onPullOffShelf(SelfProIndexEntity entity);

        void onSetHot(SelfProIndexEntity entity);

        void onCancelHot(SelfProIndexEntity entity);

        void onShare(SelfProIndexEntity entity);

        void onReview(SelfProIndexEntity entity);

        void onItemClick(SelfProIndexEntity entity);
    }

    /**
     * Fixed at construction; when false each row hides its control bar, though its click handlers
     * are still attached.
     */
    private boolean showController;

    public SelfProAdapter(RecyclerView recyclerView, OnSelfProActionListener listener, boolean showController) {
        super(recyclerView, R.layout.item_manager_pro);
        this.listener = listener;
        this.showController = showController;
    }

    /**
     * Read both when a row is filled and when it is tapped, so a change alters tap behaviour at
     * once but check-mark visibility only on rows filled again.
     */
    private boolean editMode;
    /**
     * Holds idx strings of selected products in tap order; the contains check before add keeps
     * each idx at most once. getSelectedIdxs returns this same list, so callers see later toggles.
     */
    public List<String> selectedIdxs = new ArrayList<>();

    @Override
    protected void fillItem(HolderHelper holder, int viewType, final int position, final SelfProIndexEntity item) {
        final SelfProductEntity itemBasicExtXcx = item.getItemBasicExtXcx();
        // Outside edit mode the drawable is cleared and the view made invisible, which keeps its
        // space in the layout.
        if (editMode) {
            holder.setVisibility(R.id.iv_select, View.VISIBLE);
            if (selectedIdxs.contains(itemBasicExtXcx.getIdx())) {
                holder.setImageResource(R.id.iv_select, R.mipmap.category_select);
            } else {
                holder.setImageResource(R.id.iv_select, R.drawable.border_gray_10);
            }
        } else {
            holder.setImageDrawable(R.id.iv_select, (Drawable) null);
            holder.setVisibility(R.id.iv_select, View.INVISIBLE);
        }
        // The toggle reads selectedIdxs at tap time and updates only this holder's image, so
        // repeated taps alternate between add and remove without rebinding the row.
        holder.setOnClickListener(R.id.ll_pro, v -> {
            if (!editMode) {
                listener.onItemClick(item);
            } else {
                if (selectedIdxs.contains(itemBasicExtXcx.getIdx())) {
                    selectedIdxs.remove(itemBasicExtXcx.getIdx());
                    holder.setImageResource(R.id.iv_select, R.drawable.border_gray_10);
                } else {
                    selectedIdxs.add(itemBasicExtXcx.getIdx());
                    holder.setImageResource(R.id.iv_select, R.mipmap.category_select);
                }
            }
        });
        ImageView itemImg = (ImageView) holder.getView(R.id.iv_cover);
        ImageView imgHot = (ImageView) holder.getView(R.id.iv_hot_mark);
           /*将白底图的JSON解析为ProductImageEntity */
        ProductImageEntity productImageEntity = new Gson().fromJson(itemBasicExtXcx.getWhiteBackground(), ProductImageEntity.class);
        ImageLoader.with(holder.getContext())
                .placeholder(R.mipmap.image_loading)
                .fallback(R.mipmap.image_loading)
                .load(productImageEntity.getMedium())
                .into(itemImg);
        // Sales volume is formatted with %s, so a null prints as the text null.
        holder.setText(R.id.tv_name, itemBasicExtXcx.getCnName())
                .setText(R.id.tv_price, "¥ " + PriceFormatter.formatPrice(itemBasicExtXcx.getItemPriceGgpo().getRetailPrice() + ""))
                .setText(R.id.tv_sellnum, String.format(Locale.CHINA, "销量：%s ", itemBasicExtXcx.getSalesVolumeOrder()));
        // 成交额
        if (itemBasicExtXcx.getSalesVolumeOrder()!=null) {
            // Turnover is retail price times sales volume: a price of 20 with 3 sales gives 60,
            // whose string form goes to PriceFormatter.
            holder.setText(R.id.tv_turnover, String.format(Locale.CHINA, "成交额¥%s", PriceFormatter.formatPrice((itemBasicExtXcx.getItemPriceGgpo().getRetailPrice() * itemBasicExtXcx.getSalesVolumeOrder()) + "")));
        }else{
            // A null sales volume shows a turnover of 0 without going through PriceFormatter.
            holder.setText(R.id.tv_turnover, String.format(Locale.CHINA, "成交额¥%s", 0));
        }
        holder.setText(R.id.tv_inventory, String.format(Locale.CHINA, "库存：%s", itemBasicExtXcx.getMinibuykerStock()))
                .setText(R.id.tv_date, String.format(Locale.CHINA, "%s", DateUtils.formatDate(itemBasicExtXcx.getCreateTime(), "yyyy/MM/dd")));
        ImageTextView itvHot = (ImageTextView) holder.getView(R.id.itv_sethot);
        ImageTextView itvPull = (ImageTextView) holder.getView(R.id.itv_down);
        itvPull.getText().setTextColor(ResourceUtils.getColor(holder.getContext(), R.color.text_hint));
        if (showController) {
            holder.setVisibility(R.id.ll_controller, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.ll_controller, View.GONE);
        }
        //上下架
        if (itemBasicExtXcx.getUpOrLower() == -1) {
            // An upOrLower of -1 makes this button offer putting the product on shelf; any other
            // value offers taking it off. In the -1 case the hot button and hot mark are hidden.
            itvPull.setMDrawable(R.mipmap.mana_up_batch);
            itvPull.setText("上架");
            holder.setOnClickListener(R.id.itv_down, v -> {
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setMessage("您确定要上架\n [" + itemBasicExtXcx.getCnName() + "] \n商品吗?");
                confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        listener.onPutOnShelf(item);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                confirmDialog.show(((Activity) holder.getContext()).getFragmentManager(), "");
            });
            itvHot.setMDrawable(R.mipmap.mana_hot_normal);
            itvHot.setClickable(false);
            itvHot.getText().setTextColor(ResourceUtils.getColor(holder.getContext(), R.color.text_gray));
            itvHot.setVisibility(View.GONE);
            imgHot.setVisibility(View.GONE);

        } else {
            itvPull.setMDrawable(R.mipmap.mana_down_batch);
            itvPull.getIcon().setRotation(0);
            itvPull.setText("下架");
            holder.setOnClickListener(R.id.itv_down, v -> {
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setMessage("您确定要下架\n [" + itemBasicExtXcx.getCnName() + "] \n商品吗?");
                confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        listener.onPullOffShelf(item);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                confirmDialog.show(((Activity) holder.getContext()).getFragmentManager(), "");
            });
            // The hot button is made visible again because a reused row may have been hidden by
            // the -1 branch; updateHotState then sets its icon, label and hot mark.
            itvHot.setVisibility(View.VISIBLE);
            updateHotState(item, holder.getContext(), itvHot, imgHot);
        }
        //设置为热卖
        holder.setOnClickListener(R.id.itv_sethot, v -> {
            // isHot is read at tap time to word the prompt and again on confirm to choose
            // onCancelHot or onSetHot, so the call matches the flag when confirmed. Only 1 counts
            // as hot.
            String tip = item.getOfflineShopItemXcx().getIsHot() == 1 ?
                    "取消" : "设置 \n[" + itemBasicExtXcx.getCnName() + "] \n" + "商品为";
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setMessage("您确定" + tip + "热卖吗?");
            confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (item.getOfflineShopItemXcx().getIsHot() == 1) {
                        listener.onCancelHot(item);
                    } else {
                        listener.onSetHot(item);
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onDismiss() {

                }
            });
            confirmDialog.show(((Activity) holder.getContext()).getFragmentManager(), "");
        });
        // Share and review skip confirmation and go straight to the listener.
        holder.setOnClickListener(R.id.itv_share, v -> listener.onShare(item));
        holder.setOnClickListener(R.id.itv_review, v -> listener.onReview(item));
    }

    /**
     * Static and taking the views directly, so one row's hot views can be refreshed without
     * filling the row again. An isHot of 1 gives the cancel label, normal icon and visible hot
     * mark; anything else gives the set label, selected icon and hides the mark.
     */
    public static void updateHotState(SelfProIndexEntity item, Context context, ImageTextView itvHot, ImageView imgHot) {
        if (item.getOfflineShopItemXcx().getIsHot() == 1) {
            itvHot.setMDrawable(R.mipmap.mana_hot_normal);
            itvHot.setText("取消热卖");
            itvHot.getText().setTextColor(ResourceUtils.getColor(context, R.color.text_hint));
            imgHot.setVisibility(View.VISIBLE);
        } else {
            itvHot.setText("设置热卖");
            itvHot.getText().setTextColor(ResourceUtils.getColor(context, R.color.text_hint));
            itvHot.setMDrawable(R.mipmap.mana_hot_select);
            imgHot.setVisibility(View.GONE);
        }
    }
    /**
     * Clearing first means entering or leaving edit mode always starts with no selection.
     */
    public void setEditMode(boolean editMode) {
        clearSelection();
        this.editMode = editMode;
    }

    public List<String> getSelectedIdxs() {
        return selectedIdxs;
    }

    public void clearSelection() {
        selectedIdxs.clear();
    }

}
