/*
 * Adapter that fills item_gbuy_member rows from GroupBuyingJournalListEntity records. Each row
 * gets a reverse position number, the user's nickname with the partake time, an action line and a
 * round avatar. The numbering depends on totalCount, which callers set through isHeaderPosition
 * before rows are filled.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.entities.response.GroupBuyingJournalListEntity;
import com.norletor.haowujiayi.seller.R;

public class GbuyMemberAdapter extends SingleLayoutAdapter<GroupBuyingJournalListEntity> {

    /**
     * Total used to number rows from the top down; stays 0 until isHeaderPosition is called.
     */
    private int totalCount;

    public GbuyMemberAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_gbuy_member);
    }

    public void isHeaderPosition(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    protected void fillItem(HolderHelper holder, int layoutPosition, int dataPosition, GroupBuyingJournalListEntity entity) {
        // Numbers rows in reverse: with totalCount 5, data positions 0 to 4 show 5, 4, 3, 2, 1.
        holder.setText(R.id.iv_pos, (totalCount - dataPosition) + "");
        // Without a partake date the whole line is blanked, nickname included.
        if (entity.getPartakeDate() == null) {
            holder.setText(R.id.tv_date, "");
        } else {
            holder.setText(R.id.tv_date, entity.getUserNickName() + " " + DateUtils.formatDate(entity.getPartakeDate(), "MM/dd HH:mm"));
        }
        // Any type other than share or collage shows the browse text (浏览了群团购+1); switching on a
        // String means a null type throws NullPointerException.
        String type = "浏览了群团购+1";
        switch (entity.getType()) {
            case "share":
                type = "转发群团购+1";
                break;
            case "collage":
                type = "参与群团购+1";
                break;
        }

        holder.setText(R.id.tv_des, type);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_header);
        // circleCrop crops the avatar to a circle, and user_icon_def shows as the placeholder
        // while the image loads.
        ImageLoader.with(holder.getContext()).circleCrop().placeholder(R.mipmap.user_icon_def).load(entity.getUserImg()).into(imageView);
    }

}
