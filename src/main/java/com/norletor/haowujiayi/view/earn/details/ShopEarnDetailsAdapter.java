/*
 * Binds each order sub to a shop_earn_details_item row: order number, creation time, real fee and
 * user profit, with the order's items passed to EarnDetailsProList. Unlike the record adapter, it
 * shows no shop image or name and reads the user profit rather than the group profit. A long press
 * on the shop area copies the order number.
 */
package com.norletor.haowujiayi.view.earn.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.EarnDetailOrderSubEntity;
import com.norletor.haowujiayi.seller.R;

public class ShopEarnDetailsAdapter extends SingleLayoutAdapter<EarnDetailOrderSubEntity> {

    public ShopEarnDetailsAdapter(RecyclerView rvLeft) {
        super(rvLeft, R.layout.shop_earn_details_item);
    }

    @Override
    protected void fillItem(HolderHelper holder, int position, final int viewType, final EarnDetailOrderSubEntity entity) {
        // An empty entity leaves the row untouched, including any text from an earlier binding.
        if (StringUtils.isEmpty(entity)) {
            return;
        }

        holder
                .setText(R.id.tv_code, entity.getOrderNo())
                .setText(R.id.tv_date, DateUtils.formatMillis(entity.getCreateTime()))
                .setText(R.id.tv_total, PriceFormatter.format("" + entity.getOrderRealFee()))
                .setText(R.id.tv_earn, PriceFormatter.format("" + entity.getUserProfitMoney()));

        // long press copies the order number
        holder.setOnLongClickListener(R.id.rl_shop_msg, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Any failure in getting the clipboard or setting the clip ends in the failure
                // toast; true is returned either way.
                try {
                    ClipboardManager clip = (ClipboardManager) v.getContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText(null, entity.getOrderNo()));
                    ToastUtils.show("复制成功");
                }catch (Exception e){
                    ToastUtils.show("复制失败");
                }
                return true;
            }
        });


        EarnDetailsProList viewById = (EarnDetailsProList) holder.getView(R.id.ll_product);
        // With an empty item list the product view is not reset and keeps its earlier rows.
        if (!StringUtils.isEmpty(entity.getOrderItemList())) {
            viewById.setData(entity.getOrderItemList());
        }


    }
}
