/*
 * Binds each GBuyGroupEntity into one row of the item_gbuy_pro layout for a RecyclerView. Each row
 * shows a fixed name text, the formatted first-share time, two counts and a success icon. The shop
 * id given at construction is shared by every row's click handler, which opens the analysis page
 * for that shop and the row's group.
 */
package com.norletor.haowujiayi.view.gbuy.progress;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.entities.response.GBuyGroupEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

public class GbuyProgressAdapter extends SingleLayoutAdapter<GBuyGroupEntity> {

    /**
     * Set once in the constructor and read by every row's click listener; nothing here changes it.
     */
    private String shopId;

    public GbuyProgressAdapter(RecyclerView recyclerView, String shopId) {
        super(recyclerView, R.layout.item_gbuy_pro);
        this.shopId = shopId;
    }

    @Override
    protected void fillItem(HolderHelper holder, int position, int type, GBuyGroupEntity item) {
        holder.setText(R.id.tv_name, "微信群名：请在小程序查看")
                .setText(R.id.tv_share_date, "首次分享时间：" + DateUtils.formatDate(item.getFirstGroupBuyingTime(), "MM/dd HH:mm"));
        DualTextView dtCount = (DualTextView) holder.getView(R.id.dtv_in_count);
        // Appending an empty string turns the int count into text, so a count of 12 is shown as
        // "12".
        dtCount.setMainText(item.getCollageGroupBuyingAccount() + "");
        dtCount = (DualTextView) holder.getView(R.id.dtv_review_count);
        dtCount.setMainText(item.getExamineGroupBuyingAccount() + "");
        holder.setItemClickListener(view -> Navigator.openGBuyAnalyze(view.getContext(), shopId, item.getOpenGidx()));
        // Both branches set the visibility, so a recycled row never keeps the icon from an earlier
        // item.
        holder.setVisible(R.id.iv_gbuy_succeed, item.getScuccess() ? View.VISIBLE : View.GONE);
    }

}
