/*
 * Binds offline order rows into the shared order_item layout, with a normal view keyed on order
 * status and a refund view keyed on refund status. fillItem first hides the message line and both
 * buttons. The bind helpers then show only what the current status needs and send button taps to
 * the ItemActionListener. A set of order numbers holds the selection and is shared by fillItem,
 * toggleSelect and the batch methods. In selection mode a tap on a row or product toggles
 * membership instead of opening the detail page.
 */
package com.norletor.haowujiayi.view.order.list;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.core.widget.dialog.ConfirmDialog;
import com.norletor.haowujiayi.entities.response.OrderOfflineContentEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class OfflineOrderAdapter extends SingleLayoutAdapter<OrderOfflineContentEntity> {

    // 批量选择
    private Set<String> selectedOrderNos = new HashSet<>();
    /**
     * When true, rows show the select icon, the ship button turns invisible and taps toggle
     * selection; setSelectionMode(false) also empties the selection set.
     */
    private boolean selectionMode = false;
    /**
     * Picks the refund-status branch and the refund count and amount in fillItem; it is read only
     * while a row is being bound.
     */
    private boolean refundMode = false;

    /**
     * Set through setListener; toggleSelect checks it for null, but the ship, pickup and refund
     * handlers call it without a check, so it must be set before those buttons can be tapped.
     */
    private ItemActionListener listener;

    /**
     * Rows are inflated from the order_item layout, the same one OrderContentAdapter uses.
     */
    public OfflineOrderAdapter(RecyclerView view) {
        super(view, R.layout.order_item);
    }

    /**
     * Shows "refund type：reason" in tv_msg and colours the text after the last full-width colon
     * yellow. With type "A" and reason "B" the message is "A：B", lastIndexOf gives 1, and the span
     * covers indexes 2 to 3. A colon inside the reason would move the start of the highlight
     * further right.
     */
    private void bindRefundReason(HolderHelper helper, OrderOfflineContentEntity item) {
        helper.setVisibility(R.id.tv_msg, View.VISIBLE);
        String msg = item.getRefundTypeDesc() + "：" + item.getRefundReasonDesc();
        SpannableString spannableString = new SpannableString(msg);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(helper.getContext(), R.color.yellow_normal)),
                msg.lastIndexOf("：") + 1,
                msg.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_msg, spannableString);
    }

    /**
     * Used for statuses 20 and 25. The fixed prefix is five characters ending in the full-width
     * colon, so lastIndexOf gives 4 and the remark is highlighted from index 5 unless it holds a
     * colon of its own. In selection mode the ship button is INVISIBLE rather than GONE, so it
     * still takes its space in the row; otherwise a tap passes the item to onShip.
     */
    private void bindRemarkAndShip(HolderHelper helper, final OrderOfflineContentEntity item) {
        helper.setVisibility(R.id.tv_msg, View.VISIBLE);
        String msg = "客户留言：" + item.getRemark();
        SpannableString spannableString = new SpannableString(msg);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(helper.getContext(), R.color.yellow_normal)),
                msg.lastIndexOf("：") + 1,
                msg.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_msg, spannableString);
        if (selectionMode) {
            helper.setVisibility(R.id.btn_1, View.INVISIBLE);
        } else {
            helper.setVisibility(R.id.btn_1, View.VISIBLE).setText(R.id.btn_1, "发货");
            helper.setOnClickListener(R.id.btn_1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShip(item);
                }
            });
        }
    }

    /**
     * Used for status 30 when the pickup flag is 2. It shows the same remark line plus a button
     * whose tap opens a ConfirmDialog. Only onConfirm calls onSelfPickedUp; cancel and dismiss do
     * nothing. This button does not check selectionMode.
     */
    private void bindSelfPickup(HolderHelper helper, final OrderOfflineContentEntity item) {
        helper.setVisibility(R.id.tv_msg, View.VISIBLE);
        String msg = "客户留言：" + item.getRemark();
        SpannableString spannableString = new SpannableString(msg);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(helper.getContext(), R.color.yellow_normal)),
                msg.lastIndexOf("：") + 1,
                msg.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_msg, spannableString);
        helper.setVisibility(R.id.btn_1, View.VISIBLE).setText(R.id.btn_1, "已自提");
        helper.setOnClickListener(R.id.btn_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setMessage("客户是否已自提商品？");
                dialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        listener.onSelfPickedUp(item);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
                // The cast requires the row's context to be an Activity; the dialog is shown with
                // an empty tag.
                dialog.show(((Activity) helper.getContext()).getFragmentManager(), "");
            }
        });
    }

    /**
     * Adds or removes the item's order number and swaps only this row's icon without rebinding the
     * list, then tells the listener if one is set. Selection is keyed by order number, so two
     * items with the same number are selected or cleared together.
     */
    private void toggleSelect(HolderHelper helper, final OrderOfflineContentEntity item) {
        if (selectedOrderNos.contains(item.getOrderNo())) {
            selectedOrderNos.remove(item.getOrderNo());
            helper.setImageResource(R.id.iv_select, R.drawable.border_gray_10);
        } else {
            selectedOrderNos.add(item.getOrderNo());
            helper.setImageResource(R.id.iv_select, R.mipmap.category_select);
        }
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    /**
     * Fills a row in order: select icon, status label and actions, the count-and-total line, then
     * order number, nested product list and row click.
     */
    @Override
    protected void fillItem(final HolderHelper helper, int position, int itemType, final OrderOfflineContentEntity item) {
        // The icon is read from the set on every bind, so after selectAll or clearSelection
        // rebinds the rows, recycled rows show the current state.
        if (selectionMode) {
            helper.setVisibility(R.id.iv_select, View.VISIBLE);
            helper.setVisibility(R.id.iv_select, View.VISIBLE);
            if (selectedOrderNos.contains(item.getOrderNo())) {
                helper.setImageResource(R.id.iv_select, R.mipmap.category_select);
            } else {
                helper.setImageResource(R.id.iv_select, R.drawable.border_gray_10);
            }
        } else {
            helper.setVisibility(R.id.iv_select, View.GONE);
        }

        // Rows are recycled, so the message and both buttons are hidden before the status branches
        // run; otherwise a row that last showed a ship button would keep it for a status that has
        // none.
        helper.setVisibility(R.id.tv_msg, View.GONE);
        helper.setVisibility(R.id.btn_1, View.GONE);
        helper.setVisibility(R.id.btn_2, View.GONE);

        String statusStr;
        // Status 5 shows the refuse and agree buttons. Statuses 10, 15 and 20 get a label and no
        // buttons. Any other value shows the unknown label followed by the number. The reason line
        // is shown for every refund status.
        if (refundMode) {
            if (item.getRefundStatus() == 5) {
                statusStr = "等待审核";
                helper.setVisibility(R.id.btn_1, View.VISIBLE).setText(R.id.btn_1, "拒绝退款");
                // The lambdas capture this bind's item, so each rebind replaces the handler with
                // one for the row's current order.
                helper.setOnClickListener(R.id.btn_1, v -> listener.onRefuseRefund(item));

                helper.setVisibility(R.id.btn_2, View.VISIBLE).setText(R.id.btn_2, "同意退款");
                helper.setOnClickListener(R.id.btn_2, v -> listener.onAgreeRefund(item));
            } else if (item.getRefundStatus() == 10) {
                statusStr = "同意退款";
                helper.setVisibility(R.id.btn_1, View.GONE).setVisibility(R.id.btn_2, View.GONE);
            } else if (item.getRefundStatus() == 15) {
                statusStr = "退款完成";
                helper.setVisibility(R.id.btn_1, View.GONE).setVisibility(R.id.btn_2, View.GONE);
            } else if (item.getRefundStatus() == 20) {
                statusStr = "拒绝退款";
                helper.setVisibility(R.id.btn_1, View.GONE).setVisibility(R.id.btn_2, View.GONE);
            } else {
                statusStr = "未知" + item.getRefundStatus();
            }
            bindRefundReason(helper, item);
        } else {
            // Only 20 and 25 add the remark and ship button, and 30 adds the pickup action when
            // the flag is 2. Other statuses keep the message and buttons hidden by the reset
            // above.
            switch (item.getOrderStatus()) {
                case 10:
                    statusStr = "待付款";
                    break;
                case 20:
                    bindRemarkAndShip(helper, item);
                    statusStr = "待发货";
                    break;
                case 25:
                    bindRemarkAndShip(helper, item);
                    statusStr = "备货中";
                    break;
                case 30:
                    // A flag that StringUtils.isEmpty reports as empty, or any value other than 2,
                    // counts as ordinary delivery and gets the awaiting-receipt label with no
                    // action.
                    if (StringUtils.isEmpty(item.getHavaSelfLifting()) || item.getHavaSelfLifting() != 2) {
                        statusStr = "待收货";
                    } else {
                        bindSelfPickup(helper, item);
                        statusStr = "待提货";
                    }
                    break;
                case 40:
                    // The same flag test chooses between the signed and the picked-up label.
                    if (StringUtils.isEmpty(item.getHavaSelfLifting()) || item.getHavaSelfLifting() != 2) {
                        statusStr = "已签收";
                    } else {
                        statusStr = "已自提";
                    }
                    break;
                case 45:
                    statusStr = "退款中";
                    break;
                case 50:
                    helper.setVisibility(R.id.btn_1, View.GONE);
                    helper.setVisibility(R.id.btn_2, View.GONE);
                    statusStr = "退款完成";
                    break;
                case 60:
                    statusStr = "交易关闭";
                    break;
                default:
                    statusStr = "未知" + item.getOrderStatus();
            }
        }

        // Refund mode shows the refunded item count and refund amount; otherwise it shows the
        // total count and real fee. Each amount is turned into a string and passed through
        // PriceFormatter.
        String statisticsStr;
        if (refundMode) {
            statisticsStr = String.format(Locale.CHINA,
                    "共%d个商品 合计: ¥%s",
                    item.getRefundNum(),
                    PriceFormatter.format(item.getRefundAmount() + ""));

        } else {
            // Locale.CHINA fixes how the format is applied whatever the device locale is.
            statisticsStr = String.format(Locale.CHINA,
                    "共%d个商品 合计: ¥%s",
                    item.getTotalNum(),
                    PriceFormatter.format(item.getOrderRealFee() + ""));
        }
        // The red span starts after the last ASCII colon, so for "共3个商品 合计: ¥12.00" it covers "
        // ¥12.00", including the space and the yen sign.
        SpannableString spannableString = SpannableString.valueOf(statisticsStr);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(helper.getContext(), R.color.red)),
                statisticsStr.lastIndexOf(":") + 1,
                statisticsStr.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ImageTextView tv = (ImageTextView) helper.getView(R.id.itv_code);
        // A long press on the code area copies the order number to the clipboard, shows a toast
        // and returns true to consume the event.
        helper.setOnLongClickListener(R.id.rl_code, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) helper.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(item.getOrderNo());
                ToastUtils.show("复制成功");
                return true;
            }
        });
        tv.setText(item.getOrderNo());
        helper.setText(R.id.tv_status, statusStr).setText(R.id.tv_statistics, spannableString);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_product);
        // Nested scrolling is turned off so the inner product list does not scroll on its own
        // inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // The tag on rv_product marks that the divider decoration is already there, so recycled
        // rows do not add another decoration on each bind.
        if (recyclerView.getTag(R.id.rv_product) == null) {
            recyclerView.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(helper.getContext(), R.color.transparent), 1, helper.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_normal), 0));
            recyclerView.setTag(R.id.rv_product, Boolean.TRUE);
        }
        // A new layout manager and adapter are set on every bind, replacing whatever the recycled
        // row held.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.getContext(), LinearLayoutManager.VERTICAL, false));
        // When StringUtils.isEmpty reports the product list empty, the nested list is hidden.
        // Otherwise product taps follow the same rule as row taps, and true is passed so
        // specifications are hidden.
        if (!StringUtils.isEmpty(item.getOfflineOrderItems())) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new OrderProductAdapter(recyclerView, item.getOfflineOrderItems(), v -> {
                if (selectionMode) {
                    toggleSelect(helper, item);
                } else {
                    Navigator.openOrderOfflineDetail(helper.getContext(), item);
                }
            }, true));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // A row tap follows the same rule as a product tap, using the clicked view's context to
        // open the detail page.
        helper.setOnItemClickListener(v -> {
            if (selectionMode) {
                toggleSelect(helper, item);
            } else {
                Navigator.openOrderOfflineDetail(v.getContext(), item);
            }
        });
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Leaving selection mode empties the set; entering it keeps whatever the set already holds.
     * All rows are rebound so icons and ship buttons follow the new mode.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        if (!selectionMode) {
            selectedOrderNos.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows already on screen keep their old layout until something rebinds
     * them.
     */
    public void setRefundMode(boolean refundMode) {
        this.refundMode = refundMode;
    }

    /**
     * Returns the live selection set, not a copy or a count: its size is the number of selected
     * orders, and changes made by the caller change the adapter's selection.
     */
    public Set<String> getDataCount() {
        return selectedOrderNos;
    }

    /**
     * Checks each current item's order number against the set, so an empty item list returns true.
     * Numbers left in the set for items no longer listed do not change the result.
     */
    public boolean isAllSelected() {
        for (OrderOfflineContentEntity item : getItems()) {
            if (!selectedOrderNos.contains(item.getOrderNo())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empties the set and rebinds, so every icon goes back to the unselected drawable;
     * onSelectionChanged is not called.
     */
    void clearSelection() {
        selectedOrderNos.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds each current order number to the set, where duplicates collapse. Like clearSelection it
     * rebinds without telling the listener.
     */
    void selectAll() {
        for (OrderOfflineContentEntity item : getItems()) {
            selectedOrderNos.add(item.getOrderNo());
        }
        notifyDataSetChanged();
    }

    /**
     * onSelectionChanged fires only from single-row toggles; the other four callbacks receive the
     * row's item.
     */
    public interface ItemActionListener {
        /**
         * 更改选择状态
         */
        void onSelectionChanged();

        /**
         * 确认发货
         */
        void onShip(OrderOfflineContentEntity item);

        /**
         * 已自提
         */
        void onSelfPickedUp(OrderOfflineContentEntity item);

        /**
         * 拒绝退款
         */
        void onRefuseRefund(OrderOfflineContentEntity item);

        /**
         * 同意退款
         */
        void onAgreeRefund(OrderOfflineContentEntity item);
    }
}
