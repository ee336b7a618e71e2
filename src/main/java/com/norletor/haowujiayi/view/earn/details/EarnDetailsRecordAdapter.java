/*
 * Binds each earnings record to an earn_details_item row: a circle-cropped shop image with a
 * fallback icon, the shop name, order number, creation time, real fee and group profit, plus the
 * product rows handed to EarnDetailsProList. Long-pressing the shop area copies the order number
 * to the clipboard.
 */
package com.norletor.haowujiayi.view.earn.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.EarnDetailRecordsEntity;
import com.norletor.haowujiayi.seller.R;

public class EarnDetailsRecordAdapter extends SingleLayoutAdapter<EarnDetailRecordsEntity> {

    public EarnDetailsRecordAdapter(RecyclerView rvLeft) {
        super(rvLeft, R.layout.earn_details_item);
    }

    @Override
    protected void fillItem(HolderHelper holder, int position, final int viewType, final EarnDetailRecordsEntity entity) {
        // Records without an order sub are skipped entirely, so a recycled row keeps the values of
        // the record it showed before.
        if (StringUtils.isEmpty(entity.getOrderSub())) {
            return;
        }
        ImageView coverView = (ImageView) holder.getView(R.id.iv_cover);
        ImageLoader.with(holder.getContext())
                .circleCrop()
                .load(entity.getShopImage())
                .placeholderAndFallback(R.mipmap.shop_ico4)
                .intoWithBackground(coverView);
        // Amounts are turned into strings by concatenation with "" before PriceFormatter formats
        // them.
        holder
                .setText(R.id.tv_name, entity.getShopName())
                .setText(R.id.tv_code, entity.getOrderSub().getOrderNo())
                .setText(R.id.tv_date, DateUtils.formatMillis(entity.getOrderSub().getCreateTime()))
                .setText(R.id.tv_total, PriceFormatter.format("" + entity.getOrderSub().getOrderRealFee()))
                .setText(R.id.tv_earn, PriceFormatter.format("" + entity.getOrderSub().getGroupProfitMoney()));

        // long press copies the order number
        holder.setOnLongClickListener(R.id.rl_shop_msg, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Any exception while reaching the clipboard or setting the clip shows the failure
                // toast instead of leaving the listener.
                try {
                    ClipboardManager clip = (ClipboardManager) v.getContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText(null, entity.getOrderSub().getOrderNo()));
                    ToastUtils.show("复制成功");
                }catch (Exception e){
                    ToastUtils.show("复制失败");
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });


        EarnDetailsProList viewById = (EarnDetailsProList) holder.getView(R.id.ll_product);
        // The product view is filled only when the item list is not empty; otherwise it keeps the
        // rows of whatever record it showed before.
        if (!StringUtils.isEmpty(entity.getOrderSub().getOrderItemList())) {
            viewById.setData(entity.getOrderSub().getOrderItemList());
        }


    }
}
